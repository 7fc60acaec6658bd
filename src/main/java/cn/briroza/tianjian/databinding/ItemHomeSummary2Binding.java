/*
 * Binds a summary row with two groups: Summary level1 fills five TextViews inside level1Layout,
 * and Summary level5 fills five inside level5Layout. A single click listener is shared by both
 * layouts. Each Summary is registered for change notifications under a local id, so its dirty bit
 * is set both when a setter replaces it and when the object itself reports a change.
 * executeBindings takes the bits under the lock and rewrites only the groups they select, and bit
 * 0x40 forces everything. Each layout also receives its Summary as its view tag.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.briroza.tianjian.logic.bean.Summary;
import cn.briroza.xframework.BR;

public class ItemHomeSummary2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout level1Layout;
    public final android.widget.LinearLayout level5Layout;
    // variables
    private Summary mLevel5;
    private View.OnClickListener mClickListener;
    private Summary mLevel1;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeSummary2Binding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots; onFieldChange maps local ids 0 to 4 onto
        // level3, level2, level5, level4 and level1.
        super(bindingComponent, root, 5);
        // There are thirteen views: the root at index 0, level1Layout at 1 with its texts at 2 to
        // 6, and level5Layout at 7 with its texts at 8 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.level1Layout = (android.widget.LinearLayout) bindings[1];
        this.level1Layout.setTag(null);
        this.level5Layout = (android.widget.LinearLayout) bindings[7];
        this.level5Layout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x40 is in every mask that executeBindings tests (0x44, 0x50 and 0x60), so
                // the next pass rewrites both groups and reattaches the listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including ones set only by a change notification.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Six ids are accepted and anything else returns false. A value of the wrong type
            // throws ClassCastException at its cast.
            if (BR.level3 == variableId) {
                setLevel3((Summary) variable);
            }
            else if (BR.level2 == variableId) {
                setLevel2((Summary) variable);
            }
            else if (BR.level5 == variableId) {
                setLevel5((Summary) variable);
            }
            else if (BR.level4 == variableId) {
                setLevel4((Summary) variable);
            }
            else if (BR.clickListener == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (BR.level1 == variableId) {
                setLevel1((Summary) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setLevel3(Summary level3) {

    }
    public cn.briroza.tianjian.logic.bean.Summary getLevel3() {
        return null;
    }
    public void setLevel2(Summary level2) {

    }
    public cn.briroza.tianjian.logic.bean.Summary getLevel2() {
        return null;
    }
    public void setLevel5(Summary level5) {
        // Observation slot 2 is moved onto the new Summary before it is stored, so later
        // notifications come from the current object. They pass through onChangeLevel5 to the same
        // bit 0x4 that this setter sets.
        updateRegistration(2, level5);
        this.mLevel5 = level5;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x44, so only level5Layout, its tag and its five texts are
            // rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.level5);
        super.requestRebind();
    }
    public cn.briroza.tianjian.logic.bean.Summary getLevel5() {
        return mLevel5;
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x20 matches only mask 0x60: the listener is reattached to both layouts and no
            // text changes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setLevel4(Summary level4) {

    }
    public cn.briroza.tianjian.logic.bean.Summary getLevel4() {
        return null;
    }
    public void setLevel1(Summary level1) {
        // Slot 4 is the one that onFieldChange sends to onChangeLevel1, which sets the same bit
        // 0x10 as this setter.
        updateRegistration(4, level1);
        this.mLevel1 = level1;
        synchronized(this) {
            // After setLevel1 alone the flags are 0x10. Since 0x10 & 0x50 is nonzero while 0x10 &
            // 0x44 and 0x10 & 0x60 are both 0, only level1Layout and texts 2 to 6 update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.level1);
        super.requestRebind();
    }
    public cn.briroza.tianjian.logic.bean.Summary getLevel1() {
        return mLevel1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class that the change needs a rebind; any id outside 0 to 4
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLevel3((Summary) object, fieldId);
            case 1 :
                return onChangeLevel2((Summary) object, fieldId);
            case 2 :
                return onChangeLevel5((Summary) object, fieldId);
            case 3 :
                return onChangeLevel4((Summary) object, fieldId);
            case 4 :
                return onChangeLevel1((Summary) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the four below differ only in the bit they set: 0x1, 0x2, 0x4, 0x8 and
     * 0x10, matching the local ids 0 to 4.
     */
    private boolean onChangeLevel3(Summary level3, int fieldId) {
        // Only field id 0 marks the object dirty. A notification for any other field id returns
        // false and leaves the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLevel2(Summary level2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLevel5(Summary level5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLevel4(Summary level4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLevel1(Summary level1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter or notification
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the rest of the pass works from these values
        // even if a setter replaces a field meanwhile.
        cn.briroza.tianjian.logic.bean.Summary level5 = mLevel5;
        java.lang.String level5V1 = null;
        java.lang.String level5C1 = null;
        cn.briroza.tianjian.logic.bean.Summary level1 = mLevel1;
        java.lang.String level1C1 = null;
        java.lang.String level1C2 = null;
        java.lang.String level1V1 = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String level1T1 = null;
        java.lang.String level5T1 = null;
        java.lang.String level5C2 = null;
        java.lang.String level5V2 = null;
        java.lang.String level1V2 = null;

        if ((dirtyFlags & 0x44L) != 0) {



                // A null level5 leaves all five strings null. They are still written below, which
                // empties that group's texts.
                if (level5 != null) {
                    // read level5.v1
                    level5V1 = level5.getV1();
                    // read level5.c1
                    level5C1 = level5.getC1();
                    // read level5.v2
                    level5V2 = level5.getV2();
                    // read level5.t1
                    level5T1 = level5.getT1();
                    // read level5.c2
                    level5C2 = level5.getC2();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // This mirrors the level5 read; with a null level1 the five level1 texts are set
                // to null.
                if (level1 != null) {
                    // read level1.c2
                    level1C2 = level1.getC2();
                    // read level1.v1
                    level1V1 = level1.getV1();
                    // read level1.t1
                    level1T1 = level1.getT1();
                    // read level1.v2
                    level1V2 = level1.getV2();
                    // read level1.c1
                    level1C1 = level1.getC1();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both layouts get the same listener, and a null listener is passed on as well.
            this.level1Layout.setOnClickListener(clickListener);
            this.level5Layout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The tag is the Summary itself, so a listener handed the clicked layout can get that
            // group's Summary back with getTag().
            this.level1Layout.setTag(level1);
            // Texts 2 to 6 receive t1, v1, c1, v2 and c2 in that order; the level5 group below
            // fills 8 to 12 in the same order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, level1T1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, level1V1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, level1C1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, level1V2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, level1C2);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.level5Layout.setTag(level5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, level5C1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, level5V2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, level5C2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, level5T1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, level5V1);
        }
    }
    public static ItemHomeSummary2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSummary2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeSummary2Binding)DataBindingUtil.<ItemHomeSummary2Binding>inflate(inflater, cn.briroza.tianjian.R.layout.item_home_summary_2, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeSummary2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSummary2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the layout tag is checked here too.
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.item_home_summary_2, null, false), bindingComponent);
    }
    public static ItemHomeSummary2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSummary2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_home_summary_2 is accepted; otherwise a RuntimeException
        // shows the tag it found.
        if (!"layout/item_home_summary_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeSummary2Binding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): level3
        flag 1 (0x2L): level2
        flag 2 (0x4L): level5
        flag 3 (0x8L): level4
        flag 4 (0x10L): level1
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
    flag mapping end*/

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
}
