/*
 * Login screen. When a logged-in user is already stored, it opens MainActivity at once and
 * finishes. Otherwise it waits for taps: sign-in goes to LoginLogic only while the network is up,
 * and each agreement link opens a web page. With no network, an animated tip slides in, stays for
 * 1.5 seconds, slides out and is then hidden.
 */
package cn.briroza.tianjian.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.briroza.tianjian.MainActivity;
import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.basic.BasicWebViewActivity;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ActivityLoginBinding;
import cn.briroza.tianjian.logic.EzPlayerLogic;
import cn.briroza.tianjian.logic.LoginLogic;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.xframework.base.BaseActivity;
import cn.briroza.xframework.core.common.assist.Network;
import cn.briroza.xframework.core.common.utils.StatusBarHelper;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

  private LoginLogic mLogic;

  @Override
  @NonNull
  protected void createViewBinding() {
    StatusBarHelper.setWindowStatusBarColor(this, R.color.login_top_bg_color);

    // The activity is the binding's click listener, so layout clicks reach onClick below.
    mViewDataBinding.setClickListener(this);

    mLogic = new LoginLogic(this, mViewDataBinding);

    // Runs last, after mLogic exists, so a stored login skips the form.
    gotoMain();
  }

  private void gotoMain() {

    // getLoginUser is used without a null check, so it must return a user object even when nobody
    // is logged in.
    UserBean userBean = AppData.instance().getLoginUser();
    if (userBean.hasLogin()) {
      // The access token request starts with a null callback, so nothing here waits for its
      // result.
      EzPlayerLogic.requestAccessToken(null);
      startActivity(new Intent(LoginActivity.this, MainActivity.class));
      // Finishing removes the login screen from the back stack, so Back from MainActivity does not
      // return here.
      finish();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.sign_in_button:

        // Without a connection, login is not attempted at all; only the tip is shown.
        if (Network.isConnected(this)) {
          mLogic.login();
        } else {
          showNetworkTips();
        }
        break;

      case R.id.yonghuxieyi:
      case R.id.yinsixieyi:
        Intent intent = new Intent(this, BasicWebViewActivity.class);
        Bundle bundle = new Bundle();
        // Both agreement items open the same page; only the title passed under "title" differs.
        bundle.putString("title", v.getId() == R.id.yonghuxieyi ? "用户协议" : "隐私协议");
        bundle.putString("url", "http://app.example/2011//html/privacy.html");
        intent.putExtras(bundle);
        startActivity(intent);
        break;
    }
  }

  private void showNetworkTips() {
    Animation enterAnim = AnimationUtils.loadAnimation(this, R.anim.pop_enter_anim);
    mViewDataBinding.networkTips.startAnimation(enterAnim);
    mViewDataBinding.networkTips.setVisibility(View.VISIBLE);

    // The listener is set right after startAnimation. This still works because the animation only
    // runs on later frames on this same thread.
    enterAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // The Handler is created on the UI thread, so the delayed runnable also runs there and may
        // touch views.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            Animation exitAnim = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.pop_exit_anim);
            exitAnim.setAnimationListener(new Animation.AnimationListener() {
              @Override
              public void onAnimationStart(Animation animation) {

              }

              @Override
              public void onAnimationEnd(Animation animation) {
                // The view is hidden only after the exit animation ends, so the slide-out stays
                // visible.
                mViewDataBinding.networkTips.setVisibility(View.GONE);
              }

              @Override
              public void onAnimationRepeat(Animation animation) {

              }
            });

            mViewDataBinding.networkTips.startAnimation(exitAnim);
          }
        }, 1500);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
  }
}
