/*
 * Keeps the logged-in user for the whole app. getLoginUser loads it lazily from preferences as
 * JSON. setLoginUser replaces it and stores the JSON only when asked to remember it. logoutUser
 * clears both memory and preferences.
 */
package cn.briroza.tianjian.common.data;

import android.content.Context;
import android.text.TextUtils;

import cn.briroza.tianjian.APP;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.tianjian.utils.PreferenceUtils;

import com.alibaba.fastjson.JSON;

/**
 * The logged-in user. A remembered login is kept in preferences and outlives a restart; otherwise
 * it lasts while the application runs.
 */
public class AppData {
    private static final String KEY_LOGIN_USER = "loginUser";

    private static AppData sInstance;

    /**
     * The application object. APP.instance() is null before APP.onCreate runs, so calls that early
     * get a null context.
     */
    private final Context mContext;
    /**
     * Cached user; it stays null until the first getLoginUser call reads preferences.
     */
    private UserBean mLoginUser;

    private AppData(Context context) {
        mContext = context;
    }

    public static synchronized AppData instance() {
        // One instance per application object, so a new application starts from the stored login.
        if (sInstance == null || sInstance.mContext != APP.instance()) {
            sInstance = new AppData(APP.instance());
        }
        return sInstance;
    }

    /**
     * Never null: without a login this is an empty user whose hasLogin() is false.
     */
    public UserBean getLoginUser() {
        if (mLoginUser == null) {
            String json = PreferenceUtils.getString(KEY_LOGIN_USER, "", mContext);
            mLoginUser = TextUtils.isEmpty(json) ? new UserBean() : JSON.parseObject(json, UserBean.class);
        }
        return mLoginUser;
    }

    public void setLoginUser(UserBean user, boolean remember) {
        mLoginUser = user;
        // Without remember, an empty string is written, so after a restart getLoginUser finds
        // nothing and returns an empty user.
        PreferenceUtils.putString(KEY_LOGIN_USER, remember ? JSON.toJSONString(user) : "", mContext);
    }

    public void logoutUser() {
        mLoginUser = new UserBean();
        PreferenceUtils.putString(KEY_LOGIN_USER, "", mContext);
    }
}
