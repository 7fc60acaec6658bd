/*
 * Base screen for paged lists. The refresh layout's pull and load-more gestures set the page
 * number in mPageBean and call loadData(), which a subclass fills in to fetch that page.
 * notifyDataSetChangge() is the call that stops both spinners and toggles the empty view. A
 * subclass must assign mAdappter or override getAdapter() before createViewBinding runs.
 */
package cn.briroza.tianjian.common.basic;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ActivityBasicListBinding;
import cn.briroza.tianjian.logic.bean.PageBean;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.xframework.base.BaseActivity;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.core.common.http.AbstractRequest;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * A paged list screen: title bar, refresh / load-more around one list and an empty view.
 * Subclasses supply the adapter and loadData().
 */
public class BasicListActivity extends BaseActivity<ActivityBasicListBinding> implements OnRefreshLoadmoreListener {

    /**
     * Read directly by notifyDataSetChangge, so it must be the same adapter handed to the list,
     * even where getAdapter() is overridden.
     */
    protected BaseBindingAdapter mAdappter;
    protected PageBean mPageBean = new PageBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_list;
    }

    @Override
    protected void createViewBinding() {
        mViewDataBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        // Called once here; an adapter assigned later is not attached to the list.
        mViewDataBinding.recycleview.setAdapter(getAdapter());
        mViewDataBinding.refreshlayout.setOnRefreshLoadmoreListener(this);
    }

    protected BaseBindingAdapter getAdapter() {
        return mAdappter;
    }

    protected void loadData() {
    }

    /**
     * Common parameters of the monitoring requests: the logged-in user's name.
     */
    protected void addPublishParams(AbstractRequest request) {
        UserBean bean = AppData.instance().getLoginUser();
        // A user who is not logged in gets no userName parameter at all, not an empty one.
        if (bean.hasLogin()) {
            request.add("userName", bean.getUserName());
        }
    }

    /**
     * Ends refresh and load-more, redraws the list and shows the empty view when it has no rows.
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
            // With no adapter there are no rows to show, so the empty view appears.
            mViewDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPageBean.setPageId(1);
        loadData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Example: after a refresh sets page 1, two load-mores request pages 2 and then 3.
        mPageBean.setPageId(mPageBean.getPageId() + 1);
        loadData();
    }
}
