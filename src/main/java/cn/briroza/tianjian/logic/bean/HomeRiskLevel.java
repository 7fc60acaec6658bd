/*
 * Holds one hazard level's total count and overdue count as plain properties.
 */
package cn.briroza.tianjian.logic.bean;

import cn.briroza.xframework.base.BaseBean;

/**
 * Hazard totals of one level.
 */
public class HomeRiskLevel extends BaseBean {

    /**
     * dsLevel : 高
     * amount : 5
     * overdueAmount : 2
     */

    private String dsLevel;
    private int amount;
    /**
     * A separate count next to amount, for example 2 beside 5 in the sample; this class computes
     * neither from the other.
     */
    private int overdueAmount;

    public String getDsLevel() {
        return dsLevel;
    }

    public void setDsLevel(String dsLevel) {
        this.dsLevel = dsLevel;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getOverdueAmount() {
        return overdueAmount;
    }

    public void setOverdueAmount(int overdueAmount) {
        this.overdueAmount = overdueAmount;
    }
}
