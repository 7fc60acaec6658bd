/*
 * Shows one ProjectOutputValue as two texts: the left TextView gets the period followed by a
 * full-width colon, and the right TextView gets the completion. setData stores the object,
 * registers it as the observable in slot 0, sets dirty bit 0x1 and schedules a rebind. Property
 * changes the object reports set the same bit through onFieldChange. executeBindings then takes
 * and clears the bits under the object lock and rewrites both texts.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.briroza.tianjian.logic.bean.ProjectOutputValue;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

public class ItemProjectOutputValueBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView leftText;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView rightText;
    private ProjectOutputValue mData;

    /**
     * Bit 0x1 means the data object changed and 0x10 means a full refresh; the constructor's
     * invalidateAll replaces the all-bits-set start value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemProjectOutputValueBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three views are indexed: 0 the root, 1 the left text and 2 the right text. All three are
        // found through their tags, which are cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.leftText = (android.widget.TextView) bindings[1];
        this.leftText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightText = (android.widget.TextView) bindings[2];
        this.rightText.setTag(null);
        setRootTag(root);
        // A first pass is scheduled so both texts are written even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x10 lies inside the 0x11 mask that
            // executeBindings tests, so the next pass rewrites both texts.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // These three ids are accepted and dropped; returning true reports them as handled
        // although nothing is stored.
        boolean variableSet = true;
        switch(variableId) {
            case BR.clickListener :
            case BR.itemP :
            case BR.position :
                // not used
                break;
            case BR.data :
                setData((ProjectOutputValue) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemP(BaseItemPresenter ItemP) {
        // not used, ignore
    }

    public BaseItemPresenter getItemP() {
        return null;
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        // not used, ignore
    }

    public View.OnClickListener getClickListener() {
        return null;
    }
    public void setPosition(Integer Position) {
        // not used, ignore
    }

    public Integer getPosition() {
        return null;
    }
    public void setData(ProjectOutputValue Data) {
        // Registering in slot 0 makes later property changes of this object reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public ProjectOutputValue getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ProjectOutputValue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ProjectOutputValue Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the data dirty; any other id returns false and schedules
            // nothing.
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
            // Taking and clearing the bits in one locked step means a setData that arrives while
            // the views are being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCompletion = null;
        java.lang.String dataPeriod = null;
        ProjectOutputValue data = mData;


        if ((dirtyFlags & 0x11L) != 0) {


                // With period "Q1" and completion "80%", the texts become "Q1：" and "80%". With
                // null data both values stay null, but the colon is still appended, so the left
                // text reads "null：".
                if (data != null) {
                    // read data.completion
                    dataCompletion = data.getCompletion();
                    // read data.period
                    dataPeriod = data.getPeriod();
                }


                // read data.period + "："
                dataPeriod = dataPeriod + "：";
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, dataPeriod);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, dataCompletion);
        }
    }

    public static ItemProjectOutputValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectOutputValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemProjectOutputValueBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.briroza.tianjian.R.layout.item_project_output_value, root, attachToRoot, bindingComponent);
    }
    public static ItemProjectOutputValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectOutputValueBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then passed through bind, so the root tag
        // check applies here too.
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.item_project_output_value, null, false), bindingComponent);
    }
    public static ItemProjectOutputValueBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectOutputValueBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout's root is rejected with a RuntimeException
        // that quotes the tag it carries.
        if (!"layout/item_project_output_value_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProjectOutputValueBinding(bindingComponent, view);
    }
}
