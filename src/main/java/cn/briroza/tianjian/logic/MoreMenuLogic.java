/*
 * Runs the "more menu" editor. The top grid shows the user's own entries (mMeDatas, via
 * MeMenuAdapter), and below it a vertical list shows every menu group (mAllDatas), each group
 * drawn as a nested 4-column grid. The constructor builds both adapters and then sends the two
 * list requests; each reply appends to its shared list and refreshes both adapters. In edit mode,
 * switched by edit(), every entry in the full list shows a remove or add badge depending on
 * whether its menu id is already chosen, and tapping the badge changes mMeDatas and redraws both
 * views. saveMeMenu uploads the chosen ids and closes with RESULT_OK; outside edit mode, tapping
 * an entry opens its screen.
 */
package cn.briroza.tianjian.logic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicLogic;
import cn.briroza.tianjian.common.basic.BasicWebViewActivity;
import cn.briroza.tianjian.databinding.ActivityMoreMenuBinding;
import cn.briroza.tianjian.databinding.ItemMoreMenuBinding;
import cn.briroza.tianjian.databinding.ItemMoreMenuListBinding;
import cn.briroza.tianjian.logic.adapter.MeMenuAdapter;
import cn.briroza.tianjian.logic.bean.AllAppDataBean;
import cn.briroza.tianjian.logic.bean.AppDataBean;
import cn.briroza.tianjian.ui.DeviceListActivity;
import cn.briroza.tianjian.ui.RiskGovernListActivity;
import cn.briroza.tianjian.ui.RiskListActivity;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.http.StringReqeust;
import cn.briroza.xframework.core.common.utils.DialogUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class MoreMenuLogic extends BasicLogic<ActivityMoreMenuBinding> implements BaseItemPresenter<AppDataBean.AppData> {

    /**
     * The chosen entries. The same list is handed to MeMenuAdapter, so edits here show in the grid
     * once it is notified.
     */
    private List<AppDataBean.AppData> mMeDatas = new ArrayList<>();
    /**
     * Groups from the full-menu request; each group's menuList feeds one nested grid.
     */
    private List<AllAppDataBean.AllAppData> mAllDatas = new ArrayList<>();
    private BaseBindingAdapter mAllAppAdapter;
    /**
     * Read by the nested bind code to decide whether badges are shown.
     */
    public MeMenuAdapter mMeMenuAdapter;


    public MoreMenuLogic(Activity activity, ActivityMoreMenuBinding b) {
        super(activity, b);
        // The adapters must exist before the requests go out, because both reply callbacks call
        // notifyDataSetChanged on them.
        initData();
    }

    private void initData() {
        initAdapter();
        requestMeMenu();
        requestAllMenu();
    }

    private void initAdapter() {
        mAllAppAdapter = new BaseBindingAdapter<AllAppDataBean.AllAppData, ItemMoreMenuListBinding>(mActivity, mAllDatas, R.layout.item_more_menu_list) {
            @Override
            public void onBindViewHolder(BaseBindingVH<ItemMoreMenuListBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // A row whose group is null or has a null menuList skips the nested setup and
                // leaves its grid as it was.
                if (getItem(position) != null && getItem(position).menuList != null) {
                    // A new nested adapter is built on every bind, so each redraw of
                    // mAllAppAdapter recomputes the badges from the current mMeDatas and edit
                    // state.
                    BaseBindingAdapter<AppDataBean.AppData, ItemMoreMenuBinding> moreMenuAdapter = new BaseBindingAdapter<AppDataBean.AppData, ItemMoreMenuBinding>(mActivity, getItem(position).menuList, R.layout.item_more_menu) {
                        @Override
                        public void onBindViewHolder(BaseBindingVH<ItemMoreMenuBinding> holder, int position) {
                            super.onBindViewHolder(holder, position);
                            final AppDataBean.AppData data = getItem(position);
                            // Worked out at bind time and captured by the badge listener.
                            // add4Meapp and remove4Meapp refresh mAllAppAdapter, which rebinds and
                            // recomputes it.
                            final boolean has = hasMeApp(data);
                            // mMeMenuAdapter is assigned at the end of initAdapter, before any
                            // rows can bind.
                            if (mMeMenuAdapter.getEdit()) {
                                if (has) {
                                    holder.getBinding().deleteImg.setImageResource(R.drawable.menu_del);
                                } else {
                                    holder.getBinding().deleteImg.setImageResource(R.drawable.menu_add);
                                }
                                holder.getBinding().deleteImg.setVisibility(View.VISIBLE);
                                holder.getBinding().deleteImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (has) {
                                            remove4Meapp(data);
                                        } else {
                                            add4Meapp(data);
                                        }
                                    }
                                });
                            } else {
                                holder.getBinding().deleteImg.setVisibility(View.GONE);
                            }
                        }
                    };
                    holder.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                    holder.getBinding().recyclerView.setAdapter(moreMenuAdapter);
                    // Taps on nested entries go to this class's onItemClick.
                    moreMenuAdapter.setItemPresenter(MoreMenuLogic.this);
                }
            }
        };
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mViewDataBinding.recyclerView.setAdapter(mAllAppAdapter);

        mMeMenuAdapter = new MeMenuAdapter(mActivity, mMeDatas, mAllAppAdapter);
        mViewDataBinding.gridview.setAdapter(mMeMenuAdapter);
    }

    /**
     * Matches by menu id, not by object, because the chosen list and the full list come from
     * separate requests and hold different objects for the same menu.
     */
    private boolean hasMeApp(AppDataBean.AppData data) {
        for (AppDataBean.AppData app : mMeDatas) {
            if (data.getMenuId().equals(app.getMenuId())) {
                return true;
            }
        }
        return false;
    }

    private void remove4Meapp(AppDataBean.AppData data) {
        // Scans from the end and removes only the first matching id it finds, then redraws both
        // views so the badge switches back to "add".
        for (int i = mMeDatas.size() - 1; i >= 0; i--) {
            AppDataBean.AppData appData = mMeDatas.get(i);
            if (data.getMenuId().equals(appData.getMenuId())) {
                mMeDatas.remove(appData);
                break;
            }
        }
        mMeMenuAdapter.notifyDataSetChanged();
        mAllAppAdapter.notifyDataSetChanged();
    }

    private void add4Meapp(AppDataBean.AppData data) {
        // An add is refused once the list already holds 12 or more. For example, size 11 accepts
        // one more and reaches 12; size 12 shows the toast.
        if (mMeDatas.size() >= 12) {
            Toast.makeText(mActivity, "最多选择11个", Toast.LENGTH_SHORT).show();
        } else {
            mMeDatas.add(data);
            mMeMenuAdapter.notifyDataSetChanged();
            mAllAppAdapter.notifyDataSetChanged();
        }
    }

    public void requestAllMenu() {
        EntityRequest<AllAppDataBean> request = new EntityRequest<>("http://app.example/2011/menu/listAll", AllAppDataBean.class);
        execute(request, new ResponseListener<AllAppDataBean>() {
            @Override
            public void onSucceed(int what, Result<AllAppDataBean> result) {
                super.onSucceed(what, result);
                // Appends without clearing, so each reply adds to what is already loaded.
                mAllDatas.addAll(result.getResult().list);
                // Both views are refreshed because the badges in the full list depend on mMeDatas.
                mMeMenuAdapter.notifyDataSetChanged();
                mAllAppAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
            }
        });
    }

    public void requestMeMenu() {
        EntityRequest<AppDataBean> request = new EntityRequest<>("http://app.example/2011/menu/list", AppDataBean.class);
        execute(request, new ResponseListener<AppDataBean>() {
            @Override
            public void onSucceed(int what, Result<AppDataBean> result) {
                super.onSucceed(what, result);
                // Same pattern as the full-menu reply: append, then redraw both, so the badges can
                // reflect the chosen ids whichever reply arrives first.
                mMeDatas.addAll(result.getResult().list);
                mMeMenuAdapter.notifyDataSetChanged();
                mAllAppAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
            }
        });
    }

    public void saveMeMenu() {
        // Builds a comma-separated id string with a trailing comma. For example, ids 3 and 7 give
        // "3,7,"; an empty or null list sends "".
        String currIds = "";
        List<AppDataBean.AppData> mMenus = mMeMenuAdapter.getDatas();
        if (mMenus != null && mMenus.size() > 0) {
            for (int i = 0; i < mMenus.size(); i++) {
                AppDataBean.AppData appData = mMenus.get(i);
                currIds += appData.getMenuId() + ",";
            }
        }

        // Dismissed in both callbacks; on failure the screen stays open so the user can retry.
        final QMUITipDialog tipDialog = DialogUtil.showLoadingDialog(mActivity);
        StringReqeust request = new StringReqeust("http://app.example/2011/menu/save");
        request.add("menuIdList", currIds);
        execute(request, new ResponseListener<String>() {
            @Override
            public void onSucceed(int what, Result<String> result) {
                super.onSucceed(what, result);
                // The result is set before finish so the calling screen receives RESULT_OK.
                mActivity.setResult(Activity.RESULT_OK);
                tipDialog.dismiss();

                mActivity.finish();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                tipDialog.dismiss();
                new Toastor(mActivity).showToast(error);
            }
        });
    }

    /**
     * pos 0 enters edit mode and any other value leaves it. The full list is redrawn each time so
     * the nested badges appear or disappear. Returns silently if the adapters are not built.
     */
    public void edit(int pos) {
        if (mMeMenuAdapter == null) {
            return;
        }
        if (pos == 0) {
            mMeMenuAdapter.setEdit();
            mAllAppAdapter.notifyDataSetChanged();
        } else {
            mMeMenuAdapter.endEdit();
            mAllAppAdapter.notifyDataSetChanged();
        }
    }

    /**
     * In edit mode a tap does nothing, so only the badge acts. Entries are routed by display name,
     * and any name not listed falls through to the web view.
     */
    public void clickMenuItem(AppDataBean.AppData data) {
        if (mMeMenuAdapter.getEdit()) {
            return;
        }
        if ("待办".equals(data.getName())) {
            startToWebview(data);
        } else if ("待阅".equals(data.getName())) {
            startToWebview(data);
        } else if ("隐患排查".equals(data.getName())) {
            // Same business_type extra and NEW_TASK flag that InvestigateLogic uses when it opens
            // RiskListActivity.
            Intent intent = new Intent(mActivity, RiskListActivity.class);
            intent.putExtra("business_type", "investigate");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        } else if ("隐患待办".equals(data.getName())) {
            Intent intent = new Intent(mActivity, RiskGovernListActivity.class);
            mActivity.startActivity(intent);
        } else if ("查看摄像".equals(data.getName())) {
            Intent intent = new Intent(mActivity, DeviceListActivity.class);
            mActivity.startActivity(intent);
        } else {
            startToWebview(data);
        }
    }

    /**
     * The web screen gets the entry's name as "title" and its path as "url" in a Bundle.
     */
    private void startToWebview(AppDataBean.AppData data) {
        Intent intent = new Intent(mActivity, BasicWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", data.getName());
        bundle.putString("url", data.getPath());
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @Override
    public void onItemClick(AppDataBean.AppData appData, int position) {
        // Logs every tap at error level before routing.
        Log.e("--","onItemClick");
        clickMenuItem(appData);
    }

    @Override
    public boolean onItemLongClick(AppDataBean.AppData appData, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
