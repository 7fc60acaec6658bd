/*
 * Hosts the four bottom tabs and swaps their child fragments in tab_container. createViewBinding
 * first fills mFragments, either by creating and loading all four children or, when a HomeFragment
 * child already exists, by looking up the existing ones. Only after that does it build the tab
 * segment, whose selections reach onTabSelected. onTabSelected shows the chosen fragment and hides
 * the one at sSelectTab, a static index that every instance shares. Choosing the fourth tab
 * without a logged-in user opens the login screen instead.
 */
package cn.briroza.tianjian.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.FragmentMainBinding;
import cn.briroza.tianjian.ui.LoginActivity;
import cn.briroza.xframework.base.BaseFragment;

import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import me.yokeyword.fragmentation.SupportFragment;

public class MainFragment extends BaseFragment<FragmentMainBinding> implements QMUITabSegment.OnTabSelectedListener {

    /**
     * These indices serve as positions in mFragments and also as tab positions, so they must
     * follow the order of the addTab calls in initTabs.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;

    /**
     * Static, so its value is not reset when a new MainFragment is created; it always names the
     * child that onTabSelected will hide next.
     */
    private static int sSelectTab = FIRST;

    private SupportFragment[] mFragments = new SupportFragment[4];

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Keeps the requested page under "page" in the arguments, where it survives the fragment being
     * created again.
     */
    public static MainFragment newInstance(int page) {

        Bundle args = new Bundle();
        args.putInt("page", page);
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void createViewBinding() {
        // onTabSelected reads mFragments, so the array has to be filled before initTabs registers
        // the listener and selects the first tab.
        initFragments();
        initTabs();
    }

    private void initTabs() {
        int normalColor = QMUIResHelper.getAttrColor(getActivity(), R.attr.qmui_config_color_gray_6);
        int selectColor = QMUIResHelper.getAttrColor(getActivity(), R.attr.qmui_config_color_blue);

        mViewDataBinding.tabs.setDefaultNormalColor(normalColor);
        mViewDataBinding.tabs.setDefaultSelectedColor(selectColor);
        QMUITabSegment.Tab homeTab = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(getContext(), R.drawable.icon_tab_1_s),
                ContextCompat.getDrawable(getContext(), R.drawable.icon_tab_1),
                "首页", false
        );
        QMUITabSegment.Tab projectTab = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(getContext(), R.drawable.icon_tab_3_s),
                ContextCompat.getDrawable(getContext(), R.drawable.icon_tab_3),
                "项目", false
        );
        QMUITabSegment.Tab dynamicTab = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(getContext(), R.drawable.icon_tab_4_s),
                ContextCompat.getDrawable(getContext(), R.drawable.icon_tab_4),
                "动态", false
        );
        QMUITabSegment.Tab meTab = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(getContext(), R.drawable.icon_tab_2_s),
                ContextCompat.getDrawable(getContext(), R.drawable.icon_tab_2),
                "我的", false
        );
        // The chain order fixes the indices: home 0, project 1, dynamic 2, me 3, which match FIRST
        // to FOURTH.
        mViewDataBinding.tabs.
                addTab(homeTab).
                addTab(projectTab).
                addTab(dynamicTab).
                addTab(meTab);
        mViewDataBinding.tabs.addOnTabSelectedListener(this);
        mViewDataBinding.tabs.selectTab(FIRST);
    }

    private void initFragments() {
        // HomeFragment serves as the marker. If it is already a child, the four fragments were
        // restored, and creating new ones would add a second set.
        SupportFragment firstFragment = findChildFragment(HomeFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = new HomeFragment();
            mFragments[SECOND] = new ProjectFragment();
            mFragments[THIRD] = new DynamicFragment();
            mFragments[FOURTH] = new MeFragment();

            // All four children are added at once, and only the FIRST one is shown at the start.
            loadMultipleRootFragment(R.id.tab_container, FIRST, mFragments[FIRST], mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOURTH]);
        } else {
            // Fragment已存在,只需取回引用
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findChildFragment(ProjectFragment.class);
            mFragments[THIRD] = findChildFragment(DynamicFragment.class);
            mFragments[FOURTH] = findChildFragment(MeFragment.class);
        }
    }

    @Override
    public void onTabSelected(int index) {
        // The fourth tab needs a logged-in user. Otherwise the login screen opens, this activity
        // finishes, and sSelectTab is left unchanged.
        if (index == FOURTH && !AppData.instance().getLoginUser().hasLogin()) {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        } else {
            // For example, going from project (1) to dynamic (2) shows mFragments[2], hides
            // mFragments[1] and sets sSelectTab to 2.
            showHideFragment(mFragments[index], mFragments[sSelectTab]);
            sSelectTab = index;
        }
    }

    /**
     * The listener interface requires these callbacks, and reselecting or double-tapping a tab
     * does nothing here.
     */
    @Override
    public void onTabUnselected(int index) {

    }

    @Override
    public void onTabReselected(int index) {

    }

    @Override
    public void onDoubleTap(int index) {

    }
}
