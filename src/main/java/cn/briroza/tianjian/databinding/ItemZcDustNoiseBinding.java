/*
 * Shows one ZcDsNoise record in a row of five TextViews (device id, create time, pm25, pm10,
 * noise) under a LinearLayout root. setData stores the record, sets bit 0 of mDirtyFlags and asks
 * for a rebind. executeBindings later snapshots and clears the flags under the lock, reads the
 * record's getters and writes each string to its TextView. invalidateAll sets bit 1 instead, which
 * forces the same full rewrite without a new record. The static inflate and bind overloads all end
 * in the constructor, and bind only accepts a view whose tag names this layout.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.ZcDsNoiseList;
import cn.briroza.xframework.BR;

public class ItemZcDustNoiseBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so all six views are located through their binding tags alone and none by id.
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
    private ZcDsNoiseList.ZcDsNoise mData;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemZcDustNoiseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the root LinearLayout, and 1 to 5 are the TextViews in the order
        // executeBindings fills them.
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
                // Replaces the flags rather than ORing them: a pending 0x1 becomes 0x2, which
                // still passes the 0x3 mask in executeBindings, so no pending update is skipped.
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
        // Returns true only for BR.data. A value of another type under that id throws
        // ClassCastException at the cast, and any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.data :
                setData((ZcDsNoiseList.ZcDsNoise) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(ZcDsNoiseList.ZcDsNoise Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit: if invalidateAll left 0x2, the flags become
            // 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public ZcDsNoiseList.ZcDsNoise getData() {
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
        // The flags are swapped to 0 inside the lock. A setData that arrives while the views are
        // being written therefore marks the binding dirty again, and the next rebind picks it up
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        ZcDsNoiseList.ZcDsNoise data = mData;
        // data.deviceId
        String dataDeviceId = null;
        // data.createTime
        String dataCreateTime = null;
        // data.pm25
        String dataPm25 = null;
        // data.pm10
        String dataPm10 = null;
        // data.noise
        String dataNoise = null;

        // 0x3 covers both bits, so either a new record or invalidateAll triggers the reads. For
        // example, 0x1 & 0x3 = 0x1 and 0x2 & 0x3 = 0x2; only flags of 0 skip the pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record the five strings stay null, so the TextViews receive null
                // text and the row is blanked rather than keeping old values.
                if (data != null) {
                    // read data.deviceId
                    dataDeviceId = data.getDeviceId();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                    // read data.pm25
                    dataPm25 = data.getPm25();
                    // read data.pm10
                    dataPm10 = data.getPm10();
                    // read data.noise
                    dataNoise = data.getNoise();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are paired with getters by slot index: slot 1 gets device id, slot 2 create
            // time, slot 3 pm25, slot 4 pm10 and slot 5 noise.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDeviceId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPm25);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPm10);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataNoise);
        }
    }

    public static ItemZcDustNoiseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemZcDustNoiseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_zc_dust_noise, null, false), bindingComponent);
    }
    public static ItemZcDustNoiseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemZcDustNoiseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemZcDustNoiseBinding)DataBindingUtil.inflate(inflater, R.layout.item_zc_dust_noise, root, attachToRoot, bindingComponent);
    }
    public static ItemZcDustNoiseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemZcDustNoiseBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Comparing with the literal first also rejects a view with no tag, which raises the
        // RuntimeException rather than a NullPointerException.
        if (!"layout/item_zc_dust_noise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemZcDustNoiseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
