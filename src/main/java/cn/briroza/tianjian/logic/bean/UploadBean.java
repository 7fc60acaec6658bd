/*
 * Plain holder for four identifier strings. toString wraps each value in single quotes, so an
 * unset field prints as 'null'.
 */
package cn.briroza.tianjian.logic.bean;

public class UploadBean {

    public String troubleshootingId;
    public String dangerGovernmentId;
    public String fileId;
    public String attachmentType;

    @Override
    public String toString() {
        return "UploadBean{" +
                "troubleshootingId='" + troubleshootingId + '\'' +
                ", dangerGovernmentId='" + dangerGovernmentId + '\'' +
                ", fileId='" + fileId + '\'' +
                ", attachmentType='" + attachmentType + '\'' +
                '}';
    }
}
