/*
 * Home tab that loads its menus through HomeLogic at three points: when the view is built, on each
 * pull-to-refresh, and when a screen started with REQUEST_EDIT_MENU comes back with RESULT_OK.
 * Load-more is turned off, so the refresh layout only ever triggers a full reload of the menus.
 */
package cn.briroza.tianjian.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.databinding.FragmentHomeBinding;
import cn.briroza.tianjian.logic.HomeLogic;
import cn.briroza.xframework.base.BaseFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Request code checked in onActivityResult; any other code, or a result other than RESULT_OK,
     * leaves the menus as they are.
     */
    public static final int REQUEST_EDIT_MENU = 10001;


    private HomeLogic mLogic;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void createViewBinding() {
        mViewDataBinding.titleLayout.titleBar.setTitle("首页");
        mLogic = new HomeLogic(this, mViewDataBinding);
        // Unlike the dynamic and project tabs, the menus are requested as soon as the view is
        // built, without waiting for lazy init.
        mLogic.requestMenus();
        mViewDataBinding.refreshlayout.setEnableLoadmore(false);
        mViewDataBinding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                mLogic.requestMenus();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_EDIT_MENU:
                if (resultCode == Activity.RESULT_OK) {
                    mLogic.requestMenus();
                }
                break;
        }
    }
}
