/*
 * Maps one row of project/paging, where the project's id and name sit one level down, under
 * project, rather than on the row itself.
 */
package cn.briroza.tianjian.logic.bean;

import cn.briroza.xframework.base.BaseBean;

/**
 * One row of project/paging: the project is nested under "project".
 */
public class ZcProjectPaging extends BaseBean {

    /**
     * project : {"id":"c295a5a4ae984d5fb6d6fb5a1047eff8","projectName":"全过程咨询"}
     */

    private ProjectBean project;

    /**
     * Null when the row has no project key, so check it before reading its id or name.
     */
    public ProjectBean getProject() {
        return project;
    }

    public void setProject(ProjectBean project) {
        this.project = project;
    }

    public static class ProjectBean {
        /**
         * The id is kept as an opaque string, as in the sample.
         */
        private String id;
        private String projectName;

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
    }
}
