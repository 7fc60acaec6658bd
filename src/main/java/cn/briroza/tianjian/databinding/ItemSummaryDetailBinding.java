/*
 * Binds one row of the item_summary_detail layout to a PrjPowerList.PrjPower record. It writes the
 * record's CWR_PRJ_NAME into categoryTx and sends taps on the root RelativeLayout to a
 * BaseItemPresenter, together with the record and the row position. Each setter stores its
 * variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose bits are set. The data
 * object is also observed in slot 0, so an all-properties change notification from it marks the
 * text dirty without a setter call.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.PrjPowerList;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

public class ItemSummaryDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by id: count goes to slot 2 and split to slot 3 of the bindings
     * array. Slots 0 and 1, the root and categoryTx, are found through their binding tags, which
     * the constructor then clears with setTag(null).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count, 2);
        sViewsWithIds.put(R.id.split, 3);
    }
    // views
    public final android.widget.TextView categoryTx;
    public final android.widget.TextView count;
    private final android.widget.RelativeLayout mboundView0;
    public final android.view.View split;
    // variables
    private BaseItemPresenter mItemP;
    private PrjPowerList.PrjPower mData;
    private Integer mPosition;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemSummaryDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; only data, in slot 0, is observed.
        // mapBindings fills four slots, one per view.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.categoryTx = (android.widget.TextView) bindings[1];
        this.categoryTx.setTag(null);
        this.count = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.split = (android.view.View) bindings[3];
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Runs last, after every view and mCallback3 are assigned, because the first
        // executeBindings uses them all. It sets only the initial-binding bit 0x10, which both the
        // 0x11 text mask and the 0x10 listener mask include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the four ids this layout declares and false for any other, so the
        // caller learns the variable is not part of the layout. A value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.clickListener :
                // clickListener is not used by this layout
                break;
            case BR.itemP :
                setItemP((BaseItemPresenter) variable);
                break;
            case BR.position :
                setPosition((Integer) variable);
                break;
            case BR.data :
                setData((PrjPowerList.PrjPower) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }
    /**
     * Sets bit 0x2, and setPosition sets 0x8. No mask in executeBindings includes either bit, so
     * these setters cause a pass that changes no view. The values only matter when the click
     * handler reads mItemP and mPosition.
     */
    public void setItemP(BaseItemPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }
    public void setData(PrjPowerList.PrjPower Data) {
        // Moves the slot 0 observer to the new object, or to none for null. Later change
        // notifications therefore come from this record only and arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public PrjPowerList.PrjPower getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((PrjPowerList.PrjPower) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PrjPowerList.PrjPower Data, int fieldId) {
        // Field id 0 is the all-properties notification (BR._all). It sets the data bit and
        // returns true so a rebind is requested; notifications for single properties return false
        // and leave the text as it is.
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
            // Copying and clearing under the lock means a setter that runs during this pass adds
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemP
        BaseItemPresenter itemP = mItemP;
        // position
        Integer position = mPosition;
        // data.CWR_PRJ_NAME
        String dataCWRPRJNAME = null;
        // data
        PrjPowerList.PrjPower data = mData;

        // 0x11 covers the data bit and the initial bit. Example: after only setData the flags are
        // 0x1, so the text is refreshed, but 0x1 & 0x10 is 0 and the listener is left alone. A
        // null data leaves the name null and setText receives null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (data != null) {
                    // read data.CWR_PRJ_NAME
                    dataCWRPRJNAME = data.getCWR_PRJ_NAME();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTx, dataCWRPRJNAME);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Done only on the initial binding, since mCallback3 is final and never replaced.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        Integer position = mPosition;
        // data
        PrjPowerList.PrjPower data = mData;
        // itemP
        BaseItemPresenter itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // The fields are read when the tap happens, not at bind time. With no presenter the tap is
        // ignored; null data or position are passed on unchanged.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            itemP.onItemClick(data, position);
        }
    }

    public static ItemSummaryDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSummaryDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the view comes back detached and
        // is then validated through bind.
        return bind(inflater.inflate(R.layout.item_summary_detail, null, false), bindingComponent);
    }
    public static ItemSummaryDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSummaryDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSummaryDetailBinding)DataBindingUtil.inflate(inflater, R.layout.item_summary_detail, root, attachToRoot, bindingComponent);
    }
    public static ItemSummaryDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * String equals on the literal is false for a null tag too, so an untagged view also throws
     * RuntimeException.
     */
    public static ItemSummaryDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // the view must carry this layout's root tag
        if (!"layout/item_summary_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSummaryDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): itemP
        flag 3 (0x8L): position
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
