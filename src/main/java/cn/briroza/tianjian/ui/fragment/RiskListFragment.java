package cn.briroza.tianjian.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.databinding.ActivityBasicListBinding;
import cn.briroza.tianjian.logic.RiskListFragmentLogic;
import cn.briroza.xframework.base.BaseFragment;

public class RiskListFragment extends BaseFragment<ActivityBasicListBinding> {

    /**
     * Risk level passed on to the logic. The constructor keeps it in the arguments, and the view
     * reads it from there, also in a fragment that the system makes again.
     */
    private String mRiskLevel;

    private RiskListFragmentLogic mLogic;

    public static Fragment getInstance(String level) {
        return new RiskListFragment(level);
    }

    public RiskListFragment() {
    }

    public RiskListFragment(String level) {
        Bundle arguments = new Bundle();
        arguments.putString("level", level);
        setArguments(arguments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_list;
    }

    @Override
    @NonNull
    protected void createViewBinding() {
        // The logic is built before autoRefresh, since it gets the binding whose refresh layout is
        // started next.
        mRiskLevel = getArguments().getString("level");
        mLogic = new RiskListFragmentLogic(getActivity(), mViewDataBinding, mRiskLevel);
        mViewDataBinding.refreshlayout.autoRefresh();// 执行自动刷新
    }


}
