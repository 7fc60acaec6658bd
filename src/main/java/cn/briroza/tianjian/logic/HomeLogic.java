/*
 * Drives the home screen's single RecyclerView from one shared row list, mHomeIndexs, which
 * several independent network requests fill, trim and append to. The menu request clears and
 * rebuilds the rows: a title, the menu grid, the project-progress row and the summary row. The
 * summary, progress-total, banner, investigate and count requests then update the fields those
 * rows read, and each calls notifyDataSetChanged so bound rows pick up new values. Clicks on menu
 * cells, summary levels, risk rows and progress totals all end in starting another activity,
 * carrying the data the row was tagged with.
 */
package cn.briroza.tianjian.logic;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicLogic;
import cn.briroza.tianjian.common.basic.BasicWebViewActivity;
import cn.briroza.tianjian.databinding.FragmentHomeBananerBinding;
import cn.briroza.tianjian.databinding.FragmentHomeBinding;
import cn.briroza.tianjian.databinding.ItemHomeMenuBinding;
import cn.briroza.tianjian.databinding.ItemHomeMenuListBinding;
import cn.briroza.tianjian.databinding.ItemHomeSummary2Binding;
import cn.briroza.tianjian.databinding.ItemHomeWarningBinding;
import cn.briroza.tianjian.databinding.ItemProjectProgreessTotalBinding;
import cn.briroza.tianjian.logic.adapter.BannerPagerAdapter;
import cn.briroza.tianjian.logic.bean.Banner;
import cn.briroza.tianjian.logic.bean.HomeIndex;
import cn.briroza.tianjian.logic.bean.HomeMsgCountBean;
import cn.briroza.tianjian.logic.bean.HomeRiskLevel;
import cn.briroza.tianjian.logic.bean.MenuList;
import cn.briroza.tianjian.logic.bean.ProjectProgressTotal;
import cn.briroza.tianjian.logic.bean.Summary;
import cn.briroza.tianjian.ui.DeviceListActivity;
import cn.briroza.tianjian.ui.InvestigateActivity;
import cn.briroza.tianjian.ui.MoreMenuActivity;
import cn.briroza.tianjian.ui.ProjectListActivity;
import cn.briroza.tianjian.ui.ProjectTypeTotalsActivity;
import cn.briroza.tianjian.ui.RiskGovernListActivity;
import cn.briroza.tianjian.ui.RiskListActivity;
import cn.briroza.tianjian.ui.SummaryDetailActivity;
import cn.briroza.tianjian.ui.fragment.HomeFragment;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.inf.BaseTypeBindingAdapter;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ListRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Owns the home list adapter and every home request; it is also the click listener that the
 * summary, progress and warning row bindings receive.
 */
public class HomeLogic extends BasicLogic<FragmentHomeBinding> implements View.OnClickListener {
    /**
     * Multi-type adapter over mHomeIndexs; its view type is compared with layout ids in
     * onBindViewHolder to pick how each row is bound.
     */
    private BaseTypeBindingAdapter mAdapter;
    /**
     * Row model for the adapter; the same list object is handed to the adapter, so it is changed
     * in place and never replaced.
     */
    private List<HomeIndex> mHomeIndexs = new ArrayList<>();
    /**
     * Latest summary list; stays null until the first successful summary response and is read
     * during binding of the summary row.
     */
    private List<Summary> mSummaryList;
    /**
     * Set only when the banner view holder is created; requestBanner uses its null check to know
     * whether the pager exists yet.
     */
    private UltraViewPager mBannerViewPager;
    private PagerAdapter mBananerAdapter;
    /**
     * Banner data, cleared and refilled in place; the same list object is given to
     * BannerPagerAdapter when the banner is built.
     */
    private List<Banner> mBananers = new ArrayList<>();
    /**
     * One shared instance: responses copy fields into it instead of replacing it, so the progress
     * row and its binding keep reading the same object.
     */
    private ProjectProgressTotal mProjectProgressTotal = new ProjectProgressTotal();
    //头部广告栏的数据绑定(主页)
    private FragmentHomeBananerBinding mBannerBinding;
    /**
     * Set false when a summary request starts and true when it succeeds.
     */
    private boolean isSummaryLoaded = false;
    /**
     * Badge counts for the menu cells; null until requestCount succeeds, and the badges show 0
     * while it is null.
     */
    private HomeMsgCountBean mHomeMsgCountBean;


    /**
     * The adapter is built and attached here, so rows appear as soon as any request fills
     * mHomeIndexs.
     */
    public HomeLogic(Fragment fragment, FragmentHomeBinding binding) {
        super(fragment, binding);
        initAdapter();

    }

    /**
     * Builds the multi-type adapter and attaches it with a vertical LinearLayoutManager.
     */
    private void initAdapter() {
        mAdapter = new BaseTypeBindingAdapter(mActivity, mHomeIndexs) {
            @Override
            public void onCreateViewHolder(BaseBindingVH holder) {
                super.onCreateViewHolder(holder);
                ViewDataBinding binding = holder.getBinding();
                // Only the banner holder needs setup at creation time; its binding is kept so
                // autoScroll can reach the pager later.
                if (binding instanceof FragmentHomeBananerBinding) {
                    FragmentHomeBananerBinding bananerBinding = (FragmentHomeBananerBinding) binding;
                    mBannerBinding = bananerBinding;
                    initBanner(bananerBinding);
                }
            }

            @Override
            public void onBindViewHolder(BaseBindingVH holder, int position) {
                super.onBindViewHolder(holder, position);
                // The view type is a layout resource id, which is why the cases below are R.layout
                // constants.
                int type = getItemViewType(position);
                switch (type) {
                    case R.layout.item_home_menu_list:
                        ItemHomeMenuListBinding listBinding = (ItemHomeMenuListBinding) holder.getBinding();
                        // The same layout serves two row kinds: a row with menus becomes a
                        // four-column grid, and a row without menus becomes a vertical list of
                        // risk levels.
                        if (mHomeIndexs.get(position).getMenus() != null) {
                            listBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                            // A fresh nested adapter is created on every bind, so the grid always
                            // reflects the current menus and badge counts after
                            // notifyDataSetChanged.
                            BaseBindingAdapter<MenuList.Menu, ItemHomeMenuBinding> mMenuAdapter = new BaseBindingAdapter<MenuList.Menu, ItemHomeMenuBinding>(mActivity, mHomeIndexs.get(position).getMenus(), R.layout.item_home_menu) {
                                @Override
                                public void onBindViewHolder(BaseBindingVH<ItemHomeMenuBinding> holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    MenuList.Menu menu = getItem(position);
                                    // Cells are told apart by display name: "更多" gets the fixed
                                    // more icon, and the three task-like names get a badge whose
                                    // count comes from mHomeMsgCountBean.
                                    if ("更多".equals(menu.getName())) {
                                        //对于更多图标的处理
                                        holder.getBinding().menuIv.setImageResource(R.drawable.ic_main_more);
                                    } else if ("待办".equals(menu.getName())) {
                                        // A new QBadgeView is bound to the icon on each bind; its
                                        // number is the task count, or 0 before requestCount has
                                        // answered.
                                        Badge badgeView = new QBadgeView(mActivity).bindTarget(holder.getBinding().menuIv);
                                        badgeView.setBadgeNumber(mHomeMsgCountBean == null ? 0 : mHomeMsgCountBean.getTaskCount());
                                    } else if ("待阅".equals(menu.getName())) {
                                        Badge badgeView = new QBadgeView(mActivity).bindTarget(holder.getBinding().menuIv);
                                        badgeView.setBadgeNumber(mHomeMsgCountBean == null ? 0 : mHomeMsgCountBean.getReadCount());
                                    } else if ("隐患治理".equals(menu.getName()) || "隐患待办".equals(menu.getName())) {
                                        Badge badgeView = new QBadgeView(mActivity).bindTarget(holder.getBinding().menuIv);
                                        badgeView.setBadgeNumber(mHomeMsgCountBean == null ? 0 : mHomeMsgCountBean.getTotalInvestigateCount());
                                    }

                                }
                            };

                            listBinding.recyclerView.setAdapter(mMenuAdapter);
                            // Clicks on grid cells go to mMenuItemPresenter, which decides the
                            // target screen by the cell's name.
                            mMenuAdapter.setItemPresenter(mMenuItemPresenter);
                        } else {
                            listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            listBinding.recyclerView.setAdapter(new BaseBindingAdapter<HomeRiskLevel, ItemHomeWarningBinding>(mActivity, mHomeIndexs.get(position).getHomeRiskLevels(), R.layout.item_home_warning) {
                                @Override
                                public void onBindViewHolder(BaseBindingVH<ItemHomeWarningBinding> holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    HomeRiskLevel homeRiskLevel = getItem(position);
                                    if (homeRiskLevel != null) {
                                        // Both tappable areas carry the risk level as their tag;
                                        // startRiskListActivity reads it back from whichever view
                                        // was clicked.
                                        holder.getBinding().amountLayout.setTag(homeRiskLevel);
                                        holder.getBinding().overdueLayout.setTag(homeRiskLevel);
                                        holder.getBinding().setClickListener(HomeLogic.this);
                                    }
                                }
                            });
                        }
                        break;
                    // Title rows need no extra binding here.
                    case R.layout.item_home_catagory_title:
                        break;
                    case R.layout.item_home_summary_2:
                        ItemHomeSummary2Binding summary2Binding = (ItemHomeSummary2Binding) holder.getBinding();
                        summary2Binding.setClickListener(HomeLogic.this);
                        //项目概况
                        if (mSummaryList != null) {
                            for (int i = 0; i < mSummaryList.size(); i++) {
                                Summary summary = mSummaryList.get(i);
                                // Each summary is placed in one of five fixed slots by its level;
                                // a level that is null or not a number throws, is caught, and
                                // stays 0, so that summary is skipped.
                                int level = 0;
                                try {
                                    level = Integer.valueOf(summary.getLevel());
                                } catch (Exception e) {
                                }
                                // For example, a level of "3" calls setLevel3; levels outside 1 to
                                // 5 are dropped, and if two summaries share a level the later one
                                // in the list wins.
                                switch (level) {
                                    case 1:
                                        summary2Binding.setLevel1(mSummaryList.get(i));
                                        break;
                                    case 2:
                                        summary2Binding.setLevel2(mSummaryList.get(i));
                                        break;
                                    case 3:
                                        summary2Binding.setLevel3(mSummaryList.get(i));
                                        break;
                                    case 4:
                                        summary2Binding.setLevel4(mSummaryList.get(i));
                                        break;
                                    case 5:
                                        summary2Binding.setLevel5(mSummaryList.get(i));
                                        break;
                                }
                            }
                        }
                        break;

                    case R.layout.item_project_progreess_total:
                        ItemProjectProgreessTotalBinding projectProgreessTotalBinding = (ItemProjectProgreessTotalBinding) holder.getBinding();
                        projectProgreessTotalBinding.setClickListener(HomeLogic.this);
                        // Binds the shared progress object; requestProjectProgressTotal updates
                        // its fields and then notifies, so this rebinding shows the new totals.
                        projectProgreessTotalBinding.setProjectProgressTotal(mProjectProgressTotal);
                        break;
                    default:
                        break;

                }
            }
        };
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mViewDataBinding.recyclerView.setAdapter(mAdapter);

    }

    //首页项目概况中的点击事件
    private void startSummaryDetailActivity(Summary summary) {
        Intent intent = new Intent(mActivity, SummaryDetailActivity.class);
        if ("今日考勤".equals(summary.getT1())) {
            intent.putExtra("type", SummaryLogic.TYPE_KAOQIN);
        } else if ("升降机监测".equals(summary.getT1())) {
            intent.putExtra("type", SummaryLogic.TYPE_SHENGJIANGJI);
        } else if ("塔机监测".equals(summary.getT1())) {
            intent.putExtra("type", SummaryLogic.TYPE_TAJI);
        }
        mActivity.startActivity(intent);
    }

    /**
     * Handles taps on menu grid cells; it is assigned while the object is built, before the
     * constructor body runs initAdapter, and it is only read later during binding.
     */
    private BaseItemPresenter mMenuItemPresenter = new BaseItemPresenter<MenuList.Menu>() {
        @Override
        public void onItemClick(MenuList.Menu data, int position) {
            // For "待办" and "待阅" the local count is zeroed before opening the web page, and the
            // notify redraws the grid so the badge shows 0 without a new count request.
            if ("待办".equals(data.getName())) {
                if (mHomeMsgCountBean != null) {
                    mHomeMsgCountBean.setTaskCount(0);
                }
                startToWebview(data);
                mAdapter.notifyDataSetChanged();
            } else if ("待阅".equals(data.getName())) {
                if (mHomeMsgCountBean != null) {
                    mHomeMsgCountBean.setReadCount(0);
                }
                startToWebview(data);
                mAdapter.notifyDataSetChanged();
            } else if (data.getName().equals("更多")) {
               // Started through the fragment with REQUEST_EDIT_MENU, so the fragment's
               // onActivityResult receives the outcome of the menu editing screen.
               mFragment.startActivityForResult(new Intent(mActivity, MoreMenuActivity.class),HomeFragment.REQUEST_EDIT_MENU);
            } else if ("隐患排查".equals(data.getName())) {
                // The "investigate" business_type tells RiskListActivity which list to show for
                // this menu.
                Intent intent = new Intent(mActivity, RiskListActivity.class);
                intent.putExtra("business_type", "investigate");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
            } else if ("隐患待办".equals(data.getName())) {
                // Zeroes the shared investigate count; the badges on both "隐患治理" and "隐患待办" read
                // it, so both redraw as 0.
                if (mHomeMsgCountBean != null) {
                    mHomeMsgCountBean.setTotalInvestigateCount(0);
                }
                mAdapter.notifyDataSetChanged();

                Intent intent = new Intent(mActivity, RiskGovernListActivity.class);
                mActivity.startActivity(intent);
            } else if("查看摄像".equals(data.getName())){
                mActivity.startActivity(new Intent(mActivity,DeviceListActivity.class));
            }else {
                startToWebview(data);
            }

        }

        //web部分
        private void startToWebview(MenuList.Menu data) {
            // The menu's name becomes the page title and its path the url, passed under the
            // "title" and "url" keys.
            Intent intent1 = new Intent(mActivity, BasicWebViewActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putString("title", data.getName());
            bundle1.putString("url", data.getPath());
            intent1.putExtras(bundle1);
            mActivity.startActivity(intent1);
        }

        @Override
        public boolean onItemLongClick(MenuList.Menu menu, int position) {
            // Returning false leaves long presses unhandled.
            return false;
        }
    };

    //首页列表网络请求
    public void requestMenus() {
        //首页project详情的活动显示
        requestSummaryList();
        //项目类型总数的请求
        requestProjectProgressTotal();
        EntityRequest<MenuList> request = new EntityRequest<>("http://api.example/2011/menu/list", MenuList.class);
        execute(request, new ResponseListener<MenuList>() {
            @Override
            public void onSucceed(int what, Result<MenuList> result) {
                super.onSucceed(what, result);
                // The whole row list is rebuilt, dropping any rows added earlier, including
                // investigate rows.
                mHomeIndexs.clear();
                List<MenuList.Menu> menus = result.getResult().getList();
                // A response without a list still yields a menu row, so the grid shows at least
                // the "更多" cell.
                if (menus == null) {
                    menus = new ArrayList<>();
                }
                HomeIndex index = new HomeIndex(menus);
                // Row order after success: the "我的应用" title, the menu grid, the progress total,
                // then the summary row last, which is the position removeSummaryIndex checks.
                mHomeIndexs.add(new HomeIndex("我的应用"));
                mHomeIndexs.add(index);
                //加更多的框体
                MenuList.Menu more = new MenuList.Menu();
                more.setName("更多");
                // The extra "更多" entry is appended after the server's menus, so it is always the
                // last entry in the list.
                menus.add(more);
                //项目类型总数Index
                HomeIndex projectProgressTotalHome = new HomeIndex();
                projectProgressTotalHome.setProjectProgressTotal(mProjectProgressTotal);
                mHomeIndexs.add(projectProgressTotalHome);
                //项目列表Index
                addSummaryIndex();
                mAdapter.notifyDataSetChanged();
                hideLoadingView();
                // Badge counts are requested only after menus load successfully; a failed menu
                // request leaves the badges at their previous values.
                requestCount();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                new Toastor(mActivity).showSingleLongToast(error);
                // Even without menus, the summary row is added so the project overview can still
                // render. The rows are rebuilt, as on success, so a failed refresh adds no second one.
                mHomeIndexs.clear();
                addSummaryIndex();
                mAdapter.notifyDataSetChanged();
                hideLoadingView();
            }
        });
    }

    /**
     * The summary row carries an empty Summary only as a marker; the real data is read from
     * mSummaryList while binding.
     */
    private void addSummaryIndex() {
        HomeIndex summaryIndex = new HomeIndex();
        summaryIndex.setSummary(new Summary());
        mHomeIndexs.add(summaryIndex);
    }

    /**
     * Hides the first-load spinner and ends both refresh and load-more, whichever one started the
     * request.
     */
    private void hideLoadingView() {
        mViewDataBinding.loadingView.setVisibility(View.GONE);
        mViewDataBinding.refreshlayout.finishLoadmore();
        mViewDataBinding.refreshlayout.finishRefresh();
    }

    /**
     * 项目列表
     */
    private void requestSummaryList() {
        isSummaryLoaded = false;
        if (mSummaryList != null) {
            mSummaryList.clear();
        }
        ListRequest<Summary> listRequest = new ListRequest<>("http://api.example/2011/summary/list", Summary.class);
        execute(listRequest, new ResponseListener<List<Summary>>() {
            @Override
            public void onSucceed(int what, Result<List<Summary>> result) {
                super.onSucceed(what, result);
                isSummaryLoaded = true;
                if (result.getResult() != null) {
                    mSummaryList = result.getResult();
                } else {
                    // A success without a body removes the summary row, the same as a failure.
                    removeSummaryIndex();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                removeSummaryIndex();
                new Toastor(mActivity).showSingleLongToast(error);
            }
        });
    }

    /**
     * Removes the summary row only if it is currently the last row; if the list is empty or other
     * rows were appended after it, nothing is removed, and a later menu response adds the row back
     * anyway.
     */
    private void removeSummaryIndex() {
        if (mHomeIndexs.size() > 0) {
            HomeIndex index = mHomeIndexs.get(mHomeIndexs.size() - 1);
            if (index.getSummary() != null) {
                mHomeIndexs.remove(index);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    //隐患的网络请求
    public void requestInvestigate() {
        ListRequest<HomeRiskLevel> request = new ListRequest<>("http://api.example/2011/investigate/homeInvestigateList", HomeRiskLevel.class);
        execute(request, new ResponseListener<List<HomeRiskLevel>>() {
            @Override
            public void onSucceed(int what, Result<List<HomeRiskLevel>> result) {
                super.onSucceed(what, result);

                HomeIndex index = new HomeIndex();
                index.setHomeRiskLevels(result.getResult());
                // The risk row has no menus, so in onBindViewHolder it takes the risk-list branch
                // of the shared layout.
                if (index.getHomeRiskLevels() != null) {
                    mHomeIndexs.add(new HomeIndex("安全隐患"));
                    mHomeIndexs.add(index);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                new Toastor(mActivity).showSingleLongToast(error);
            }
        });
    }

    //广告栏的处理
    private void initBanner(FragmentHomeBananerBinding bananerBinding) {
        mBannerViewPager = bananerBinding.ultraViewpager;
        bananerBinding.ultraViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        Log.e("Bananer", "init mBananers size:" + mBananers.size());
        mBananerAdapter = new BannerPagerAdapter(mBananers);
        bananerBinding.ultraViewpager.setAdapter(mBananerAdapter);
        bananerBinding.ultraViewpager.initIndicator();
        // Converts 8 dp to pixels for the indicator margin; on a screen with density 2.0 that
        // gives 16 px, and the 3 dp radius below gives 6 px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, mActivity.getResources().getDisplayMetrics());
        bananerBinding.ultraViewpager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(mActivity.getResources().getColor(R.color.sl_main))
                .setNormalColor(Color.WHITE)
                .setMargin(margin, margin, margin, margin)
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, mActivity.getResources().getDisplayMetrics()));
        bananerBinding.ultraViewpager.getIndicator().setGravity(Gravity.CENTER | Gravity.BOTTOM);
        // If banners already arrived before the holder was created, scrolling starts right away;
        // otherwise requestBanner starts it later.
        autoScroll();
    }


    /**
     * Does nothing with no banners; otherwise it builds the indicator and turns on infinite loop
     * and auto scroll with an interval of 2000.
     */
    private void autoScroll() {
        if (mBananers.size() > 0) {
            // mBannerBinding is set before initBanner runs, and requestBanner calls this only once
            // the pager exists, so the binding is present on both paths.
            mBannerBinding.ultraViewpager.getIndicator().build();
            //设置无限循环
            mBannerBinding.ultraViewpager.setInfiniteLoop(true);
            //然后设置自动轮播
            mBannerBinding.ultraViewpager.setAutoScroll(2000);
            mBannerBinding.ultraViewpager.refresh();
        }
    }

    //广告栏请求网络数据
    public void requestBanner() {
        ListRequest<Banner> request = new ListRequest<>("http://api.example/2011/banner/list", Banner.class);
        execute(request, new ResponseListener<List<Banner>>() {

            @Override
            public void onSucceed(int what, Result<List<Banner>> result) {
                super.onSucceed(what, result);
                // Cleared in place because BannerPagerAdapter was given this same list object.
                mBananers.clear();
                // An answer without a body leaves no banners.
                if (result.getResult() != null) {
                    mBananers.addAll(result.getResult());
                }
                Log.e("Bananer", "requestBanner:" + mBananers.size() + "   " + mBannerViewPager);
                // When the pager does not exist yet, the filled list waits for initBanner, which
                // reads it on creation.
                if (mBannerViewPager != null) {
                    mBannerViewPager.refresh();
                    autoScroll();
                }
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
            }
        });
    }

    //首页上方项目类型总数部分
    public void requestProjectProgressTotal() {
        EntityRequest<ProjectProgressTotal> request = new EntityRequest<>("http://api.example/2011/projectProgress/getProjectProgressTotal", ProjectProgressTotal.class);
        execute(request, new ResponseListener<ProjectProgressTotal>() {

            @Override
            public void onSucceed(int what, Result<ProjectProgressTotal> result) {
                super.onSucceed(what, result);
                // Only the sum and the state-sum list are copied into the shared object; a null
                // result leaves the old values and still notifies.
                ProjectProgressTotal projectProgressTotal = result.getResult();
                if (projectProgressTotal != null) {
                    mProjectProgressTotal.setProjectSum(projectProgressTotal.getProjectSum());
                    mProjectProgressTotal.setProjectStateSumList(projectProgressTotal.getProjectStateSumList());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
            }
        });

    }

    /**
     * @desc 工作待办的总数获取
     */
    private void requestCount() {
        EntityRequest<HomeMsgCountBean> request = new EntityRequest<>("http://api.example/2011/count/get", HomeMsgCountBean.class);
        execute(request, new ResponseListener<HomeMsgCountBean>() {
            @Override
            public void onSucceed(int what, Result<HomeMsgCountBean> result) {
                super.onSucceed(what, result);
                mHomeMsgCountBean = result.getResult();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
            }
        });
    }

    //各个点击事件的跳转
    @Override
    public void onClick(View view) {
        // Serves as the click listener for the summary, progress and warning bindings; ids not
        // listed here are ignored.
        switch (view.getId()) {
            // Only the level-1 and level-5 summary areas are handled; the clicked view's tag is
            // expected to hold the Summary for that slot.
            case R.id.level1_layout:
            case R.id.level5_layout:
                if (view.getTag() != null) {
                    Summary summary = (Summary) view.getTag();
                    if (summary != null) {
                        // A summary whose T1 is "安全隐患" opens the investigate screen, and any other
                        // opens the project list; both receive the summary as an extra.
                        if ("安全隐患".equals(summary.getT1())) {
                            //安全隐患
                            Intent intent = new Intent(mActivity, InvestigateActivity.class);
                            intent.putExtra("summary", summary);
                            mActivity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mActivity, ProjectListActivity.class);
                            intent.putExtra("summary", summary);
                            mActivity.startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.overdue_layout:
            case R.id.amount_layout:
                startRiskListActivity(view);
                break;
            // Both the totals area and the sum text open the same project type totals screen.
            case R.id.projectTotalsItem:
            case R.id.projectsumText:
                mActivity.startActivity(new Intent(mActivity, ProjectTypeTotalsActivity.class));
                break;
        }
    }

    /**
     * The risk level comes from the view tag set during binding of the warning rows; an overdue
     * tap asks for "investigate_overdue", and an amount tap asks for "investigate_level", along
     * with the level's ds_level.
     */
    private void startRiskListActivity(View v) {
        HomeRiskLevel level = (HomeRiskLevel) v.getTag();
        Intent intent = new Intent(mActivity, RiskListActivity.class);
        if (v.getId() == R.id.overdue_layout) {
            intent.putExtra("business_type", "investigate_overdue");
        } else {
            intent.putExtra("business_type", "investigate_level");
        }
        intent.putExtra("ds_level", level.getDsLevel());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

}
