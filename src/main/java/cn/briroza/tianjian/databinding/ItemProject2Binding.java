/*
 * Binds a ProjectNameBean to a two-text row showing the project name and the quantity as a decimal
 * string. A click on the root is forwarded to a BaseItemPresenter with the current data and
 * position. The bean's public fields are read directly rather than through getters. The setters OR
 * bits into mDirtyFlags. executeBindings rewrites both texts when bit 0x1 or 0x10 is set and
 * attaches the click listener only for 0x10. The click handler reads the stored fields at the
 * moment of the tap.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.briroza.tianjian.logic.bean.ProjectNameBean;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

public class ItemProject2Binding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is located through a binding tag; none is found by id
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final TextView categoryTx;
    private final RelativeLayout mboundView0;
    /**
     * quantityTx sits at slot 1 and categoryTx at slot 2, so the tag numbers in the layout, not
     * the field order here, decide which text goes where.
     */
    public final TextView quantityTx;
    // variables
    private BaseItemPresenter mItemP;
    private Integer mPosition;
    /**
     * Only this variable is observed, via setData; itemP and position are plain fields.
     */
    private ProjectNameBean mData;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    // runtime
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        java.lang.String dataProjectName = null;
        java.lang.Integer position = mPosition;
        // The primitive default of 0 means a missing bean still produces a quantity text.
        int dataQuantity = 0;
        java.lang.String javaLangStringOfDataQuantity = null;
        cn.briroza.tianjian.logic.bean.ProjectNameBean data = mData;

        if ((dirtyFlags & 0x11L) != 0) {


                // With null data the name stays null and the quantity stays 0, so String.valueOf
                // gives "0"; a quantity of 12 gives "12".
                if (data != null) {
                    // read data.projectName
                    dataProjectName = data.projectName;
                    // read data.quantity
                    dataQuantity = data.quantity;
                }


                // read String.valueOf(data.quantity)
                javaLangStringOfDataQuantity = String.valueOf(dataQuantity);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // The text block and the listener block test different bits and do not depend on each
            // other's order.
            TextViewBindingAdapter.setText(this.categoryTx, dataProjectName);
            TextViewBindingAdapter.setText(this.quantityTx, javaLangStringOfDataQuantity);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation; the single mCallback1 instance stays attached
            // afterwards.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        cn.briroza.tianjian.logic.bean.ProjectNameBean data = mData;
        // position
        java.lang.Integer position = mPosition;
        // itemP
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        boolean itemPJavaLangObjectNull = false;


        // The fields were copied into locals when the click arrived, so changes made by setItemP
        // or setPosition apply from the next tap without any rebind.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {


            // Skipped when no presenter is set; data and position are passed as stored, possibly
            // null. sourceId is ignored because only one callback exists.
            itemP.onItemClick(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProject2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three slots, all located by binding tag, since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.categoryTx = (TextView) bindings[2];
        this.categoryTx.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantityTx = (TextView) bindings[1];
        this.quantityTx.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x10, which passes both the 0x11 and the 0x10
                // checks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true when only bit 0x2 or 0x8 is set, although those bits change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each case casts to its setter's parameter type; a wrong type throws ClassCastException.
        switch(variableId) {
            // clickListener is accepted but not used by this layout
            case BR.clickListener :
                break;
            case BR.data :
                setData((cn.briroza.tianjian.logic.bean.ProjectNameBean) variable);
                break;
            case BR.itemP :
                setItemP((cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter) variable);
                break;
            case BR.position :
                setPosition((java.lang.Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemP(cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
                // Bit 0x2 is not tested in executeBindings, so the scheduled pass only clears it.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemP);
        super.requestRebind();
    }
    public cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter getItemP() {
        return mItemP;
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
                // Bit 0x8 matches no mask in executeBindings; the click handler reads the new
                // position directly.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public void setData(cn.briroza.tianjian.logic.bean.ProjectNameBean Data) {
        // Re-registers the observer under local id 0 on the new bean, dropping the old one; null
        // only drops it.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public cn.briroza.tianjian.logic.bean.ProjectNameBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the single observable registered by setData; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.briroza.tianjian.logic.bean.ProjectNameBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.briroza.tianjian.logic.bean.ProjectNameBean Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the data bit and returns true so a rebind is scheduled; other ids
            // cause no update.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static ItemProject2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProject2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemProject2Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.briroza.tianjian.R.layout.item_project_2, root, attachToRoot, bindingComponent);
    }
    public static ItemProject2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProject2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent container, then checks the root tag through bind.
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.item_project_2, null, false), bindingComponent);
    }
    public static ItemProject2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProject2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other value, including null, throws with that
        // value in the message.
        if (!"layout/item_project_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProject2Binding(bindingComponent, view);
    }
}
