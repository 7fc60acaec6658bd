/*
 * Binds one home-menu row to a MenuList.Menu item: the item's icon goes into an ImageView and its
 * name into a TextView, and a click on the row is passed to a BaseItemPresenter. Each setter
 * stores its variable, sets that variable's bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes the bits under the lock and rewrites only the views that those bits
 * select. Clicks go through mCallback17 to _internalCallbackOnClick, which reads mItemP, mData and
 * mPosition when the click happens, not when the row is bound. Instances come from the static
 * inflate and bind factories, which check the layout tag before constructing.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.briroza.tianjian.logic.bean.MenuList;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

/**
 * Implementing the click Listener contract lets the row's single OnClickListener(this, 1) call
 * back into _internalCallbackOnClick.
 */
public class ItemHomeMenuBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView menuIv;
    public final android.widget.TextView menuTx;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private Integer mPosition;
    private BaseItemPresenter mItemP;
    private MenuList.Menu mData;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root is bindings[0], the icon view bindings[1] and the text view bindings[2], so the
        // count 3 must match the views mapped from this layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuIv = (android.widget.ImageView) bindings[1];
        this.menuIv.setTag(null);
        this.menuTx = (android.widget.TextView) bindings[2];
        this.menuTx.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs. Bit 0x10 lies in both masks that executeBindings
                // tests, 0x18 and 0x10, so the next pass rewrites icon and name and reattaches the
                // click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including position's 0x4, which executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // An unknown id falls through to false, so the caller learns that the variable does
            // not belong to this layout. A value of the wrong type fails at its cast with
            // ClassCastException.
            if (BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.position == variableId) {
                setPosition((Integer) variable);
            }
            else if (BR.itemP == variableId) {
                setItemP((BaseItemPresenter) variable);
            }
            else if (BR.data == variableId) {
                setData((MenuList.Menu) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {

    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }
    public void setPosition(Integer position) {

        this.mPosition = position;
        synchronized(this) {
            // Bit 0x4 is in neither mask that executeBindings tests, so this pass rewrites no
            // view. The new position still takes effect, because the click callback reads
            // mPosition at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }
    public void setItemP(BaseItemPresenter itemP) {

        this.mItemP = itemP;
        synchronized(this) {
            // Like position, bit 0x1 changes no view; the presenter is read only when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemP);
        super.requestRebind();
    }
    public BaseItemPresenter getItemP() {
        return mItemP;
    }
    public void setData(MenuList.Menu data) {

        this.mData = data;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x18. With flags 0x8 after setData alone, the next pass
            // reloads icon and name, while 0x8 & 0x10 is 0, so the click listener is not
            // reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public cn.briroza.tianjian.logic.bean.MenuList.Menu getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observable fields, so there is no notification to handle
        // and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        java.lang.Integer position = mPosition;
        cn.briroza.tianjian.logic.bean.MenuList.Menu data = mData;
        java.lang.String dataName = null;
        java.lang.String dataIcon = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // With null data both strings stay null and are still written below, so a reused
                // row does not keep the previous item's text.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            cn.briroza.tianjian.utils.GlideUtils.loadImageView(this.menuIv, dataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuTx, dataName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // data
        cn.briroza.tianjian.logic.bean.MenuList.Menu data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // itemP
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;



        // Without a presenter the click does nothing; data and position are passed on even when
        // null.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {


                itemP.onItemClick(data, position);
        }
    }
    public static ItemHomeMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeMenuBinding)DataBindingUtil.<ItemHomeMenuBinding>inflate(inflater, cn.briroza.tianjian.R.layout.item_home_menu, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the layout tag check also applies
        // here.
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.item_home_menu, null, false), bindingComponent);
    }
    public static ItemHomeMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_home_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeMenuBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): itemP
        flag 2 (0x4L): position
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/

    private final android.view.View.OnClickListener mCallback17;
}
