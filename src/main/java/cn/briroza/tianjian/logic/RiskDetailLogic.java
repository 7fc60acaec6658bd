/*
 * Drives the detail screen for a safety-hazard record in one of two modes, chosen by the
 * business-type intent extra: investigation (the "investigate" family) or rectification. initData
 * loads the record over HTTP, binds it to the main layout and to a separately inflated opinion
 * panel, and then an echo method decides which sections are shown and which fields stay editable.
 * Every echo also fetches the record's attachment lists into three photo grids. Submitting a
 * rectification first posts the form as JSON and then uploads the grid photos in sequence, each
 * upload being a multipart post followed by a request that registers the returned file ids against
 * the record. Shared fields such as mBasicData, mRequestCode and the adapters carry state between
 * these steps.
 */
package cn.briroza.tianjian.logic;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicLogic;
import cn.briroza.tianjian.common.basic.TakePhotoActivity;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ActivityRiskDetailBinding;
import cn.briroza.tianjian.databinding.ViewRiskAddOpinionBinding;
import cn.briroza.tianjian.logic.adapter.PickImgAdapter;
import cn.briroza.tianjian.logic.bean.FileResultBean;
import cn.briroza.tianjian.logic.bean.RiskBean;
import cn.briroza.tianjian.logic.bean.RiskProjectBean;
import cn.briroza.tianjian.logic.bean.UploadBean;
import cn.briroza.tianjian.logic.bean.UploadResultBean;
import cn.briroza.tianjian.ui.SelectCatetoryActivity;
import cn.briroza.tianjian.ui.SelectPeopleActivity;
import cn.briroza.tianjian.utils.DateUtil;
import cn.briroza.tianjian.utils.MD5Util;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.http.StringReqeust;
import cn.briroza.xframework.core.common.utils.DialogUtil;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.FileBinary;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.devio.takephoto.model.TImage;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for views in both the main binding and opinionBinding, so onClick
 * dispatches on view id and does not care which layout a view belongs to.
 */
public class RiskDetailLogic extends BasicLogic<ActivityRiskDetailBinding> implements View.OnClickListener {
    /**
     * Value of RiskBean.statusFlag that leaves an investigation record editable;
     * echoInvestigateData compares against it, and any other value makes the screen read-only.
     */
    private static final int EDIT_TRUE_TROUBLESHOOT = 0;

    /**
     * Intent extra keys that initExtra reads in the constructor; every request and every branch on
     * business type depends on them being present.
     */
    public static final String EXTRA_BUSINESS_TYPE = "business_type";
    public static final String EXTRA_OPT_STATE = "opt_state";
    public static final String EXTRA_DATA_ID = "data_id";
    public static final String EXTRA_BIZ_ID = "biz_id";
    public static final String EXTRA_PROCESS_DEFINITION_ID = "process_definition_id";

    /**
     * Photo request codes are stored in mRequestCode by the grid listeners and passed to
     * uploadImage as its type, which picks both the grid to read and the attachment label.
     */
    public static final int REQUEST_EXIS_IMAGE = 1;
    public static final int REQUEST_SOLUTION_IMAGE = 2;

    /**
     * 选择项目信息
     */
    public static final int REQUEST_SELECT_PROJECT = 2001;
    /**
     * 选择检查人信息
     */
    public static final int REQUEST_SELECT_CHECK_PEOPLE = 2002;
    /**
     * 选择隐患种类信息
     */
    public static final int REQUEST_SELECT_CATEGORY = 2003;
    /**
     * 选择隐患类型信息
     */
    public static final int REQUEST_SELECT_DS_TYPE = 2004;
    /**
     * 选择隐患工程信息
     */
    public static final int REQUEST_SELECT_DS_PROJECT = 2005;
    /**
     * 选择隐患描述
     */
    public static final int REQUEST_SELECT_DS_DESCRIBE = 2006;
    /**
     * 选择整改责任人信息
     */
    public static final int REQUEST_SELECT_RECT_PEOPLE = 2007;
    /**
     * 选择隐患等级
     */
    public static final int REQUEST_SELECT_DSLEVEL = 2008;

    /**
     * Third photo code for the review-result grid, kept separate from the 2001 to 2008 selection
     * codes.
     */
    private static final int REQUEST_REVIEW_RESULT = 3;


    /**
     * Compared by exact string against "investigate", "investigate_level", "investigate_overdue"
     * and "rectification" throughout the class.
     */
    protected String mBusinessType;
    protected String mId;

    protected String mBizId;
    protected String mProcessDefinitionId;
    protected String mTroubleshootingId;

    /**
     * Three photo grids created in initAdapter and attached to opinionBinding; their getData lists
     * mix local file paths and entries loaded from the server.
     */
    protected PickImgAdapter mCorrectionResultAdapter;
    protected PickImgAdapter mSolutionAdapter;
    protected PickImgAdapter mReviewResultsAdapter;

    /**
     * Bound to the main looper so that the OkHttp callbacks, which run on a background thread, can
     * post their dialog and listener work back to the UI thread.
     */
    private Handler mHandle = new Handler(Looper.getMainLooper());


    /**
     * The loaded record; it is null until a load succeeds, and buildCommonData and submitGovern
     * write the form back into this same object before it is serialized.
     */
    protected RiskBean mBasicData;

    protected ArrayList<String> mCacheImages;
    /**
     * Last photo code set by a grid's add-picture listener; updateSelectImage reads it to decide
     * which grid receives the newly picked images.
     */
    protected int mRequestCode;

    private String mOptState;
    /**
     * Project built from the loaded record and passed as a parcelable to SelectPeopleActivity;
     * buildCommonData copies its id back into the record.
     */
    protected RiskProjectBean mRiskProject;

    /**
     * Opinion panel, inflated without a parent so that the echo code can attach it to either
     * topAddOpinion or bottomAddOpinion once the record's state is known.
     */
    public ViewRiskAddOpinionBinding opinionBinding;


    protected String rectificationUserId;

    /**
     * The intent extras are read here, before initData, so the business type and ids are set
     * before any view or request uses them.
     */
    public RiskDetailLogic(Activity activity, ActivityRiskDetailBinding activityRiskDetailBinding) {
        super(activity, activityRiskDetailBinding);
        initExtra();
    }


    private void initExtra() {
        mBusinessType = mActivity.getIntent().getStringExtra(EXTRA_BUSINESS_TYPE);
        mOptState = mActivity.getIntent().getStringExtra(EXTRA_OPT_STATE);
        mId = mActivity.getIntent().getStringExtra(EXTRA_DATA_ID);
        mBizId = mActivity.getIntent().getStringExtra(EXTRA_BIZ_ID);
        mProcessDefinitionId = mActivity.getIntent().getStringExtra(EXTRA_PROCESS_DEFINITION_ID);

        // Because the panel has no parent yet, none of its EditTexts are reached by
        // editTextNotFocus until it has been added to the main binding's tree.
        opinionBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.view_risk_add_opinion, null, false);

    }

    /**
     * Order matters here: the adapters must exist before the echo methods call setStatus on them,
     * and initBusinessView must reset visibility before the asynchronous load overrides it.
     */
    public void initData() {
        initAdapter();
        initBusinessView();

        // The "echo" option state hides both action sections up front, but the echo methods run
        // later and can make llGovern visible again.
        if ("echo".equals(mOptState)) {
            mViewDataBinding.llTroubleshoot.setVisibility(View.GONE);
            mViewDataBinding.llGovern.setVisibility(View.GONE);
        }

        // In investigation modes the panel is attached at the bottom before loading, so the echo
        // that runs later reaches its fields as part of the main tree.
        if ("investigate".equals(mBusinessType) || mBusinessType.equals("investigate_level") || mBusinessType.equals("investigate_overdue")) {
            mViewDataBinding.titleLayout.titleBar.setTitle("隐患排查");

            mViewDataBinding.bottomAddOpinion.addView(opinionBinding.getRoot());

            loadInvestigateData(mId);
        } else if ("rectification".equals(mBusinessType)) {
            mViewDataBinding.titleLayout.titleBar.setTitle("隐患治理");
            loadRectificationData(mId, mBizId, mProcessDefinitionId);
        }
    }

    /**
     * Shows a loading dialog, fetches the record by id, stores it, binds it to both layouts and
     * then calls echoInvestigateData; on failure it shows the server's error in a toast.
     */
    public void loadInvestigateData(String id) {
        final QMUITipDialog tipDialog = DialogUtil.showLoadingDialog(mActivity);
        EntityRequest<RiskBean> request = new EntityRequest<>("http://iepm.example/2011/investigate/get", RiskBean.class);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        request.add(params);
        execute(request, new ResponseListener<RiskBean>() {
            @Override
            public void onSucceed(int what, Result<RiskBean> result) {
                super.onSucceed(what, result);
                mBasicData = result.getResult();

                // The project built here supplies both id and name; the rectification load fills
                // only the id.
                mRiskProject = new RiskProjectBean();
                mRiskProject.id = mBasicData.projectId;
                mRiskProject.projectName = mBasicData.projectName;

                // The dialog is dismissed before binding, so an exception while binding or echoing
                // would not leave it on screen.
                tipDialog.dismiss();

                mViewDataBinding.setData(mBasicData);
                opinionBinding.setData(mBasicData);

                echoInvestigateData(mBasicData);
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                tipDialog.dismiss();
                new Toastor(mActivity).showSingletonToast(error);
            }
        });
    }

    /**
     * Fetches the rectification task by task id, business id and process definition id, then
     * follows the same bind-then-echo path as the investigation load, using echoRectificationData.
     */
    public void loadRectificationData(String id, final String bizId, final String processDefinitionId) {
        final QMUITipDialog tipDialog = DialogUtil.showLoadingDialog(mActivity);
        EntityRequest<RiskBean> request = new EntityRequest<>("http://iepm.example/2011/securitytask/getSecurityTask", RiskBean.class);

        Map<String, String> params = new HashMap<>();
        params.put("taskId", id);
        params.put("bizId", bizId);
        params.put("processDefinitionId", processDefinitionId);
        request.add(params);
        execute(request, new ResponseListener<RiskBean>() {
            @Override
            public void onSucceed(int what, Result<RiskBean> result) {
                super.onSucceed(what, result);
                tipDialog.dismiss();
                mBasicData = result.getResult();
                mRiskProject = new RiskProjectBean();
                mRiskProject.id = mBasicData.projectId;

                mViewDataBinding.setData(result.getResult());
                opinionBinding.setData(result.getResult());

                echoRectificationData(result.getResult());
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                tipDialog.dismiss();
                new Toastor(mActivity).showSingletonToast(error);
            }
        });
    }

    /**
     * Picks the ids for the attachment query by mode: investigation sends its own id as
     * troubleshootingId and an empty dangerGovernmentId, while rectification sends its own id as
     * dangerGovernmentId and the record's troubleshootingId.
     */
    public void loadImageListData(RiskBean riskBean) {
        String troubleshootingId = "";
        String dangerGovernmentId = "";
        if ("investigate".equals(mBusinessType) || mBusinessType.equals("investigate_level") || mBusinessType.equals("investigate_overdue")) {
            troubleshootingId = riskBean.id;
        } else if ("rectification".equals(mBusinessType)) {
            dangerGovernmentId = riskBean.id;
            troubleshootingId = riskBean.troubleshootingId;
        }

        Map<String, String> params = new HashMap<>();
        params.put("dangerGovernmentId", dangerGovernmentId);
        params.put("troubleshootingId", troubleshootingId);

        EntityRequest<FileResultBean> request = new EntityRequest<>("http://iepm.example/2011/securityAttachment/getSecurityAttachInfo", FileResultBean.class);
        request.add(params);
        execute(request, new ResponseListener<FileResultBean>() {
            @Override
            public void onSucceed(int what, Result<FileResultBean> result) {
                super.onSucceed(what, result);
                FileResultBean data = result.getResult();
                // Each server file group fills one grid: investigation files go to
                // mSolutionAdapter, rectification files to mCorrectionResultAdapter and review
                // files to mReviewResultsAdapter. A group that is missing leaves its grid
                // unchanged.
                if (data.investigateFile != null && data.investigateFile.fileList != null && mSolutionAdapter != null) {
                    mSolutionAdapter.updateData(new ArrayList<>(data.investigateFile.fileList));
                }
                if (data.rectificationFile != null && data.rectificationFile.fileList != null && mCorrectionResultAdapter != null) {
                    mCorrectionResultAdapter.updateData(new ArrayList<>(data.rectificationFile.fileList));
                }
                if (data.rectificationReviewFile != null && data.rectificationReviewFile.fileList != null && mReviewResultsAdapter != null) {
                    mReviewResultsAdapter.updateData(new ArrayList<>(data.rectificationReviewFile.fileList));
                }
            }

            // A failed attachment query only reaches the base listener; the grids keep whatever
            // they held and no toast is shown.
            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
            }
        });
    }

    /**
     * Rectification and review blocks are always hidden in investigation mode. A statusFlag of 0
     * turns on the picker listeners, and any other value hides the troubleshoot section and sets
     * two grids to display-only.
     */
    private void echoInvestigateData(RiskBean data) {
        echoCommonData(data);
        opinionBinding.vRectifyContent.setVisibility(View.GONE);
        opinionBinding.vReviewerContent.setVisibility(View.GONE);
        if (data.statusFlag == EDIT_TRUE_TROUBLESHOOT) {
            initBusinessListener();
        } else {
            mViewDataBinding.llTroubleshoot.setVisibility(View.GONE);
            editTextNotFocus();
            mCorrectionResultAdapter.setStatus(PickImgAdapter.Status.ECHO);
            mSolutionAdapter.setStatus(PickImgAdapter.Status.ECHO);
        }

    }

    /**
     * Sets the view state from rectificationState and reviewState: below 1 the panel is read-only
     * at the bottom; otherwise the rectification fields are locked at state 1, and the review
     * fields are either locked at reviewState 1 or opened for input with the panel attached at the
     * top.
     */
    private void echoRectificationData(RiskBean data) {

        //初始化内置的视图
        echoCommonData(data);

        opinionBinding.etNextName.setText(data.reviewer);
        opinionBinding.etReviewSituation.setText(data.reviewResult);
        opinionBinding.etRectificationReply.setText(data.rectificationReply);
        opinionBinding.etReviewer.setText(data.reviewer);
        opinionBinding.etReviewOpinion.setText(data.reviewOpinion);
        opinionBinding.etRectificationResult.setText(data.rectificationResult);
        opinionBinding.etDsType.setText(data.dsType);
        opinionBinding.etDsDescribe.setText(data.dsDescribe);
        // A date that is missing or not numeric throws inside Long.valueOf; the exception is
        // swallowed and the field is left without text.
        try {
            opinionBinding.etRectificationDate.setText(DateUtil.formatYYYYMMDDSS(Long.valueOf(data.rectificationDate)));
        } catch (Exception e) {

        }
        try {
            opinionBinding.etReviewDate.setText(DateUtil.formatYYYYMMDDSS(Long.valueOf(data.reviewDate)));
        } catch (Exception e) {

        }


        //先初始化为不可编辑的
        governDoNotEdit();
        // governDoNotEdit has just hidden every section and locked the fields, and the branches
        // below unlock or show only what the current state allows.
        if (data.rectificationState < 1) {
            //添加新的视图
            mViewDataBinding.bottomAddOpinion.addView(opinionBinding.getRoot());

            // Called again because the panel has only now joined the main tree, so its EditTexts
            // are found by editTextNotFocus only on this second pass.
            governDoNotEdit();
        } else {
            //已经完成的feedback就不能进行编辑了

            if (data.rectificationState == 1) {
                // With rectificationState equal to 1 the rectifier's entries are final, so their
                // fields and the solution grid become display-only.
                mViewDataBinding.etRectification.setEnabled(false);
                opinionBinding.etRectificationDate.setEnabled(false);
                opinionBinding.etRectificationReply.setEnabled(false);
                opinionBinding.etReviewSituation.setEnabled(false);
                opinionBinding.etRectificationMeasures.setEnabled(false);

                opinionBinding.etNextName.setEnabled(false);

                mSolutionAdapter.setStatus(PickImgAdapter.Status.ECHO);
            }

            // The VISIBLE set here is immediately overridden by the reviewState check, so the
            // final visibility depends on reviewState alone, for example GONE when reviewState is
            // 0.
            opinionBinding.vRectifyContent.setVisibility(View.VISIBLE);
            if (data.reviewState >= 1) {
                opinionBinding.vRectifyContent.setVisibility(View.VISIBLE);
            } else {
                opinionBinding.vRectifyContent.setVisibility(View.GONE);
            }
            // reviewState 1 means the review is finished, so its fields and both result grids are
            // locked; any other value lets the current user fill in the review.
            if (data.reviewState == 1) {
                opinionBinding.etReviewer.setEnabled(false);
                opinionBinding.etReviewDate.setEnabled(false);
                opinionBinding.etReviewOpinion.setEnabled(false);
                opinionBinding.etReviewSituation.setEnabled(false);
                mReviewResultsAdapter.setStatus(PickImgAdapter.Status.ECHO);

                mCorrectionResultAdapter.setStatus(PickImgAdapter.Status.ECHO);
            } else {
                //添加新的视图
                mViewDataBinding.topAddOpinion.addView(opinionBinding.getRoot());

                // Runs one second later on the thread that creates the Handler, overwriting the
                // echoed next-reviewer and reviewer fields with the logged-in user's name, the
                // review date with the current time and the result with its fixed text.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        opinionBinding.etNextName.setText(AppData.instance().getLoginUser().getUserName());
                        opinionBinding.etReviewer.setText(AppData.instance().getLoginUser().getUserName());
                        opinionBinding.etReviewDate.setText(DateUtil.formatYYYYMMDDSS(System.currentTimeMillis()));

                        opinionBinding.etRectificationResult.setText("已整改");
                    }
                }, 1000);

                //审核人审核
                //不能编辑的
                editTextNotFocus();
                //能编辑的
                initRectifyEditContent();
                //新增的
                mSolutionAdapter.setStatus(PickImgAdapter.Status.ECHO);
                // Only the correction and review grids accept new photos here; these are the grids
                // that uploadGovernImages later reads for its two uploads.
                mCorrectionResultAdapter.setStatus(PickImgAdapter.Status.EDIT);
                mReviewResultsAdapter.setStatus(PickImgAdapter.Status.EDIT);
            }
            // When both flags are true the govern action area stays hidden; otherwise it is shown
            // with its button relabelled, and the unfinished side's content blocks are shown.
            if (data.isReview && data.isRectification) {
                mViewDataBinding.llGovern.setVisibility(View.GONE);
            } else {
                if (!data.isRectification) {
                    opinionBinding.vRectifyContent.setVisibility(View.VISIBLE);
                } else if (!data.isReview) {
                    opinionBinding.vRectifyContent.setVisibility(View.VISIBLE);
                    opinionBinding.vReviewerContent.setVisibility(View.VISIBLE);
                }
                mViewDataBinding.llGovern.setVisibility(View.VISIBLE);
                mViewDataBinding.btnSaveGovern.setText("提交");
            }
        }

    }

    /**
     * Each picker field is made non-focusable so that a tap fires onClick instead of opening the
     * keyboard; onClick has cases for the category, check-date and plan-complete-date ids.
     */
    private void initBusinessListener() {

        opinionBinding.etDsDescribe.setOnClickListener(this);
        opinionBinding.etDsDescribe.setFocusable(false);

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
     * Copies the shared record fields into both layouts and finishes by starting the attachment
     * query, so every echo also refreshes the three photo grids.
     */
    private void echoCommonData(RiskBean data) {


        // checkDate is read as epoch milliseconds; a value that is null or not numeric is ignored
        // and leaves the field without text.
        try {
            mViewDataBinding.etCheckDate.setText(cn.briroza.xframework.core.common.utils.DateUtil.Y_M_D_H_M_S.format(Long.valueOf(data.checkDate)));
        } catch (Exception e) {
        }
        mViewDataBinding.etCheckDategory.setText(data.checkDategory);
        mViewDataBinding.etCheckPart.setText(data.checkPart);
        mViewDataBinding.etCheckUsername.setText(data.checkUserName);
        mViewDataBinding.etDsCause.setText(data.dsCause);
        mViewDataBinding.etDsDategory.setText(data.dsDategory);
        opinionBinding.etDsDescribe.setText(data.dsDescribe);
        mViewDataBinding.etDsLevel.setText(data.dsLevel);
        mViewDataBinding.etCheckDategory.setText(data.checkDategory);
        opinionBinding.etDsType.setText(data.dsType);
        mViewDataBinding.etPorject.setText(data.dsPorject);
        mViewDataBinding.etProjectName.setText(data.projectName);
        mViewDataBinding.etRectificationStatus.setText(data.rectificationStatus);
        mViewDataBinding.etRectificationMoney.setText(String.valueOf(data.rectificationMoney));
        mViewDataBinding.etRectification.setText(data.rectificationDepartment);
        opinionBinding.etRectificationMeasures.setText(data.rectificationMeasures);
        opinionBinding.existDanger.setText(data.existDanger);
        mViewDataBinding.etRectUsername.setText(data.rectificationUserName);

        // planCompleteDate is formatted only when present, because Long.valueOf would throw on an
        // empty string and nothing here catches it.
        if (!TextUtils.isEmpty(data.planCompleteDate)) {
            mViewDataBinding.etPlanCompleteDate.setText(DateUtil.Y_M_D.format(Long.valueOf(data.planCompleteDate)));
        }

        //获取相册信息
        loadImageListData(data);
    }

    /**
     * Hides all four sections first and then reopens one: the troubleshoot section only for
     * exactly "investigate" (so "investigate_level" and "investigate_overdue" keep it hidden), and
     * the govern section for "rectification".
     */
    private void initBusinessView() {
        mViewDataBinding.llTroubleshoot.setVisibility(View.GONE);
        mViewDataBinding.llGovern.setVisibility(View.GONE);
        opinionBinding.vRectifyContent.setVisibility(View.GONE);
        opinionBinding.vReviewerContent.setVisibility(View.GONE);
        if ("investigate".equals(mBusinessType)) {
            mViewDataBinding.llTroubleshoot.setVisibility(View.VISIBLE);
        } else if ("rectification".equals(mBusinessType)) {
            mViewDataBinding.llGovern.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each grid's add-picture callback records its own request code in mRequestCode before opening
     * the source sheet, which lets one shared selection path return images to the right grid.
     */
    private void initAdapter() {
        mCorrectionResultAdapter = new PickImgAdapter(mActivity);
        mSolutionAdapter = new PickImgAdapter(mActivity);
        mReviewResultsAdapter = new PickImgAdapter(mActivity);
        mCorrectionResultAdapter.setOnClickListener(new PickImgAdapter.OnClickListener() {
            @Override
            public void onAddPicture() {
                mRequestCode = REQUEST_EXIS_IMAGE;
                startSelectPicActivity();
            }
        });
        mSolutionAdapter.setOnClickListener(new PickImgAdapter.OnClickListener() {
            @Override
            public void onAddPicture() {
                mRequestCode = REQUEST_SOLUTION_IMAGE;
                startSelectPicActivity();
            }
        });

        mReviewResultsAdapter.setOnClickListener(new PickImgAdapter.OnClickListener() {
            @Override
            public void onAddPicture() {
                mRequestCode = REQUEST_REVIEW_RESULT;
                startSelectPicActivity();
            }
        });
        // The grids live in opinionBinding, so they become visible only after the echo code has
        // attached that panel.
        opinionBinding.ngCorrectionResults.setAdapter(mCorrectionResultAdapter);
        opinionBinding.ngSolution.setAdapter(mSolutionAdapter);
        opinionBinding.ngReviewResults.setAdapter(mReviewResultsAdapter);
    }

    /**
     * Sets the fully read-only baseline: both action sections and both opinion blocks are hidden,
     * all visible EditTexts are locked and all three grids show images without an add option.
     */
    private void governDoNotEdit() {
        mViewDataBinding.llTroubleshoot.setVisibility(View.GONE);
        mViewDataBinding.llGovern.setVisibility(View.GONE);
        editTextNotFocus();
        mCorrectionResultAdapter.setStatus(PickImgAdapter.Status.ECHO);
        mSolutionAdapter.setStatus(PickImgAdapter.Status.ECHO);
        mReviewResultsAdapter.setStatus(PickImgAdapter.Status.ECHO);


        opinionBinding.vRectifyContent.setVisibility(View.GONE);
        opinionBinding.vReviewerContent.setVisibility(View.GONE);
    }

    /**
     * Locks every EditText currently in the main binding's tree and replaces its hint with the
     * "none" placeholder string, so empty fields read as having no value.
     */
    private void editTextNotFocus() {
        List<EditText> edits = getAllEditTexts(mViewDataBinding.getRoot());
        for (EditText edit : edits) {
            // Only the EditText's own visibility is checked, so an EditText whose parent is GONE
            // is still locked.
            if (edit.getVisibility() == View.VISIBLE) {
                edit.setFocusable(false);
                edit.setHint(mActivity.getString(R.string.common_have_not));
            }
        }
    }

    /**
     * Depth-first walk that returns EditTexts in layout order; for example a root holding a
     * LinearLayout with two EditTexts yields those two, and a non-ViewGroup argument yields an
     * empty list.
     */
    private List<EditText> getAllEditTexts(View view) {

        List<EditText> allEditText = new ArrayList<>();

        if (view instanceof ViewGroup) {

            ViewGroup vp = (ViewGroup) view;

            for (int i = 0; i < vp.getChildCount(); i++) {

                View viewchild = vp.getChildAt(i);

                if (viewchild instanceof EditText) {

                    allEditText.add((EditText) viewchild);

                }

                // The recursion also runs on every child that is not a ViewGroup, but those calls
                // return empty lists, so only nested containers add results.
                allEditText.addAll(getAllEditTexts(viewchild));

            }

        }

        return allEditText;

    }

    /**
     * Shows a two-item bottom sheet and hands the choice to the activity's TakePhoto helper, which
     * means mActivity must be a TakePhotoActivity or the cast fails when an item is tapped.
     */
    public void startSelectPicActivity() {
        new QMUIBottomSheet.BottomListSheetBuilder(mActivity)
                .addItem("拍照")
                .addItem("从相册中选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        // Item 0 captures with the camera into a new file named by the current
                        // millisecond in external storage, and item 1 opens the gallery.
                        switch (position) {
                            case 0:
                                File file = new File(Environment.getExternalStorageDirectory(), "/" + System.currentTimeMillis() + ".jpg");
                                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                                Uri imageUri = Uri.fromFile(file);
                                ((TakePhotoActivity) mActivity).getTakePhoto().onPickFromCapture(imageUri);
                                break;
                            case 1:
                                ((TakePhotoActivity) mActivity).getTakePhoto().onPickFromGallery();
                                break;

                        }
                    }
                })
                .build().show();
    }

    /**
     * Loading dialog shared by uploadImage and sendUploadResultToServer; uploadImage reuses it
     * while it is still showing rather than stacking a second one.
     */
    private QMUITipDialog mUploadImageDialog;

    /**
     * 上传照片
     */
    public synchronized void uploadImage(final int type, final ResponseListener<List<UploadResultBean.DataBean>> listener) {

        // Type picks the grid to read: REQUEST_EXIS_IMAGE reads mSolutionAdapter,
        // REQUEST_SOLUTION_IMAGE reads mCorrectionResultAdapter and REQUEST_REVIEW_RESULT reads
        // mReviewResultsAdapter.
        List<String> paths = null;
        if (type == REQUEST_EXIS_IMAGE) {
            paths = mSolutionAdapter.getData();
        } else if (type == REQUEST_SOLUTION_IMAGE) {
            paths = mCorrectionResultAdapter.getData();
        } else if (type == REQUEST_REVIEW_RESULT) {
            paths = mReviewResultsAdapter.getData();
        }

        String troubleshootingId = "";
        if ("investigate".equals(mBusinessType) || mBusinessType.equals("investigate_level") || mBusinessType.equals("investigate_overdue")) {
            troubleshootingId = this.mTroubleshootingId;
        } else if ("rectification".equals(mBusinessType)) {
            troubleshootingId = mBasicData.id;
        }


        // The upload address carries the operation and, in a token parameter, the URI-encoded JSON
        // that describes the upload.
        StringBuilder url = new StringBuilder();
        url.append("http://iems.example/sztj2x/module-operation!executeOperation?");
        url.append("moduleId=YOUR_MODULE_ID");
        url.append("&operation=AttachmentUpload");

        // Token JSON holds busiId, userId and a dataId array with the MD5 of each path in the
        // grid, remote entries included, so its length can differ from the number of files
        // actually sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("busiId", String.valueOf(mBasicData.id));
            jsonObject.put("userId", AppData.instance().getLoginUser().getUserId());
            JSONArray jsonArray = new JSONArray();


            for (String path : paths) {
                jsonArray.put(MD5Util.MD5(path));
            }
            jsonObject.putOpt("dataId", jsonArray.toString());
            String dataValue = jsonObject.toString();
            // These replacements turn the quoted array string into a real JSON array:
            // "dataId":"[\"a\",\"b\"]" becomes "dataId":["a","b"] once the bracket quotes and
            // backslashes are removed, and the result is wrapped as {"data":{...}}.
            dataValue = dataValue.replaceAll("\"\\[", "[");
            dataValue = dataValue.replaceAll("]\"", "]");
            dataValue = dataValue.replaceAll("\\\\", "");
            String data = "\"data\":" + dataValue;
            url.append("&token=" + Uri.encode("{" + data + "}"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        HashMap<String, String> params = new HashMap<>();
        List<Binary> files = new ArrayList<>();

        // Local files are counted here only to decide whether to upload; the multipart body below
        // is built from the paths again.
        if (null != paths && paths.size() > 0) {
            for (String path : paths) {
                File file = new File(path);
                if (file.exists()) {
                    files.add(new FileBinary(file));
                }
            }
        }
        // When no local file exists, for example when every grid entry came from the server, the
        // listener succeeds at once with an empty list, and no dialog or request is made.
        if (files.size() == 0) {
            Result<List<UploadResultBean.DataBean>> result = new Result<>();
            result.setResult(new ArrayList<UploadResultBean.DataBean>());
            listener.onSucceed(0, result);
            return;
        }

        // Form body whose parts are all named "file" and sent as image/jpeg, whatever the file's
        // actual format.
        MultipartBody.Builder builder =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }
        for (String path : paths) {
            File file = new File(path);
            // Photos already on the server are listed by URL and are not sent again.
            if (file.exists()) {
                builder.addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/jpeg"), file));
            }
        }

        // The dialog is set up only after the early return above, so a call with no local files
        // never shows it.
        if (mUploadImageDialog == null || !mUploadImageDialog.isShowing()) {
            mUploadImageDialog = DialogUtil.showLoadingDialog(mActivity);
            mUploadImageDialog.setTitle("正在上传图片..");
        }
        final RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(url.toString())
                .post(requestBody)
                .build();
        // A new OkHttpClient per call; enqueue runs the callbacks off the main thread, which is
        // why every UI action below goes through mHandle.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e("http", "onFailure:" + e.getMessage());
                // The listener is always called on the main thread, so callers may touch views and
                // start requests from onFailed.
                mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mUploadImageDialog != null && mUploadImageDialog.isShowing()) {
                            mUploadImageDialog.dismiss();
                        }
                        listener.onFailed(0, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // body().string() reads the whole response into memory and closes the body, so it
                // is consumed once here.
                if (response.isSuccessful()) {
                    String json = response.body().string();
                    Log.e("http", "onResponse:" + json);
                    try {
                        final UploadResultBean data = JSON.parseObject(json, UploadResultBean.class);
                        // A reply without its file list is a failed upload.
                        if (data == null || data.data == null) {
                            onFailure(call, new IOException("图片上传失败"));
                            return;
                        }
                        // The dialog is handed on still showing, and sendUploadResultToServer
                        // dismisses it only after the file ids are registered.
                        mHandle.post(new Runnable() {
                            @Override
                            public void run() {
                                sendUploadResultToServer(type, data, mUploadImageDialog, listener);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        onFailure(call, new IOException(e.getMessage()));
                    }
                } else {
                    // A non-2xx reply is turned into a failure carrying the HTTP status message
                    // and follows the same path as a network error.
                    response.close();
                    onFailure(call, new IOException(response.message()));
                }
            }
        });

    }

    /**
     * 提交图片到服务器
     */
    private void sendUploadResultToServer(int type, final UploadResultBean data, final QMUITipDialog tipDialog, final ResponseListener<List<UploadResultBean.DataBean>> listener) {
        // Registers each uploaded file id against the record with a text label chosen by type,
        // then passes the upload's file list to the listener; the ids used follow the same
        // per-mode choice as loadImageListData.
        Log.i("RiskDetailLogic", "sendUploadResultToServer: data = " + data);
        String troubleshootingId = "";
        String dangerGovernmentId = "";
        // In investigation modes only troubleshootingId is set; in rectification mode
        // dangerGovernmentId is the record id and troubleshootingId comes from the record.
        if ("investigate".equals(mBusinessType) || mBusinessType.equals("investigate_level") || mBusinessType.equals("investigate_overdue")) {
            troubleshootingId = mBasicData.id;
        } else if ("rectification".equals(mBusinessType)) {
            dangerGovernmentId = mBasicData.id;
            troubleshootingId = mBasicData.troubleshootingId;
        }
        List<UploadResultBean.DataBean> datas = data.data;


        String securityAttachmentStr;
        // uploadImage forwards only replies with a non-null data list, so in that path this block
        // always runs; with an empty list it still sends an empty JSON array.
        if (datas != null) {
            List<UploadBean> params = new ArrayList<>();
            for (UploadResultBean.DataBean dataBean : datas) {
                UploadBean uploadBean = new UploadBean();
                uploadBean.troubleshootingId = troubleshootingId;
                uploadBean.dangerGovernmentId = dangerGovernmentId;

                uploadBean.fileId = dataBean.id;

                // REQUEST_EXIS_IMAGE is labelled as investigation, REQUEST_SOLUTION_IMAGE as
                // rectification and REQUEST_REVIEW_RESULT as review; any other type leaves
                // attachmentType unset.
                if (type == REQUEST_EXIS_IMAGE) uploadBean.attachmentType = "排查";
                else if (type == REQUEST_SOLUTION_IMAGE) uploadBean.attachmentType = "整改";
                else if (type == REQUEST_REVIEW_RESULT) uploadBean.attachmentType = "复查";
                params.add(uploadBean);
            }
            // The list of UploadBean objects is serialized by fastjson into the single form field
            // securityAttachmentStr.
            securityAttachmentStr = JSON.toJSONString(params);

            StringReqeust request = new StringReqeust("http://iepm.example/2011/securityAttachment/saveSecurityAttachmentType");
            request.add("securityAttachmentStr", securityAttachmentStr);

            // Success dismisses the dialog, shows a toast and returns the original upload list
            // rather than this request's own reply.
            execute(request, new ResponseListener<String>() {
                @Override
                public void onSucceed(int what, Result<String> result) {
                    super.onSucceed(what, result);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    new Toastor(mActivity).showSingletonToast("图片上传成功");


                    Result<List<UploadResultBean.DataBean>> result2 = new Result<List<UploadResultBean.DataBean>>();
                    result2.setResult(data.data);
                    listener.onSucceed(0, result2);

                }

                @Override
                public void onFailed(int what, String error) {
                    super.onFailed(what, error);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }

                    // The listener gets an empty error string here, and the server's error appears
                    // only in the toast.
                    listener.onFailed(0, "");

                    new Toastor(mActivity).showSingletonToast(error);
                }
            });

        }
    }

    /**
     * Opens the review and reply fields for typing; the date fields stay non-focusable and open a
     * picker when tapped, and transparent shadow views placed over some fields catch taps for
     * selectors.
     */
    private void initRectifyEditContent() {
        opinionBinding.etReviewer.setFocusableInTouchMode(true);
        opinionBinding.etReviewer.setHint(R.string.common_please_input);

        opinionBinding.etReviewOpinion.setFocusableInTouchMode(true);
        opinionBinding.etReviewOpinion.setHint(R.string.common_please_input);

        opinionBinding.etRectificationResult.setFocusableInTouchMode(true);
        opinionBinding.etRectificationResult.setHint(R.string.common_please_input);

        opinionBinding.etRectificationReply.setFocusableInTouchMode(true);
        opinionBinding.etRectificationReply.setHint(R.string.common_please_input);


        // The review date opens a picker via onClick because it is non-focusable, so it cannot be
        // typed.
        opinionBinding.etReviewDate.setOnClickListener(this);
        opinionBinding.etReviewDate.setFocusable(false);
        opinionBinding.etReviewDate.setHint(mActivity.getString(R.string.common_please_selected));

        // Taps on the rectification date go to its shadow view, and onClick opens the picker for
        // etRectificationDate.
        opinionBinding.vRectificationDateShadows.setOnClickListener(this);
        opinionBinding.etRectificationDate.setFocusableInTouchMode(true);
        opinionBinding.etRectificationDate.setFocusable(false);
        opinionBinding.etRectificationDate.setHint(R.string.common_please_selected);

        opinionBinding.vNextNameShadows.setOnClickListener(this);
        opinionBinding.etNextName.setHint(R.string.common_please_selected);
        opinionBinding.vReviewSituationShadows.setOnClickListener(this);
        opinionBinding.etReviewSituation.setFocusableInTouchMode(true);
        opinionBinding.etReviewSituation.setHint(R.string.common_please_selected);

        // The submit button gets its listener only here, so the button does nothing in states that
        // never call initRectifyEditContent.
        mViewDataBinding.btnSaveGovern.setOnClickListener(this);


    }

    /**
     * Pickers write into the field passed to selectTime4EditText, while selector activities are
     * started for a result with their REQUEST_SELECT_* code; those results are delivered to the
     * activity, not to this method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_check_dategory:
                Intent intent = new Intent(mActivity, SelectCatetoryActivity.class);
                mActivity.startActivityForResult(intent, REQUEST_SELECT_CATEGORY);
                break;
            case R.id.et_check_date:
                selectTime4EditText(mViewDataBinding.etCheckDate);
                break;
            case R.id.et_plan_complete_date:
                selectTime4EditText(mViewDataBinding.etPlanCompleteDate);
                break;
            case R.id.btn_save_govern:
                submitGovern();
                break;
            case R.id.v_rectification_date_shadows:
                selectTime4EditText(opinionBinding.etRectificationDate);
                break;
            case R.id.v_next_name_shadows:
                //如果审核人已经审核过得话就不允许再次进入选择界面了
                if (TextUtils.isEmpty(mBasicData.reviewer)) {
                    // Opens the person picker only while the record has no reviewer; once a
                    // reviewer is stored, taps on the next-name shadow do nothing.
                    Intent intent1 = new Intent(mActivity, SelectPeopleActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectUserNameType", 3);
                    bundle.putParcelable("riskProject", mRiskProject);
                    intent1.putExtras(bundle);
                    mActivity.startActivityForResult(intent1, REQUEST_SELECT_CHECK_PEOPLE);
                }
                break;
            case R.id.et_review_date:
                selectTime4EditText(opinionBinding.etReviewDate);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the form back into mBasicData in place, so fields not read here keep their loaded
     * values. projectName is set twice, and the value from etProjectName is the one kept.
     */
    protected void buildCommonData() {
        mBasicData.checkDate = mViewDataBinding.etCheckDate.getText().toString().trim();
        mBasicData.checkDategory = mViewDataBinding.etCheckDategory.getText().toString().trim();
        mBasicData.checkPart = mViewDataBinding.etCheckPart.getText().toString().trim();
        mBasicData.checkUserName = mViewDataBinding.etCheckUsername.getText().toString().trim();
        mBasicData.dsCause = mViewDataBinding.etDsCause.getText().toString().trim();
        mBasicData.dsDategory = mViewDataBinding.etDsDategory.getText().toString().trim();
        mBasicData.dsDescribe = opinionBinding.etDsDescribe.getText().toString().trim();
        mBasicData.dsLevel = mViewDataBinding.etDsLevel.getText().toString().trim();
        mBasicData.dsType = opinionBinding.etDsType.getText().toString().trim();
        mBasicData.projectName = mViewDataBinding.etPorject.getText().toString().trim();
        mBasicData.projectName = mViewDataBinding.etProjectName.getText().toString().trim();
        mBasicData.rectificationStatus = mViewDataBinding.etRectificationStatus.getText().toString().trim();
        mBasicData.rectificationDepartment = mViewDataBinding.etRectification.getText().toString().trim();
        mBasicData.rectificationMeasures = opinionBinding.etRectificationMeasures.getText().toString().trim();
        mBasicData.existDanger = opinionBinding.existDanger.getText().toString().trim();
        mBasicData.rectificationUserName = mViewDataBinding.etRectUsername.getText().toString().trim();
        try {


            // Converts the displayed plan date from Y_M_D to Y_M_D_H; if the text does not parse,
            // the exception is printed and planCompleteDate keeps its previous value.
            Date parse = DateUtil.Y_M_D.parse(mViewDataBinding.etPlanCompleteDate.getText().toString().trim());
            mBasicData.planCompleteDate = DateUtil.Y_M_D_H.format(parse);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBasicData.dsPorject = mViewDataBinding.etPorject.getText().toString().trim();

        // Ids are filled only when the record has none, and the check user falls back to the
        // logged-in user.
        if (TextUtils.isEmpty(mBasicData.rectificationUserId)) {
            mBasicData.rectificationUserId = rectificationUserId;
        }
        if (TextUtils.isEmpty(mBasicData.checkUserId)) {
            mBasicData.checkUserId = AppData.instance().getLoginUser().getUserId();
        }
        if (mRiskProject != null) {
            mBasicData.projectId = mRiskProject.id;
        }

        // Non-integer input is stored as 0: "12" becomes 12, while "" or "1.5" becomes 0.
        String rectificationMoney = mViewDataBinding.etRectificationMoney.getText().toString().trim();
        try {
            mBasicData.rectificationMoney = Integer.valueOf(rectificationMoney);
        } catch (Exception e) {
            mBasicData.rectificationMoney = 0;
        }
    }

    /**
     * 提交
     */
    private void submitGovern() {
        // Collects the common fields first and then the rectification and review fields; reviewer
        // is assigned twice and ends up with the etNextName text.
        buildCommonData();

        mBasicData.rectificationResult = opinionBinding.etRectificationResult.getText().toString().trim();
        mBasicData.rectificationDate = opinionBinding.etRectificationDate.getText().toString().trim();
        mBasicData.rectificationReply = opinionBinding.etRectificationReply.getText().toString().trim();


        mBasicData.reviewer = opinionBinding.etReviewer.getText().toString().trim();
        mBasicData.reviewDate = opinionBinding.etReviewDate.getText().toString().trim();
        mBasicData.reviewOpinion = opinionBinding.etReviewOpinion.getText().toString().trim();
        mBasicData.reviewResult = opinionBinding.etReviewSituation.getText().toString().trim();
        mBasicData.reviewer = opinionBinding.etNextName.getText().toString().trim();

        String rectificationJsonStr = null;
        try {
            rectificationJsonStr = JSON.toJSONString(mBasicData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If serialization fails, nothing is sent and the user sees no message.
        if (!TextUtils.isEmpty(rectificationJsonStr)) {
            final QMUITipDialog tipDialog = DialogUtil.showLoadingDialog(mActivity);
            StringReqeust request = new StringReqeust("http://iepm.example/2011/securitytask/submitSecurityTask");
            request.add("rectificationJsonStr", rectificationJsonStr);
            request.add("acitivityId", mBasicData.activityId);
            request.add("taskId", mId);
            request.add("processDefinitionId", mProcessDefinitionId);
            execute(request, new ResponseListener<String>() {
                @Override
                public void onSucceed(int what, Result<String> result) {
                    super.onSucceed(what, result);
                    tipDialog.dismiss();
                    new Toastor(mActivity).showSingletonToast("保存成功");
                    // Images are uploaded only after the form is saved, and the save dialog is
                    // dismissed before the upload dialog appears.
                    uploadGovernImages();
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
     * 上传图片
     */
    private void uploadGovernImages() {
        // Uploads the correction grid and then the review grid one after the other, and finishes
        // the activity when the second one completes, whether or not either upload succeeded.
        uploadImage(REQUEST_SOLUTION_IMAGE, new ResponseListener<List<UploadResultBean.DataBean>>() {
            @Override
            public void onSucceed(int what, Result<List<UploadResultBean.DataBean>> result) {
                super.onSucceed(what, result);
                uploadImage(REQUEST_REVIEW_RESULT, new ResponseListener<List<UploadResultBean.DataBean>>() {
                    @Override
                    public void onSucceed(int what, Result<List<UploadResultBean.DataBean>> result) {
                        super.onSucceed(what, result);
                        mActivity.finish();
                    }

                    @Override
                    public void onFailed(int what, String error) {
                        super.onFailed(what, error);
                        mActivity.finish();
                    }
                });
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                // A failure of the first upload still runs the second, so review photos are
                // attempted regardless.
                uploadImage(REQUEST_REVIEW_RESULT, new ResponseListener<List<UploadResultBean.DataBean>>() {
                    @Override
                    public void onSucceed(int what, Result<List<UploadResultBean.DataBean>> result) {
                        super.onSucceed(what, result);
                        mActivity.finish();
                    }

                    @Override
                    public void onFailed(int what, String error) {
                        super.onFailed(what, error);
                        mActivity.finish();
                    }
                });
            }
        });
    }

    /**
     * Shows a picker with all six fields (year to second) and writes the chosen time in the
     * framework's Y_M_D_H_M_S format into the given field, replacing its text.
     */
    protected void selectTime4EditText(final EditText editText) {


        TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                editText.setText(cn.briroza.xframework.core.common.utils.DateUtil.Y_M_D_H_M_S.format(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

    /**
     * Adds the compressed paths of the new images after the grid's existing entries, for example
     * two existing plus three picked gives five; only the REQUEST_EXIS_IMAGE branch checks its
     * adapter for null.
     */
    public void updateSelectImage(ArrayList<TImage> images) {
        ArrayList<String> imgs = new ArrayList<>();
        // REQUEST_EXIS_IMAGE sends images to mCorrectionResultAdapter, REQUEST_SOLUTION_IMAGE to
        // mSolutionAdapter and REQUEST_REVIEW_RESULT to mReviewResultsAdapter; any other code
        // drops the images.
        if (mRequestCode == REQUEST_EXIS_IMAGE) {
            if (mCorrectionResultAdapter != null) {
                imgs.addAll(mCorrectionResultAdapter.getData());
                for (TImage tImage : images) {
                    imgs.add(tImage.getCompressPath());
                }
                mCorrectionResultAdapter.updateData(imgs);
            }
        } else if (mRequestCode == REQUEST_SOLUTION_IMAGE) {
            imgs.addAll(mSolutionAdapter.getData());
            for (TImage tImage : images) {
                imgs.add(tImage.getCompressPath());
            }
            mSolutionAdapter.updateData(imgs);
        } else if (mRequestCode == REQUEST_REVIEW_RESULT) {
            imgs.addAll(mReviewResultsAdapter.getData());
            for (TImage tImage : images) {
                imgs.add(tImage.getCompressPath());
            }
            mReviewResultsAdapter.updateData(imgs);
        }
    }

}
