/*
 * Holds one period's completed output value as strings, and derives the year from the start of the
 * period.
 */
package cn.briroza.tianjian.logic.bean;

import android.text.TextUtils;

import cn.briroza.xframework.base.BaseBean;

/**
 * The output value completed in one period. Year title rows are built with id "-1" and the year
 * as period.
 */
public class ProjectOutputValue extends BaseBean {

    /**
     * id : 21
     * period : 2023-05
     * completion : 120.50
     */

    private String id;
    private String period;
    /**
     * A string, so "120.50" is kept exactly as sent.
     */
    private String completion;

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

    public String getCompletion() {
        return completion;
    }

    public void setCompletion(String completion) {
        this.completion = completion;
    }

    /**
     * The first four characters of period, or "" when period is shorter.
     */
    public String getYear() {
        // For example, "2023-05" gives "2023", a year title row with period "2023" gives "2023",
        // and null, "" or "202" give "", since isEmpty is checked before length.
        if (!TextUtils.isEmpty(period) && period.length() >= 4) {
            return period.substring(0, 4);
        } else {
            return "";
        }
    }
}
