/*
 * Holds one home summary card as six strings: a level, a title and two value/caption pairs. It
 * parcels them so a card can be handed between screens. writeToParcel and the Parcel constructor
 * both go level, t1, v1, c1, v2, c2. The two must stay in step because a Parcel is read back by
 * position.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.briroza.xframework.base.BaseBean;

/**
 * One summary card of the home tab: a title and two value/caption pairs. level ("1".."5") picks
 * its cell.
 */
public class Summary extends BaseBean implements Parcelable {

    /**
     * level : 1
     * t1 : 安全隐患
     * v1 : 12
     * c1 : 隐患总数
     * v2 : 3
     * c2 : 超期
     */

    private String level;
    private String t1;
    /**
     * Values are strings, so "12" is kept as sent, and no arithmetic is done on them here.
     */
    private String v1;
    private String c1;
    private String v2;
    private String c2;

    /**
     * Also a string, so the cell choice compares text such as "1", not a number.
     */
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public String getV1() {
        return v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public String getC1() {
        return c1;
    }

    public void setC1(String c1) {
        this.c1 = c1;
    }

    public String getV2() {
        return v2;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }

    public String getC2() {
        return c2;
    }

    public void setC2(String c2) {
        this.c2 = c2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.level);
        dest.writeString(this.t1);
        dest.writeString(this.v1);
        dest.writeString(this.c1);
        dest.writeString(this.v2);
        dest.writeString(this.c2);
    }

    /**
     * Leaves all six fields null until set.
     */
    public Summary() {
    }

    /**
     * Same order as writeToParcel; adding a field means adding it at the same place in both.
     */
    protected Summary(Parcel in) {
        this.level = in.readString();
        this.t1 = in.readString();
        this.v1 = in.readString();
        this.c1 = in.readString();
        this.v2 = in.readString();
        this.c2 = in.readString();
    }

    /**
     * Found by name when a card is read back from an Intent or Bundle.
     */
    public static final Parcelable.Creator<Summary> CREATOR = new Parcelable.Creator<Summary>() {
        @Override
        public Summary createFromParcel(Parcel source) {
            return new Summary(source);
        }

        @Override
        public Summary[] newArray(int size) {
            return new Summary[size];
        }
    };
}
