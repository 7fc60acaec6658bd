/*
 * Holds a project's id, name, status and its cameras. It can be moved as a Parcel for Intents and
 * stored as JSON for the followed devices. Parcelling writes the three plain fields, then the
 * camera list with writeTypedList; the Parcel constructor reads them back in the same order and
 * rebuilds the list through CameraModel.CREATOR. So the list must hold CameraModel objects whose
 * own parcel order stays in step.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.briroza.xframework.base.BaseBean;

import java.util.List;

/**
 * A project with its cameras. Also kept as Gson JSON in the followed-devices preference.
 */
public class ProjectDevice extends BaseBean implements Parcelable {

    /**
     * projectId : c295a5a4ae984d5fb6d6fb5a1047eff8
     * projectName : 全过程咨询
     * status : 1
     * deviceList : [{"deviceName":"1号门","deviceSerial":"C12345678","cameraNo":1}]
     */

    private String projectId;
    private String projectName;
    /**
     * 1 shows the success mark in the device row, any other value the warning mark.
     */
    private int status;
    private List<CameraModel> deviceList;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CameraModel> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<CameraModel> deviceList) {
        this.deviceList = deviceList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.projectId);
        dest.writeString(this.projectName);
        dest.writeInt(this.status);
        // writeTypedList writes a length of -1 for a null list, which createTypedArrayList reads
        // back as null, so an absent deviceList stays null after the round trip.
        dest.writeTypedList(this.deviceList);
    }

    /**
     * Leaves status at 0, so a freshly made device shows the warning mark until status is set to
     * 1.
     */
    public ProjectDevice() {
    }

    protected ProjectDevice(Parcel in) {
        this.projectId = in.readString();
        this.projectName = in.readString();
        this.status = in.readInt();
        // Each element is built by CameraModel.CREATOR, and the result is a new list, not the
        // sender's.
        this.deviceList = in.createTypedArrayList(CameraModel.CREATOR);
    }

    public static final Parcelable.Creator<ProjectDevice> CREATOR = new Parcelable.Creator<ProjectDevice>() {
        @Override
        public ProjectDevice createFromParcel(Parcel source) {
            return new ProjectDevice(source);
        }

        @Override
        public ProjectDevice[] newArray(int size) {
            return new ProjectDevice[size];
        }
    };
}
