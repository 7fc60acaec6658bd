/*
 * Paged, searchable list of rectification tasks built on BasicSearchActivity, which supplies the
 * refresh layout, search box, page bean and keyword. Refresh and load-more set the page id in
 * mPageBean and then call loadData. loadData asks RiskGoveListLogic for undone tasks with the
 * current keyword. The logic is built with the same mPageBean instance that those two handlers
 * update. Tapping a row opens RiskDetailActivity in echo mode for that task.
 */
package cn.briroza.tianjian.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicSearchActivity;
import cn.briroza.tianjian.databinding.ActivityBasicListBinding;
import cn.briroza.tianjian.logic.RiskGoveListLogic;
import cn.briroza.tianjian.logic.bean.RiskGovern;
import cn.briroza.tianjian.logic.bean.RiskGovernList;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐患治理，整改列表
 */

public class RiskGovernListActivity extends BasicSearchActivity implements BaseItemPresenter<RiskGovern> {
    /**
     * Sent as business_type to the detail screen; it has the same value as
     * RiskListActivity.BUSINESS_RECTIFICATION.
     */
    public static final String BUSINESS_RECTIFICATION = "rectification";
    /**
     * The adapter is built over this same list instance, so every clear or append here is what the
     * rows show after a notify.
     */
    private List<RiskGovern> mDatas = new ArrayList<>();

    private RiskGoveListLogic mLogic;

    @NonNull
    @Override
    protected void createViewBinding() {
        super.createViewBinding();
        mViewDataBinding.titleLayout.titleBar.setTitle("隐患治理");
        mSearchBinding.etKeywords.setHint("请输入项目名称");
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Built after super.createViewBinding, because mViewDataBinding and mPageBean come from
        // the base setup.
        mLogic = new RiskGoveListLogic(this, mViewDataBinding, mPageBean);


        //触发自动刷新以加载数据
        mViewDataBinding.refreshlayout.autoRefresh();
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        // This activity is the item presenter, so row taps arrive at onItemClick and
        // onItemLongClick.
        mAdappter = new BaseBindingAdapter<>(this, mDatas, R.layout.activity_risk_goven_list_item);
        mAdappter.setItemPresenter(this);
        return mAdappter;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh clears the keyword and starts again from page 1.
        mKeywords = "";
        mPageBean.setPageId(1);
        loadData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more asks for the next page, and the success handler appends its rows.
        mPageBean.setPageId(mPageBean.getPageId() + 1);
        loadData();
    }

    @Override
    protected void loadData() {
        mLogic.securityUndoneTasks(mKeywords, new ResponseListener<RiskGovernList>() {

            @Override
            public void onSucceed(int what, Result<RiskGovernList> result) {
                super.onSucceed(what, result);
                // Worked example: a refresh sets page 1, so the old rows are cleared before the
                // first page is added; a load-more to page 2 keeps those rows and appends the new
                // ones.
                if (mPageBean.getPageId() <= 1) {
                    mDatas.clear();
                }
                mDatas.addAll(result.getResult().list);

                notifyDataSetChangge();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                // The failed page is asked for again by the next load-more.
                mPageBean.setPageId(Math.max(1, mPageBean.getPageId() - 1));
                // For example, a failure on page 3 leaves the page id at 2, so the next load-more
                // asks for page 3 again; a failure on page 1 keeps it at 1. The error text is then
                // shown as a toast.
                new Toastor(RiskGovernListActivity.this).showSingletonToast(error);
                notifyDataSetChangge();
            }
        });

    }


    @Override
    public boolean onItemLongClick(RiskGovern riskBean, int position) {
        return false;
    }

    @Override
    public void onItemClick(RiskGovern riskBean, int position) {
        // The detail screen is opened in echo mode with the row's id, bizId and process definition
        // id, plus the rectification business type.
        Intent intent = new Intent(this, RiskDetailActivity.class);
        intent.putExtra("opt_state", RiskDetailActivity.OPT_ECHO);
        intent.putExtra("data_id", riskBean.id);
        intent.putExtra("biz_id", riskBean.bizId);
        intent.putExtra("process_definition_id", riskBean.processDefinitionId);
        intent.putExtra("business_type", BUSINESS_RECTIFICATION);
        startActivity(intent);
    }

    private ResponseListener listener = new ResponseListener<RiskGovernList>() {
        @Override
        public void onSucceed(int what, Result<RiskGovernList> result) {
            super.onSucceed(what, result);

            if (mPageBean.getPageId() <= 1) {
                mDatas.clear();
            }
            mDatas.addAll(result.getResult().list);

            mAdappter.notifyDataSetChanged();

            //加载完数据设置为不刷新状态，将会重新隐藏加载脚布局
            mViewDataBinding.refreshlayout.finishLoadmore();
            mViewDataBinding.refreshlayout.finishRefresh();

        }

        @Override
        public void onFailed(int what, String error) {
            super.onFailed(what, error);
            // The failed page is asked for again by the next load-more.
            mPageBean.setPageId(Math.max(1, mPageBean.getPageId() - 1));
            mViewDataBinding.refreshlayout.finishLoadmore();
            mViewDataBinding.refreshlayout.finishRefresh();
        }
    };

}
