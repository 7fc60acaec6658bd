/*
 * Minimal selectable item wrapping a single label string. getSelectName and getSelcetName both
 * return that one field, and it is the only value written to and read from a Parcel.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectItemBean extends BasicSelectItem {

    private String selcetName;

    public SelectItemBean(String selcetName) {
        this.selcetName = selcetName;
    }

    public String getSelcetName() {
        return selcetName;
    }

    public void setSelcetName(String selcetName) {
        this.selcetName = selcetName;
    }

    @Override
    public String getSelectName() {
        return selcetName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.selcetName);
    }

    /**
     * Reads back the one string that writeToParcel wrote; a null label survives the round trip as
     * null.
     */
    protected SelectItemBean(Parcel in) {
        this.selcetName = in.readString();
    }

    public static final Parcelable.Creator<SelectItemBean> CREATOR = new Parcelable.Creator<SelectItemBean>() {
        @Override
        public SelectItemBean createFromParcel(Parcel source) {
            return new SelectItemBean(source);
        }

        @Override
        public SelectItemBean[] newArray(int size) {
            return new SelectItemBean[size];
        }
    };
}
