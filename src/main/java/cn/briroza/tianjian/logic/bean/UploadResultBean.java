/*
 * Result of a file upload: a message, a success flag, a log text and a list of DataBean entries
 * describing stored files. DataBean holds file metadata, and several of its fields are typed as
 * Object so they can hold a value of any type. Both classes only hold data and override toString
 * for readable output; the outer one embeds the list's own string form.
 */
package cn.briroza.tianjian.logic.bean;

import java.util.List;

public class UploadResultBean {

    public String msg;
    public boolean success;
    public String log;
    /**
     * When this is null, toString prints data=null instead of entries.
     */
    public List<DataBean> data;
    public static class DataBean {
        public String id;
        /**
         * Fields typed as Object print through their own toString, and print as null when unset.
         */
        public Object userName;
        public Object masterTableName;
        public Object categoryID;
        public Object masterID;
        public String oldFileName;
        /**
         * Primitive int, so an unset size reads as 0, and a size above Integer.MAX_VALUE cannot be
         * held.
         */
        public int fileSize;
        public String newFileName;
        public Object dataStream;
        public String fileType;
        public Object objID;
        public String businessCode;
        public String uploadTime;
        public String savePath;
        public Object userID;
        public Object remark;
        public String encodingFileName;

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", userName=" + userName +
                    ", masterTableName=" + masterTableName +
                    ", categoryID=" + categoryID +
                    ", masterID=" + masterID +
                    ", oldFileName='" + oldFileName + '\'' +
                    ", fileSize=" + fileSize +
                    ", newFileName='" + newFileName + '\'' +
                    ", dataStream=" + dataStream +
                    ", fileType='" + fileType + '\'' +
                    ", objID=" + objID +
                    ", businessCode='" + businessCode + '\'' +
                    ", uploadTime='" + uploadTime + '\'' +
                    ", savePath='" + savePath + '\'' +
                    ", userID=" + userID +
                    ", remark=" + remark +
                    ", encodingFileName='" + encodingFileName + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // The data list prints in its own string form, which shows each entry's DataBean text.
        return "UploadResultBean{" +
                "msg='" + msg + '\'' +
                ", success=" + success +
                ", log='" + log + '\'' +
                ", data=" + data +
                '}';
    }
}
