/*
 * Wraps one list of ProjectDevice items; getList returns null until setList is called.
 */
package cn.briroza.tianjian.logic.bean;

import java.util.List;

public class ProjectDevicesList {

    private List<ProjectDevice> list;

    public List<ProjectDevice> getList() {
        return list;
    }

    public void setList(List<ProjectDevice> list) {
        this.list = list;
    }
}
