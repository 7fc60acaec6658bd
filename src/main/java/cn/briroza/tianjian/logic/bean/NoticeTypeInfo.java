/*
 * Wraps a list of NoticeTab entries, each describing a notice type by id, code, name, active and
 * used labels, two int flags, a picture and a remark. NoticeTab implements Parcelable by hand so
 * it can travel in an Android Parcel. writeToParcel and the Parcel constructor walk the nine
 * fields in one fixed order, and CREATOR ties the two together.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.briroza.xframework.base.BaseBean;

import java.util.List;

public class NoticeTypeInfo extends BaseBean {
    /**
     * Null until setNoticeType is called; getNoticeType returns the stored list reference itself,
     * so changes to it show up here.
     */
    private List<NoticeTab> NoticeType;

    public List<NoticeTab> getNoticeType() {
        return NoticeType;
    }

    public void setNoticeType(List<NoticeTab> noticeType) {
        NoticeType = noticeType;
    }

    public static class NoticeTab extends BaseBean implements Parcelable {
        private String id;
        private String NoticeCode;
        private String NoticeName;
        private String ActiveName;
        /**
         * ActiveFlag and UsedFlag are ints that default to 0 and are parcelled with writeInt,
         * unlike the seven String fields.
         */
        private int ActiveFlag;
        private String UsedName;
        private int UsedFlag;
        private String Picture;
        private String Remark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNoticeCode() {
            return NoticeCode;
        }

        public void setNoticeCode(String noticeCode) {
            NoticeCode = noticeCode;
        }

        public String getNoticeName() {
            return NoticeName;
        }

        public void setNoticeName(String noticeName) {
            NoticeName = noticeName;
        }

        public String getActiveName() {
            return ActiveName;
        }

        public void setActiveName(String activeName) {
            ActiveName = activeName;
        }

        public int getActiveFlag() {
            return ActiveFlag;
        }

        public void setActiveFlag(int activeFlag) {
            ActiveFlag = activeFlag;
        }

        public String getUsedName() {
            return UsedName;
        }

        public void setUsedName(String usedName) {
            UsedName = usedName;
        }

        public int getUsedFlag() {
            return UsedFlag;
        }

        public void setUsedFlag(int usedFlag) {
            UsedFlag = usedFlag;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String picture) {
            Picture = picture;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        /**
         * Returns 0 because no field holds a file descriptor or other special content.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order is the Parcel layout. Strings and ints are interleaved, and the Parcel
         * constructor must read them back in exactly this sequence. Otherwise values land in the
         * wrong fields, or an int is read where a string was written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.NoticeCode);
            dest.writeString(this.NoticeName);
            dest.writeString(this.ActiveName);
            dest.writeInt(this.ActiveFlag);
            dest.writeString(this.UsedName);
            dest.writeInt(this.UsedFlag);
            dest.writeString(this.Picture);
            dest.writeString(this.Remark);
        }

        public NoticeTab() {
        }

        /**
         * Reads the nine values in the order writeToParcel wrote them; a new field must go at the
         * same position in both methods.
         */
        protected NoticeTab(Parcel in) {
            this.id = in.readString();
            this.NoticeCode = in.readString();
            this.NoticeName = in.readString();
            this.ActiveName = in.readString();
            this.ActiveFlag = in.readInt();
            this.UsedName = in.readString();
            this.UsedFlag = in.readInt();
            this.Picture = in.readString();
            this.Remark = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild NoticeTab objects
         * and arrays, so its name must stay as is.
         */
        public static final Creator<NoticeTab> CREATOR = new Creator<NoticeTab>() {
            @Override
            public NoticeTab createFromParcel(Parcel source) {
                return new NoticeTab(source);
            }

            @Override
            public NoticeTab[] newArray(int size) {
                return new NoticeTab[size];
            }
        };
    }
}
