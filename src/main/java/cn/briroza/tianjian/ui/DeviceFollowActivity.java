/*
 * List screen of followed devices, read from local preferences rather than the network. loadData
 * runs on a two-thread pool: there getFollowDevices reads the stored JSON under
 * "followProjectDevices" and parses it with Gson, then posts back to the UI thread to replace
 * mDatas and redraw. Tapping a row opens a bottom sheet listing that device's cameras. Choosing a
 * camera starts the player screen with request code 10001, and a RESULT_OK return triggers a new
 * refresh. Load-more is turned off, and the pool is shut down in onDestroy.
 */
package cn.briroza.tianjian.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicListActivity;
import cn.briroza.tianjian.databinding.ItemDeviceBinding;
import cn.briroza.tianjian.logic.bean.CameraModel;
import cn.briroza.tianjian.logic.bean.ProjectDevice;
import cn.briroza.tianjian.utils.PreferenceUtils;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;
import cn.briroza.xframework.core.common.utils.HandlerUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeviceFollowActivity extends BasicListActivity implements BaseItemPresenter<ProjectDevice> {

    private List<ProjectDevice> mDatas = new ArrayList<>();

    /**
     * Two background threads keep the preference read and the JSON parse off the UI thread. They
     * end with the screen.
     */
    final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(2);

    @Override
    @NonNull
    protected void createViewBinding() {
        super.createViewBinding();
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewDataBinding.titleLayout.titleBar.setTitle("我的关注");
        mViewDataBinding.refreshlayout.autoRefresh();
        // Each load reads the whole stored list at once, so there is never a further page to
        // fetch.
        mViewDataBinding.refreshlayout.setEnableLoadmore(false);
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        // Bound directly to mDatas. The activity registers itself as the item presenter, so taps
        // on rows reach onItemClick.
        mAdappter = new BaseBindingAdapter<ProjectDevice, ItemDeviceBinding>(this, mDatas, R.layout.item_device) {
            @Override
            public void onBindViewHolder(BaseBindingVH<ItemDeviceBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        mAdappter.setItemPresenter(this);
        return mAdappter;
    }

    @Override
    protected void loadData() {
        fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    // Runs on a pool thread. Only the finished list crosses to the UI thread, so
                    // mDatas is changed only there.
                    final List<ProjectDevice> devices = getFollowDevices();

                    HandlerUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mPageBean.getPageId() <= 0) {

                            }
                            // Replaces the rows instead of appending them: each load returns the
                            // full stored list, so keeping the old rows would duplicate them.
                            mDatas.clear();
                            if (devices != null) {
                                mDatas.addAll(devices);
                            }
                            notifyDataSetChangge();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure the list is still redrawn on the UI thread, keeping whatever
                    // rows it already held.
                    HandlerUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChangge();
                        }
                    });
                }
            }
        });
    }

    private List<ProjectDevice> getFollowDevices() {
        // A missing key gives an empty string, and Gson returns null for empty input. That case
        // and any parse error both end in the empty-list fallback below.
        String string = PreferenceUtils.getString("followProjectDevices", "", this);
        Gson gson = new Gson();
        List<ProjectDevice> maps = null;
        try {
            maps = gson.fromJson(string, new TypeToken<List<ProjectDevice>>() {
            }.getType());
        } catch (Exception e) {

        }
        // Guarantees a non-null result, e.g. a stored value of "[" fails to parse and yields an
        // empty list.
        if (maps == null) {
            maps = new ArrayList<>();
        }
        return maps;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh sets the counter back to 0. The rows loadData shows do not depend on the page
        // number; every load reloads everything.
        mPageBean.setPageId(0);
        loadData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Only advances the counter. Because each load replaces the whole list, a load-more would
        // show the same rows again.
        mPageBean.setPageId(mPageBean.getPageId() + 1);
        loadData();
    }

    private void showCameraInfoList(final ProjectDevice ezDeviceInfo) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        // Adds one sheet entry per camera in list order and then a cancel entry. Positions 0 to
        // n-1 map to cameras and position n is cancel.
        for (CameraModel cameraInfo : ezDeviceInfo.getDeviceList()) {
            builder.addItem(cameraInfo.getDeviceName());
        }
        builder.addItem("取消");
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // Positions at or beyond the camera count are the cancel entry and only close the
                // sheet, e.g. with 2 cameras, position 2 cancels.
                if (position < ezDeviceInfo.getDeviceList().size()) {
                    CameraModel camera = ezDeviceInfo.getDeviceList().get(position);
                    Intent intent = new Intent(DeviceFollowActivity.this, EZUIPlayerActivity.class);
                    // Sends both the device and the chosen camera, so ProjectDevice and
                    // CameraModel must be types an Intent extra can hold.
                    intent.putExtra("EZDeviceInfo", ezDeviceInfo);
                    intent.putExtra("EZCameraInfo", camera);
                    startActivityForResult(intent, 10001);
                }
                dialog.dismiss();
            }
        })
                .build()
                .show();
    }

    @Override
    public void onItemClick(ProjectDevice item, int position) {
        showCameraInfoList(item);
    }

    @Override
    public boolean onItemLongClick(ProjectDevice item, int position) {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the player request reloads the stored list, so the screen
        // shows the follows currently saved.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            mViewDataBinding.refreshlayout.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pool from accepting new tasks. A load that is already running may still post
        // its UI update after this.
        fixedThreadPool.shutdown();
    }
}
