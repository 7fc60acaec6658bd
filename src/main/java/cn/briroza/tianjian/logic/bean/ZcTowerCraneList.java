/*
 * Page of TowerCrane readings: PageBean supplies the paging state, and getList and setList give
 * access to the private list of entries.
 */
package cn.briroza.tianjian.logic.bean;

import java.util.List;

public class ZcTowerCraneList extends PageBean {

    private List<TowerCrane> list;

    public List<TowerCrane> getList() {
        return list;
    }

    public void setList(List<TowerCrane> list) {
        this.list = list;
    }

    /**
     * Every value, including the numeric-looking weight, amplitude, windspeed, rotation and angle,
     * is kept as a String exactly as assigned. Nothing parses the values or checks their units. A
     * caller that compares readings must parse them first, because as text "9" sorts after "10".
     * The getters and setters only pass values through, and unset fields stay null.
     */
    public static class TowerCrane {
        private String projectId;
        private String weight;
        private String createTime;
        private String amplitude;
        private String windspeed;
        private String rotation;
        private String angle;
        private String deviceId;

        public String getProjectId() {
            return projectId;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAmplitude() {
            return amplitude;
        }

        public void setAmplitude(String amplitude) {
            this.amplitude = amplitude;
        }

        public String getWindspeed() {
            return windspeed;
        }

        public void setWindspeed(String windspeed) {
            this.windspeed = windspeed;
        }

        public String getRotation() {
            return rotation;
        }

        public void setRotation(String rotation) {
            this.rotation = rotation;
        }

        public String getAngle() {
            return angle;
        }

        public void setAngle(String angle) {
            this.angle = angle;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
