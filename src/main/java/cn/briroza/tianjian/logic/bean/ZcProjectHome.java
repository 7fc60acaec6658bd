/*
 * Maps the project head figures: three int counts and a nested Attendance object. Both classes
 * extend BaseBean, so they can serve as observable data-binding variables.
 */
package cn.briroza.tianjian.logic.bean;

import cn.briroza.xframework.base.BaseBean;

/**
 * Figures of the project detail head: quantity1..3 are counts shown as "n次", attendance is
 * today's attendance.
 */
public class ZcProjectHome extends BaseBean {

    /**
     * quantity1 : 3
     * quantity2 : 5
     * quantity3 : 2
     * attendance : {"attendanceQuantity":18,"workQuantity":20}
     */

    private int quantity1;
    /**
     * An int stays 0 when its key is missing, so an absent count and a real count of 0 look the
     * same.
     */
    private int quantity2;
    private int quantity3;
    /**
     * Null when the reply has no attendance object, so check it before reading its counts.
     */
    private Attendance attendance;

    public int getQuantity1() {
        return quantity1;
    }

    public void setQuantity1(int quantity1) {
        this.quantity1 = quantity1;
    }

    public int getQuantity2() {
        return quantity2;
    }

    public void setQuantity2(int quantity2) {
        this.quantity2 = quantity2;
    }

    public int getQuantity3() {
        return quantity3;
    }

    public void setQuantity3(int quantity3) {
        this.quantity3 = quantity3;
    }

    public Attendance getAttendance() {
        return attendance;
    }

    public void setAttendance(Attendance attendance) {
        this.attendance = attendance;
    }

    /**
     * Shown as "attendanceQuantity/workQuantity".
     */
    public static class Attendance extends BaseBean {
        /**
         * With the sample, attendanceQuantity 18 and workQuantity 20 produce "18/20". Nothing here
         * checks that the first is no larger than the second.
         */
        private int attendanceQuantity;
        private int workQuantity;

        public int getAttendanceQuantity() {
            return attendanceQuantity;
        }

        public void setAttendanceQuantity(int attendanceQuantity) {
            this.attendanceQuantity = attendanceQuantity;
        }

        public int getWorkQuantity() {
            return workQuantity;
        }

        public void setWorkQuantity(int workQuantity) {
            this.workQuantity = workQuantity;
        }
    }
}
