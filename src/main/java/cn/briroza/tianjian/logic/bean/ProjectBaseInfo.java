/*
 * Holds a project's id, manager name and totals, all as Strings, so callers must parse cost,
 * completion and amount before doing arithmetic. Any getter returns null for a field that was
 * never set.
 */
package cn.briroza.tianjian.logic.bean;

import cn.briroza.xframework.base.BaseBean;

/**
 * 项目经理看到的基本信息
 */
public class ProjectBaseInfo extends BaseBean {
    private String id;//项目id
    private String projManager;//项目经理姓名
    private String totalCost;//成本合计
    private String totalCompletion;//完成数量合计
    /**
     * A field with the same name and String type also exists on ProjectOverview.
     */
    private String projectAmt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjManager() {
        return projManager;
    }

    public void setProjManager(String projManager) {
        this.projManager = projManager;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getTotalCompletion() {
        return totalCompletion;
    }

    public void setTotalCompletion(String totalCompletion) {
        this.totalCompletion = totalCompletion;
    }

    public String getProjectAmt() {
        return projectAmt;
    }

    public void setProjectAmt(String projectAmt) {
        this.projectAmt = projectAmt;
    }
}
