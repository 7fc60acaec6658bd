/*
 * Holds a page of risk-source entries on top of PageBean. Each ListBean can be offered as a choice
 * because it extends BasicSelectItem, and it can be carried in a Parcel through its hand-written
 * writeToParcel, Parcel constructor and CREATOR.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RiskDsBean extends PageBean {


    public List<ListBean> list;

    public static class ListBean extends BasicSelectItem {

        public String id;
        public String code;
        public String category;
        public String type;
        public String porject;
        public String cause;//原因
        public String dsDescribe;//风险源
        public String dsLevel;//风险源等级
        public long createDate;
        public String createUserId;
        public String createUserName;

        /**
         * The selection label is dsDescribe, so an entry whose description is unset returns null
         * here.
         */
        @Override
        public String getSelectName() {
            return dsDescribe;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten strings and one long in a fixed order, with createDate the only non-String at
         * ninth place; the Parcel constructor must read the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.code);
            dest.writeString(this.category);
            dest.writeString(this.type);
            dest.writeString(this.porject);
            dest.writeString(this.cause);
            dest.writeString(this.dsDescribe);
            dest.writeString(this.dsLevel);
            dest.writeLong(this.createDate);
            dest.writeString(this.createUserId);
            dest.writeString(this.createUserName);
        }

        public ListBean() {
        }

        /**
         * Mirrors writeToParcel field by field. A field added to one method but not the other
         * shifts every later value.
         */
        protected ListBean(Parcel in) {
            this.id = in.readString();
            this.code = in.readString();
            this.category = in.readString();
            this.type = in.readString();
            this.porject = in.readString();
            this.cause = in.readString();
            this.dsDescribe = in.readString();
            this.dsLevel = in.readString();
            this.createDate = in.readLong();
            this.createUserId = in.readString();
            this.createUserName = in.readString();
        }

        /**
         * Android looks up this CREATOR by name to rebuild ListBean objects and arrays; newArray
         * returns an array of nulls of the given size.
         */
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
