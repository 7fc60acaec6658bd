/*
 * Paged list screen that shows attendance rows for one project. createViewBinding sets up the back
 * button and title, takes the project from the launching Intent's "project" extra, adds a header
 * view, starts a refresh and adds row dividers. loadData sends the project id, the current page
 * number and a page size of 15. It then merges the returned rows into mDatas, the list the adapter
 * displays, and dismisses its loading dialog whether the request succeeds or fails. The page
 * counter in mPageBean is shared between the base class and this screen's callbacks.
 */
package cn.briroza.tianjian.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicListActivity;
import cn.briroza.tianjian.databinding.ItemZcAttendanceHeadBinding;
import cn.briroza.tianjian.logic.bean.PrjPowerList;
import cn.briroza.tianjian.logic.bean.ZcAttendanceItemList;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.utils.DialogUtil;
import cn.briroza.xframework.core.weiget.decoration.HorizontalDividerItemDecoration;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class AttendanceActivity extends BasicListActivity {
    private ItemZcAttendanceHeadBinding mHeadBinding;

    /**
     * Assigned only when the launching Intent has extras; loadData reads its id, so it must be set
     * before any load runs.
     */
    private PrjPowerList.PrjPower mZcProject;

    /**
     * Backing list shared with the adapter. The callbacks change it in place and then call
     * notifyDataSetChangge, so the adapter must keep this same instance.
     */
    private List<ZcAttendanceItemList.ZcAttendanceItem> mDatas = new ArrayList<>();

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
        mViewDataBinding.titleLayout.titleBar.setTitle("当天考勤");
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no project to query, so the screen closes instead of building
        // the header and loading.
        if (bundle != null) {
            mZcProject = bundle.getParcelable("project");
            mHeadBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_zc_attendance_head, null, false);
            mViewDataBinding.topPanel.addView(mHeadBinding.getRoot());
            // Runs after mZcProject is assigned, so any load this refresh leads to can read the
            // project id.
            mViewDataBinding.refreshlayout.autoRefresh();
            HorizontalDividerItemDecoration item = new HorizontalDividerItemDecoration.Builder(this)
                    .size(1)
                    .color(getResources().getColor(R.color.divider))
                    .showLastDivider()
                    .build();
            mViewDataBinding.recycleview.addItemDecoration(item);
        } else {
            finish();
        }
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        // Stored in the inherited mAdappter field and bound directly to mDatas, not to a copy.
        mAdappter = new BaseBindingAdapter<>(this, mDatas, R.layout.item_zc_attendance);
        return mAdappter;
    }

    @Override
    protected void loadData() {
        // The dialog is dismissed in both the success and the failure callback, so each finished
        // request closes it.
        final QMUITipDialog tipDialog = DialogUtil.showLoadingDialog(this);
        EntityRequest<ZcAttendanceItemList> request = new EntityRequest<>("http://api.example/2011/zcAttendanceItem/paging", ZcAttendanceItemList.class);
        addPublishParams(request);
        request.add("projectId", mZcProject.getCWR_PRJID());
        request.add("start", mPageBean.getPageId());
        // Fixed page size: each request asks for at most 15 rows.
        request.add("size", 15);
        request.excute(new ResponseListener<ZcAttendanceItemList>() {
            @Override
            public void onSucceed(int what, Result<ZcAttendanceItemList> result) {
                super.onSucceed(what, result);
                // A page number of 1 or lower means a fresh load, so the old rows are dropped
                // first. Later pages append, e.g. page 2's rows follow page 1's.
                if (mPageBean.getPageId() <= 1) {
                    mDatas.clear();
                }
                mDatas.addAll(result.getResult().getList());
                tipDialog.dismiss();
                notifyDataSetChangge();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                // The failed page is asked for again by the next load-more.
                mPageBean.setPageId(Math.max(1, mPageBean.getPageId() - 1));
                tipDialog.dismiss();
                // Shows the error text as a toast; rows loaded earlier stay in the list.
                new Toastor(AttendanceActivity.this).showSingletonToast(error);
                notifyDataSetChangge();
            }
        });
    }

}
