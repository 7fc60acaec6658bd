/*
 * One list screen for four business types, chosen by the business_type extra. The type decides the
 * title, the row layout, whether an add action appears and which RiskListLogic call loads pages.
 * BasicSearchActivity supplies the refresh layout, search box, page bean and keyword. Refresh
 * resets to page 1, load-more moves to the next page, and the shared listener either replaces or
 * appends rows. The investigate types can open RiskAddActivity, and tapping a row opens
 * RiskDetailActivity.
 */
package cn.briroza.tianjian.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicSearchActivity;
import cn.briroza.tianjian.databinding.ActivityBasicListBinding;
import cn.briroza.tianjian.logic.RiskListLogic;
import cn.briroza.tianjian.logic.bean.RiskBean;
import cn.briroza.tianjian.logic.bean.RiskList;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.weiget.TitleBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐患排查，整改列表
 */

public class RiskListActivity extends BasicSearchActivity implements BaseItemPresenter<RiskBean> {
    /**
     * Accepted values of the business_type extra. Any other value gets no title, the generic row
     * layout, no add action and no data request.
     */
    public static final String BUSINESS_INVESTIGATE = "investigate";
    public static final String BUSINESS_INVESTIGATE_LEVEL = "investigate_level";
    public static final String BUSINESS_INVESTIGATE_OVERDUE = "investigate_overdue";
    public static final String BUSINESS_RECTIFICATION = "rectification";

    public static final String EXTRA_BUSINESS_TYPE = "business_type";
    /**
     * Extra key for a level value that is passed unchanged to RiskListLogic.
     */
    public static final String EXTRA_DS_LEVEL = "ds_level";

    private List<RiskBean> mDatas = new ArrayList<>();

    private String mBusinessType;
    private String mDsLevel;
    private RiskListLogic mLogic;

    @NonNull
    @Override
    protected void createViewBinding() {
        // The extras are read before super.createViewBinding, and getAdapter reads mBusinessType,
        // so it must be set before any adapter is created. The business_type extra is required: if
        // it is missing, the equals calls below throw.
        mBusinessType = getIntent().getStringExtra(EXTRA_BUSINESS_TYPE);
        mDsLevel = getIntent().getStringExtra(EXTRA_DS_LEVEL);

        super.createViewBinding();

        mSearchBinding.etKeywords.setHint("请输入项目名称");

        if (mBusinessType.equals(BUSINESS_INVESTIGATE) ) {
            mViewDataBinding.titleLayout.titleBar.setTitle("隐患排查");
        }else if(mBusinessType.equals(BUSINESS_INVESTIGATE_LEVEL)){
            mViewDataBinding.titleLayout.titleBar.setTitle("隐患排查");
        }else if(mBusinessType.equals(BUSINESS_INVESTIGATE_OVERDUE)){
            mViewDataBinding.titleLayout.titleBar.setTitle("隐患排查");
        }else if (mBusinessType.equals(BUSINESS_RECTIFICATION)) {
            mViewDataBinding.titleLayout.titleBar.setTitle("隐患治理");
        }
        // Only investigate and investigate_level get an add action. It opens RiskAddActivity with
        // opt_state add and this screen's business type.
        if (mBusinessType.equals(BUSINESS_INVESTIGATE) || mBusinessType.equals(BUSINESS_INVESTIGATE_LEVEL) ) {
            mViewDataBinding.titleLayout.titleBar.addAction(new TitleBar.Action() {
                @Override
                public String getText() {
                    return "添加";
                }

                @Override
                public int getDrawable() {
                    return 0;
                }

                @Override
                public void performAction(View view) {
                    Intent intent = new Intent(RiskListActivity.this, RiskAddActivity.class);
                    intent.putExtra("opt_state", RiskDetailActivity.OPT_ADD);
                    intent.putExtra(EXTRA_BUSINESS_TYPE,mBusinessType);
                    startActivity(intent);
                }
            });
        }

        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The logic gets the same mPageBean instance that onRefresh and onLoadmore update. It also
        // gets the level extra, which is null when the intent lacks it.
        mLogic = new RiskListLogic(this, mViewDataBinding, mPageBean,mDsLevel);

        //触发自动刷新以加载数据
        mViewDataBinding.refreshlayout.autoRefresh();
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        int layoutId;
        // Overdue and investigate each have their own row layout; investigate_level and
        // rectification share activity_risk_list_item.
        if (mBusinessType.equals(BUSINESS_INVESTIGATE_OVERDUE)) {
            layoutId = R.layout.activity_risk_due_list_item;
        } else if (mBusinessType.equals(BUSINESS_INVESTIGATE)) {
            layoutId = R.layout.activity_risk_inves_list_item;
        } else {
            layoutId = R.layout.activity_risk_list_item;
        }
        mAdappter = new BaseBindingAdapter<>(this, mDatas, layoutId);
        mAdappter.setItemPresenter(this);
        return mAdappter;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mKeywords = "";
        mPageBean.setPageId(1);
        loadData();
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        mPageBean.setPageId(mPageBean.getPageId() + 1);
        loadData();
    }

    @Override
    protected void loadData() {
        // Investigate and investigate_level both call paging, and overdue calls investigateList.
        // Rectification sends no request from here.
        if (mBusinessType.equals(BUSINESS_INVESTIGATE)) {
            mLogic.paging(mKeywords, listener);
        }else if(mBusinessType.equals(BUSINESS_INVESTIGATE_LEVEL)){
            mLogic.paging(mKeywords, listener);
        }else if (mBusinessType.equals(BUSINESS_INVESTIGATE_OVERDUE)) {
            mLogic.investigateList(mKeywords, listener);
        }

    }

    @Override
    public void onItemClick(RiskBean riskBean, int position) {
        Intent intent = new Intent(this, RiskDetailActivity.class);
        intent.putExtra("data_id", riskBean.id);
        intent.putExtra(EXTRA_BUSINESS_TYPE, mBusinessType);

        // Opened for a result with request code 4098. The detail screen gets the row id and this
        // screen's business type, but no opt_state extra.
        startActivityForResult(intent,4098);
    }

    @Override
    public boolean onItemLongClick(RiskBean riskBean, int position) {
        return false;
    }

    private ResponseListener listener = new ResponseListener<RiskList>() {
        @Override
        public void onSucceed(int what, Result<RiskList> result) {
            super.onSucceed(what, result);
          
            // Page 1 replaces the rows and later pages append, so a refresh followed by one
            // load-more shows the page 1 rows and then the page 2 rows. Both finish calls run
            // whichever gesture started the load.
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
            // A failed page 4 leaves the page id at 3, and both loading indicators are stopped so
            // the user can try again.
            mViewDataBinding.refreshlayout.finishLoadmore();
            mViewDataBinding.refreshlayout.finishRefresh();
        }
    };



}
