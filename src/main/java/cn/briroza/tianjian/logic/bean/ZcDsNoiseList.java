/*
 * Maps one page of dust and noise replies: the inherited paging fields plus list, whose rows each
 * carry a device id, a reading time and three measured values as text.
 */
package cn.briroza.tianjian.logic.bean;

import java.util.List;

public class ZcDsNoiseList extends PageBean {

    /**
     * A page of dust and noise readings. PageBean supplies the paging fields.
     */
    private List<ZcDsNoise> list;

    /**
     * Null when the reply has no list key, so check it before iterating.
     */
    public List<ZcDsNoise> getList() {
        return list;
    }

    public void setList(List<ZcDsNoise> list) {
        this.list = list;
    }

    /**
     * One dust and noise reading, every value kept as a String like the tower-crane readings.
     * deviceId : DN-01
     * createTime : 2024-06-01 10:00
     * pm25 : 35
     * pm10 : 60
     * noise : 58.5
     */
    public static class ZcDsNoise {
        private String deviceId;
        /**
         * Kept as the server's text; it is neither parsed nor compared here.
         */
        private String createTime;
        /**
         * Values such as "35" and "58.5" keep their exact text. A caller that compares or sums
         * them must parse them first and handle an empty or missing value, which stays null.
         */
        private String pm25;
        private String pm10;
        private String noise;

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

        public String getPm25() {
            return pm25;
        }

        public void setPm25(String pm25) {
            this.pm25 = pm25;
        }

        public String getPm10() {
            return pm10;
        }

        public void setPm10(String pm10) {
            this.pm10 = pm10;
        }

        public String getNoise() {
            return noise;
        }

        public void setNoise(String noise) {
            this.noise = noise;
        }
    }
}
