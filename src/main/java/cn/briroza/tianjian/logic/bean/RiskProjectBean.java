/*
 * Selectable project record that Android components can pass to each other as a Parcelable.
 * writeToParcel and the Parcel constructor move the eight fields in one fixed order, and CREATOR
 * rebuilds instances through that constructor. getSelectName gives the project name as the label
 * shown in a selection list.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RiskProjectBean extends BasicSelectItem {
    public String id;
    public String projectNo;
    public String projectName;
    public double projectAmt;
    public String partyAName;
    public String constructOrgName;
    public String implementModelName;
    public boolean international;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.projectNo);
        dest.writeString(this.projectName);
        dest.writeDouble(this.projectAmt);
        dest.writeString(this.partyAName);
        dest.writeString(this.constructOrgName);
        dest.writeString(this.implementModelName);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.international ? (byte) 1 : (byte) 0);
    }

    public RiskProjectBean() {
    }

    @Override
    public String getSelectName() {
        return this.projectName;
    }

    /**
     * Must read the fields in exactly the order writeToParcel wrote them. A field added to one
     * method but not at the same position in the other makes every later value read from the wrong
     * place, e.g. the double would be read from string data.
     */
    protected RiskProjectBean(Parcel in) {
        this.id = in.readString();
        this.projectNo = in.readString();
        this.projectName = in.readString();
        this.projectAmt = in.readDouble();
        this.partyAName = in.readString();
        this.constructOrgName = in.readString();
        this.implementModelName = in.readString();
        this.international = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RiskProjectBean> CREATOR = new Parcelable.Creator<RiskProjectBean>() {
        @Override
        public RiskProjectBean createFromParcel(Parcel source) {
            return new RiskProjectBean(source);
        }

        @Override
        public RiskProjectBean[] newArray(int size) {
            return new RiskProjectBean[size];
        }
    };
}
