/*
 * Lists the people on a project, each row showing a bold duty label followed by the person's name.
 * The refresh layout's auto-refresh triggers loadData, which posts the login user name and the
 * project id from the launching Intent. It then replaces mDatas with the response. Load-more is
 * disabled, so there is a single page and every refresh swaps the whole list.
 */
package cn.briroza.tianjian.ui;

import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicListActivity;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ItemProjectPersonBinding;
import cn.briroza.tianjian.logic.bean.ProjectPerson;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;
import cn.briroza.xframework.core.common.http.ListRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

import java.util.ArrayList;
import java.util.List;

public class ProjectPersonListActivity extends BasicListActivity {

    /**
     * The adapter holds this same list, so responses clear and refill it instead of replacing it.
     */
    private List<ProjectPerson> mDatas = new ArrayList<>();
    private String mProjectId;


    @Override
    @NonNull
    protected void createViewBinding() {
        super.createViewBinding();
        mProjectId = getIntent().getStringExtra("projectId");
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewDataBinding.titleLayout.titleBar.setTitle("项目人员");
        mViewDataBinding.refreshlayout.setEnableLoadmore(false);
        mViewDataBinding.refreshlayout.autoRefresh();
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        mAdappter = new BaseBindingAdapter<ProjectPerson, ItemProjectPersonBinding>(this, mDatas, R.layout
                .item_project_person) {
            @Override
            public void onBindViewHolder(BaseBindingVH<ItemProjectPersonBinding> holder, int position) {
                super.onBindViewHolder(holder, position);

                ProjectPerson data = getItem(position);
                // Builds the label as bold monospace HTML with a full-width colon after the duty.
                // An empty or null duty yields only empty tags, so just the name shows. Example:
                // duty "经理" renders as bold "经理：" followed by the plain user name.
                String duties = "<b><tt>" + (TextUtils.isEmpty(data.getDuties()) ? "" : data.getDuties() + "：") + "</tt>" +
                        "</b>";
                Spanned html = Html.fromHtml(duties);
                // concat keeps the spans produced by fromHtml while the name is appended unstyled.
                holder.getBinding().duties.setText(TextUtils.concat(html, data.getUserName()));
            }
        };
        mAdappter.setItemPresenter(this);
        return mAdappter;
    }

    @Override
    protected void loadData() {

        ListRequest<ProjectPerson> request = new ListRequest<>("http://projects.example/2011/projectProgress/getProjectPersonList", ProjectPerson
                .class);
        UserBean user = AppData.instance().getLoginUser();
        if (null != user && user.hasLogin()) {
            request.add("userName", user.getUserName());
        }
        request.add("projectId", mProjectId);

        request.excute(new ResponseListener<List<ProjectPerson>>() {
            @Override
            public void onSucceed(int what, Result<List<ProjectPerson>> result) {
                super.onSucceed(what, result);
                // Cleared before addAll so repeated refreshes do not pile up duplicate rows; on
                // failure the old rows are kept.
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
        switch (view.getId()) {

        }
    }
}
