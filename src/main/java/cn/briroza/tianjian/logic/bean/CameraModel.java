/*
 * Carries one camera's device name, serial and camera number, and is Parcelable so it can travel
 * in an Intent or inside ProjectDevice's typed list. writeToParcel and the Parcel constructor must
 * keep the same field order (name, serial, then number), because a Parcel is read back by
 * position.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One camera of a project device, handed to the player through an Intent.
 */
public class CameraModel implements Parcelable {

    /**
     * deviceName : 1号门
     * deviceSerial : C12345678
     * cameraNo : 1
     */

    private String deviceName;
    private String deviceSerial;
    private int cameraNo;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public void setCameraNo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceSerial);
        dest.writeInt(this.cameraNo);
    }

    public CameraModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field has to be added at the same
     * place in both methods.
     */
    protected CameraModel(Parcel in) {
        this.deviceName = in.readString();
        this.deviceSerial = in.readString();
        this.cameraNo = in.readInt();
    }

    /**
     * Must stay public static final and named CREATOR: Android finds it by that name when
     * unparcelling, and ProjectDevice passes it to createTypedArrayList.
     */
    public static final Parcelable.Creator<CameraModel> CREATOR = new Parcelable.Creator<CameraModel>() {
        @Override
        public CameraModel createFromParcel(Parcel source) {
            return new CameraModel(source);
        }

        @Override
        public CameraModel[] newArray(int size) {
            return new CameraModel[size];
        }
    };
}
