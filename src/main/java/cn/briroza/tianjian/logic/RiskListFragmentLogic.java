/*
 * Loads hazard rows for one risk level, page by page, into a pull-to-refresh list. Pulling down or
 * scrolling up calls onRefresh or onLoadmore, which set the page number in mPage and call
 * loadData, which calls paging. The response listener replaces or appends rows in mDatas, the same
 * list the adapter draws from, and then calls notifyDataSetChangge to stop the spinners and toggle
 * the empty view. Tapping a row opens its detail screen for a result.
 */
package cn.briroza.tianjian.logic;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicLogic;
import cn.briroza.tianjian.databinding.ActivityBasicListBinding;
import cn.briroza.tianjian.logic.bean.PageBean;
import cn.briroza.tianjian.logic.bean.RiskBean;
import cn.briroza.tianjian.logic.bean.RiskList;
import cn.briroza.tianjian.ui.RiskDetailActivity;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.weiget.decoration.HorizontalDividerItemDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class RiskListFragmentLogic extends BasicLogic<ActivityBasicListBinding> implements BaseItemPresenter<RiskBean>, OnRefreshLoadmoreListener {

    private BaseBindingAdapter mAdappter;
    /**
     * Shared by the refresh handlers and the response listener: its page id picks the page to send
     * and tells the listener whether to replace or append rows.
     */
    private PageBean mPage = new PageBean();
    private List<RiskBean> mDatas = new ArrayList<>();
    /**
     * Sent as the dsLevels filter only when it is non-empty; otherwise every level is requested.
     */
    private String dsLevel;

    public RiskListFragmentLogic(Activity activity, ActivityBasicListBinding binding, String dsLevel) {
        super(activity, binding);

        this.dsLevel = dsLevel;

        // The layout manager and divider are set before the adapter is attached. Nothing is
        // requested here; rows appear only once loadData runs through a refresh or load-more.
        setLayoutManager();

        addItemDecoration();

        setAdapter();

        mViewDataBinding.titleLayout.getRoot().setVisibility(View.GONE);

        mViewDataBinding.refreshlayout.setOnRefreshLoadmoreListener(this);
    }

    protected void addItemDecoration() {
        HorizontalDividerItemDecoration item = new HorizontalDividerItemDecoration.Builder(mActivity)
                .size(1)
                .color(mActivity.getResources().getColor(R.color.divider))
                .build();

        mViewDataBinding.recycleview.addItemDecoration(item);
    }

    protected void setLayoutManager() {
        mViewDataBinding.recycleview.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void setAdapter() {
        mAdappter = getAdapter();
        mViewDataBinding.recycleview.setAdapter(mAdappter);
    }

    /**
     * Stops both spinners, since either a refresh or a load-more may be pending. It shows the
     * empty view when there is no adapter or it holds zero rows.
     */
    public void notifyDataSetChangge() {
        mViewDataBinding.refreshlayout.finishLoadmore();
        mViewDataBinding.refreshlayout.finishRefresh();
        if (mAdappter != null) {
            mAdappter.notifyDataSetChanged();
            if (mAdappter.getItemCount() == 0) {
                mViewDataBinding.emptyView.setVisibility(View.VISIBLE);
            } else {
                mViewDataBinding.emptyView.setVisibility(View.GONE);
            }
        } else {
            mViewDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void paging(String keywords, ResponseListener<RiskList> listener) {
        EntityRequest request = new EntityRequest<>("http://server.example/2011/safetyHazard/findDangerByUserNLevel", RiskList.class);
        if (!TextUtils.isEmpty(dsLevel)) {
            request.add("dsLevels", dsLevel);
        }
        // The page id is sent as start, with a fixed size of 12, so start is a page number, not a
        // row offset.
        request.add("start", mPage.getPageId());
        request.add("size", 12);
        // The same keywords go to both projectName and name; loadData always passes an empty
        // string.
        request.add("projectName", keywords);
        request.add("name", keywords);
        execute(request, listener);
    }

    protected BaseBindingAdapter getAdapter() {
        // The adapter keeps mDatas itself, so rows added to or cleared from that list show up on
        // the next notifyDataSetChanged.
        mAdappter = new BaseBindingAdapter(mActivity, mDatas, R.layout.list_item_risk_investigate);
        mAdappter.setItemPresenter(this);

        return mAdappter;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-down always restarts at page 1, and the listener then clears the old rows.
        mPage.setPageId(1);
        loadData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // For example, page 2 becomes 3; a success appends page 3's rows, and a failure steps back
        // to 2.
        mPage.setPageId(mPage.getPageId() + 1);
        loadData();
    }

    protected void loadData() {
        paging("", listener);
    }

    private ResponseListener listener = new ResponseListener<RiskList>() {
        @Override
        public void onSucceed(int what, Result<RiskList> result) {
            super.onSucceed(what, result);
            // A page-1 response replaces all rows; any later page is added after them.
            if (mPage.getPageId() <= 1) {
                mDatas.clear();
            }
            mDatas.addAll(result.getResult().list);

            notifyDataSetChangge();
        }

        @Override
        public void onFailed(int what, String error) {
            super.onFailed(what, error);
            // The failed page is asked for again by the next load-more.
            mPage.setPageId(Math.max(1, mPage.getPageId() - 1));
            // On failure the spinners stop. The current rows and the empty view stay as they were.
            mViewDataBinding.refreshlayout.finishLoadmore();
            mViewDataBinding.refreshlayout.finishRefresh();
        }
    };

    @Override
    public void onItemClick(RiskBean riskBean, int position) {
        Intent intent = new Intent(mActivity, RiskDetailActivity.class);
        // The detail screen gets the row id and a fixed business type, and replies through
        // onActivityResult with request code 4098.
        intent.putExtra("data_id", riskBean.id);
        intent.putExtra("business_type", "investigate_level");
        mActivity.startActivityForResult(intent, 4098);
    }

    @Override
    public boolean onItemLongClick(RiskBean riskBean, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
