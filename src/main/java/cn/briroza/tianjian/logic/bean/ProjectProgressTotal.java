/*
 * Totals projects by progress state: projectSum is the overall count, and projectStateSumList
 * holds one count per state.
 */
package cn.briroza.tianjian.logic.bean;

import android.text.TextUtils;

import cn.briroza.xframework.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectProgressTotal extends BaseBean {

    /**
     * projectSum : 5
     * projectStateSumList : [{"nodeState":"进行中","projectSum":2},{"nodeState":"滞后","projectSum":2},{"nodeState":"完成","projectSum":2}]
     */

    private int projectSum;
    private List<ProjectStateSumListBean> projectStateSumList;

    /**
     * Prefills exactly three empty entries, so a fresh object already has three rows, each
     * returning "" from getNodeState and 0 from getProjectSum. Until setProjectStateSumList
     * replaces the list, callers reading indexes 0 to 2 get these placeholders instead of an
     * IndexOutOfBoundsException.
     */
    public ProjectProgressTotal() {

        projectStateSumList = new ArrayList<>();

        projectStateSumList.add(new ProjectStateSumListBean());
        projectStateSumList.add(new ProjectStateSumListBean());
        projectStateSumList.add(new ProjectStateSumListBean());
    }

    public int getProjectSum() {
        return projectSum;
    }

    public void setProjectSum(int projectSum) {
        this.projectSum = projectSum;
    }

    public List<ProjectStateSumListBean> getProjectStateSumList() {
        return projectStateSumList;
    }

    public void setProjectStateSumList(List<ProjectStateSumListBean> projectStateSumList) {
        this.projectStateSumList = projectStateSumList;
    }

    public static class ProjectStateSumListBean {
        /**
         * nodeState : 进行中
         * projectSum : 2
         */

        private String nodeState;
        private int projectSum;

        /**
         * Turns a null or empty nodeState into "", so callers can use the result without a null
         * check.
         */
        public String getNodeState() {
            return TextUtils.isEmpty(nodeState)?"":nodeState;
        }

        public void setNodeState(String nodeState) {
            this.nodeState = nodeState;
        }

        public int getProjectSum() {
            return projectSum;
        }

        public void setProjectSum(int projectSum) {
            this.projectSum = projectSum;
        }
    }
}
