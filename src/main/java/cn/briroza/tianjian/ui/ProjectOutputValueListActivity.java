/*
 * Shows a project's cumulative output values as a list grouped by year. When the refresh layout
 * auto-refreshes, loadData posts the login user's name and the project id from the launching
 * Intent. On success, processData rebuilds mDatas, inserting a synthetic row with id "-1" before
 * each run of same-year items. The adapter binds straight from mDatas and styles those "-1" rows
 * as blue year headers. Load-more is off, so each refresh replaces the whole list.
 */
package cn.briroza.tianjian.ui;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicListActivity;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ItemProjectOutputValueBinding;
import cn.briroza.tianjian.logic.bean.ProjectOutputValue;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;
import cn.briroza.xframework.core.common.http.ListRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

import java.util.ArrayList;
import java.util.List;

public class ProjectOutputValueListActivity extends BasicListActivity {

    /**
     * The adapter reads this same list by reference, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private List<ProjectOutputValue> mDatas = new ArrayList<>();
    private String mProjectId;


    @Override
    @NonNull
    protected void createViewBinding() {
        super.createViewBinding();
        // Read here because loadData sends it as projectId when the auto-refresh below fires.
        mProjectId = getIntent().getStringExtra("projectId");
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewDataBinding.titleLayout.titleBar.setTitle("累计完成产值");
        mViewDataBinding.refreshlayout.setEnableLoadmore(false);
        mViewDataBinding.refreshlayout.autoRefresh();
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        mAdappter = new BaseBindingAdapter<ProjectOutputValue, ItemProjectOutputValueBinding>(this, mDatas, R.layout
                .item_project_output_value) {

            @Override
            public void onBindViewHolder(BaseBindingVH<ItemProjectOutputValueBinding> holder, int position) {
                super.onBindViewHolder(holder, position);

                ProjectOutputValue data = getItem(position);
                // Text colour and background are reset on every bind because a recycled holder may
                // have last shown a header; without this a data row could keep the blue header
                // background.
                holder.getBinding().leftText.setTextColor(getResources().getColor(R.color.title_color));
                holder.getBinding().getRoot().setBackgroundColor(Color.WHITE);
                //如果是标题
                if (data.getId().equals("-1")) {
                    holder.getBinding().leftText.setText(data.getYear() + "年");

                    //设置标题背景
                    holder.getBinding().getRoot().setBackgroundColor(getResources().getColor(R.color.blue));
                    //设置标题文字颜色
                    holder.getBinding().leftText.setTextColor(Color.WHITE);
                }

            }
        };
        mAdappter.setItemPresenter(this);
        return mAdappter;
    }

    @Override
    protected void loadData() {

        ListRequest<ProjectOutputValue> request = new ListRequest<>("http://projects.example/2011/projectProgress/getProjectOutputValueList", ProjectOutputValue.class);
        UserBean user = AppData.instance().getLoginUser();
        if (null != user && user.hasLogin()) {
            request.add("userName", user.getUserName());
        }
        request.add("projectId", mProjectId);

        request.excute(new ResponseListener<List<ProjectOutputValue>>() {
            @Override
            public void onSucceed(int what, Result<List<ProjectOutputValue>> result) {
                super.onSucceed(what, result);
                // Cleared first so the grouping in processData starts from an empty list; on
                // failure the previous rows are kept.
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


    // Groups the items by year, inserting a title row (id "-1") before each new year
    private void processData(List<ProjectOutputValue> datas) {

        for (int i = 0; i < datas.size(); i++) {
            // For i > 0 the last element of mDatas is always the previous response item, because
            // newTitle appends the title before its data, so years are compared between
            // neighbours. Example: years 2017, 2017, 2018 give title, 2017, 2017, title, 2018; a
            // year that reappears after another year gets a second title.
            ProjectOutputValue preData = i == 0 ? null : mDatas.get(mDatas.size() - 1);
            ProjectOutputValue data = datas.get(i);
            if (i == 0 || !containsYear(preData, data)) {
                newTitle(data);
            } else {
                mDatas.add(data);
            }
        }
    }


    /**
     * Returns false when item1 is null, which makes a missing predecessor start a new group;
     * otherwise compares the two getYear() values with equals, so item1's year must be non-null.
     */
    public boolean containsYear(ProjectOutputValue item1, ProjectOutputValue item2) {
        if (item1 == null) {
            return false;
        }
        return item1.getYear().equals(item2.getYear());
    }

    /**
     * Appends a header row and then the item itself, so each group's first item sits directly
     * after its header.
     */
    private void newTitle(ProjectOutputValue data) {
        ProjectOutputValue title = new ProjectOutputValue();
        title.setId("-1");
        title.setPeriod(data.getYear());
        mDatas.add(title);
        mDatas.add(data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
