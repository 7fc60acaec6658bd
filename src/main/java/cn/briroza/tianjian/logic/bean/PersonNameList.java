/*
 * A page of people to choose from: list holds ListBean entries, each with a user id and a user
 * name, and the name is what the picker shows. ListBean parcels both strings, id first, so a
 * chosen person can be passed back.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of people offered for selection (findSysUser / findFlowRole).
 */
public class PersonNameList extends PageBean {

    public List<ListBean> list;

    /**
     * userId : 3
     * userName : 李四
     */
    public static class ListBean extends BasicSelectItem {

        public String userId;
        public String userName;

        @Override
        public String getSelectName() {
            // Only the name is shown, so two people with the same name look alike; userId still
            // tells them apart.
            return userName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userId);
            dest.writeString(this.userName);
        }

        public ListBean() {
        }

        /**
         * Reads userId then userName, the order writeToParcel writes them.
         */
        protected ListBean(Parcel in) {
            this.userId = in.readString();
            this.userName = in.readString();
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
