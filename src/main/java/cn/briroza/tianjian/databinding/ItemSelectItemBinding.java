/*
 * Binds one selectable row: a RelativeLayout that is gray when checkPostion equals position and
 * white otherwise, a TextView showing the item's selectName, and a row click passed to the item
 * presenter. Each setter stores a value, sets one dirty bit and requests a rebind. executeBindings
 * clears the bits and recomputes only the background, the text or the listener, depending on which
 * bits were set. data is never registered as an observable, so changes inside a BasicSelectItem
 * appear only after setData is called again.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.BasicSelectItem;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

@SuppressWarnings("unchecked")
public class ItemSelectItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has two tagged views and no includes.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private BasicSelectItem mData;
    private BaseItemPresenter mItemP;
    private Integer mPosition;
    private Integer mCheckPostion;
    // listeners
    private final android.view.View.OnClickListener clickCallback;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    public ItemSelectItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields: nothing is registered, so onFieldChange never has a change
        // to handle.
        super(bindingComponent, root, 0);
        // Tag 0 is the root and tag 1 is the name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Requests a full refresh, so the first pass sets the background, the text and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 checkPostion, 0x2 itemP, 0x8 position, 0x10 data and 0x20 full
                // refresh. 0x20 is in every mask, so replacing the other bits loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((BasicSelectItem) variable);
        }
        else if (BR.itemP == variableId) {
            setItemP((BaseItemPresenter) variable);
        }
        else if (BR.checkPostion == variableId) {
            setCheckPostion((Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            // clickListener is not used by this layout
        }
        else {
            variableSet = false;
        }
            // clickListener is accepted and ignored; unknown ids return false.
            return variableSet;
    }

    /**
     * No-op, and getClickListener returns null, because this layout has no clickListener variable.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }
    public void setCheckPostion(Integer CheckPostion) {
        this.mCheckPostion = CheckPostion;
        synchronized(this) {
            // checkPostion shares mask 0x29 with position, so a change to either one alone
            // recomputes the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkPostion);
        super.requestRebind();
    }
    public Integer getCheckPostion() {
        return mCheckPostion;
    }
    public void setItemP(BaseItemPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // 0x2 is in no mask: the presenter is read only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemP);
        super.requestRebind();
    }
    public BaseItemPresenter getItemP() {
        return mItemP;
    }
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like checkPostion, a new position alone triggers the comparison and the background
            // update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }
    public void setData(BasicSelectItem Data) {
        // No updateRegistration call, so the item is stored but not observed.
        this.mData = Data;
        synchronized(this) {
            // 0x10 pairs with the full-refresh bit in mask 0x30, which drives only the name text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public BasicSelectItem getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so bits set during binding stay for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer checkPostion = mCheckPostion;
        BaseItemPresenter itemP = mItemP;
        boolean checkPostionPosition = false;
        java.lang.Integer position = mPosition;
        int CheckPostionRColorfont_gray = 0;
        BasicSelectItem data = mData;
        java.lang.String dataSelectName = null;

        // Compares by value with equals. Example: checkPostion 2 and position 2 give font_gray
        // even as separate Integer objects. 2 against 3, or null against 2, give white. Both null
        // count as equal and give gray.
        if ((dirtyFlags & 0x29L) != 0) {

                // read checkPostion == position (compared by value)
                checkPostionPosition = (checkPostion == null) ? (position == null) : checkPostion.equals(position);
            if((dirtyFlags & 0x29L) != 0) {
                if(checkPostionPosition) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read checkPostion == position ? @color/font_gray : @color/white
                CheckPostionRColorfont_gray = ((checkPostionPosition) ? (DynamicUtil.getColorFromResource(mboundView0, R.color.font_gray)) : (DynamicUtil.getColorFromResource(mboundView0, R.color.white)));
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // Null data leaves the text null.
                if (data != null) {
                    // read data.selectName
                    dataSelectName = data.getSelectName();
                }
        }
        // The color is read from the root view's resources and wrapped in a drawable that becomes
        // the whole row's background.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(CheckPostionRColorfont_gray));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The callback never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only for a data change or a full refresh.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataSelectName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        Integer position = mPosition;
        BasicSelectItem data = mData;
        BaseItemPresenter itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // The click is dropped while no presenter is set; otherwise data and position are passed
        // on as stored, even if either is null.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {


            itemP.onItemClick(data, (position));
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static ItemSelectItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_select_item and creates the matching binding, hence the
        // cast.
        return (ItemSelectItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.briroza.tianjian.R.layout.item_select_item, root, attachToRoot, bindingComponent);
    }
    public static ItemSelectItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout params are not applied, then checks the tag
        // through bind.
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.item_select_item, null, false), bindingComponent);
    }
    public static ItemSelectItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag exactly; any other tag, or a null one, throws.
        if (!"layout/item_select_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectItemBinding(bindingComponent, view);
    }
}
