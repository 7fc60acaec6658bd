/*
 * Holds one contract's name, second party and amount, all as strings with plain getters and
 * setters.
 */
package cn.briroza.tianjian.logic.bean;

import cn.briroza.xframework.base.BaseBean;

/**
 * One contract of a project.
 */
public class Contract extends BaseBean {

    /**
     * name : 施工总承包合同
     * secondParty : 某建设集团
     * amt : 1200000.00
     */

    private String name;
    private String secondParty;
    /**
     * Kept exactly as sent, for example "1200000.00"; nothing here parses or rounds it.
     */
    private String amt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSecondParty() {
        return secondParty;
    }

    public void setSecondParty(String secondParty) {
        this.secondParty = secondParty;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }
}
