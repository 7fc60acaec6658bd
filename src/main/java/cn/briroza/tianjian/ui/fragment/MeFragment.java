/*
 * The "me" tab shows the logged-in user's name and account, two push switches, the cache size, and
 * logout and cache-clean actions. Each switch stores its state in preferences and calls JPush at
 * once. The two actions go through onClick by view id. Logout stops push, clears the stored login
 * and the EZOpenSDK session, opens the login screen and finishes the hosting activity. The clean
 * action empties the cache and sets the size label to "0MB".
 */
package cn.briroza.tianjian.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;
import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.FragmentMeBinding;
import cn.briroza.tianjian.ui.LoginActivity;
import cn.briroza.tianjian.utils.CacheUtil;
import cn.briroza.tianjian.utils.PreferenceUtils;
import cn.briroza.xframework.base.BaseFragment;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.videogo.openapi.EZOpenSDK;

public class MeFragment extends BaseFragment<FragmentMeBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void createViewBinding() {
        mViewDataBinding.titleLayout.titleBar.setTitle("我的");
        // onClick tells the actions apart only by view id, so the layout's clickable views have to
        // use the ids logout_btn and list_view_clean.
        mViewDataBinding.setClickListener(this);
        mViewDataBinding.usernameTv.setText(AppData.instance().getLoginUser().getUserName());
        mViewDataBinding.mUserCount.setText("账号：" + AppData.instance().getLoginUser().getAccount());

        // Each switch gets its stored state before its listener is attached, so restoring that
        // state does not call resumePush, stopPush or the alias methods.
        mViewDataBinding.mMessagePush.setChecked(PreferenceUtils.getBoolean("isPush", true, getActivity()));
        mViewDataBinding.mMessagePush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is written before the JPush call, so the stored state follows the
                // switch even when only the toggle happened.
                PreferenceUtils.putBoolean("isPush", isChecked, getActivity());
                if (isChecked) {
                    JPushInterface.resumePush(getActivity());
                } else {
                    JPushInterface.stopPush(getActivity());
                }
            }
        });
        // "daibanPush" is true when never stored. The toggle sets or removes the push alias, using
        // sequence 0 and the user id as alias.
        mViewDataBinding.mWaitPush.setChecked(PreferenceUtils.getBoolean("daibanPush", true, getActivity()));
        mViewDataBinding.mWaitPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceUtils.putBoolean("daibanPush", isChecked, getActivity());
                if (isChecked) {
                    JPushInterface.setAlias(getActivity(), 0, AppData.instance().getLoginUser().getUserId());
                } else {
                    JPushInterface.deleteAlias(getActivity(), 0);
                }
            }
        });
        // The cache size is read once, when the view is built; after that only the clean action
        // changes this label.
        mViewDataBinding.tvClean.setText(CacheUtil.getTotalCacheSize(getActivity()));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.logout_btn:
                // "取消" only closes the dialog, and "确定" runs the logout; the action index is not
                // used.
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("退出")
                        .setMessage("确定退出登录吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // Push is stopped and both sessions are cleared before the login
                                // screen starts. The hosting activity then finishes, so the
                                // logged-in screens are no longer in the back stack.
                                JPushInterface.stopPush(getActivity());
                                AppData.instance().logoutUser();
                                EZOpenSDK.getInstance().logout();
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                getActivity().finish();
                            }
                        }).show();
                break;
            case R.id.list_view_clean:
                CacheUtil.clearAllCache(getContext());
                // The label is set straight to "0MB" after clearing, without measuring the cache
                // again.
                mViewDataBinding.tvClean.setText("0MB");
                break;
        }
    }
}
