/*
 * Binds one device row: a LinearLayout root whose TextView shows a ProjectDevice's project name
 * with a right-hand icon chosen by its status, and whose root forwards clicks to a
 * BaseItemPresenter together with the current data and position. Each setter stores its value, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose bits are set. The data object is also
 * observed, so its own change notifications mark the row dirty again. Instances come from the
 * static inflate and bind factories, which check the root view's layout tag first.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.xframework.BR;

public class ItemDeviceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id map, mapBindings finds both bound views by their binding
     * tags alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView categoryTx;
    /**
     * Root view, taken from bindings slot 0; it is the view that receives the click callback.
     */
    private final android.widget.LinearLayout mboundView0;
    // variables
    private cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter mItemP;
    private java.lang.Integer mPosition;
    /**
     * Held in observable slot 0 through updateRegistration, so changes inside the object can
     * trigger a rebind.
     */
    private cn.briroza.tianjian.logic.bean.ProjectDevice mData;
    // OnClickListener
    private final android.view.View.OnClickListener mItemClickCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemDeviceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local-field slot, the one setData fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // 2 is the number of bound views: slot 0 is the root and slot 1 the TextView; their tags
        // are cleared afterwards so the views no longer carry binding markers.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.categoryTx = (android.widget.TextView) bindings[1];
        this.categoryTx.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass fills the text and icon and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is the full-refresh bit that every branch of executeBindings tests, so
                // plain assignment is enough to cover all pending work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still outstanding.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the value was
        // not applied; a known id with an object of the wrong type fails at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemP :
                setItemP((cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter) variable);
                break;
            case BR.position :
                setPosition((java.lang.Integer) variable);
                break;
            case BR.clickListener :
                // not used, ignore
                break;
            case BR.data :
                setData((cn.briroza.tianjian.logic.bean.ProjectDevice) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // not used, ignore
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }

    /**
     * Bit 0x2 is tested by no branch of executeBindings; the presenter is read only when a click
     * happens, so a new one takes effect on the next click without any view update.
     */
    public void setItemP(cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemP);
        super.requestRebind();
    }
    public cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter getItemP() {
        return mItemP;
    }

    /**
     * Bit 0x8 is likewise tested by no branch; position is read only at click time.
     */
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    public void setData(cn.briroza.tianjian.logic.bean.ProjectDevice Data) {
        // Registers the new object in observable slot 0, replacing the previous one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 drives the text-and-icon branch of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public cn.briroza.tianjian.logic.bean.ProjectDevice getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the data slot registered in setData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.briroza.tianjian.logic.bean.ProjectDevice) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the data bit and returns true, which tells the base class a rebind is
     * needed; any other field id returns false and changes nothing.
     */
    private boolean onChangeData(cn.briroza.tianjian.logic.bean.ProjectDevice Data, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass leaves
            // its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemP
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        // position
        java.lang.Integer position = mPosition;
        // data
        cn.briroza.tianjian.logic.bean.ProjectDevice data = mData;
        // data.projectName
        java.lang.String dataProjectName = null;
        // data.status
        int dataStatus = 0;
        // data.status == 1 ? true : false
        boolean dataStatusIsOne = false;
        // drawable
        android.graphics.drawable.Drawable drawableFromResourceSuccessSuccessDrawableWarning = null;


        // Mask 0x11 is the data bit 0x1 or the full-refresh bit 0x10. Status 1 selects ic_success
        // and any other status, such as 0 or 2, selects ic_warning; with null data the name stays
        // null and the status stays 0, so the warning icon shows.
        if ((dirtyFlags & 0x11L) != 0) {



                if (data != null) {
                    // read data.projectName
                    dataProjectName = data.getProjectName();
                    // read data.status
                    dataStatus = data.getStatus();
                }


                // read data.status == 1 ? true : false
                dataStatusIsOne = (dataStatus == 1);
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataStatusIsOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read data.status == 1 ? true : false ? @drawable/ic_success : @drawable/ic_warning
                drawableFromResourceSuccessSuccessDrawableWarning = dataStatusIsOne ? DynamicUtil.getDrawableFromResource(categoryTx, R.drawable.ic_success) : DynamicUtil.getDrawableFromResource(categoryTx, R.drawable.ic_warning);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTx, dataProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.categoryTx, drawableFromResourceSuccessSuccessDrawableWarning);
        }
        // Runs only on a full refresh, so the listener is attached after invalidateAll but not
        // again on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mItemClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // data
        cn.briroza.tianjian.logic.bean.ProjectDevice data = mData;
        // itemP
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // The fields are read when the click happens; with a null presenter the click does
        // nothing, while null data or position are passed on as they are.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {



            // itemP.onItemClick(data, position)
            itemP.onItemClick(data, position);
        }
    }
    /**
     * Uses the default binding component; the overload below inflates through DataBindingUtil with
     * R.layout.item_device.
     */
    public static ItemDeviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemDeviceBinding>inflate(inflater, R.layout.item_device, root, attachToRoot, bindingComponent);
    }
    public static ItemDeviceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then hands the view to bind, which checks the tag.
        return bind(inflater.inflate(R.layout.item_device, null, false), bindingComponent);
    }
    public static ItemDeviceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_device_0"; any other view, including one with
        // no tag, makes this throw.
        if (!"layout/item_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceBinding(bindingComponent, view);
    }
}
