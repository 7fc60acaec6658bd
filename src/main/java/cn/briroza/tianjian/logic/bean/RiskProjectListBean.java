/*
 * Page of RiskProjectBean rows: PageBean supplies the paging state and the public list holds the
 * rows.
 */
package cn.briroza.tianjian.logic.bean;

import java.util.List;

public class RiskProjectListBean extends PageBean {
    public List<RiskProjectBean> list;
}
