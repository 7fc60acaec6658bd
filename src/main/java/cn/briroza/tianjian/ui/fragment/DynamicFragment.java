/*
 * Dynamic tab screen. createViewBinding sets the title and builds a DynamicLogic on the binding,
 * and the tabs are only requested in onLazyInitView, which relies on mLogic already existing.
 */
package cn.briroza.tianjian.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.databinding.FragmentDynamicBinding;
import cn.briroza.tianjian.logic.DynamicLogic;
import cn.briroza.xframework.base.BaseFragment;

public class DynamicFragment extends BaseFragment<FragmentDynamicBinding> {

    private DynamicLogic mLogic;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected void createViewBinding() {
        mViewDataBinding.titleLayout.titleBar.setTitle("动态");
        mLogic = new DynamicLogic(this, mViewDataBinding);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The tab request waits for lazy init rather than running when the view is created.
        mLogic.requaetTabs();
    }
}
