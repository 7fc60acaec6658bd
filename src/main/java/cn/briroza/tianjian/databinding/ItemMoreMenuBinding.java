/*
 * Binds one menu entry to an app item, an item presenter and a position. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings loads the item's icon through
 * GlideUtils and its name into a text view. A click on the row goes through one shared callback,
 * which passes the current item and position to the presenter at click time. Bit 0x1 marks the
 * presenter, 0x4 the position, 0x8 the item and 0x10 a full refresh; nothing is observed, so edits
 * inside an item show only after setData is called again.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.xframework.BR;

public class ItemMoreMenuBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // delete_img is found by id and lands at slot 3 of the mapped views; its tag is left as
        // is.
        sViewsWithIds.put(R.id.delete_img, 3);
    }
    // views
    public final android.widget.ImageView deleteImg;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView menuIv;
    public final android.widget.TextView menuTx;
    // variables
    private cn.briroza.tianjian.logic.bean.AppDataBean.AppData mData;
    private cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter mItemP;
    private java.lang.Integer mPosition;
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public ItemMoreMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots: nothing here calls updateRegistration, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.deleteImg = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuIv = (android.widget.ImageView) bindings[1];
        this.menuIv.setTag(null);
        this.menuTx = (android.widget.TextView) bindings[2];
        this.menuTx.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches both the 0x18 and 0x10 masks, so the first pass loads the
                // icon and name and attaches the click callback.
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
        boolean variableSet = true;
            // clickListener is accepted and reported as set but is not stored; any other unknown
            // id returns false.
            if (BR.clickListener == variableId) {
            }
            else if (BR.data == variableId) {
                setData((cn.briroza.tianjian.logic.bean.AppDataBean.AppData) variable);
            }
            else if (BR.itemP == variableId) {
                setItemP((cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter) variable);
            }
            else if (BR.position == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * No-op setter; the getter always returns null.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }

    /**
     * Bit 0x1 is tested by no branch of executeBindings; a new presenter takes effect on the next
     * click, not through a rebind.
     */
    public void setItemP(cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemP);
        super.requestRebind();
    }
    public cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter getItemP() {
        return mItemP;
    }

    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the presenter, bit 0x4 drives no view update; the position only matters when
            // the click callback reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    public void setData(cn.briroza.tianjian.logic.bean.AppDataBean.AppData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        java.lang.Integer position = mPosition;
        java.lang.String dataIcon = null;
        cn.briroza.tianjian.logic.bean.AppDataBean.AppData data = mData;
        java.lang.String dataName = null;

        // 0x18 means the item changed or a full refresh is due. A null item leaves the icon and
        // name null, and both are still passed on to the views.
        if ((dirtyFlags & 0x18L) != 0 && data != null) {
            // read data.icon
            dataIcon = data.getIcon();
            // read data.name
            dataName = data.getName();
        }
        // Only a full refresh attaches the callback, which happens in the first pass after
        // construction and after any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Icon and name are written together from the same snapshot of mData, so they always
            // come from one item.
            cn.briroza.tianjian.utils.GlideUtils.loadImageView(this.menuIv, dataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuTx, dataName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View instance) {
        // Fields are read at click time, so a click uses whatever setItemP, setData and
        // setPosition last stored, even before a pending rebind has run. sourceId goes unread
        // because only one callback exists.
        java.lang.Integer position = mPosition;
        cn.briroza.tianjian.logic.bean.AppDataBean.AppData data = mData;
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;


        itemPJavaLangObjectNull = (itemP) != (null);
        // Without a presenter the click is dropped; data and position may still be null and are
        // passed on unchanged.
        if (itemPJavaLangObjectNull) {



            itemP.onItemClick(data, position);
        }
    }
    public static ItemMoreMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_more_menu through DataBindingUtil, which returns this binding for the layout.
     */
    public static ItemMoreMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMoreMenuBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_more_menu, root, attachToRoot, bindingComponent);
    }
    public static ItemMoreMenuBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMoreMenuBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_more_menu, null, false), bindingComponent);
    }
    public static ItemMoreMenuBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMoreMenuBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, before any cast into the wrong view
        // slots.
        if (!"layout/item_more_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMoreMenuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemP
        flag 2 (0x4L): position
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
