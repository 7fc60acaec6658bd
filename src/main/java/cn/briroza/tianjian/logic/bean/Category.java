/*
 * Wraps a single check-category name as a selectable item whose display name is that string. It
 * parcels as one string so a chosen category can pass between screens.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A check category, wrapping one plain string of investigate/listCheckType.
 */
public class Category extends BasicSelectItem {

    /**
     * Null only if constructed with null; getSelectName returns it unchanged.
     */
    private String name;

    public Category(String name) {
        this.name = name;
    }

    @Override
    public String getSelectName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    /**
     * Mirrors the single writeString in writeToParcel.
     */
    protected Category(Parcel in) {
        this.name = in.readString();
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
