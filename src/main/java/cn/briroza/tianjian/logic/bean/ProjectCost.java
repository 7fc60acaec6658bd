/*
 * Holds one period's cost as strings, and derives the year from the start of the period.
 */
package cn.briroza.tianjian.logic.bean;

import android.text.TextUtils;

import cn.briroza.xframework.base.BaseBean;

/**
 * The cost of one period. Year title rows are built with id "-1" and the year as period.
 */
public class ProjectCost extends BaseBean {

    /**
     * id : 11
     * period : 2023-05
     * cost : 35.20
     */

    private String id;
    private String period;
    /**
     * A string, so "35.20" keeps its trailing zero as sent.
     */
    private String cost;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    /**
     * The first four characters of period, or "" when period is shorter.
     */
    public String getYear() {
        // isEmpty guards against null before length is read. For example, "2023-05" gives "2023",
        // a year title row with period "2023" gives "2023", and "23" gives "".
        if (!TextUtils.isEmpty(period) && period.length() >= 4) {
            return period.substring(0, 4);
        } else {
            return "";
        }
    }
}
