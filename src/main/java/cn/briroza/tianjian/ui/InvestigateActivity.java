/*
 * Shows safety hazards as three pages of RiskListFragment, one for each of three levels, in a
 * ViewPager that is linked to a QMUITabSegment. createViewBinding sets up the title bar, then
 * requestData builds the pager and tabs. The adapter and the tabs list the same three level
 * strings in the same order, so tab index, page position and fragment level stay aligned.
 */
package cn.briroza.tianjian.ui;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.databinding.ActivityInvestigateBinding;
import cn.briroza.tianjian.logic.InvestigateLogic;
import cn.briroza.tianjian.logic.bean.HomeRiskLevel;
import cn.briroza.tianjian.logic.bean.UserNLevelNumber;
import cn.briroza.tianjian.ui.fragment.RiskListFragment;
import cn.briroza.xframework.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class InvestigateActivity extends BaseActivity<ActivityInvestigateBinding> {

  private InvestigateLogic mLogic;

  private List<HomeRiskLevel> mHomeIndexs = new ArrayList<>();
  /**
   * The pager's fragments come from the support fragment manager; the adapter always reports three
   * pages.
   */
  private FragmentPagerAdapter mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

    @Override
    public Fragment getItem(int position) {
      // Positions 0, 1 and 2 map to the three level strings, in the same order as the tabs. Any
      // other position would give an empty level, but getCount keeps positions within 0..2.
      String level = "";
      switch (position) {
        case 0:
          level = "高";
          break;
        case 1:
          level = "中";
          break;
        case 2:
          level = "低";
          break;
      }
      return RiskListFragment.getInstance(level);
    }

    @Override
    public int getCount() {
      return 3;
    }
  };

  @Override
  @NonNull
  protected void createViewBinding() {

    // mViewDataBinding must already be bound here, because it is handed to InvestigateLogic and
    // used directly below.
    mLogic = new InvestigateLogic(this, mViewDataBinding);

    mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
    mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    mViewDataBinding.titleLayout.titleBar.setTitle("安全隐患");
    requestData();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_investigate;
  }

  private void requestData() {
    initTabAndPager(null);
  }

  /**
   * The levelNumber argument is not read. Each call appends three more tabs, so this should run
   * only once per activity.
   */
  private void initTabAndPager(UserNLevelNumber levelNumber) {

    mViewDataBinding.contentViewPager.setAdapter(mPagerAdapter);
    mViewDataBinding.contentViewPager.setCurrentItem(0, false);

    mViewDataBinding.tabSegment.addTab(new QMUITabSegment.Tab("高"));
    mViewDataBinding.tabSegment.addTab(new QMUITabSegment.Tab("中"));
    mViewDataBinding.tabSegment.addTab(new QMUITabSegment.Tab("低"));

    // 8 dp converted to pixels for this screen's density is used as the left and right padding of
    // the tab strip.
    int space = QMUIDisplayHelper.dp2px(this, 8);

    mViewDataBinding.tabSegment.setHasIndicator(true);
    mViewDataBinding.tabSegment.setPadding(space, 0, space, 0);
    mViewDataBinding.tabSegment.setHasIndicator(true);
    // Passing false keeps the three tabs added above instead of building tabs from adapter titles;
    // the adapter defines none.
    mViewDataBinding.tabSegment.setupWithViewPager(mViewDataBinding.contentViewPager, false);
    // In fixed mode the tabs share the strip width rather than scrolling.
    mViewDataBinding.tabSegment.setMode(QMUITabSegment.MODE_FIXED);

    mViewDataBinding.tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
      @Override
      public void onTabSelected(int index) {

      }

      @Override
      public void onTabUnselected(int index) {

      }

      @Override
      public void onTabReselected(int index) {

      }

      @Override
      public void onDoubleTap(int index) {

      }
    });

  }

}
