/*
 * Project tab whose refresh layout passes pull-to-refresh to ProjectLogic.refresh and load-more to
 * ProjectLogic.loadMore. The first load is started in onLazyInitView and not when the view is
 * built.
 */
package cn.briroza.tianjian.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.databinding.FragmentProjectBinding;
import cn.briroza.tianjian.logic.ProjectLogic;
import cn.briroza.xframework.base.BaseFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class ProjectFragment extends BaseFragment<FragmentProjectBinding> implements OnRefreshLoadmoreListener {

    private ProjectLogic mLogic;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project;
    }

    @Override
    protected void createViewBinding() {
        mViewDataBinding.titleLayout.titleBar.setTitle("项目");
        mLogic = new ProjectLogic(this, mViewDataBinding);
        // The listener is attached here, but the first refresh only comes at lazy init, by which
        // time mLogic already exists.
        mViewDataBinding.refreshlayout.setOnRefreshLoadmoreListener(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The auto refresh goes through the listener set above, so the first page is loaded by
        // ProjectLogic.refresh.
        mViewDataBinding.refreshlayout.autoRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        mLogic.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mLogic.refresh();
    }
}
