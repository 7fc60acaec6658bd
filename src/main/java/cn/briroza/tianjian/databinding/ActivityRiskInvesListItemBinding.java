/*
 * Binds one list row to a RiskBean record: tvRiskName shows dsType, tvProjectName shows
 * projectName, and tvCheckDate shows checkDate formatted through DateUtil.Y_M_D. A click on the
 * root is forwarded to a BaseItemPresenter. It uses the same dirty-bit scheme as the other row
 * bindings. Inside executeBindings, two more bits on a local copy pick between an empty date and a
 * formatted one. The click callback reads the current data, position and presenter when the click
 * happens.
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

public class ActivityRiskInvesListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // v_placeholder is reached by id at slot 4. Nothing is bound to it, so its tag is never
        // cleared and it is never updated.
        sViewsWithIds.put(R.id.v_placeholder, 4);
    }
    // views
    public final android.widget.LinearLayout rootView;
    public final android.widget.TextView tvCheckDate;
    public final android.widget.TextView tvProjectName;
    public final android.widget.TextView tvRiskName;
    public final android.view.View vPlaceholder;
    // variables
    private Integer mPosition;
    private RiskBean mData;
    private BaseItemPresenter mItemP;

    /**
     * Bits: 0x1 itemP, 0x4 position, 0x8 data, 0x10 full refresh. 0x20 (checkDate present) and
     * 0x40 (checkDate null) exist only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback12;

    public ActivityRiskInvesListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 tvRiskName, 2 tvCheckDate, 3 tvProjectName, 4 vPlaceholder.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootView = ((android.widget.LinearLayout) bindings[0]);
        this.rootView.setTag(null);
        this.tvCheckDate = ((android.widget.TextView) bindings[2]);
        this.tvCheckDate.setTag(null);
        this.tvProjectName = ((android.widget.TextView) bindings[3]);
        this.tvProjectName.setTag(null);
        this.tvRiskName = ((android.widget.TextView) bindings[1]);
        this.tvRiskName.setTag(null);
        this.vPlaceholder = ((android.view.View) bindings[4]);
        setRootTag(root);
        // listeners
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 both attaches the listener and, through the 0x18 mask, refreshes all
            // three texts.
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

    /**
     * Returns false only for ids outside the four known ones. clickListener is accepted but has no
     * effect.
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
                setData((RiskBean) variable);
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
     * Bit 0x1 is never tested in executeBindings; the presenter is read only when a click happens.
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
     * Bit 0x8 is inside the 0x18 mask, so all three texts are recomputed on the next pass.
     */
    public void setData(RiskBean data) {
        this.mData = data;
        synchronized (this) {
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
            // A setter that runs after this point sets its bit for the next pass instead of losing
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCheckDateJavaLangObjectNullDataCheckDate = null;
        boolean dataCheckDateJavaLangObjectNull = false;
        java.lang.String dateUtilYMDFormatDataCheckDate = null;
        java.lang.String dataProjectName = null;
        java.lang.String dataDsType = null;
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        java.lang.Integer position = mPosition;
        cn.briroza.tianjian.logic.bean.RiskBean data = mData;
        java.lang.String dataCheckDate = null;

        if ((dirtyFlags & 0x18L) != 0) {
            // With null data, all three values stay null, so checkDate counts as missing and the
            // date is shown empty.
            if (data != null) {
                // read data.projectName
                dataProjectName = data.projectName;
                // read data.checkDate
                dataCheckDate = data.checkDate;
                // read data.dsType
                dataDsType = data.dsType;
            }


            // read data.checkDate == null
            dataCheckDateJavaLangObjectNull = (dataCheckDate) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(dataCheckDateJavaLangObjectNull) {
                        // Choosing a bit here decides whether the formatting block below runs.
                        // Because the bits are set on the local copy only, they end with this
                        // pass.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Runs only when checkDate is non-null. Long.valueOf parses it as a decimal count of
        // milliseconds, and SimpleDateFormat.format takes that Number as a time. A non-numeric
        // string such as "2020-01-01" throws NumberFormatException out of executeBindings.
        if ((dirtyFlags & 0x20L) != 0) {
            // read DateUtil.Y_M_D.format(Long.valueOf(data.checkDate))
            SimpleDateFormat dateUtilYMD = DateUtil.Y_M_D;
            java.lang.Long longValueOfDataCheckDate = java.lang.Long.valueOf(dataCheckDate);
            // If DateUtil.Y_M_D is null, the formatted text stays null and tvCheckDate is set to
            // null.
            if (dateUtilYMD != null) {
                dateUtilYMDFormatDataCheckDate = dateUtilYMD.format(longValueOfDataCheckDate);
            }
        }
        // Example: checkDate null gives ""; checkDate "0" gives the formatter's text for time 0.
        if ((dirtyFlags & 0x18L) != 0) {
                // read data.checkDate == null ? "" : DateUtil.Y_M_D.format(Long.valueOf(data.checkDate))
                dataCheckDateJavaLangObjectNullDataCheckDate = ((dataCheckDateJavaLangObjectNull) ? ("") : (dateUtilYMDFormatDataCheckDate));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full refresh, because the listener object is fixed.
            this.rootView.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckDate, dataCheckDateJavaLangObjectNullDataCheckDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, dataProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiskName, dataDsType);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        java.lang.Integer position = mPosition;
        cn.briroza.tianjian.logic.bean.RiskBean data = mData;
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // A null presenter turns the click into a no-op. Otherwise the current data and position
        // are passed, either possibly null.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            itemP.onItemClick(data, position);
        }
    }
    public static ActivityRiskInvesListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRiskInvesListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRiskInvesListItemBinding)DataBindingUtil.<ActivityRiskInvesListItemBinding>inflate(inflater, cn.briroza.tianjian.R.layout.activity_risk_inves_list_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityRiskInvesListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRiskInvesListItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.activity_risk_inves_list_item, null, false), bindingComponent);
    }
    public static ActivityRiskInvesListItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRiskInvesListItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws RuntimeException.
        if (!"layout/activity_risk_inves_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRiskInvesListItemBinding(bindingComponent, view);
    }
}
