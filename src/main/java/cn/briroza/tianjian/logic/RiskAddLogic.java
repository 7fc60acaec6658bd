/*
 * Drives the form for creating a new hazard record. initData fills defaults from the logged-in
 * user, the current date and two server lookups, wires the non-focusable fields to selection
 * screens opened for a result, and seeds the picture grid with any screenshots from the launching
 * intent. The shared state is the fields inherited from RiskDetailLogic: mBasicData, mRiskProject,
 * mTroubleshootingId, the bindings and the request codes. saveRisk posts the assembled record and
 * keeps the returned id in mTroubleshootingId, which the send button later passes to commitRisk.
 * commitRisk submits the record, then uploads the images and closes the activity.
 */
package cn.briroza.tianjian.logic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ActivityRiskDetailBinding;
import cn.briroza.tianjian.logic.adapter.PickImgAdapter;
import cn.briroza.tianjian.logic.bean.ProjectNameBean;
import cn.briroza.tianjian.logic.bean.RiskBean;
import cn.briroza.tianjian.logic.bean.RiskProjectBean;
import cn.briroza.tianjian.logic.bean.RiskStateBean;
import cn.briroza.tianjian.logic.bean.UploadResultBean;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.tianjian.ui.SelectCatetoryActivity;
import cn.briroza.tianjian.ui.SelectDsDescribeActivity;
import cn.briroza.tianjian.ui.SelectDsLevelActivity;
import cn.briroza.tianjian.ui.SelectDsProjectActivity;
import cn.briroza.tianjian.ui.SelectDsTypeActivity;
import cn.briroza.tianjian.ui.SelectPeopleActivity;
import cn.briroza.tianjian.ui.SelectProjectActivity;
import cn.briroza.tianjian.utils.DateUtil;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ListRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.http.StringReqeust;
import cn.briroza.xframework.core.common.utils.DialogUtil;
import cn.briroza.xframework.core.common.utils.DisplayUtil;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.devio.takephoto.model.TImage;

/**
 * Also serves as the click listener for the picker fields and buttons registered in echoNativeData
 * and initBusinessListener. The two setters at the end let a caller store selections made on the
 * launched screens.
 */
public class RiskAddLogic extends RiskDetailLogic implements View.OnClickListener {

    /**
     * Hazard categories returned by loadRiskStateData; only the first entry is used, and it is
     * kept in mBasicRiskState.
     */
    private ArrayList<RiskStateBean> mBasicRiskStateList;
    private RiskStateBean mBasicRiskState;
    /**
     * Image paths from the intent's "screenshots" extra; null when the extra is absent, in which
     * case initAdapter does not seed the grid.
     */
    private ArrayList<String> mScreenshots;

    public RiskAddLogic(Activity activity, ActivityRiskDetailBinding viewDataBinding) {
        super(activity, viewDataBinding);
    }

    @Override
    public void initData() {
        // Runs first so that initAdapter, called later in this method, can already see
        // mScreenshots.
        getArguments();
        // Both loads are asynchronous, so their results reach the form only after the synchronous
        // setup below has finished.
        loadBasicData();
        loadRiskStateData();
        echoNativeData();
        initBusinessListener();
        initAdapter();
        // A new record shows only the hazard part of the opinion layout; the rectification,
        // reviewer and governance sections stay hidden.
        opinionBinding.vRectifyContent.setVisibility(View.GONE);
        opinionBinding.vReviewerContent.setVisibility(View.GONE);
        mViewDataBinding.llGovern.setVisibility(View.GONE);

        // Adds the opinion layout to the detail screen, so its fields (hazard type, description,
        // solution pictures) sit inside the same form.
        mViewDataBinding.topAddOpinion.addView(opinionBinding.getRoot());

        // setCompoundDrawables draws nothing without bounds, so the arrow is sized to its minimum
        // width and height and the one drawable is shared by every picker field. The padding is
        // 8dp converted to pixels for the screen density.
        Drawable drawable = mActivity.getResources().getDrawable(R.drawable.setting_view_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        int panding = DisplayUtil.dp2px(mActivity, 8);

        mViewDataBinding.etProjectName.setCompoundDrawables(null, null, drawable, null);
        mViewDataBinding.etProjectName.setCompoundDrawablePadding(panding);

        mViewDataBinding.etCheckDategory.setCompoundDrawables(null, null, drawable, null);
        mViewDataBinding.etCheckDategory.setCompoundDrawablePadding(panding);

        opinionBinding.etDsType.setCompoundDrawables(null, null, drawable,
                null);
        opinionBinding.etDsType.setCompoundDrawablePadding(panding);

        mViewDataBinding.etRectUsername.setCompoundDrawables(null, null, drawable, null);
        mViewDataBinding.etRectUsername.setCompoundDrawablePadding(panding);

        mViewDataBinding.etDsLevel.setCompoundDrawables(null, null, drawable,
                null);
        mViewDataBinding.etDsLevel.setCompoundDrawablePadding(panding);

        mViewDataBinding.etCheckDate.setCompoundDrawables(null, null, drawable,
                null);
        mViewDataBinding.etCheckDate.setCompoundDrawablePadding(panding);

        mViewDataBinding.etPlanCompleteDate.setCompoundDrawables(null, null,
                drawable, null);
        mViewDataBinding.etPlanCompleteDate.setCompoundDrawablePadding(panding);

        // One second after setup, this writes the checker name and status again and disables both
        // fields, after the synchronous setData calls. executePendingBindings pushes pending
        // data-binding changes to the views at once instead of waiting for the next frame.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.etCheckUsername.setText(AppData.instance().getLoginUser().getUserName());
                mViewDataBinding.etCheckUsername.setEnabled(false);
                mViewDataBinding.etRectificationStatus.setText("发起整改");
                mViewDataBinding.etRectificationStatus.setEnabled(false);
                mViewDataBinding.executePendingBindings();
            }
        }, 1000);


        // Each required label gets a red asterisk by appending an HTML font tag, which
        // Html.fromHtml renders as styled text.
        String xin = "<font color=#ff0000>*</font>：";
        opinionBinding.tvDsType.setText(Html.fromHtml("隐患类型" + xin));
        opinionBinding.tvDsDescribe.setText(Html.fromHtml("隐患描述" + xin));
        mViewDataBinding.tvProjectName.setText(Html.fromHtml("项目名称" + xin));
        mViewDataBinding.tvCheckUsername.setText(Html.fromHtml("检查人员" + xin));
        mViewDataBinding.tvCheckDategory.setText(Html.fromHtml("检查类别" + xin));
        mViewDataBinding.tvCheckDate.setText(Html.fromHtml("发现时间" + xin));
        mViewDataBinding.tvRectUsername.setText(Html.fromHtml("整改负责人" + xin));
        mViewDataBinding.tvPlanCompleteDate.setText(Html.fromHtml("整改时限" + xin));
        mViewDataBinding.tvDsLevel.setText(Html.fromHtml("隐患或风险级别" + xin));
        // The rectification owner defaults to the logged-in user; picking from
        // SelectPeopleActivity can replace it.
        mViewDataBinding.etRectUsername.setText(AppData.instance().getLoginUser().getUserName());

    }

    private void getArguments() {
        Intent intent = mActivity.getIntent();
        mScreenshots = intent.getStringArrayListExtra("screenshots");
    }

    private void initAdapter() {
        // Edit mode lets the user add pictures. The add tile stores REQUEST_SOLUTION_IMAGE in
        // mRequestCode before opening the picker, so the pending request can be identified when
        // the picker returns.
        mSolutionAdapter = new PickImgAdapter(mActivity);
        mSolutionAdapter.setStatus(PickImgAdapter.Status.EDIT);
        opinionBinding.ngSolution.setAdapter(mSolutionAdapter);

        mSolutionAdapter.setOnClickListener(new PickImgAdapter.OnClickListener() {
            @Override
            public void onAddPicture() {
                mRequestCode = REQUEST_SOLUTION_IMAGE;
                startSelectPicActivity();
            }
        });
        if (mScreenshots != null) {
            mSolutionAdapter.updateData(mScreenshots);
        }
    }

    /**
     * Appends the compressed paths of the new images after the grid's current entries instead of
     * replacing them. For example, 2 existing paths plus 3 picked images gives 5 entries, old ones
     * first. An empty list reloads the same entries.
     */
    public void updateSolutionAdapter(ArrayList<TImage> images) {
        ArrayList<String> imgs = new ArrayList<>();
        imgs.addAll(mSolutionAdapter.getData());
        for (TImage image : images) {
            imgs.add(image.getCompressPath());
        }

        mSolutionAdapter.updateData(imgs);
    }


    /**
     * 加载基本的表单数据
     */
    private void loadBasicData() {
        // The plain, level and overdue investigate types prefill the project from the server.
        // Rectification loads the existing record identified by mId. Any other type loads nothing.
        if ("investigate".equals(mBusinessType) || mBusinessType.equals("investigate_level") || mBusinessType.equals("investigate_overdue")) {
            loadBasicInvestigateData();
        } else if ("rectification".equals(mBusinessType)) {
            loadInvestigateData(mId);
        }
    }

    /**
     * Fetches the hazard category list. The first entry fills the category field, and its first
     * type preselects the hazard type.
     */
    private void loadRiskStateData() {
        ListRequest request = new ListRequest<RiskStateBean>("http://api.example/2011/investigate/getDanagerStockList", RiskStateBean.class);
        execute(request, new ResponseListener<ArrayList<RiskStateBean>>() {
            @Override
            public void onSucceed(int what, Result<ArrayList<RiskStateBean>> result) {
                super.onSucceed(what, result);

                mBasicRiskStateList = result.getResult();
                if (mBasicRiskStateList != null && mBasicRiskStateList.size() > 0) {
                    mBasicRiskState = mBasicRiskStateList.get(0);
                    mViewDataBinding.etDsDategory.setText(mBasicRiskState.category);
                    if (mBasicRiskState.typeList != null && mBasicRiskState.typeList.size() > 0) {
                        opinionBinding.etDsType.setText(mBasicRiskState.typeList.get(0));
                    }
                } else {
                    // A null or empty list falls back to a fixed category label and leaves
                    // mBasicRiskState null. The hazard-type picker in onClick then stays closed.
                    mViewDataBinding.etDsDategory.setText("安全隐患");
                }

            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
            }
        });
    }

    /**
     * 回显本地数据
     */
    private void echoNativeData() {
        // Fills the defaults that need no network: the current user as checker, today's date
        // formatted with DateUtil.Y_M_D, and the fixed initial status.
        mViewDataBinding.etCheckUsername.setText(AppData.instance().getLoginUser().getUserName());
        mViewDataBinding.etCheckDate.setText(DateUtil.Y_M_D.format(new Date()));
        mViewDataBinding.etRectificationStatus.setText("发起整改");
        // Sets this object as the binding's click listener variable, and onClick dispatches on
        // view id from there.
        mViewDataBinding.setClickListener(this);
    }

    /**
     * 初始化表单各项的监听器
     */
    private void initBusinessListener() {
        // Each picker field is made non-focusable, so a tap goes to onClick and opens a chooser
        // instead of the keyboard.
        opinionBinding.btnDsDescribeSelete.setVisibility(View.VISIBLE);
        opinionBinding.btnDsDescribeSelete.setOnClickListener(this);
        mViewDataBinding.etProjectName.setOnClickListener(this);
        mViewDataBinding.etProjectName.setFocusable(false);
        opinionBinding.etDsType.setOnClickListener(this);
        opinionBinding.etDsType.setFocusable(false);
        mViewDataBinding.etDsLevel.setOnClickListener(this);
        mViewDataBinding.etDsLevel.setFocusable(false);
        mViewDataBinding.etCheckDategory.setOnClickListener(this);
        mViewDataBinding.etCheckDategory.setFocusable(false);
        mViewDataBinding.etCheckDate.setOnClickListener(this);
        mViewDataBinding.etCheckDate.setFocusable(false);
        mViewDataBinding.etPlanCompleteDate.setOnClickListener(this);
        mViewDataBinding.etPlanCompleteDate.setFocusable(false);
        mViewDataBinding.etPorject.setOnClickListener(this);
        mViewDataBinding.etPorject.setFocusable(false);
        mViewDataBinding.etRectUsername.setOnClickListener(this);
        mViewDataBinding.etRectUsername.setFocusable(false);
        mViewDataBinding.etCheckUsername.setOnClickListener(this);
        mViewDataBinding.etCheckUsername.setFocusable(false);
    }

    /**
     * 检查隐患：加载隐患表单
     */
    private void loadBasicInvestigateData() {

        // The project returned here becomes a fresh RiskBean bound to the form and also
        // mRiskProject. This lets the people pickers, which refuse to open without mRiskProject,
        // work before the user picks a project.
        EntityRequest request = new EntityRequest<ProjectNameBean>("http://api.example/2011/investigate/getTroubleshootingLastProject", ProjectNameBean.class);
        execute(request, new ResponseListener<ProjectNameBean>() {
            @Override
            public void onSucceed(int what, Result<ProjectNameBean> result) {
                super.onSucceed(what, result);
                RiskBean riskBean = new RiskBean();
                riskBean.projectId = result.getResult().projectId;
                riskBean.projectName = result.getResult().projectName;
                mRiskProject = new RiskProjectBean();
                mRiskProject.id = riskBean.projectId;
                mRiskProject.projectName = riskBean.projectName;

                // Replaces mBasicData entirely, so anything stored in it before this response
                // arrives is discarded.
                mBasicData = riskBean;

                mViewDataBinding.setData(mBasicData);
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
            }
        });
    }

    /**
     * 保存检查隐患
     */
    public void saveRisk() {
        // Only an empty or whitespace-only project name stops the save. Otherwise buildCommonData
        // runs and the status flag and id are then set on mBasicData.
        if (TextUtils.isEmpty(mViewDataBinding.etProjectName.getText().toString().trim())) {
            Toast.makeText(mActivity, "项目名称不能为空!", Toast.LENGTH_SHORT).show();
            return;
        } else {
            buildCommonData();
            mBasicData.statusFlag = 1;
            // The id is the current time in milliseconds as text, for example a 13-digit count.
            // commitRisk assigns a fresh one the same way.
            mBasicData.id = String.valueOf(new Date().getTime());

        }
        String investigateJsonStr = JSON.toJSONString(mBasicData);
        if (!TextUtils.isEmpty(investigateJsonStr)) {
            // The loading dialog is dismissed on both success and failure; a failure also shows
            // the server's error text.
            final QMUITipDialog tipDialog = DialogUtil.showLoadingDialog(mActivity);
            final StringReqeust request = new StringReqeust("http://api.example/2011/investigate/save");
            request.add("investigateJsonStr", investigateJsonStr);
            execute(request, new ResponseListener<String>() {
                @Override
                public void onSucceed(int what, Result<String> result) {
                    super.onSucceed(what, result);
                    // The returned string is kept as the troubleshooting id, which the send button
                    // passes to commitRisk.
                    mTroubleshootingId = result.getResult();
                    tipDialog.dismiss();
                }

                @Override
                public void onFailed(int what, String error) {
                    super.onFailed(what, error);
                    tipDialog.dismiss();
                    new Toastor(mActivity).showSingletonToast(error);

                }
            });
        }
    }

    /**
     * Submits the record together with the logged-in user's id and name and the given
     * troubleshooting id. On success it uploads the pictures under REQUEST_EXIS_IMAGE and closes
     * the activity whether or not the upload succeeds. On failure the screen stays open and shows
     * the server error.
     */
    public void commitRisk(String troubleshootingId) {
        UserBean userBean = AppData.instance().getLoginUser();
        final EntityRequest request = new EntityRequest<Boolean>("http://api.example/2011/investigate/submit", Boolean.class);
        // Every submit gets a new time-based id and the same status flag as saveRisk, and these
        // are set before buildCommonData runs.
        mBasicData.id = String.valueOf(new Date().getTime());
        mBasicData.statusFlag = 1;
        buildCommonData();

        request.add("loginUserId", userBean.getUserId());
        request.add("troubleshootingId", troubleshootingId);
        request.add("loginUserName", userBean.getUserName());
        request.add("investigateJsonStr", JSON.toJSONString(mBasicData));
        final QMUITipDialog tipDialog = DialogUtil.showLoadingDialog(mActivity);
        execute(request, new ResponseListener<Boolean>() {
            @Override
            public void onSucceed(int what, Result<Boolean> result) {
                super.onSucceed(what, result);
                Log.e("--", request.url());
                tipDialog.dismiss();
                new Toastor(mActivity).showSingletonToast("保存成功");
                // RiskAddLogic.super reaches the superclass uploadImage from inside the anonymous
                // listener, where plain super would refer to ResponseListener.
                RiskAddLogic.super.uploadImage(REQUEST_EXIS_IMAGE, new ResponseListener<List<UploadResultBean.DataBean>>() {
                    @Override
                    public void onSucceed(int what, Result<List<UploadResultBean.DataBean>> result) {
                        super.onSucceed(what, result);
                        mActivity.finish();
                    }

                    @Override
                    public void onFailed(int what, String error) {
                        super.onFailed(what, error);
                        new Toastor(mActivity).showSingletonToast("上传图片保存失败");
                        mActivity.finish();
                    }
                });
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                tipDialog.dismiss();
                new Toastor(mActivity).showSingletonToast(error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Picker taps start selection screens with startActivityForResult, each with its own
        // request code so the results can be told apart.
        switch (v.getId()) {

            case R.id.et_check_dategory:
                Intent categoryIntent = new Intent(mActivity, SelectCatetoryActivity.class);
                mActivity.startActivityForResult(categoryIntent, REQUEST_SELECT_CATEGORY);
                break;
            case R.id.et_project_name:
                Intent intent = new Intent(mActivity, SelectProjectActivity.class);
                mActivity.startActivityForResult(intent, REQUEST_SELECT_PROJECT);
                break;
            case R.id.et_check_username:
                // Both people pickers need a project, passed as riskProject. selectUserNameType is
                // 2 for the checker and 1 for the rectification owner.
                if (mRiskProject == null) {
                    Toast.makeText(mActivity, "请先选择项目", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(mActivity, SelectPeopleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("selectUserNameType", 2);
                bundle.putParcelable("riskProject", mRiskProject);
                intent.putExtras(bundle);
                mActivity.startActivityForResult(intent, REQUEST_SELECT_CHECK_PEOPLE);
                break;
            case R.id.et_check_date:
                // The date fields use the inherited selectTime4EditText, which is handed the field
                // to write into.
                selectTime4EditText(mViewDataBinding.etCheckDate);
                break;
            case R.id.et_rect_username:
                if (mRiskProject == null) {
                    Toast.makeText(mActivity, "请先选择项目", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(mActivity, SelectPeopleActivity.class);
                bundle = new Bundle();
                bundle.putInt("selectUserNameType", 1);
                bundle.putParcelable("riskProject", mRiskProject);
                intent.putExtras(bundle);
                mActivity.startActivityForResult(intent, REQUEST_SELECT_RECT_PEOPLE);
                break;
            case R.id.et_plan_complete_date:
                selectTime4EditText(mViewDataBinding.etPlanCompleteDate);
                break;
            case R.id.et_ds_level:
                intent = new Intent(mActivity, SelectDsLevelActivity.class);
                mActivity.startActivityForResult(intent, REQUEST_SELECT_DSLEVEL);
                break;
            case R.id.et_porject:
                // The project picker receives the current hazard type text trimmed, which may be
                // empty.
                intent = new Intent(mActivity, SelectDsProjectActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", opinionBinding.etDsType.getText().toString().trim());
                intent.putExtras(bundle1);
                mActivity.startActivityForResult(intent, REQUEST_SELECT_DS_PROJECT);

                break;
            case R.id.btn_save_troubleshoot: {
                saveRisk();
                break;
            }
            case R.id.btn_send_troubleshoot: {
                // Passes mTroubleshootingId as it stands, set by a successful saveRisk or
                // otherwise by the superclass.
                commitRisk(mTroubleshootingId);
                break;
            }
            case R.id.et_ds_type: {
                // Does nothing until loadRiskStateData has stored a category with a type list.
                if (mBasicRiskState != null && mBasicRiskState.typeList != null) {
                    Intent intent1 = new Intent(mActivity, SelectDsTypeActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("riskStateBean", mBasicRiskState);
                    intent1.putExtras(bundle2);
                    mActivity.startActivityForResult(intent1, REQUEST_SELECT_DS_TYPE);
                }
                break;
            }
            case R.id.btn_ds_describe_selete: {
                // Description choices depend on the hazard type, so an empty type shows a prompt
                // and stops before the picker opens.
                if (TextUtils.isEmpty(opinionBinding.etDsType.getText().toString().trim())) {
                    Toast.makeText(mActivity, "隐患类型为必填", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(mActivity, SelectDsDescribeActivity.class);
                bundle = new Bundle();
                bundle.putString("dsType", opinionBinding.etDsType.getText().toString().trim());
                intent.putExtras(bundle);
                mActivity.startActivityForResult(intent, REQUEST_SELECT_DS_DESCRIBE);
                break;
            }
            case R.id.v_next_name_shadows:
                if (!TextUtils.isEmpty(mBasicData.reviewer)) {
                }
                break;


        }
    }

    /**
     * Stores a project chosen elsewhere; the people pickers check this field before opening.
     */
    public void setRiskProject(RiskProjectBean mRiskProject) {
        this.mRiskProject = mRiskProject;
    }

    /**
     * Stores the chosen rectification owner's id in the inherited field.
     */
    public void setRectificationUserId(String rectificationUserId) {
        this.rectificationUserId = rectificationUserId;
    }
}
