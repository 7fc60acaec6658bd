/*
 * Abstract Parcelable base for selectable items; each subclass supplies its label through
 * getSelectName.
 */
package cn.briroza.tianjian.logic.bean;

import android.os.Parcelable;

/**
 * 可被选择的抽象bean
 */
public abstract class BasicSelectItem implements Parcelable {
    public abstract String getSelectName();
}
