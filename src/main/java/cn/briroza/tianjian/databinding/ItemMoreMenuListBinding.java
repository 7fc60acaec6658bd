/*
 * Binds a category row to an AllAppData entry. setData stores the entry, sets bit 0x8 and requests
 * a rebind, and executeBindings writes the entry's name field into the category text view. The
 * row's RecyclerView is exposed but never bound here, so whoever holds this binding must give it
 * an adapter and items. Bit 0x10 marks a full refresh, which invalidateAll sets from the
 * constructor.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.xframework.BR;

public class ItemMoreMenuListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView is found by id at slot 2; the root and the category text take slots 0 and 1
        // from their binding tags.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    public final android.widget.TextView categoryTx;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private cn.briroza.tianjian.logic.bean.AllAppDataBean.AllAppData mData;
    private long mDirtyFlags = -1L;

    public ItemMoreMenuListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed-field slots: the entry is not watched for its own changes, so a renamed
        // category needs another setData call.
        super(bindingComponent, root, 0);
        // Three slots in all, so a layout with more tagged views would need this count raised
        // along with the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.categoryTx = (android.widget.TextView) bindings[1];
        this.categoryTx.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches the 0x18 mask, so the first pass writes the category name even if
                // setData was never called.
                mDirtyFlags = 0x10L;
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
        // Only data is stored; clickListener, itemP and position are accepted and reported as set
        // with no effect, and other ids return false.
        boolean variableSet = true;
            if (BR.clickListener == variableId) {
            }
            else if (BR.data == variableId) {
                setData((cn.briroza.tianjian.logic.bean.AllAppDataBean.AllAppData) variable);
            }
            else if (BR.itemP == variableId) {
            }
            else if (BR.position == variableId) {
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * No-op setters for variables this row ignores; each getter returns null.
     */
    public void setItemP(cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter ItemP) {
    }
    public cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter getItemP() {
        return null;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }

    public void setPosition(java.lang.Integer Position) {
    }
    public java.lang.Integer getPosition() {
        return null;
    }

    public void setData(cn.briroza.tianjian.logic.bean.AllAppDataBean.AllAppData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is the only one set outside invalidateAll, and it falls inside the 0x18 mask
            // that executeBindings tests.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public cn.briroza.tianjian.logic.bean.AllAppDataBean.AllAppData getData() {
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
            // Snapshot and clear under the lock, so a setData that runs during this pass schedules
            // its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.briroza.tianjian.logic.bean.AllAppDataBean.AllAppData data = mData;
        java.lang.String dataName = null;

        // Reads the public name field directly. A null entry leaves dataName null, and it is still
        // written, so the view stops showing the previous entry's name.
        if ((dirtyFlags & 0x18L) != 0 && data != null) {
            // read data.name
            dataName = data.name;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTx, dataName);
        }
    }
    public static ItemMoreMenuListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMoreMenuListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_more_menu_list through DataBindingUtil, optionally into a parent.
        return (ItemMoreMenuListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_more_menu_list, root, attachToRoot, bindingComponent);
    }
    public static ItemMoreMenuListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMoreMenuListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_more_menu_list, null, false), bindingComponent);
    }
    public static ItemMoreMenuListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMoreMenuListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, with a RuntimeException naming the
        // tag found.
        if (!"layout/item_more_menu_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMoreMenuListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
