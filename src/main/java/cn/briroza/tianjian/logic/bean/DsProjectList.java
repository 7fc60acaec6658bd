/*
 * A page of hazard-stock project choices: list holds ListBean items, and the paging position comes
 * from PageBean. Each ListBean is a selectable item named by porject and parcels only that one
 * string.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of hazard-stock projects offered for selection.
 */
public class DsProjectList extends PageBean {

    /**
     * Public with no initializer, so it is null until filled.
     */
    public List<ListBean> list;

    /**
     * porject is spelled as in RiskDsBean.ListBean; it is also the selection name.
     */
    public static class ListBean extends BasicSelectItem {

        public String porject;

        @Override
        public String getSelectName() {
            return porject;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.porject);
        }

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            // Reads back the single string that writeToParcel writes.
            this.porject = in.readString();
        }

        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
