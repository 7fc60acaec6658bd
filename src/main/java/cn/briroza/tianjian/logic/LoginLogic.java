/*
 * Checks the entered account and password, posts them to the login endpoint, and on success stores
 * the user and switches to the main screen. The loading dialog is shown before validation, so
 * every exit must dismiss it: either empty field, request success and request failure. The request
 * runs through its own excute call rather than an inherited execute helper.
 */
package cn.briroza.tianjian.logic;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.briroza.tianjian.MainActivity;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ActivityLoginBinding;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.xframework.base.BaseLogic;
import cn.briroza.xframework.core.common.assist.Toastor;
import cn.briroza.xframework.core.common.http.EntityRequest;
import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.yanzhenjie.nohttp.RequestMethod;

public class LoginLogic extends BaseLogic<ActivityLoginBinding> {

    public LoginLogic(Activity activity, ActivityLoginBinding b) {
        super(activity, b);
    }

    public void login() {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mActivity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        // Shown before the field checks, so each early return below dismisses it before returning.
        tipDialog.show();

        String name = mViewDataBinding.email.getText().toString();
        String psd = mViewDataBinding.password.getText().toString();
        // TextUtils.isEmpty counts both null and "" as empty; input that is only spaces passes and
        // is sent as typed.
        if (TextUtils.isEmpty(name)) {
            new Toastor(mActivity).showSingleLongToast("账号不能为空");
            tipDialog.dismiss();
            return;
        }
        if (TextUtils.isEmpty(psd)) {
            tipDialog.dismiss();
            new Toastor(mActivity).showSingleLongToast("密码不能为空");
            return;
        }

        EntityRequest<UserBean> request = new EntityRequest<>("http://app.example/2011/user/login", RequestMethod.POST, UserBean.class);
        request.add("username", name);
        request.add("password", psd);

        request.excute(new ResponseListener<UserBean>() {
            @Override
            public void onSucceed(int what, Result<UserBean> result) {
                super.onSucceed(what, result);
                tipDialog.dismiss();
                // The checkbox state is passed with the returned user, and the user is stored
                // before the token request and before MainActivity starts.
                AppData.instance().setLoginUser(result.getResult(), mViewDataBinding.fogertCheckbox.isChecked());
                EzPlayerLogic.requestAccessToken(null);
                Intent intent = new Intent(mActivity, MainActivity.class);
                mActivity.startActivity(intent);
                // Finishing the login screen takes it off the back stack, so Back from the main
                // screen does not return here.
                mActivity.finish();
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                tipDialog.dismiss();
                // The error text from the failure callback is shown to the user exactly as
                // received.
                new Toastor(mActivity).showSingletonToast(error);
            }
        });
    }
}
