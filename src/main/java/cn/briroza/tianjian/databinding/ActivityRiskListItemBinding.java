/*
 * Binds one row of the risk list: three text views show a RiskBean's dsType, projectName and
 * checkDate, and the LinearLayout root forwards clicks to a BaseItemPresenter. The setters for
 * itemP, position and data store the value, set a dirty bit and request a rebind. executeBindings
 * later derives the texts from the data and updates only views whose inputs are dirty. A single
 * click callback is built once in the constructor and attached on the first full pass. It reads
 * the current presenter, data and position at click time, so a row can be rebound to new data
 * without reattaching the listener.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.RiskBean;
import cn.briroza.tianjian.utils.DateUtil;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

import java.text.SimpleDateFormat;

public class ActivityRiskListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private BaseItemPresenter mItemP;
    /**
     * The position is stored but never shown in a view; it is read only by the click handler.
     */
    private Integer mPosition;
    private RiskBean mData;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityRiskListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback1, created just above with source id 1, must exist by now, because the 0x10 bit
        // set here makes the first executeBindings attach it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit. With it set, the first pass attaches the click callback
            // and, because 0x10 lies within the 0x18 mask, also fills all three texts.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.clickListener:
                break;
            case BR.itemP:
                setItemP((BaseItemPresenter) variable);
                break;
            case BR.position:
                setPosition((java.lang.Integer) variable);
                break;
            case BR.data:
                setData((RiskBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
    }
    public View.OnClickListener getClickListener() {
        return null;
    }
    public void setItemP(BaseItemPresenter itemP) {
        this.mItemP = itemP;
        synchronized (this) {
            // Bits 0x1 (itemP) and 0x4 (position) are never tested in executeBindings, so setting
            // them schedules a pass that changes no view; both values take effect only when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemP);
        super.requestRebind();
    }
    public BaseItemPresenter getItemP() {
        return mItemP;
    }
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
    public void setData(RiskBean data) {
        this.mData = data;
        synchronized (this) {
            // Bit 0x8 falls inside the 0x18 mask, so a new RiskBean refreshes all three text views
            // on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public RiskBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCheckDateJavaLangObjectNullDataCheckDate = null;
        boolean dataCheckDateJavaLangObjectNull = false;
        java.lang.String dateUtilYMDFormatDataCheckDate = null;
        java.lang.String dataProjectName = null;
        java.lang.String dataDsType = null;
        cn.briroza.tianjian.logic.bean.RiskBean data = mData;
        java.lang.String dataCheckDate = null;

        // This branch runs for a data change (0x8) or a full rebind (0x10). A null data leaves all
        // three strings null, so checkDate is then treated as null too.
        if ((dirtyFlags & 0x18L) != 0) {
            if (data != null) {
                // read data.dsType
                dataDsType = data.dsType;
                // read data.projectName
                dataProjectName = data.projectName;
                // read data.checkDate
                dataCheckDate = data.checkDate;
            }


            // read data.checkDate == null
            dataCheckDateJavaLangObjectNull = (dataCheckDate) == (null);
            // Exactly one derived bit is chosen from the null test: 0x40 when checkDate is null,
            // 0x20 otherwise. These bits exist only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x18L) != 0) {
                if(dataCheckDateJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Only the 0x20 branch parses the date. checkDate must be a decimal string that
        // Long.valueOf accepts, and the resulting number is formatted as milliseconds since the
        // epoch. A non-numeric value throws NumberFormatException out of this pass.
        if ((dirtyFlags & 0x20L) != 0) {
            // read DateUtil.Y_M_D.format(Long.valueOf(data.checkDate))
            SimpleDateFormat dateUtilYMD = DateUtil.Y_M_D;
            java.lang.Long longValueOfDataCheckDate = java.lang.Long.valueOf(dataCheckDate);
            // If DateUtil.Y_M_D is null, the formatted string stays null, and that null is what
            // reaches the third text view.
            if (dateUtilYMD != null) {
                dateUtilYMDFormatDataCheckDate = dateUtilYMD.format(longValueOfDataCheckDate);
            }
        }
        // Worked case: when checkDate is null, bit 0x40 was chosen and the text is ""; when
        // checkDate is "0", bit 0x20 was chosen and the text is Y_M_D.format(0L).
        if ((dirtyFlags & 0x18L) != 0) {
                // read data.checkDate == null ? "" : DateUtil.Y_M_D.format(Long.valueOf(data.checkDate))
                dataCheckDateJavaLangObjectNullDataCheckDate = ((dataCheckDateJavaLangObjectNull) ? ("") : (dateUtilYMDFormatDataCheckDate));
        }
        // Only the full-rebind bit attaches the listener, so it is set once per invalidate rather
        // than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three texts are written together whenever data or the full bit is dirty. dsType
            // and projectName are passed through unchanged and may be null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDsType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCheckDateJavaLangObjectNullDataCheckDate);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time rather than captured in executeBindings, so the latest
        // values from setItemP, setData and setPosition are used even before a rebind has run.
        // Only one callback, id 1, exists, so sourceId is not checked.
        java.lang.Integer position = mPosition;
        cn.briroza.tianjian.logic.bean.RiskBean data = mData;
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // With no presenter the click is dropped. Otherwise data and position are passed as they
        // are, and either may be null.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            itemP.onItemClick(data, position);
        }
    }
    public static ActivityRiskListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRiskListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag, as row adapters
        // typically need when attaching to a list parent.
        return (ActivityRiskListItemBinding)DataBindingUtil.<ActivityRiskListItemBinding>inflate(inflater, R.layout.activity_risk_list_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityRiskListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRiskListItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_risk_list_item, null, false), bindingComponent);
    }
    public static ActivityRiskListItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRiskListItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A row view from another layout, or one whose root tag was already cleared by a previous
        // binding, fails this check and throws a RuntimeException.
        if (!"layout/activity_risk_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRiskListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemP
        flag 2 (0x4L): position
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.checkDate == null ? "" : DateUtil.Y_M_D.format(Long.valueOf(data.checkDate))
        flag 6 (0x40L): data.checkDate == null ? "" : DateUtil.Y_M_D.format(Long.valueOf(data.checkDate))
    flag mapping end*/
}
