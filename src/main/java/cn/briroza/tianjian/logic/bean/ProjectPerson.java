/*
 * Holds one project member's duty, name and mobile number as plain string properties with no
 * logic.
 */
package cn.briroza.tianjian.logic.bean;

import cn.briroza.xframework.base.BaseBean;

/**
 * One person of a project.
 */
public class ProjectPerson extends BaseBean {

    /**
     * duties : 项目经理
     * userName : 王五
     * mobile : 13800000000
     */

    private String duties;
    private String userName;
    /**
     * A string, so leading zeros or a plus sign are kept as received.
     */
    private String mobile;

    public String getDuties() {
        return duties;
    }

    public void setDuties(String duties) {
        this.duties = duties;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
