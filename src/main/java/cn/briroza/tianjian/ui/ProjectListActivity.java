/*
 * Shows a paged, searchable list of projects for the level carried by the "summary" extra. Refresh
 * and load-more both only change the page number (refresh also clears the keyword) and then call
 * loadData, which posts level, keyword and page. On success the first page replaces mDatas and
 * later pages are appended, then the adapter is told to redraw. Tapping a row opens
 * AttendanceActivity for that project.
 */
package cn.briroza.tianjian.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicSearchActivity;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.logic.bean.PrjPowerList;
import cn.briroza.tianjian.logic.bean.ProjectNameBean;
import cn.briroza.tianjian.logic.bean.ProjectSummaryList;
import cn.briroza.tianjian.logic.bean.Summary;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.weiget.decoration.HorizontalDividerItemDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ProjectListActivity extends BasicSearchActivity implements BaseItemPresenter<ProjectNameBean> {
    /**
     * Backs the adapter: the same list instance is handed to BaseBindingAdapter, so clearing or
     * appending here followed by notifyDataSetChanged is how rows change.
     */
    private List<ProjectNameBean> mDatas = new ArrayList<>();
    private Summary mSummary;

    @NonNull
    @Override
    protected void createViewBinding() {
        super.createViewBinding();
        // Read before autoRefresh below, because loadData reads mSummary's level for every
        // request.
        mSummary = getIntent().getParcelableExtra("summary");
        mViewDataBinding.titleLayout.titleBar.setTitle("项目");
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs last, after mSummary and the title bar are set, to start the first load.
        mViewDataBinding.refreshlayout.autoRefresh();
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        mAdappter = new BaseBindingAdapter<>(this, mDatas, R.layout.item_project_2);
        mViewDataBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.recycleview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(1).color(getResources().getColor(R.color.divider)).build());
        // Registers this activity as the row presenter, which routes row taps to onItemClick.
        mAdappter.setItemPresenter(this);
        mViewDataBinding.recycleview.setAdapter(mAdappter);
        return mAdappter;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull-to-refresh drops any search keyword, so it always reloads the unfiltered list
        // from page 1.
        mKeywords = "";
        mPageBean.setPageId(1);
        loadData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Moves to the next page before requesting, e.g. 3 becomes 4; if that request fails,
        // onFailed steps back to 3.
        mPageBean.setPageId(mPageBean.getPageId() + 1);
        loadData();
    }

    @Override
    protected void loadData() {
        EntityRequest<ProjectSummaryList> request = new EntityRequest<>("http://server.example/2011/summary/projectList", ProjectSummaryList.class);
        request.add("level", mSummary.getLevel());
        request.add("projectName", mKeywords);
        request.add("pageId", mPageBean.getPageId());

        // userName is added only for a logged-in user; otherwise the request goes without it.
        UserBean bean = AppData.instance().getLoginUser();
        if (bean != null && bean.hasLogin()) {
            request.add("userName", bean.getAccount());
        }
        request.excute(new ResponseListener<ProjectSummaryList>() {
            @Override
            public void onSucceed(int what, Result<ProjectSummaryList> result) {
                super.onSucceed(what, result);
                // Page 1 (or lower) replaces the list, while any later page is appended, e.g.
                // refresh loads page 1 and clears, then load-more loads page 2 and adds to it.
                if (mPageBean.getPageId() <= 1) {
                    mDatas.clear();
                }
                mDatas.addAll(result.getResult().getList());
                mAdappter.notifyDataSetChanged();
                // Both are finished because the same callback serves a refresh and a load-more.
                mViewDataBinding.refreshlayout.finishLoadmore();
                mViewDataBinding.refreshlayout.finishRefresh();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                // The failed page is asked for again by the next load-more.
                mPageBean.setPageId(Math.max(1, mPageBean.getPageId() - 1));
                new Toastor(ProjectListActivity.this).showLongToast(error);
                notifyDataSetChangge();
            }
        });
    }

    @Override
    public void onItemClick(ProjectNameBean projectNameBean, int position) {
        // The target screen reads a PrjPower under "project", so only the row's id and name are
        // copied into one.
        PrjPowerList.PrjPower prjPower = new PrjPowerList.PrjPower();
        prjPower.setCWR_PRJ_NAME(projectNameBean.projectName);
        prjPower.setCWR_PRJID(projectNameBean.projectId);
        Intent intent = new Intent(this, AttendanceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("project", prjPower);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(ProjectNameBean projectNameBean, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
