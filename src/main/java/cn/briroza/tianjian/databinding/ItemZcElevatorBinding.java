/*
 * Binds one ZcElevator record to a row whose LinearLayout root holds five TextViews for device id,
 * create time, weight, height and speed. Calling setData stores the object, raises bit 0 of
 * mDirtyFlags and requests a rebind. When executeBindings runs, it copies and zeroes the flags
 * under the object lock, reads the five getters and writes the strings into the matching views.
 * invalidateAll raises bit 1 instead, which gives the same full rewrite with the current record.
 * Every static inflate or bind path ends in the constructor after the view tag check.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.ZcElevatorList;
import cn.briroza.xframework.BR;

public class ItemZcElevatorBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-based lookups: the six views are found only by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private ZcElevatorList.ZcElevator mData;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemZcElevatorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has six entries: the root at 0 and the TextViews at 1 through 5, matching the
        // order of the setText calls in executeBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x2, which still passes the
                // 0x3 check, so the forced refresh covers whatever was pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.data is recognised. A mismatched object type there fails at the cast with
        // ClassCastException, and an unknown id returns false with no side effects.
        boolean variableSet = true;
        switch (variableId) {
            case BR.data :
                setData((ZcElevatorList.ZcElevator) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(ZcElevatorList.ZcElevator Data) {
        this.mData = Data;
        synchronized(this) {
            // OR preserves a pending refresh: if invalidateAll left 0x2, the flags become 0x3, and
            // one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public ZcElevatorList.ZcElevator getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags inside the lock before touching any view means a setData during this
        // pass marks the binding dirty again, so the next rebind picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        ZcElevatorList.ZcElevator data = mData;
        // data.deviceId
        String dataDeviceId = null;
        // data.createTime
        String dataCreateTime = null;
        // data.weight
        String dataWeight = null;
        // data.height
        String dataHeight = null;
        // data.speed
        String dataSpeed = null;

        // Either bit triggers the reads: 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, and only flags
        // of 0 skip the work.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null record leaves all five strings null, so the TextViews are cleared instead
                // of showing the previous elevator's values.
                if (data != null) {
                    // read data.deviceId
                    dataDeviceId = data.getDeviceId();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                    // read data.weight
                    dataWeight = data.getWeight();
                    // read data.height
                    dataHeight = data.getHeight();
                    // read data.speed
                    dataSpeed = data.getSpeed();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairing is by slot: 1 device id, 2 create time, 3 weight, 4 height, 5 speed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDeviceId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataWeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataHeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataSpeed);
        }
    }

    public static ItemZcElevatorBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemZcElevatorBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_zc_elevator, null, false), bindingComponent);
    }
    public static ItemZcElevatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemZcElevatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemZcElevatorBinding)DataBindingUtil.inflate(inflater, R.layout.item_zc_elevator, root, attachToRoot, bindingComponent);
    }
    public static ItemZcElevatorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemZcElevatorBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal is compared first, so a view with no tag fails here with the
        // RuntimeException instead of a NullPointerException.
        if (!"layout/item_zc_elevator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemZcElevatorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
