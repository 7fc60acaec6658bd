/*
 * Shows per-type project totals and leads into ProjectTypeListActivity. loadData posts the login
 * user name and replaces mDatas with the returned totals. Each bound row tags its four clickable
 * views with its ProjectTypeTotal and routes their clicks to this activity's onClick. onClick
 * sends that total on as "object", together with a status filter chosen by which view was tapped.
 */
package cn.briroza.tianjian.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicListActivity;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ItemProjectTypeTotalBinding;
import cn.briroza.tianjian.logic.bean.ProjectTypeTotal;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;
import cn.briroza.xframework.core.common.http.ListRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

import java.util.ArrayList;
import java.util.List;

public class ProjectTypeTotalsActivity extends BasicListActivity {

    /**
     * The adapter reads this list by reference, so it is cleared and refilled rather than
     * reassigned.
     */
    private List<ProjectTypeTotal> mDatas = new ArrayList<>();


    @Override
    @NonNull
    protected void createViewBinding() {
        super.createViewBinding();
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewDataBinding.titleLayout.titleBar.setTitle("项目");
        mViewDataBinding.refreshlayout.setEnableLoadmore(false);
        mViewDataBinding.refreshlayout.autoRefresh();
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        mAdappter = new BaseBindingAdapter<ProjectTypeTotal, ItemProjectTypeTotalBinding>(this, mDatas, R.layout
                .item_project_type_total) {

            @Override
            public void onBindViewHolder(BaseBindingVH<ItemProjectTypeTotalBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // The activity is set as click listener through the binding, and each clickable
                // view carries the row's item as its tag, because onClick receives only the view
                // and needs the tag to know which row was tapped.
                holder.getBinding().setClickListener(ProjectTypeTotalsActivity.this);
                holder.getBinding().seeAllText.setTag(getItem(position));
                holder.getBinding().normalItem.setTag(getItem(position));
                holder.getBinding().laggingItem.setTag(getItem(position));
                holder.getBinding().seriousLaggingItem.setTag(getItem(position));
            }
        };
        mAdappter.setItemPresenter(this);
        return mAdappter;
    }

    @Override
    protected void loadData() {

        ListRequest<ProjectTypeTotal> request = new ListRequest<>("http://projects.example/2011/projectProgress/getProjectTypeTotalList", ProjectTypeTotal
                .class);
        UserBean user = AppData.instance().getLoginUser();
        if (null != user && user.hasLogin()) {
            request.add("userName", user.getUserName());
        }

        request.excute(new ResponseListener<List<ProjectTypeTotal>>() {
            @Override
            public void onSucceed(int what, Result<List<ProjectTypeTotal>> result) {
                super.onSucceed(what, result);
                // Cleared before addAll so a refresh replaces the rows; on failure the previous
                // rows are kept.
                mDatas.clear();
                mDatas.addAll(result.getResult());
                notifyDataSetChangge();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                notifyDataSetChangge();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Depends on the tag set in onBindViewHolder; this cast is only valid for the four tagged
        // views.
        ProjectTypeTotal item = (ProjectTypeTotal) view.getTag();
        Intent intent = new Intent(this, ProjectTypeListActivity.class);
        intent.putExtra("object", item);
        // Each status view adds the filter that ProjectTypeListActivity compares with processInfo.
        // seeAllText adds none, so every project of the type is listed. Any other view id starts
        // nothing.
        switch (view.getId()) {
            case R.id.normalItem:
                intent.putExtra("filter", "正常");
                startActivity(intent);
                break;
            case R.id.laggingItem:
                intent.putExtra("filter", "滞后");
                startActivity(intent);
                break;
            case R.id.seriousLaggingItem:
                intent.putExtra("filter", "严重滞后");
                startActivity(intent);
                break;
            case R.id.seeAllText:
                startActivity(intent);
                break;
        }
    }
}
