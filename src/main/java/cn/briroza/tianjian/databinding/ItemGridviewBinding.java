/*
 * Binds one item_gridview cell, a RelativeLayout with an icon ImageView, a name TextView and a
 * delete ImageView, to an AppDataBean.AppData value. The value arrives through setData, either
 * directly or via setVariable with BR.data. setData stores it, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings then takes the flags and, if
 * either bit is set, loads the icon into menuIv through GlideUtils and writes the name into
 * menuTx. deleteImg is only mapped for callers, and no data is bound to it.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.xframework.BR;

public class ItemGridviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only delete_img is looked up by id, in slot 3. menuIv and menuTx reach slots 1 and 2
        // through their own binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.delete_img, 3);
    }
    // views
    public final android.widget.ImageView deleteImg;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView menuIv;
    public final android.widget.TextView menuTx;
    // variables
    private cn.briroza.tianjian.logic.bean.AppDataBean.AppData mData;
    /**
     * Starts with all bits set, so the binding reports pending work before the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemGridviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4: the root in 0, menuIv in 1, menuTx in 2 and deleteImg in 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.deleteImg = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuIv = (android.widget.ImageView) bindings[1];
        // The bound views lose their binding tags after mapping, just as the root does.
        this.menuIv.setTag(null);
        this.menuTx = (android.widget.TextView) bindings[2];
        this.menuTx.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Because executeBindings tests the mask 0x3, it
                // forces the icon and name to be reapplied even if data never changed.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Starts true and becomes false for any id other than BR.data, so the result tells the
        // caller whether the variable was taken.
        boolean variableSet = true;
            if (BR.data == variableId) {
                // The cast throws ClassCastException if a value of another type is passed for
                // BR.data.
                setData((cn.briroza.tianjian.logic.bean.AppDataBean.AppData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(cn.briroza.tianjian.logic.bean.AppDataBean.AppData Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a full invalidation is not lost when data is set
            // before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that data changed, and then schedules
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public cn.briroza.tianjian.logic.bean.AppDataBean.AppData getData() {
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
        synchronized(this) {
            // Snapshot and clear under the lock used by setData and invalidateAll, so a change
            // made during the pass stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIcon = null;
        // A local copy makes both reads below use the same item even if setData runs meanwhile.
        cn.briroza.tianjian.logic.bean.AppDataBean.AppData data = mData;
        java.lang.String dataName = null;

        // For example, after setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so the icon and
        // name are read. If data is null, both stay null.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            // read data.icon
            dataIcon = data.getIcon();
            // read data.name
            dataName = data.getName();
        }
        // The views are updated whenever either bit is set, even with null data, so clearing the
        // item passes a null icon and a null name to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.briroza.tianjian.utils.GlideUtils.loadImageView(this.menuIv, dataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuTx, dataName);
        }
    }
    public static ItemGridviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGridviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGridviewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_gridview, root, attachToRoot, bindingComponent);
    }
    public static ItemGridviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGridviewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_gridview, null, false), bindingComponent);
    }
    public static ItemGridviewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGridviewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root is tagged layout/item_gridview_0, with the actual tag in the
        // message.
        if (!"layout/item_gridview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
