/*
 * Screen that shows or edits one risk record on the same layout as the add screen, driven by
 * RiskDetailLogic. The opt_state values defined here are the ones the list screens put in the
 * intent when they open this screen or the add screen. Picked photos go to the logic's
 * selected-image list, and two picker results are written back into form fields.
 */
package cn.briroza.tianjian.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.TakePhotoActivity;
import cn.briroza.tianjian.databinding.ActivityRiskDetailBinding;
import cn.briroza.tianjian.logic.RiskDetailLogic;
import cn.briroza.tianjian.logic.bean.BasicSelectItem;

import org.devio.takephoto.model.TResult;

public class RiskDetailActivity extends TakePhotoActivity<ActivityRiskDetailBinding> {
    private static final String TAG = RiskDetailActivity.class.getSimpleName();

    private RiskDetailLogic mLogic;

    /**
     * Values for the "opt_state" extra: RiskListActivity sends OPT_ADD to RiskAddActivity, and
     * RiskGovernListActivity sends OPT_ECHO here.
     */
    public static final String OPT_ADD = "add";
    public static final String OPT_ECHO = "echo";
    public static final String OPT_EDIT = "edit";

    public static final int REQUEST_EXIS_IMAGE = 1;
    public static final int REQUEST_SOLUTION_IMAGE = 2;
    private static final int REQUEST_REVIEW_RESULT = 3;

    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

    @Override
    @NonNull
    protected void createViewBinding() {
        // The logic is built before initData is called at the end of this method; unlike the add
        // screen, no title is set here.
        mLogic = new RiskDetailLogic(this, mViewDataBinding);

        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mLogic.initData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_risk_detail;
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Images go to updateSelectImage, a different logic method from the add screen's
        // updateSolutionAdapter.
        mLogic.updateSelectImage(result.getImages());
    }


    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read. Both cases cast "extra_select" to BasicSelectItem, and
        // the check-people choice is written into the logic's opinionBinding.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RiskDetailLogic.REQUEST_SELECT_CATEGORY:
                    mViewDataBinding.etCheckDategory.setText(((BasicSelectItem) data.getParcelableExtra("extra_select")).getSelectName());
                    break;
                case RiskDetailLogic.REQUEST_SELECT_CHECK_PEOPLE:
                    mLogic.opinionBinding.etNextName.setText(((BasicSelectItem) data.getParcelableExtra("extra_select")).getSelectName());
                    break;
            }
        }
    }

}
