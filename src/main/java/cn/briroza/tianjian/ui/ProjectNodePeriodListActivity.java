/*
 * Lists a project's past node periods grouped under year title rows. loadData fetches the whole
 * list in one request (load-more is off). processData rebuilds mDatas, inserting a title row,
 * marked by the projectID "-10086" with the year as its period text, whenever an entry's year
 * differs from the row before it. The adapter paints title rows blue and hides their right text.
 * Tapping a real period opens ProjectNodeInfoListActivity for it.
 */
package cn.briroza.tianjian.ui;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicListActivity;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ItemProjectNodePeroidBinding;
import cn.briroza.tianjian.logic.bean.ProjectNodePeroid;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.tianjian.utils.Utils;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;
import cn.briroza.xframework.core.common.http.ListRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

import java.util.ArrayList;
import java.util.List;

public class ProjectNodePeriodListActivity extends BasicListActivity implements BaseItemPresenter<ProjectNodePeroid> {

    private String mProjectId;
    private String mPoriod;
    private String mProjectName;
    /**
     * Holds title rows and period rows together; the adapter reads this same list.
     */
    private List<ProjectNodePeroid> mDatas = new ArrayList<ProjectNodePeroid>();

    @NonNull
    @Override
    protected void createViewBinding() {
        super.createViewBinding();
        mProjectId = getIntent().getStringExtra("projectId");
        mPoriod = getIntent().getStringExtra("period");
        mProjectName = getIntent().getStringExtra("projectName");
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewDataBinding.titleLayout.titleBar.setTitle("节点往期进度");
        // The server returns every period at once, so only refresh is enabled.
        mViewDataBinding.refreshlayout.setEnableLoadmore(false);
        mViewDataBinding.refreshlayout.autoRefresh();
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        mAdappter = new BaseBindingAdapter<ProjectNodePeroid, ItemProjectNodePeroidBinding>(this, mDatas, R.layout.item_project_node_peroid) {

            @Override
            public void onBindViewHolder(BaseBindingVH<ItemProjectNodePeroidBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                ProjectNodePeroid peroid = getItem(position);
                // Colors and visibility are reset on every bind because recycled holders may still
                // carry a title row's blue background and hidden text.
                holder.getBinding().rightText.setVisibility(View.VISIBLE);
                // Text color follows the period's project state.
                holder.getBinding().rightText.setTextColor(Utils.getSatusColor(peroid.getProjectState()));

                holder.getBinding().leftText.setTextColor(getResources().getColor(R.color.title_color));
                holder.getBinding().getRoot().setBackgroundColor(Color.WHITE);

                // year title rows are marked with a fixed placeholder id
                if (peroid.getProjectID().equals("-10086")) {
                    holder.getBinding().getRoot().setBackgroundColor(getResources().getColor(R.color.blue));
                    holder.getBinding().rightText.setVisibility(View.GONE);
                    holder.getBinding().leftText.setTextColor(Color.WHITE);
                }
            }

        };
        mAdappter.setItemPresenter(this);
        return mAdappter;
    }

    @Override
    protected void loadData() {
        ListRequest<ProjectNodePeroid> request = new ListRequest<>("http://server.example/2011/projectProgress/getProjectNodePeriodList", ProjectNodePeroid.class);
        UserBean bean = AppData.instance().getLoginUser();
        if (bean != null && bean.hasLogin()) {
            request.add("userName", bean.getUserName());
        }
        request.add("projectId", mProjectId);
        // A missing period is sent as an empty string.
        request.add("period", mPoriod == null ? "" : mPoriod);
        request.excute(new ResponseListener<List<ProjectNodePeroid>>() {
            @Override
            public void onSucceed(int what, Result<List<ProjectNodePeroid>> result) {
                super.onSucceed(what, result);
                // Cleared first because processData compares each entry with the last row already
                // in mDatas.
                mDatas.clear();
                processData(result.getResult());
                notifyDataSetChangge();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                notifyDataSetChangge();
            }
        });

    }

    /**
     * Expects entries of the same year to be adjacent: years 2020, 2020, 2019 give [title 2020,
     * p1, p2, title 2019, p3], while a later 2020 would get a second title. For i == 0 the check
     * stops before mDatas.get, so the empty list is never indexed.
     */
    private void processData(List<ProjectNodePeroid> datas) {
        for (int i = 0; i < datas.size(); i++) {
            ProjectNodePeroid peroid = datas.get(i);
            if (i == 0 || !containsYear(mDatas.get(mDatas.size() - 1), peroid)) {
                newTitle(peroid);
            } else {
                mDatas.add(peroid);
            }
        }
    }

    /**
     * True only when both entries carry the same year; a null left entry counts as a different
     * year.
     */
    public boolean containsYear(ProjectNodePeroid left, ProjectNodePeroid right) {
        return left != null && left.getYear().equals(right.getYear());
    }

    /**
     * Appends a title row for the period's year, followed by the period itself.
     */
    private void newTitle(ProjectNodePeroid peroid) {
        ProjectNodePeroid item = new ProjectNodePeroid();
        item.setProjectID("-10086");
        item.setProjectPeriod(peroid.getYear());
        mDatas.add(item);
        mDatas.add(peroid);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onItemClick(ProjectNodePeroid projectNodePeroid, int position) {
        // A year title row is no period of its own.
        if (projectNodePeroid.getProjectID().equals("-10086")) {
            return;
        }
        // Opens the period's detail, passing on the project name this screen was given.
        Intent intent = new Intent(this, ProjectNodeInfoListActivity.class);
        intent.putExtra("projectId", projectNodePeroid.getProjectID());
        intent.putExtra("period", projectNodePeroid.getProjectPeriod());
        intent.putExtra("projectName", mProjectName);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(ProjectNodePeroid projectNodePeroid, int position) {
        return false;
    }
}
