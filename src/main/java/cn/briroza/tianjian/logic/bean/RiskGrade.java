/*
 * Holds a single risk-grade label for the level picker, with only a getter and setter.
 */
package cn.briroza.tianjian.logic.bean;

/**
 * One risk grade offered in the level picker.
 */
public class RiskGrade {

    /**
     * riskGrade : 高
     */

    private String riskGrade;

    public String getRiskGrade() {
        return riskGrade;
    }

    public void setRiskGrade(String riskGrade) {
        this.riskGrade = riskGrade;
    }
}
