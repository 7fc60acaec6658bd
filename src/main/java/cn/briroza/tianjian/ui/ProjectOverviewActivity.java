/*
 * Loads and shows one project's overview. createViewBinding reads the project id from the
 * launching Intent, sets up the back button and title, then calls request. request posts the login
 * user name and project id and hands the returned ProjectOverview to the layout's data binding. A
 * loading dialog covers the request and is dismissed on both success and failure; on failure the
 * error text is also shown as a long toast.
 */
package cn.briroza.tianjian.ui;

import android.support.annotation.NonNull;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ActivityProjectOverviewBinding;
import cn.briroza.tianjian.logic.bean.ProjectOverview;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.xframework.base.BaseActivity;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.utils.DialogUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class ProjectOverviewActivity extends BaseActivity<ActivityProjectOverviewBinding> {

    private String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_overview;
    }

    @Override
    @NonNull
    protected void createViewBinding() {
        // Must be read before request() below, which sends it as projectId.
        mProjectId = getIntent().getStringExtra("projectId");
        mViewDataBinding.titleLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.titleLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewDataBinding.titleLayout.titleBar.setTitle("项目概况");

        request();
    }

    private void request() {

        EntityRequest<ProjectOverview> request = new EntityRequest<>("http://projects.example/2011/projectProgress/getProjectOverview",
                ProjectOverview.class);
        UserBean user = AppData.instance().getLoginUser();
        // The user name is added only for a logged-in user; otherwise the request carries just the
        // project id.
        if (null != user && user.hasLogin()) {
            request.add("userName", user.getUserName());
        }
        request.add("projectId", mProjectId);
        // Shown before the request starts and kept final so both callbacks can dismiss it.
        final QMUITipDialog tipDialog = DialogUtil.showLoadingDialog(this);
        request.excute(new ResponseListener<ProjectOverview>() {
            @Override
            public void onSucceed(int what, Result<ProjectOverview> result) {
                super.onSucceed(what, result);
                // Fills every bound view at once through the layout's data variable.
                mViewDataBinding.setData(result.getResult());
                tipDialog.dismiss();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                new Toastor(ProjectOverviewActivity.this).showLongToast(error);
                tipDialog.dismiss();
            }
        });
    }


}
