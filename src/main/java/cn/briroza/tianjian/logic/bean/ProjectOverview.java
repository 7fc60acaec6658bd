/*
 * Carries a project's descriptive summary: the names of the client and of the design, construction
 * and supervision units, the build, mold and implementation model names, the amount, the planned
 * dates and the scale. Every field is a private String with a plain getter and setter, with no
 * defaults and no checks, so any getter returns null until its setter runs.
 */
package cn.briroza.tianjian.logic.bean;

import cn.briroza.xframework.base.BaseBean;

public class ProjectOverview extends BaseBean {
    /**
     * id is a plain String like the rest; nothing in this class validates or derives it.
     */
    private String id;
    private String projectName;//项目名称
    private String partyAName;//甲方名称
    private String designUnit;//设计单位
    private String constructOrgName;//施工单位
    private String supervisionUnit;//监理单位
    private String buildModelName;//建设模式
    private String projectMoldName;//项目模块
    private String implementModelName;//实施模式
    /**
     * projectAmt and projectScale are Strings, so they keep any units or separators they were
     * given; parse them before comparing or summing.
     */
    private String projectAmt;//工程总量
    /**
     * startDate and endDate are also plain Strings with no enforced format, so comparing them as
     * text orders them correctly only if their format happens to sort that way.
     */
    private String startDate;//预计开工时间
    private String endDate;//预计竣工时间
    private String projectScale;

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

    public String getPartyAName() {
        return partyAName;
    }

    public void setPartyAName(String partyAName) {
        this.partyAName = partyAName;
    }

    public String getDesignUnit() {
        return designUnit;
    }

    public void setDesignUnit(String designUnit) {
        this.designUnit = designUnit;
    }

    public String getConstructOrgName() {
        return constructOrgName;
    }

    public void setConstructOrgName(String constructOrgName) {
        this.constructOrgName = constructOrgName;
    }

    public String getSupervisionUnit() {
        return supervisionUnit;
    }

    public void setSupervisionUnit(String supervisionUnit) {
        this.supervisionUnit = supervisionUnit;
    }

    public String getBuildModelName() {
        return buildModelName;
    }

    public void setBuildModelName(String buildModelName) {
        this.buildModelName = buildModelName;
    }

    public String getProjectMoldName() {
        return projectMoldName;
    }

    public void setProjectMoldName(String projectMoldName) {
        this.projectMoldName = projectMoldName;
    }

    public String getImplementModelName() {
        return implementModelName;
    }

    public void setImplementModelName(String implementModelName) {
        this.implementModelName = implementModelName;
    }

    public String getProjectAmt() {
        return projectAmt;
    }

    public void setProjectAmt(String projectAmt) {
        this.projectAmt = projectAmt;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getProjectScale() {
        return projectScale;
    }

    public void setProjectScale(String projectScale) {
        this.projectScale = projectScale;
    }
}
