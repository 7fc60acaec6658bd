/*
 * Holds one project's id, name, progress-state text and days of lag, and orders projects by lag so
 * the most delayed come first.
 */
package cn.briroza.tianjian.logic.bean;

import cn.briroza.xframework.base.BaseBean;

/**
 * A project of one project type with its progress state. Sorts by lag, most days first.
 */
public class ProjectType extends BaseBean implements Comparable<ProjectType> {

    /**
     * id : c295a5a4ae984d5fb6d6fb5a1047eff8
     * projectName : 全过程咨询
     * processInfo : 滞后 (正常, 滞后 or 严重滞后)
     * projectLagDay : 12
     */

    private String id;
    private String projectName;
    private String processInfo;
    private int projectLagDay;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProcessInfo() {
        return processInfo;
    }

    public void setProcessInfo(String processInfo) {
        this.processInfo = processInfo;
    }

    public int getProjectLagDay() {
        return projectLagDay;
    }

    public void setProjectLagDay(int projectLagDay) {
        this.projectLagDay = projectLagDay;
    }

    @Override
    public int compareTo(ProjectType o) {
        // Subtracting this lag from the other's gives descending order: lags 12 and 3 compare as 3
        // - 12 = -9, so 12 sorts first. Equal lags give 0 and keep their order in a stable sort
        // such as Collections.sort.
        return o.projectLagDay - projectLagDay;
    }
}
