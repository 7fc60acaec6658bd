/*
 * Launches the app's main screen by placing MainFragment in the fl_container view; the activity
 * itself holds no other logic.
 */
package cn.briroza.tianjian;

import cn.briroza.tianjian.databinding.ActivityMainBinding;
import cn.briroza.tianjian.ui.fragment.MainFragment;
import cn.briroza.xframework.base.BaseActivity;

/**
 * The main shell: hosts MainFragment and its four tabs.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    protected int getLayoutId() {
        // This layout must contain the fl_container view that createViewBinding fills.
        return R.layout.activity_main;
    }

    @Override
    protected void createViewBinding() {
        // On recreation the fragment manager has restored MainFragment already.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(0));
        }
    }
}
