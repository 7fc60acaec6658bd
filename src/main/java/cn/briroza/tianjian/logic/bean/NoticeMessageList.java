/*
 * A page of notices: the inherited pageId tracks paging, and list holds the NoticeMessage items.
 * Each NoticeMessage carries a title, author, time, picture file id, HTML content and cover URL.
 * It is Parcelable, so a whole notice can be sent to another screen. writeToParcel and the Parcel
 * constructor handle the six strings in one fixed order.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.briroza.xframework.base.BaseBean;

import java.util.List;

/**
 * A page of notices of one type.
 */
public class NoticeMessageList extends PageBean {

    private List<NoticeMessage> list;

    public List<NoticeMessage> getList() {
        return list;
    }

    /**
     * Keeps the given list object itself; no copy is made.
     */
    public void setList(List<NoticeMessage> list) {
        this.list = list;
    }

    /**
     * mainTitle : 安全生产月通知
     * creator : 办公室
     * createTime : 2024-06-01 09:00
     * picture : 6f1c (file id of the cover)
     * content : <p>...</p>
     * cover is set by the app once the picture's URL is known.
     */
    public static class NoticeMessage extends BaseBean implements Parcelable {
        private String mainTitle;
        private String creator;
        private String createTime;
        private String picture;
        private String content;
        /**
         * Has a setter but no getter, so here it is only written by setCover and carried through
         * the Parcel round trip.
         */
        private String cover;

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the wire format: title, creator, time, picture, content, cover.
            dest.writeString(this.mainTitle);
            dest.writeString(this.creator);
            dest.writeString(this.createTime);
            dest.writeString(this.picture);
            dest.writeString(this.content);
            dest.writeString(this.cover);
        }

        public NoticeMessage() {
        }

        /**
         * Must read in the same order as writeToParcel. A Parcel holds no field names, so swapping
         * two lines would silently put one string into the other's field.
         */
        protected NoticeMessage(Parcel in) {
            this.mainTitle = in.readString();
            this.creator = in.readString();
            this.createTime = in.readString();
            this.picture = in.readString();
            this.content = in.readString();
            this.cover = in.readString();
        }

        /**
         * Found by name when a notice is read back out of an Intent or Bundle.
         */
        public static final Creator<NoticeMessage> CREATOR = new Creator<NoticeMessage>() {
            @Override
            public NoticeMessage createFromParcel(Parcel source) {
                return new NoticeMessage(source);
            }

            @Override
            public NoticeMessage[] newArray(int size) {
                return new NoticeMessage[size];
            }
        };
    }
}
