/*
 * Holds, for one project type, the total project count and three counts by progress state, and
 * parcels all six values so the totals can go to another screen. writeToParcel writes two strings,
 * then four ints, and the Parcel constructor reads them back in the same order.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.briroza.xframework.base.BaseBean;

/**
 * Project counts of one project type: count1 正常, count2 滞后, count3 严重滞后.
 */
public class ProjectTypeTotal extends BaseBean implements Parcelable {

    /**
     * projectType : 房建
     * projectTypeId : 1
     * projectCount : 6
     * count1 : 3
     * count2 : 2
     * count3 : 1
     */

    private String projectType;
    private String projectTypeId;
    /**
     * In the sample this equals the sum of the three counts, 3 + 2 + 1 = 6, but the class stores
     * it as its own field and computes no total.
     */
    private int projectCount;
    private int count1;
    private int count2;
    private int count3;

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getProjectTypeId() {
        return projectTypeId;
    }

    public void setProjectTypeId(String projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public int getProjectCount() {
        return projectCount;
    }

    public void setProjectCount(int projectCount) {
        this.projectCount = projectCount;
    }

    public int getCount1() {
        return count1;
    }

    public void setCount1(int count1) {
        this.count1 = count1;
    }

    public int getCount2() {
        return count2;
    }

    public void setCount2(int count2) {
        this.count2 = count2;
    }

    public int getCount3() {
        return count3;
    }

    public void setCount3(int count3) {
        this.count3 = count3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order (type, type id, total, count1, count2, count3) is what the Parcel constructor
        // must follow.
        dest.writeString(this.projectType);
        dest.writeString(this.projectTypeId);
        dest.writeInt(this.projectCount);
        dest.writeInt(this.count1);
        dest.writeInt(this.count2);
        dest.writeInt(this.count3);
    }

    /**
     * Leaves every count at 0 and both strings null until set.
     */
    public ProjectTypeTotal() {
    }

    /**
     * Reads by position in writeToParcel's order. Reading an int where a string was written would
     * shift every later field.
     */
    protected ProjectTypeTotal(Parcel in) {
        this.projectType = in.readString();
        this.projectTypeId = in.readString();
        this.projectCount = in.readInt();
        this.count1 = in.readInt();
        this.count2 = in.readInt();
        this.count3 = in.readInt();
    }

    /**
     * Found by name when the totals are read back from an Intent or Bundle.
     */
    public static final Parcelable.Creator<ProjectTypeTotal> CREATOR = new Parcelable.Creator<ProjectTypeTotal>() {
        @Override
        public ProjectTypeTotal createFromParcel(Parcel source) {
            return new ProjectTypeTotal(source);
        }

        @Override
        public ProjectTypeTotal[] newArray(int size) {
            return new ProjectTypeTotal[size];
        }
    };
}
