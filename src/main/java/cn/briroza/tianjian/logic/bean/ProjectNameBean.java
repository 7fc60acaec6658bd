/*
 * Names a project by projectName and projectId, with quantity as an extra integer count.
 */
package cn.briroza.tianjian.logic.bean;

import cn.briroza.xframework.base.BaseBean;

public class ProjectNameBean extends BaseBean {
    /**
     * projectName : 全过程咨询
     * projectId : c295a5a4ae984d5fb6d6fb5a1047eff8
     */

    public String projectName;
    public String projectId;
    /**
     * quantity defaults to 0 and is left out of toString, which prints only the name and id.
     */
    public int quantity;//风险数量

    @Override
    public String toString() {
        return "ProjectNameBean{" +
                "projectName='" + projectName + '\'' +
                ", projectId='" + projectId + '\'' +
                '}';
    }
}
