/*
 * Groups menu entries into named sections, where each AllAppData pairs a name with its
 * AppDataBean.AppData list.
 */
package cn.briroza.tianjian.logic.bean;

import cn.briroza.xframework.base.BaseBean;

import java.util.List;

public class AllAppDataBean extends BaseBean {
    public List<AllAppData> list;


    public class AllAppData {
        public String name;//工程部 综合部
        public List<AppDataBean.AppData> menuList;
    }
}
