/*
 * Connects one home-screen warning row to a risk-level bean and a click listener. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies
 * the bean's level, amount and overdue amount into three text views, and puts the listener on the
 * amount and overdue sections. Bit 0x1 marks the bean, 0x4 the listener and 0x10 a full refresh;
 * the bits are set and cleared under the object's lock, so setters that run before the pending
 * rebind are not lost. Only the bean is watched for its own change notices.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.xframework.BR;

public class ItemHomeWarningBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by resource id rather than by binding tag; the stored value is their slot in the
     * array mapBindings returns, so levelLayout lands at index 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.level_layout, 6);
    }
    // views
    public final android.widget.LinearLayout amountLayout;
    public final android.widget.TextView level;
    public final android.widget.LinearLayout levelLayout;
    public final android.widget.LinearLayout overdueLayout;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView amountTx;
    private final android.widget.TextView overdueTx;
    // variables
    private android.view.View.OnClickListener mClickListener;
    private cn.briroza.tianjian.logic.bean.HomeRiskLevel mData;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with just
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeWarningBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, which setData fills as slot 0
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // Seven slots: 0 to 5 come from the layout's tagged views and 6 from the id lookup above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.amountLayout = (android.widget.LinearLayout) bindings[2];
        // Binding tags are cleared once mapped; levelLayout, found by id, has its tag left
        // untouched.
        this.amountLayout.setTag(null);
        this.level = (android.widget.TextView) bindings[1];
        this.level.setTag(null);
        this.levelLayout = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountTx = (android.widget.TextView) bindings[3];
        this.amountTx.setTag(null);
        this.overdueTx = (android.widget.TextView) bindings[5];
        this.overdueTx.setTag(null);
        this.overdueLayout = (android.widget.LinearLayout) bindings[4];
        this.overdueLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills all three texts and attaches the listeners even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 alone matches both the 0x11 and 0x14 masks in
                // executeBindings, so every view is refreshed.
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
        // itemP and position are accepted and reported as set even though nothing stores them; any
        // other id returns false.
        boolean variableSet = true;
            if (BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.data == variableId) {
                setData((cn.briroza.tianjian.logic.bean.HomeRiskLevel) variable);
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
     * No-op setter; the matching getter always returns null, and the same holds for position
     * below.
     */
    public void setItemP(cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter ItemP) {
    }
    public cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter getItemP() {
        return null;
    }

    public void setPosition(java.lang.Integer Position) {
    }
    public java.lang.Integer getPosition() {
        return null;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public void setData(cn.briroza.tianjian.logic.bean.HomeRiskLevel Data) {
        // Registers the bean in observed slot 0 before storing it, so later change notices from
        // the bean reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public cn.briroza.tianjian.logic.bean.HomeRiskLevel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so every other slot falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.briroza.tianjian.logic.bean.HomeRiskLevel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.briroza.tianjian.logic.bean.HomeRiskLevel Data, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which lets the caller schedule a rebind;
        // any other field id changes nothing and returns false.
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
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAmountJavaLangString = null;
        int dataOverdueAmount = 0;
        java.lang.String dataOverdueAmountJavaLangString = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String dataDsLevel = null;
        cn.briroza.tianjian.logic.bean.HomeRiskLevel data = mData;
        int dataAmount = 0;
        // 0x11 means the bean changed or a full refresh is due. With a null bean both amounts stay
        // 0, so their views show "0", and the level view gets null text; with an amount of 1200
        // the amount view shows "1200".
        if ((dirtyFlags & 0x11L) != 0) {


                // read data != null
                if (data != null) {
                    // read data.OverdueAmount
                    dataOverdueAmount = data.getOverdueAmount();


                    // read data.DsLevel
                    dataDsLevel = data.getDsLevel();


                    // read data.Amount
                    dataAmount = data.getAmount();
                }


                // read String.valueOf(data.Amount)
                dataAmountJavaLangString = java.lang.String.valueOf(dataAmount);


                // read String.valueOf(data != null ? data.OverdueAmount : 0)
                dataOverdueAmountJavaLangString = java.lang.String.valueOf(dataOverdueAmount);
        }
        // Listener bit or full refresh. The same listener, possibly null, goes on both sections,
        // so a handler has to tell them apart by the view it receives.
        if ((dirtyFlags & 0x14L) != 0) {
            this.amountLayout.setOnClickListener(clickListener);
            this.overdueLayout.setOnClickListener(clickListener);
        }
        // Texts are written from the values read above, so the bean's getters run once per pass.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.level, dataDsLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountTx, dataAmountJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.overdueTx, dataOverdueAmountJavaLangString);
        }
    }
    /**
     * Every inflate and bind helper ends in DataBindingUtil.inflate or the tag check below for
     * item_home_warning; overloads without a component use DataBindingUtil's default one.
     */
    public static ItemHomeWarningBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeWarningBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHomeWarningBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_warning, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeWarningBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeWarningBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.item_home_warning, null, false), bindingComponent);
    }
    public static ItemHomeWarningBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeWarningBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout is rejected with a
        // RuntimeException instead of being bound to the wrong views.
        if (!"layout/item_home_warning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeWarningBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
