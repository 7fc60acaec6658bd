/*
 * Holds a page of PrjPower rows, each a project id and name pair, on top of PageBean; PrjPower is
 * parcelled by hand as two strings.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.briroza.xframework.base.BaseBean;

import java.util.List;

public class PrjPowerList extends PageBean{

    /**
     * total : 2
     * offset : 0
     * limit : 10
     * rows : [{"CWR_PRJID":"2c98b371562ab97e01562b10a0dc0001","CWR_PRJ_NAME":"筑牢安全度夏项目"},{"CWR_PRJID":"2c98b3715601d614015605a632080007","CWR_PRJ_NAME":"仓库检查项目"}]
     */

    private List<PrjPower> rows;

    /**
     * rows is null until setRows is called, and getRows returns the stored list itself.
     */
    public List<PrjPower> getRows() {
        return rows;
    }

    public void setRows(List<PrjPower> rows) {
        this.rows = rows;
    }

    /**
     * Parcelable so one entry can travel in a Parcel. writeToParcel and the Parcel constructor
     * both handle CWR_PRJID first and CWR_PRJ_NAME second, and that order must stay in step.
     */
    public static class PrjPower extends BaseBean implements Parcelable {
        /**
         * CWR_PRJID : 2c98b371562ab97e01562b10a0dc0001
         * CWR_PRJ_NAME : 筑牢安全度夏项目
         */

        private String CWR_PRJID;
        private String CWR_PRJ_NAME;

        public String getCWR_PRJID() {
            return CWR_PRJID;
        }

        public void setCWR_PRJID(String CWR_PRJID) {
            this.CWR_PRJID = CWR_PRJID;
        }

        public String getCWR_PRJ_NAME() {
            return CWR_PRJ_NAME;
        }

        public void setCWR_PRJ_NAME(String CWR_PRJ_NAME) {
            this.CWR_PRJ_NAME = CWR_PRJ_NAME;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.CWR_PRJID);
            dest.writeString(this.CWR_PRJ_NAME);
        }

        /**
         * The public no-arg constructor leaves both fields null; only the protected Parcel
         * constructor fills them at creation.
         */
        public PrjPower() {
        }

        protected PrjPower(Parcel in) {
            this.CWR_PRJID = in.readString();
            this.CWR_PRJ_NAME = in.readString();
        }

        /**
         * Android finds this CREATOR by name when unparcelling; newArray only allocates an array
         * of nulls of the requested size.
         */
        public static final Parcelable.Creator<PrjPower> CREATOR = new Parcelable.Creator<PrjPower>() {
            @Override
            public PrjPower createFromParcel(Parcel source) {
                return new PrjPower(source);
            }

            @Override
            public PrjPower[] newArray(int size) {
                return new PrjPower[size];
            }
        };
    }
}
