/*
 * Holds the home grid's menu entries, each a name, an icon URL and a page path, behind getters and
 * setters.
 */
package cn.briroza.tianjian.logic.bean;

import java.util.List;

/**
 * The home grid's menus (menu/list). list stays null until it is set.
 */
public class MenuList {

    private List<Menu> list;

    public List<Menu> getList() {
        return list;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getList.
     */
    public void setList(List<Menu> list) {
        this.list = list;
    }

    /**
     * name : 待办
     * icon : http://api.example/icons/1.png
     * path : http://api.example/page/todo
     */
    public static class Menu {
        private String name;
        private String icon;
        private String path;

        /**
         * Creates an entry with all three fields null, to be filled by the setters.
         */
        public Menu() {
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
