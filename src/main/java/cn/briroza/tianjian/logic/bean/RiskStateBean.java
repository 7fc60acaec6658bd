/*
 * Selectable risk category with its list of type strings. It is parcelled as the category and then
 * the list, and the Parcel constructor reads them back in the same order.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RiskStateBean extends BasicSelectItem {
    public String category;
    public ArrayList<String> typeList;

    @Override
    public String getSelectName() {
        // Uses the first type as the label, e.g. ["A","B"] gives "A". A null or empty list gives
        // an empty string rather than null.
        return typeList != null && typeList.size() != 0 ? typeList.get(0) : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category);
        dest.writeStringList(this.typeList);
    }

    public RiskStateBean() {
    }

    protected RiskStateBean(Parcel in) {
        this.category = in.readString();
        this.typeList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<RiskStateBean> CREATOR = new Parcelable.Creator<RiskStateBean>() {
        @Override
        public RiskStateBean createFromParcel(Parcel source) {
            return new RiskStateBean(source);
        }

        @Override
        public RiskStateBean[] newArray(int size) {
            return new RiskStateBean[size];
        }
    };
}
