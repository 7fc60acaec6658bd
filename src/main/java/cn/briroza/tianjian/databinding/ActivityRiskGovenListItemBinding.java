/*
 * Binds one list row to a RiskGovern record: the root LinearLayout takes a click listener, and two
 * TextViews show the record's name and startTime. Setters store itemP, position or data, OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and touches only the views they cover. The click callback reads the fields when the
 * click happens, so the presenter gets the data and position last set, even if no rebind has run
 * since.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.briroza.tianjian.logic.bean.RiskGovern;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

public class ActivityRiskGovenListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bits: 0x1 itemP, 0x4 position, 0x8 data, 0x10 full refresh. The constructor's
     * invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCheckDate;
    public final android.widget.TextView tvProjectName;
    private Integer mPosition;
    private RiskGovern mData;
    private BaseItemPresenter mItemP;
    /**
     * Listener with source id 1 that routes clicks to _internalCallbackOnClick on this binding; it
     * is attached to the root only during a full refresh.
     */
    private final android.view.View.OnClickListener mCallback4;

    public ActivityRiskGovenListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 3-slot array: slot 0 is the root, slot 1 tvProjectName, slot 2 tvCheckDate. No
        // view is mapped by id, because sViewsWithIds is null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tvCheckDate = ((android.widget.TextView) bindings[2]);
        this.tvCheckDate.setTag(null);
        this.tvProjectName = ((android.widget.TextView) bindings[1]);
        this.tvProjectName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh, so the first pass attaches the click listener and fills both
        // texts, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. 0x10 alone covers everything, because executeBindings
            // tests it both as the listener bit and inside the 0x18 text mask.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 and 0x4, which executeBindings never
            // acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for the four known ids and false for any other id. clickListener is accepted
     * but dropped. A value of the wrong type for itemP, position or data throws ClassCastException
     * from the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.clickListener:
                variableSet = true;
                break;
            case BR.itemP:
                setItemP((BaseItemPresenter) variable);
                variableSet = true;
                break;
            case BR.position:
                setPosition((java.lang.Integer) variable);
                variableSet = true;
                break;
            case BR.data:
                setData((RiskGovern) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // Ignored; nothing in this layout uses it.
    public void setClickListener(View.OnClickListener clickListener) {
    }
    public View.OnClickListener getClickListener() {
        return null;
    }
    /**
     * Bit 0x1 has no branch in executeBindings; the presenter matters only when a click reads
     * mItemP.
     */
    public void setItemP(BaseItemPresenter itemP) {
        this.mItemP = itemP;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemP);
        super.requestRebind();
    }
    public BaseItemPresenter getItemP() {
        return mItemP;
    }
    /**
     * Bit 0x4 is not checked by executeBindings; position is used only when a click happens.
     */
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }
    /**
     * Bit 0x8 falls inside the 0x18 mask, so both TextViews are refreshed on the next pass. Null
     * data sets both texts to null.
     */
    public void setData(RiskGovern data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public RiskGovern getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no field change is ever handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        java.lang.Integer position = mPosition;
        cn.briroza.tianjian.logic.bean.RiskGovern data = mData;
        java.lang.String dataStartTime = null;

        // 0x18 is data (0x8) or full refresh (0x10). Example: if only setPosition ran, the flags
        // are 0x4, 0x4 & 0x18 = 0, and the texts stay as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            if (data != null) {
                // read data.name
                dataName = data.name;
                // read data.startTime
                dataStartTime = data.startTime;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full refresh, because the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckDate, dataStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, dataName);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        java.lang.Integer position = mPosition;
        cn.briroza.tianjian.logic.bean.RiskGovern data = mData;
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // A null presenter makes the click do nothing. Otherwise data and position are passed as
        // they are, and either may be null.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            itemP.onItemClick(data, position);
        }
    }
    public static ActivityRiskGovenListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRiskGovenListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRiskGovenListItemBinding)DataBindingUtil.<ActivityRiskGovenListItemBinding>inflate(inflater, cn.briroza.tianjian.R.layout.activity_risk_goven_list_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityRiskGovenListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRiskGovenListItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.activity_risk_goven_list_item, null, false), bindingComponent);
    }
    public static ActivityRiskGovenListItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRiskGovenListItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout; any other view, including an untagged
        // one, throws RuntimeException.
        if (!"layout/activity_risk_goven_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRiskGovenListItemBinding(bindingComponent, view);
    }
}
