/*
 * Maps one page of hoist replies: the inherited paging fields plus list, whose rows each carry a
 * device id, a reading time and the load, height and speed as text.
 */
package cn.briroza.tianjian.logic.bean;

import java.util.List;

public class ZcElevatorList extends PageBean {

    /**
     * A page of hoist readings. PageBean supplies the paging fields.
     */
    private List<ZcElevator> list;

    /**
     * Null when the reply has no list key, so check it before iterating.
     */
    public List<ZcElevator> getList() {
        return list;
    }

    public void setList(List<ZcElevator> list) {
        this.list = list;
    }

    /**
     * One hoist reading, every value kept as a String like the tower-crane readings.
     * deviceId : SJJ-01
     * createTime : 2024-06-01 10:00
     * weight : 1.2
     * height : 36.5
     * speed : 0.6
     */
    public static class ZcElevator {
        /**
         * Identifies the hoist that sent the row, as in the sample; rows from different devices
         * share one list.
         */
        private String deviceId;
        private String createTime;
        /**
         * weight, height and speed keep the server's text, for example "1.2", "36.5" and "0.6".
         * Parse them before doing any arithmetic, because a missing key leaves them null.
         */
        private String weight;
        private String height;
        private String speed;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }
    }
}
