/*
 * Shows a paged list of tower crane records for one project that the launching intent passes as
 * the "project" extra. createViewBinding sets up the title bar, reads the project and starts an
 * auto refresh, or closes the screen when the intent has no extras. loadData asks for one page of
 * 15 rows for that project and writes the rows into mDatas, the same list the adapter from
 * getAdapter displays. A first page replaces the list and later pages append to it. A failed
 * request steps the page id back by one, never below 1.
 */
package cn.briroza.tianjian.ui;

import android.os.Bundle;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicListActivity;
import cn.briroza.tianjian.logic.bean.PrjPowerList;
import cn.briroza.tianjian.logic.bean.ZcTowerCraneList;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.utils.DialogUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class ZcTowerCraneActivity extends BasicListActivity {

    /**
     * Set once from the intent extras; loadData reads its CWR_PRJID on every request, so it has to
     * be set before any refresh starts.
     */
    private PrjPowerList.PrjPower mZcProject;

    @Override
    protected void createViewBinding() {
        super.createViewBinding();
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewDataBinding.titleLayout.titleBar.setTitle("塔机监控");
        Bundle bundle = getIntent().getExtras();
        // The auto refresh starts only in this branch, after the project has been read; with no
        // extras the screen closes before any load.
        if (bundle != null) {
            mZcProject = bundle.getParcelable("project");
            mViewDataBinding.refreshlayout.autoRefresh();
        } else
            finish();
    }

    /**
     * Backing list handed to the adapter in getAdapter. The callbacks in loadData change it in
     * place and then call notifyDataSetChangge, so this object must never be replaced by a new
     * list.
     */
    private List<ZcTowerCraneList.TowerCrane> mDatas = new ArrayList<>();

    @Override
    protected BaseBindingAdapter getAdapter() {
        mAdappter = new BaseBindingAdapter(this, mDatas, R.layout.item_zc_towercrane);
        return mAdappter;
    }

    @Override
    protected void loadData() {
        // The same dialog is dismissed in both callbacks, so every request closes it whether it
        // succeeds or fails.
        final QMUITipDialog tipDialog = DialogUtil.showLoadingDialog(this);
        EntityRequest<ZcTowerCraneList> request = new EntityRequest<>("http://api.example/2011/zcTowerCrane/paging", ZcTowerCraneList.class);
        addPublishParams(request);
        request.add("projectId", mZcProject.getCWR_PRJID());// 工程项目ID
        // The page id from mPageBean is sent as "start", and "size" fixes each page at 15 rows.
        request.add("start", mPageBean.getPageId());
        request.add("size", 15);
        request.excute(new ResponseListener<ZcTowerCraneList>() {

            @Override
            public void onSucceed(int what, Result<ZcTowerCraneList> result) {
                super.onSucceed(what, result);
                // A page id of 1 or lower means a fresh load, so the old rows go first. For
                // example, a refresh after page 3 shows only the new first 15 rows and does not
                // add them below the 45 already loaded.
                if (mPageBean.getPageId() <= 1)
                    mDatas.clear();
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
                new Toastor(ZcTowerCraneActivity.this).showSingletonToast(error);
                // The adapter is notified on failure too, so the list keeps showing whatever rows
                // mDatas still holds.
                notifyDataSetChangge();

            }
        });
    }
}
