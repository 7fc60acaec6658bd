/*
 * Screen for entering a new risk check record on the shared risk-detail layout, with the form
 * handled by a RiskAddLogic built when the view binding is created. Picker screens send their
 * choice back through onActivityResult, which writes the chosen name into the matching form field.
 * Where the record needs more than the name, it also passes the bean or id on to the logic. Photos
 * taken through the TakePhotoActivity base go to the logic's solution image list.
 */
package cn.briroza.tianjian.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.TakePhotoActivity;
import cn.briroza.tianjian.databinding.ActivityRiskDetailBinding;
import cn.briroza.tianjian.logic.RiskAddLogic;
import cn.briroza.tianjian.logic.RiskDetailLogic;
import cn.briroza.tianjian.logic.bean.BasicSelectItem;
import cn.briroza.tianjian.logic.bean.PersonNameList;
import cn.briroza.tianjian.logic.bean.RiskProjectBean;

import org.devio.takephoto.model.TResult;

public class RiskAddActivity extends TakePhotoActivity<ActivityRiskDetailBinding> {

    /**
     * Stays null until createViewBinding runs; takeSuccess and onActivityResult both use it.
     */
    private RiskAddLogic mLogic;

    /**
     * The last project chosen in the project picker; null until that picker returns RESULT_OK.
     */
    private RiskProjectBean mRiskProjectBean;

    @Override
    @NonNull
    protected void createViewBinding() {
        // The logic must exist before initData is called at the end of this method, and it gets
        // the same binding so it can fill these views.
        mLogic = new RiskAddLogic(this, mViewDataBinding);
        mViewDataBinding.titleLayout.titleBar.setTitle("新增隐患排查");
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
        // Only the image list of the result is passed to the logic's updateSolutionAdapter.
        mLogic.updateSolutionAdapter(result.getImages());
    }

    /**
     * A failed or cancelled photo pick leaves the form and the image list unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored. On RESULT_OK, each case expects data to carry an
        // "extra_select" parcelable of the type it casts to, so a missing extra throws when its
        // name is read.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RiskDetailLogic.REQUEST_SELECT_PROJECT:
                    // The project bean is kept in a field and also passed to the logic, not only
                    // shown by name.
                    mRiskProjectBean = data.getParcelableExtra("extra_select");
                    mViewDataBinding.etProjectName.setText(mRiskProjectBean.getSelectName());

                    mLogic.setRiskProject(mRiskProjectBean);

                    break;
                case RiskDetailLogic.REQUEST_SELECT_CHECK_PEOPLE:
                    PersonNameList.ListBean listBean = data.getParcelableExtra("extra_select");
                    mViewDataBinding.etCheckUsername.setText(listBean.getSelectName());
                    break;
                case RiskDetailLogic.REQUEST_SELECT_CATEGORY:
                    BasicSelectItem category = data.getParcelableExtra("extra_select");
                    mViewDataBinding.etCheckDategory.setText(category.getSelectName());
                    break;
                case RiskDetailLogic.REQUEST_SELECT_DS_TYPE:
                    BasicSelectItem type = data.getParcelableExtra("extra_select");
                    // The type and description fields belong to the logic's opinionBinding, not to
                    // this activity's binding.
                    mLogic.opinionBinding.etDsType.setText(type.getSelectName());
                    break;

                case RiskDetailLogic.REQUEST_SELECT_DS_PROJECT:
                    BasicSelectItem project = data.getParcelableExtra("extra_select");
                    mViewDataBinding.etPorject.setText(project.getSelectName());
                    break;

                case RiskDetailLogic.REQUEST_SELECT_DS_DESCRIBE:
                    BasicSelectItem describe = data.getParcelableExtra("extra_select");
                    mLogic.opinionBinding.etDsDescribe.setText(describe.getSelectName());
                    break;

                case RiskDetailLogic.REQUEST_SELECT_RECT_PEOPLE:
                    PersonNameList.ListBean userBean = data.getParcelableExtra("extra_select");
                    mViewDataBinding.etRectUsername.setText(userBean.getSelectName());
                    // The rectifier's user id goes to the logic as well as the visible name.
                    mLogic.setRectificationUserId(userBean.userId);
                    break;
                case RiskDetailLogic.REQUEST_SELECT_DSLEVEL:
                    BasicSelectItem level = data.getParcelableExtra("extra_select");
                    mViewDataBinding.etDsLevel.setText(level.getSelectName());
                    break;

            }
        }
    }


}
