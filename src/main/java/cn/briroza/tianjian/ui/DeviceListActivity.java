/*
 * Shows a paged list of projects, each holding a list of cameras, and lets the user pick one
 * camera to open in EZUIPlayerActivity. Paging runs through the inherited mPageBean. onRefresh
 * resets it to page 1 and onLoadmore moves it one page on, and both then call loadData. loadData's
 * answer either replaces mDatas (page 1 or below) or appends to it, then tells the adapter to
 * redraw. Tapping a row opens a bottom sheet of that project's cameras, and picking one passes
 * both the project and the camera to the player screen.
 */
package cn.briroza.tianjian.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicListActivity;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ItemDeviceBinding;
import cn.briroza.tianjian.logic.bean.CameraModel;
import cn.briroza.tianjian.logic.bean.ProjectDevice;
import cn.briroza.tianjian.logic.bean.ProjectDevicesList;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.weiget.TitleBar;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeviceListActivity extends BasicListActivity implements BaseItemPresenter<ProjectDevice> {
    /**
     * Backing list handed to the adapter in getAdapter. loadData changes it in place, so the
     * adapter shows new rows without being rebuilt.
     */
    private List<ProjectDevice> mDatas = new ArrayList<>();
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
        mViewDataBinding.titleLayout.titleBar.setTitle("查看摄像");
        // The extra title action opens DeviceFollowActivity, the screen for followed devices.
        mViewDataBinding.titleLayout.titleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return "我的关注";
            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public void performAction(View view) {
                startActivity(new Intent(DeviceListActivity.this,DeviceFollowActivity.class));
            }
        });
        // Starts the refresh layout's refresh as soon as the screen is built, which leads to
        // onRefresh and the first page request.
        mViewDataBinding.refreshlayout.autoRefresh();
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        mAdappter = new BaseBindingAdapter<ProjectDevice, ItemDeviceBinding>(this, mDatas, R.layout.item_device) {
            @Override
            public void onBindViewHolder(BaseBindingVH<ItemDeviceBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        // Row clicks come back to this activity, through onItemClick below.
        mAdappter.setItemPresenter(this);
        return mAdappter;
    }

    @Override
    protected void loadData() {
        // The user name is sent only when a logged-in user exists. "size" asks for 20 rows per
        // page, and "pageId" is the page chosen by onRefresh or onLoadmore.
        EntityRequest request = new EntityRequest<>("http://api.example/2011/summary/listProjectDevices", ProjectDevicesList.class);
        UserBean bean = AppData.instance().getLoginUser();
        if (bean != null && bean.hasLogin()) {
            request.add("userName", bean.getUserName());
        }

        request.add("size", 20);
        request.add("pageId", mPageBean.getPageId());
        request.excute(new ResponseListener<ProjectDevicesList>() {
            @Override
            public void onSucceed(final int what, final Result<ProjectDevicesList> result) {
                super.onSucceed(what, result);
                // A page of 1 or less means a refresh, so the old rows are dropped first. Later
                // pages are appended after the rows already shown.
                if (mPageBean.getPageId() <= 1) {
                    mDatas.clear();
                }
                // A missing result or list adds no rows, but the list is still redrawn below.
                if (result.getResult() != null && result.getResult().getList() != null) {
                    mDatas.addAll(result.getResult().getList());
                }
                notifyDataSetChangge();
            }

            @Override
            public void onFailed(final int what, String error) {
                super.onFailed(what, error);
                // The failed page is asked for again by the next load-more.
                mPageBean.setPageId(Math.max(1, mPageBean.getPageId() - 1));
                // With the page stepped back, the error is shown as a long toast. For example, a
                // failed page 3 sets the page to 2, so the next load-more asks for 3 again. A
                // failed page 1 stays at 1 because of the max.
                new Toastor(DeviceListActivity.this).showLongToast(error);
                notifyDataSetChangge();
            }
        });
    }

    /**
     * Builds one sheet row per camera, in device-list order, plus a final cancel row. Position 0
     * is the first camera, and the cancel row's position equals the camera count.
     */
    private void showCameraInfoList(final ProjectDevice projectDevice) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        for (CameraModel cameraInfo : projectDevice.getDeviceList()) {
            builder.addItem(cameraInfo.getDeviceName());
        }
        builder.addItem("取消");
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // Positions at or above the camera count belong to the cancel row, which only
                // closes the sheet.
                if (position < projectDevice.getDeviceList().size()) {
                    CameraModel camera = projectDevice.getDeviceList().get(position);
                    Intent intent = new Intent(DeviceListActivity.this, EZUIPlayerActivity.class);
                    // The project and the chosen camera are passed under the same keys that
                    // EZUIPlayerActivity reads in getArguments.
                    intent.putExtra("EZDeviceInfo", projectDevice);
                    intent.putExtra("EZCameraInfo", camera);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        }).build().show();

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh always restarts from page 1, so loadData clears the list.
        mPageBean.setPageId(1);
        loadData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more asks for the next page. If that request fails, onFailed in loadData steps the
        // page back.
        mPageBean.setPageId(mPageBean.getPageId() + 1);
        loadData();
    }

    @Override
    public void onItemClick(final ProjectDevice ezDeviceInfo, int position) {
        showCameraInfoList(ezDeviceInfo);
    }

    @Override
    public boolean onItemLongClick(ProjectDevice ezDeviceInfo, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }


}
