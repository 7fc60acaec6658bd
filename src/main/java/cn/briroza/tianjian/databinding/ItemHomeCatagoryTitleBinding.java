/*
 * Binds a home-category title row: a FrameLayout root with one TextView that shows the title of a
 * HomeIndex. setData stores the object, sets bit 0x8 and requests a rebind, and invalidateAll sets
 * the full-refresh bit 0x10. executeBindings takes and clears the bits under the lock and rewrites
 * the text when either bit is set. The row has no click handling and observes nothing inside the
 * data object, so a changed title shows only after a new setData call. The static inflate and bind
 * factories build instances after checking the root's layout tag.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.xframework.BR;

public class ItemHomeCatagoryTitleBinding extends ViewDataBinding {

    /**
     * No includes and no id map; both views are found by their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView categoryTx;
    private final android.widget.FrameLayout mboundView0;
    // variables
    private cn.briroza.tianjian.logic.bean.HomeIndex mData;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemHomeCatagoryTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange never has a registered object to report on.
        super(bindingComponent, root, 0);
        // Two bound views: slot 0 is the root and slot 1 the title TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.categoryTx = (android.widget.TextView) bindings[1];
        this.categoryTx.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Full refresh so the first pass writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Of the ids listed, only BR.data changes any state; unknown ids return false.
        boolean variableSet = true;
            switch (variableId) {
        
            case BR.data :
                setData((cn.briroza.tianjian.logic.bean.HomeIndex) variable);
                break;
            case BR.itemP :
                // not used, ignore
                break;
            case BR.position :
                // not used, ignore
                break;
            case BR.clickListener :
                // not used, ignore
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setItemP(cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter ItemP) {
        // not used, ignore
    }
    public cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter getItemP() {
        return null;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // not used, ignore
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }

    public void setPosition(java.lang.Integer Position) {
        // not used, ignore
    }
    public java.lang.Integer getPosition() {
        return null;
    }

    /**
     * Bit 0x8 is the data bit tested by executeBindings together with the full-refresh bit.
     */
    public void setData(cn.briroza.tianjian.logic.bean.HomeIndex Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public cn.briroza.tianjian.logic.bean.HomeIndex getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setData call during this pass keeps its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        cn.briroza.tianjian.logic.bean.HomeIndex data = mData;

        // Mask 0x18 is the data bit or the full-refresh bit; with null data the title stays null
        // and that null is what the TextView receives.
        if ((dirtyFlags & 0x18L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTx, dataTitle);
        }
    }
    public static ItemHomeCatagoryTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeCatagoryTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemHomeCatagoryTitleBinding>inflate(inflater, R.layout.item_home_catagory_title, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeCatagoryTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeCatagoryTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_home_catagory_title, null, false), bindingComponent);
    }
    public static ItemHomeCatagoryTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeCatagoryTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_home_catagory_title_0" is accepted; any other view,
        // including an untagged one, throws.
        if (!"layout/item_home_catagory_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeCatagoryTitleBinding(bindingComponent, view);
    }
}
