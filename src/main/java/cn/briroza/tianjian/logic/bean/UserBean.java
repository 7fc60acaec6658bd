/*
 * Holds the user/login reply as string properties that the JSON parser fills through the setters,
 * one per key in the sample above. hasLogin derives the login state from userId alone, so the
 * other fields don't affect it.
 */
package cn.briroza.tianjian.logic.bean;

import android.text.TextUtils;

/**
 * The logged-in user, as user/login returns it.
 */
public class UserBean {

    /**
     * userId : 1
     * orgId : 10
     * account : zhangsan
     * accountName : 张三
     * userName : zhangsan
     * access_token : 5f2b...
     */

    private String userId;
    private String orgId;
    private String account;
    private String accountName;
    private String userName;
    /**
     * The field and its accessors keep the underscore, so the property name matches the
     * access_token key of the sample.
     */
    private String access_token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * An empty UserBean (no userId) stands for "logged out".
     */
    public boolean hasLogin() {
        // TextUtils.isEmpty is true for both null and "", so a userId that was never set and one
        // set to an empty string both count as logged out.
        return !TextUtils.isEmpty(userId);
    }
}
