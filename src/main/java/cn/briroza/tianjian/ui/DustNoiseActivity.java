/*
 * Lists dust and noise readings for one project passed in the launching intent, fifteen per page.
 * createViewBinding reads the project from the "project" extra and starts a refresh, or closes the
 * screen when the intent has no extras. Each loadData call shows a loading dialog and sends the
 * project id and page. On success it replaces or extends mDatas; on failure it steps the page back
 * and shows the error. Both paths close the dialog and redraw the list.
 */
package cn.briroza.tianjian.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicListActivity;
import cn.briroza.tianjian.databinding.ItemZcDustNoiseBinding;
import cn.briroza.tianjian.logic.bean.PrjPowerList;
import cn.briroza.tianjian.logic.bean.ZcDsNoiseList;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.utils.DialogUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class DustNoiseActivity extends BasicListActivity {

    /**
     * Project whose CWR_PRJID is sent with every request. It is set only when the intent carries
     * extras.
     */
    private PrjPowerList.PrjPower mZcProject;
    private List<ZcDsNoiseList.ZcDsNoise> mDatas=new ArrayList<>();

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
        mViewDataBinding.titleLayout.titleBar.setTitle("绿色施工");

         Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            mZcProject=bundle.getParcelable("project");
            // The refresh starts only after mZcProject is set, because loadData reads its id.
            mViewDataBinding.refreshlayout.autoRefresh();
        }else{
            finish();
        }
    }

    @Override
    protected BaseBindingAdapter getAdapter() {
        // Rows bind straight from mDatas. Unlike DeviceListActivity, no item presenter is attached
        // here.
        mAdappter=new BaseBindingAdapter<ZcDsNoiseList.ZcDsNoise, ItemZcDustNoiseBinding>(DustNoiseActivity.this,mDatas,R.layout.item_zc_dust_noise);
        return mAdappter;
    }

    @Override
    protected void loadData() {
        final QMUITipDialog tipDialog = DialogUtil.showLoadingDialog(this);
        EntityRequest request = new EntityRequest<>("http://api.example/2011/zcDustNoise/paging", ZcDsNoiseList.class);
        // The shared parameters from addPublishParams go in before the project-specific ones.
        addPublishParams(request);
        request.add("projectId", mZcProject.getCWR_PRJID());
        // The page number is sent as "start", with 15 rows asked for per page.
        request.add("start", mPageBean.getPageId());
        request.add("size", 15);
        request.excute(new ResponseListener<ZcDsNoiseList>() {
            @Override
            public void onSucceed(int what, Result<ZcDsNoiseList> result) {
                super.onSucceed(what, result);
                // Page 1 or lower replaces the list; later pages are appended to it.
                if (mPageBean.getPageId() <= 1) {
                    mDatas.clear();
                }
                mDatas.addAll(result.getResult().getList());
                // The dialog is closed on both the success and failure paths before the redraw.
                tipDialog.dismiss();
                notifyDataSetChangge();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                // The failed page is asked for again by the next load-more.
                mPageBean.setPageId(Math.max(1, mPageBean.getPageId() - 1));
                // After the step back (for example from page 2 to 1), the dialog closes and the
                // error appears as a single toast.
                tipDialog.dismiss();
                new Toastor(DustNoiseActivity.this).showSingletonToast(error);
                notifyDataSetChangge();
            }
        });
    }
}
