/*
 * Displays one ZcTowerCraneList.TowerCrane record as a row of seven TextViews: device id, create
 * time, weight, amplitude, windspeed, rotation and angle, under a LinearLayout root. setData keeps
 * the record, sets bit 0 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 1 to
 * force a refresh with whatever record is current. executeBindings takes and clears the flags
 * under the lock, and if either bit was set it reads all seven getters and writes every TextView.
 * The static inflate overloads either inflate through DataBindingUtil or pass the inflated view to
 * bind, which checks the root tag before calling the constructor.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.ZcTowerCraneList;
import cn.briroza.xframework.BR;

public class ItemZcTowercraneBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: every one of the eight views is located by its binding tag, not by view id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // variables
    private ZcTowerCraneList.TowerCrane mData;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemZcTowercraneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root LinearLayout, and 1 to 7 are the TextViews, in the same order
        // the setText calls use.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment overwrites any pending bits with 0x2. Nothing is lost, because
                // the 0x3 mask in executeBindings treats 0x2 the same as a data change and
                // rewrites every view.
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
        // True only for BR.data. Passing an object that is not a TowerCrane under that id throws
        // ClassCastException, and any other id returns false without touching the binding.
        boolean variableSet = true;
        switch (variableId) {
            case BR.data :
                setData((ZcTowerCraneList.TowerCrane) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(ZcTowerCraneList.TowerCrane Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps an earlier refresh request: 0x2 | 0x1 = 0x3, and both are served by one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public ZcTowerCraneList.TowerCrane getData() {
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
        // Swapping the flags to 0 while holding the lock means a setData that lands during the
        // view writes sets bit 0 afresh and triggers another rebind, instead of being cleared by
        // this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        ZcTowerCraneList.TowerCrane data = mData;
        // data.deviceId
        String dataDeviceId = null;
        // data.createTime
        String dataCreateTime = null;
        // data.weight
        String dataWeight = null;
        // data.amplitude
        String dataAmplitude = null;
        // data.windspeed
        String dataWindspeed = null;
        // data.rotation
        String dataRotation = null;
        // data.angle
        String dataAngle = null;

        // Any nonzero flag value passes: 0x1, 0x2 and 0x3 all have bits inside 0x3, and a value of
        // 0 means nothing to do.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null record skips the getters, so all seven strings stay null and every
                // TextView is set to null text, emptying the row.
                if (data != null) {
                    // read data.deviceId
                    dataDeviceId = data.getDeviceId();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                    // read data.weight
                    dataWeight = data.getWeight();
                    // read data.amplitude
                    dataAmplitude = data.getAmplitude();
                    // read data.windspeed
                    dataWindspeed = data.getWindspeed();
                    // read data.rotation
                    dataRotation = data.getRotation();
                    // read data.angle
                    dataAngle = data.getAngle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots pair with getters by index: 1 device id, 2 create time, 3 weight, 4 amplitude,
            // 5 windspeed, 6 rotation, 7 angle.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDeviceId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataWeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAmplitude);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataWindspeed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataRotation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataAngle);
        }
    }

    public static ItemZcTowercraneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemZcTowercraneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_zc_towercrane, null, false), bindingComponent);
    }
    public static ItemZcTowercraneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemZcTowercraneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemZcTowercraneBinding)DataBindingUtil.inflate(inflater, R.layout.item_zc_towercrane, root, attachToRoot, bindingComponent);
    }
    public static ItemZcTowercraneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemZcTowercraneBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Equals on the literal handles a null tag too; anything other than this layout's root tag
        // throws the RuntimeException, and no binding object is created.
        if (!"layout/item_zc_towercrane_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemZcTowercraneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
