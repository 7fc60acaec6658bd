/*
 * Page of RiskBean rows: PageBean supplies the paging state and the public list holds the rows.
 */
package cn.briroza.tianjian.logic.bean;

import java.util.List;

public class RiskList extends PageBean {
    public List<RiskBean> list;
}
