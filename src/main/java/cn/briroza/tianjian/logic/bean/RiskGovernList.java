/*
 * Page of RiskGovern rows: PageBean supplies the paging state and the public list holds the rows.
 */
package cn.briroza.tianjian.logic.bean;

import java.util.List;

public class RiskGovernList extends PageBean {
    public List<RiskGovern> list;
}
