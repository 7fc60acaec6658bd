/*
 * Binds one risk-investigation list row: four text views show the project name, dsDescribe, check
 * date and planned completion date of a RiskBean, and tapping the row reports the bean and its
 * position to a BaseItemPresenter. The adapter feeds it through setVariable or the typed setters
 * for data, itemP and position. Each setter records a dirty bit and requests a rebind, and
 * executeBindings later applies only the parts whose bits are set. The tap goes through
 * mCallback7, which calls back into _internalCallbackOnClick and reads the current fields at tap
 * time, so the listener does not need re-attaching when the position or presenter changes.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.RiskBean;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

public class ListItemRiskInvestigateBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No includes and no id-only views: every view used here carries a binding tag, so mapBindings
     * finds all of them by tag.
     */
    private final static IncludedLayouts sIncludes = null;

    private final static SparseIntArray sViewsWithIds = null;

    public final TextView desc;

    private final TextView mboundView3;

    private final TextView mboundView4;

    public final LinearLayout rootView;

    public final TextView tvTitleName;
    /**
     * Created once in the constructor with source id 1, and attached to the row only on a full
     * refresh (bit 0x10).
     */
    private final android.view.View.OnClickListener mCallback7;
    private RiskBean mData;
    private BaseItemPresenter mItemP;
    private Integer mPosition;
    /**
     * Dirty bits: 0x1 itemP, 0x4 position, 0x8 data and 0x10 full refresh. The -1 start keeps
     * every bit set until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ListItemRiskInvestigateBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: the RiskBean is read as plain fields, so a change inside a bean
        // after setData shows only after another setData or invalidateAll.
        super(bindingComponent, root, 0);
        // Five views in tag order: the root row at 0, title at 1, desc at 2, check date at 3 and
        // planned date at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.desc = (android.widget.TextView) bindings[2];
        this.desc.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvTitleName = (android.widget.TextView) bindings[1];
        this.tvTitleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, leaving only bit 0x10. executeBindings treats that bit as
            // covering both the texts and the row listener.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // clickListener is accepted but not used by this layout
            case BR.clickListener:
                break;
            case BR.data:
                setData((RiskBean) variable);
                break;
            case BR.itemP:
                setItemP((cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter) variable);
                break;
            case BR.position:
                // A non-Integer value here throws ClassCastException. A null value is accepted and
                // stored.
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }

    public @Nullable
    android.view.View.OnClickListener getClickListener() {
        return null;
    }

    public void setItemP(@Nullable BaseItemPresenter ItemP) {
        mItemP = ItemP;
        synchronized (this) {
            // Bit 0x1 falls in neither mask tested by executeBindings, so swapping the presenter
            // changes no view. The click path reads mItemP when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemP);
        super.requestRebind();
    }

    public @Nullable
    BaseItemPresenter getItemP() {
        return mItemP;
    }

    public void setPosition(@Nullable Integer Position) {
        mPosition = Position;
        synchronized (this) {
            // Bit 0x4 also falls outside every mask in executeBindings. The new position reaches
            // the presenter on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public @Nullable
    Integer getPosition() {
        return mPosition;
    }

    public void setData(@Nullable RiskBean Data) {
        mData = Data;
        synchronized (this) {
            // Bit 0x8 is inside mask 0x18 but outside 0x10. For flags 0x8, 0x8 & 0x18 = 0x8
            // rewrites the four texts, and 0x8 & 0x10 = 0 leaves the listener alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public @Nullable
    RiskBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock so bits set while this pass runs survive to
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataProjectName = null;
        String dataDsDescribe = null;
        String dataCheckDate = null;
        java.lang.String dataPlanCompleteDate = null;
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        java.lang.Integer position = mPosition;
        cn.briroza.tianjian.logic.bean.RiskBean data = mData;


        // Mask 0x18 means data or a full refresh. With a null bean all four strings stay null, so
        // a reused row's texts are cleared instead of showing the previous item.
        if ((dirtyFlags & 0x18L) != 0) {
            if (data != null) {
                // read Data.projectName
                dataProjectName = data.projectName;
                // read Data.dsDescribe
                dataDsDescribe = data.dsDescribe;
                // read Data.checkDate
                dataCheckDate = data.checkDate;
                // read Data.planCompleteDate
                dataPlanCompleteDate = data.planCompleteDate;


            }
        }
        // Only a full refresh attaches the listener, and it is the same object each time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootView.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.desc, dataDsDescribe);
            TextViewBindingAdapter.setText(this.mboundView3, dataCheckDate);
            TextViewBindingAdapter.setText(this.mboundView4, dataPlanCompleteDate);
            TextViewBindingAdapter.setText(this.tvTitleName, dataProjectName);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // data
        cn.briroza.tianjian.logic.bean.RiskBean data = mData;
        // itemP
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        // itemP != null
        boolean itemPNotNull = (itemP) != (null);


        // With no presenter the tap is ignored. data and position are passed as they are and may
        // be null.
        if (itemPNotNull) {

            itemP.onItemClick(data, position);
        }
    }

    @NonNull
    public static ListItemRiskInvestigateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRiskInvestigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemRiskInvestigateBinding>inflate(inflater, R.layout.list_item_risk_investigate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemRiskInvestigateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRiskInvestigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.list_item_risk_investigate, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemRiskInvestigateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRiskInvestigateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout, including one with a null tag, throws
        // RuntimeException.
        if (!"layout/list_item_risk_investigate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemRiskInvestigateBinding(bindingComponent, view);
    }
}
