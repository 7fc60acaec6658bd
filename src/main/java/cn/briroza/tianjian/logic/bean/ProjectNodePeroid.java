/*
 * Holds a node's project id, period and state as strings; getYear takes the leading four
 * characters of projectPeriod.
 */
package cn.briroza.tianjian.logic.bean;

import android.text.TextUtils;

public class ProjectNodePeroid {

    private String projectID;   //节点项目id
    private String projectPeriod;  //节点期数
    private String projectState;   //节点状态

    public String getProjectID() {
        return projectID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public String getProjectPeriod() {
        return projectPeriod;
    }

    public void setProjectPeriod(String projectPeriod) {
        this.projectPeriod = projectPeriod;
    }

    public String getProjectState() {
        return projectState;
    }

    public void setProjectState(String projectState) {
        this.projectState = projectState;
    }

    /**
     * Returns "" for a null, empty or shorter-than-four period, so substring never throws here.
     * For example, "ABCDEF" gives "ABCD" and "ABC" gives "".
     */
    public String getYear() {
        if (!TextUtils.isEmpty(projectPeriod) && projectPeriod.length() >= 4) {
            return projectPeriod.substring(0, 4);
        } else {
            return "";
        }
    }
}
