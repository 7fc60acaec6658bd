/*
 * Lists rows for one project, page by page. The project comes from the "project" extra. Without
 * extras the screen closes; otherwise an auto refresh starts the first load. loadData shows a
 * loading dialog and sends the common parameters, the project id, the page number and a size of
 * 15. On success it replaces or extends mDatas; on failure it steps the page back and shows the
 * error.
 */
package cn.briroza.tianjian.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicListActivity;
import cn.briroza.tianjian.logic.bean.PrjPowerList;
import cn.briroza.tianjian.logic.bean.ZcElevatorList;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.utils.DialogUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class ZcElevatorActivity extends BasicListActivity {
    /**
     * The adapter in getAdapter is built over this list, so every load writes its rows here.
     */
    private List<ZcElevatorList.ZcElevator> mDatas = new ArrayList<>();
    private PrjPowerList.PrjPower mZcProject;

    @NonNull
    @Override
    protected void createViewBinding() {
        super.createViewBinding();
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R
                .drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener
                (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewDataBinding.titleLayout.titleBar.setTitle("升降机监控");

        Bundle bundle = getIntent().getExtras();
        // A null bundle closes the screen before any refresh is started, so no load is begun here
        // without a project.
        if (bundle != null) {
            mZcProject = bundle.getParcelable("project");
            mViewDataBinding.refreshlayout.autoRefresh();
        } else {
            finish();
        }
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        mAdappter = new BaseBindingAdapter<>(this, mDatas, R.layout.item_zc_elevator);
        return mAdappter;
    }

    @Override
    protected void loadData() {
        final QMUITipDialog tipDialog = DialogUtil.showLoadingDialog(this);
        EntityRequest<ZcElevatorList> request = new EntityRequest<>("http://service.example/2011/zcElevator/paging",
                ZcElevatorList.class);
        addPublishParams(request);
        request.add("projectId", mZcProject.getCWR_PRJID());
        // The page number is sent directly as start; for example, page 3 sends start=3 with
        // size=15.
        request.add("start", mPageBean.getPageId());
        request.add("size", 15);
        request.excute(new ResponseListener<ZcElevatorList>() {
            @Override
            public void onSucceed(int what, Result<ZcElevatorList> result) {
                super.onSucceed(what, result);
                // Page 1 or less replaces the rows; later pages append to them.
                if (mPageBean.getPageId() <= 1) {
                    mDatas.clear();
                }
                mDatas.addAll(result.getResult().getList());

                // The dialog is dismissed on both the success path and the failure path, so it
                // does not stay open after a response.
                tipDialog.dismiss();
                notifyDataSetChangge();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                // The failed page is asked for again by the next load-more.
                mPageBean.setPageId(Math.max(1, mPageBean.getPageId() - 1));
                tipDialog.dismiss();
                new Toastor(ZcElevatorActivity.this).showSingletonToast(error);
                notifyDataSetChangge();
            }
        });
    }
}
