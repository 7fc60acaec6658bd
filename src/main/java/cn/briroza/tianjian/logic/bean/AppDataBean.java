/*
 * Holds the user's app list, one AppData per tile, each with an id, a display name, an icon URL
 * and a page path. These same AppData objects are what MeMenuAdapter binds, removes and reorders.
 */
package cn.briroza.tianjian.logic.bean;

import cn.briroza.xframework.base.BaseBean;

import java.util.List;

/**
 * The user's own apps (menu/list), as managed on the more-menu screen.
 */
public class AppDataBean extends BaseBean {
    /**
     * Public with no initializer, so it is null until filled.
     */
    public List<AppData> list;

    /**
     * menuId : 3
     * name : 隐患排查
     * icon : http://app.example/icons/3.png
     * path : http://app.example/page/3
     */
    public static class AppData {
        /**
         * AppData does not override equals, so list removal and lookups match the same instance,
         * never an equal copy.
         */
        private String menuId;
        private String name;
        private String icon;
        private String path;

        public String getMenuId() {
            return menuId;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
