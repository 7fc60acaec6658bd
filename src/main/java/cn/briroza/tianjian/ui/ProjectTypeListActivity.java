/*
 * Lists the projects of one project type, optionally narrowed to one progress status. It is
 * started with a ProjectTypeTotal under "object", which supplies the title and the type id sent to
 * the server, and an optional "filter" string. loadData also sends the inherited search keywords.
 * Each response is filtered to rows whose processInfo equals the filter, sorted, and appended to
 * mDatas, which is cleared first when the inherited page id is 1 or less. Tapping a row opens
 * ProjectNodeInfoListActivity for that project.
 */
package cn.briroza.tianjian.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicSearchActivity;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ItemProjectTypeBinding;
import cn.briroza.tianjian.logic.bean.ProjectType;
import cn.briroza.tianjian.logic.bean.ProjectTypeTotal;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.tianjian.utils.Utils;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;
import cn.briroza.xframework.core.common.http.ListRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProjectTypeListActivity extends BasicSearchActivity implements BaseItemPresenter<ProjectType> {

    private List<ProjectType> mDatas = new ArrayList<>();
    /**
     * Status text to keep, such as "正常"; null or empty means every row is kept.
     */
    private String mFilter;
    /**
     * Required: createViewBinding and loadData dereference it, so starting this screen without
     * "object" throws.
     */
    private ProjectTypeTotal mProjectTypeTotal;


    @Override
    @NonNull
    protected void createViewBinding() {
        super.createViewBinding();
        mFilter = getIntent().getStringExtra("filter");
        mProjectTypeTotal = getIntent().getParcelableExtra("object");
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewDataBinding.titleLayout.titleBar.setTitle(mProjectTypeTotal.getProjectType());
        mViewDataBinding.refreshlayout.setEnableLoadmore(false);
        mViewDataBinding.refreshlayout.autoRefresh();
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        mAdappter = new BaseBindingAdapter<ProjectType, ItemProjectTypeBinding>(this, mDatas, R.layout.item_project_type) {
            @Override
            public void onBindViewHolder(BaseBindingVH<ItemProjectTypeBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // The status colour comes from processInfo and is set on every bind, so a recycled
                // row takes the colour of the row it now shows.
                holder.getBinding().processInfo.setTextColor(Utils.getSatusColor(getItem(position).getProcessInfo()));
            }
        };
        mAdappter.setItemPresenter(this);
        return mAdappter;
    }

    @Override
    protected void loadData() {

        ListRequest<ProjectType> request = new ListRequest<>("http://projects.example/2011/projectProgress/getProjectListByProjectType", ProjectType
                .class);
        UserBean user = AppData.instance().getLoginUser();
        if (null != user && user.hasLogin()) {
            request.add("userName", user.getUserName());
        }
        request.add("projectTypeId", mProjectTypeTotal.getProjectTypeId());
        request.add("projectName", mKeywords);
        request.excute(new ResponseListener<List<ProjectType>>() {
            @Override
            public void onSucceed(int what, Result<List<ProjectType>> result) {
                super.onSucceed(what, result);
                // Only a first-page result replaces the list; later pages are appended after it.
                if (mPageBean.getPageId() <= 1) {
                    mDatas.clear();
                }
                List<ProjectType> filtered = filterData(result.getResult());
                // Each response is sorted by ProjectType's natural ordering before it is appended,
                // so the order holds within one response.
                Collections.sort(filtered);
                mDatas.addAll(filtered);
                notifyDataSetChangge();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                // The failed page is asked for again by the next load-more.
                mPageBean.setPageId(Math.max(1, mPageBean.getPageId() - 1));
                notifyDataSetChangge();
            }
        });
    }

    private List<ProjectType> filterData(List<ProjectType> datas) {
        if (!TextUtils.isEmpty(mFilter)) {
            // Walks backwards so that removing an element does not shift the indices still to be
            // visited. Example: filter "滞后" on statuses 正常, 滞后, 正常 removes index 2 and then index
            // 0, leaving the single 滞后 row.
            for (int i = datas.size() - 1; i >= 0; i--) {
                ProjectType p = datas.get(i);
                if (!mFilter.equals(p.getProcessInfo())) {
                    datas.remove(datas.get(i));
                }
            }
        }
        // The response list is changed in place and returned, not copied.
        return datas;
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull-to-refresh drops the search keywords, so the reload lists every project of the
        // type.
        mKeywords = "";
        loadData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Setting page 1 makes the success handler clear the list before adding the result.
        mPageBean.setPageId(1);
        loadData();
    }


    @Override
    public void onItemClick(ProjectType item, int position) {
        Intent intent = new Intent(this, ProjectNodeInfoListActivity.class);
        intent.putExtra("projectId", item.getId());
        intent.putExtra("projectName", item.getProjectName());
        // The period extra is sent as an empty string rather than left out.
        intent.putExtra("period", "");
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(ProjectType item, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
