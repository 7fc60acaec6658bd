/*
 * Shows the detail screen of one project, read as the "project" parcelable from the activity's
 * extras, and finishes the activity at once when there are no extras. The constructor sets up the
 * title bar and the header binding, then fires two requests for the project's id: the home summary
 * and the base info. Each result is stored and pushed into its own variable of the header binding.
 * Clicking a header item opens a sub-screen that receives the same project and its id.
 */
package cn.briroza.tianjian.logic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicLogic;
import cn.briroza.tianjian.databinding.ActivityProjectDetailBinding;
import cn.briroza.tianjian.databinding.ItemProjectDetailHeadBinding;
import cn.briroza.tianjian.logic.bean.Contract;
import cn.briroza.tianjian.logic.bean.PrjPowerList;
import cn.briroza.tianjian.logic.bean.ProjectBaseInfo;
import cn.briroza.tianjian.logic.bean.ZcProjectHome;
import cn.briroza.tianjian.ui.AttendanceActivity;
import cn.briroza.tianjian.ui.DustNoiseActivity;
import cn.briroza.tianjian.ui.ProjectCostListActivity;
import cn.briroza.tianjian.ui.ProjectNodeInfoListActivity;
import cn.briroza.tianjian.ui.ProjectOutputValueListActivity;
import cn.briroza.tianjian.ui.ProjectOverviewActivity;
import cn.briroza.tianjian.ui.ProjectPersonListActivity;
import cn.briroza.tianjian.ui.ZcElevatorActivity;
import cn.briroza.tianjian.ui.ZcTowerCraneActivity;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingAdapter;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.utils.DialogUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailLogic extends BasicLogic<ActivityProjectDetailBinding> implements View.OnClickListener {


    private BaseBindingAdapter mAdapter;
    /**
     * Home summary from the latest successful home request; null until that response arrives.
     */
    private ZcProjectHome mZcProjectHome;
    private List<Contract> mContracts = new ArrayList<>();


    /**
     * The project passed in by the caller. Its id is sent with both requests and forwarded to
     * every sub-screen, and its name is the title.
     */
    private PrjPowerList.PrjPower mZcProject;
    /**
     * Base info from the latest successful base-info request; null until then.
     */
    private ProjectBaseInfo mProjectBaseInfo;
    private ItemProjectDetailHeadBinding mItemProjectDetailHeadBinding;

    public ProjectDetailLogic(Activity activity, ActivityProjectDetailBinding viewDataBinding) {
        super(activity, viewDataBinding);
        // Extras are null when the activity was started without any, and then the screen closes in
        // the else branch.
        Bundle bundle = activity.getIntent().getExtras();

        if (bundle != null) {
            mZcProject = bundle.getParcelable("project");
            mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
            mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.finish();
                }
            });
            mViewDataBinding.titleLayout.titleBar.setTitle(mZcProject.getCWR_PRJ_NAME());

            mItemProjectDetailHeadBinding = mViewDataBinding.itemProjectDetailHead;
            // Header item clicks go to mItemOnClickListener, not to this class's own onClick.
            mItemProjectDetailHeadBinding.setClickListener(mItemOnClickListener);
            // The binding and the click listener must be set before this call, because the
            // response handlers write into the header binding.
            requestProjectHome();
        } else {
            mActivity.finish();
        }
    }

    /**
     * Only this request shows the loading dialog. The base-info request starts right after it
     * without waiting, so the two responses can arrive in either order; each one only sets its own
     * binding variable.
     */
    private void requestProjectHome() {
        final QMUITipDialog tipDialog = DialogUtil.showLoadingDialog(mActivity);
        EntityRequest<ZcProjectHome> reqeust = new EntityRequest<>("http://api.example/2011/zcProjectHome/get", ZcProjectHome.class);
        reqeust.add("projectId", mZcProject.getCWR_PRJID());

        execute(reqeust, new ResponseListener<ZcProjectHome>() {
            @Override
            public void onSucceed(int what, Result<ZcProjectHome> response) {
                super.onSucceed(what, response);
                tipDialog.dismiss();
                mZcProjectHome = response.getResult();
                mItemProjectDetailHeadBinding.setZcProjectHome(mZcProjectHome);
            }

            @Override
            public void onFailed(int what, String errorString) {
                super.onFailed(what, errorString);

                // The dialog is dismissed on both paths, so it cannot stay on screen after a
                // response.
                tipDialog.dismiss();
                new Toastor(mActivity).showSingletonToast(errorString);
                // Without the home summary the screen has nothing to show, so a failure reports
                // the error text and closes it.
                mActivity.finish();
            }
        });


        requestBaseInfo();

    }

    private void requestBaseInfo() {
        EntityRequest<ProjectBaseInfo> reqeust = new EntityRequest<>("http://api.example/2011/projectProgress/getProjectBaseInfo", ProjectBaseInfo.class);
        reqeust.add("projectId", mZcProject.getCWR_PRJID());

        execute(reqeust, new ResponseListener<ProjectBaseInfo>() {
            @Override
            public void onSucceed(int what, Result<ProjectBaseInfo> response) {
                super.onSucceed(what, response);
                mProjectBaseInfo = response.getResult();
                // A guard so the result is stored even when no header binding is set.
                if (mItemProjectDetailHeadBinding != null) {
                    mItemProjectDetailHeadBinding.setProjectBaseInfo(mProjectBaseInfo);
                }
            }

            @Override
            public void onFailed(int what, String errorString) {
                // A failure here adds nothing beyond the base handler, so the header simply stays
                // without base info.
                super.onFailed(what, errorString);
            }
        });

    }

    /**
     * Maps the clicked header view's id to a target activity.
     */
    private View.OnClickListener mItemOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = null;
            Bundle bundle = new Bundle();
            // The bundle is built before the switch, so every target gets the same project
            // parcelable.
            bundle.putParcelable("project", mZcProject);
            switch (view.getId()) {
                case R.id.item_totalCompletion:
                    intent = new Intent(mActivity, ProjectOutputValueListActivity.class);
                    break;
                case R.id.item_totalCost:
                    intent = new Intent(mActivity, ProjectCostListActivity.class);
                    break;
                case R.id.item_project_preson:
                    intent = new Intent(mActivity, ProjectPersonListActivity.class);
                    break;
                case R.id.item_projectAmt:
                    intent = new Intent(mActivity, ProjectOverviewActivity.class);
                    break;
                case R.id.item_attendance:
                    intent = new Intent(mActivity, AttendanceActivity.class);
                    break;
                case R.id.item_shengjiangji:
                    intent = new Intent(mActivity, ZcElevatorActivity.class);

                    break;
                case R.id.item_taji:
                    intent = new Intent(mActivity, ZcTowerCraneActivity.class);
                    break;
                case R.id.item_greenbuild:
                    intent = new Intent(mActivity, DustNoiseActivity.class);

                    break;
                case R.id.item_node_info:
                    intent = new Intent(mActivity, ProjectNodeInfoListActivity.class);

                        // Only the node list also gets an empty "period" and the project name as
                        // separate extras.
                        intent.putExtra("period", "");
                        intent.putExtra("projectName", mZcProject.getCWR_PRJ_NAME());
                    break;
            }

            // Ids not listed in the switch leave intent null, so the click does nothing.
            if (intent != null) {
                intent.putExtras(bundle);
                // Each target also gets the project id as a plain extra, next to the parcelable.
                intent.putExtra("projectId", mZcProject.getCWR_PRJID());
                mActivity.startActivity(intent);
            }

        }
    };

    /**
     * Empty; header clicks are handled by mItemOnClickListener.
     */
    @Override
    public void onClick(View v) {

    }
}
