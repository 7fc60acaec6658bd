/*
 * Wraps one list of ProjectNameBean entries; getList returns null until setList is called.
 */
package cn.briroza.tianjian.logic.bean;

import java.util.List;

public class ProjectSummaryList {

    private List<ProjectNameBean> list;

    public List<ProjectNameBean> getList() {
        return list;
    }

    public void setList(List<ProjectNameBean> list) {
        this.list = list;
    }
}
