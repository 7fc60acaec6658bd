/*
 * Maps one page of attendance replies: the inherited paging fields plus list, whose rows each
 * carry a worker name and the clock-in and clock-out times as raw strings.
 */
package cn.briroza.tianjian.logic.bean;

import java.util.List;

public class ZcAttendanceItemList extends PageBean {

    /**
     * A page of attendance records. PageBean supplies the paging fields.
     */
    private List<ZcAttendanceItem> list;

    /**
     * Returns the list as the parser set it; it stays null when the reply has no list key.
     */
    public List<ZcAttendanceItem> getList() {
        return list;
    }

    public void setList(List<ZcAttendanceItem> list) {
        this.list = list;
    }

    /**
     * userName : 赵六
     * inTime : 2024-06-01 07:58
     * outTime : 2024-06-01 17:32
     */
    public static class ZcAttendanceItem {
        private String userName;
        /**
         * Times stay as the server's text, in the yyyy-MM-dd HH:mm form of the sample. Nothing
         * here parses them, and a missing key leaves the field null.
         */
        private String inTime;
        private String outTime;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getInTime() {
            return inTime;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public String getOutTime() {
            return outTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }
    }
}
