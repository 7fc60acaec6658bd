/*
 * Binds a home summary row to a HomeIndex: the Summary returned by its getSummary fills five
 * TextViews, starting with categoryTx. The HomeIndex itself is not observed. Instead, each binding
 * pass registers the Summary it reads under local id 0, so a change notification from that Summary
 * sets bit 0x1. setData sets bit 0x10 and invalidateAll sets 0x20. All three bits go through the
 * same mask 0x31, which rereads data.summary and rewrites every text. Instances come from the
 * inflate and bind factories, which check the layout tag.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.briroza.tianjian.logic.bean.HomeIndex;
import cn.briroza.tianjian.logic.bean.Summary;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

public class ItemHomeSummaryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView categoryTx;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private HomeIndex mData;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, id 0, which executeBindings points at data.summary.
        super(bindingComponent, root, 1);
        // There are six views: the root at index 0, categoryTx at 1 and the other texts at 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.categoryTx = (android.widget.TextView) bindings[1];
        this.categoryTx.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x20 lies in mask 0x31, so the next pass rereads the summary and rewrites
                // all five texts.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Four ids are accepted and anything else returns false. A value of the wrong type
            // throws ClassCastException at its cast.
            if (BR.data == variableId) {
                setData((HomeIndex) variable);
            }
            else if (BR.itemP == variableId) {
                setItemP((BaseItemPresenter) variable);
            }
            else if (BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.position == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItemP(BaseItemPresenter itemP) {

    }
    public BaseItemPresenter getItemP() {
        return null;
    }
    public void setClickListener(android.view.View.OnClickListener clickListener) {

    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }
    public void setPosition(Integer position) {

    }
    public Integer getPosition() {
        return null;
    }
    public void setData(HomeIndex data) {
        // Nothing is registered for the HomeIndex itself; only the Summary read from it is
        // observed, and that registration happens in executeBindings.
        this.mData = data;
        synchronized(this) {
            // Bit 0x10 lies in mask 0x31, so replacing data makes the next pass fetch its summary
            // afresh.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public cn.briroza.tianjian.logic.bean.HomeIndex getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers with the current summary.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryData((Summary) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryData(Summary summaryData, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the object dirty. Such a notification sets 0x1, and since 0x1
            // & 0x31 is nonzero the next pass rereads data.getSummary() and all five texts.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        cn.briroza.tianjian.logic.bean.Summary summaryData = null;
        java.lang.String summaryDataV2 = null;
        java.lang.String summaryDataC2 = null;
        java.lang.String summaryDataC1 = null;
        cn.briroza.tianjian.logic.bean.HomeIndex data = mData;
        java.lang.String summaryDataV1 = null;
        java.lang.String summaryDataT1 = null;

        if ((dirtyFlags & 0x31L) != 0) {


            // A null data leaves summaryData null, and the texts below are then written as null.
            if (data != null) {
                // read data.summary
                summaryData = data.getSummary();
            }
            // This runs before the null check on summaryData on every pass that reaches here. The
            // observed object therefore follows whatever data.getSummary() returns now, including
            // a Summary swapped in since the last pass.
            updateRegistration(0, summaryData);


            // A null summary leaves all five strings null, and writing them below empties the
            // texts.
            if (summaryData != null) {
                // read summary.v2
                summaryDataV2 = summaryData.getV2();
                // read summary.c2
                summaryDataC2 = summaryData.getC2();
                // read summary.c1
                summaryDataC1 = summaryData.getC1();
                // read summary.v1
                summaryDataV1 = summaryData.getV1();
                // read summary.t1
                summaryDataT1 = summaryData.getT1();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // categoryTx takes t1; views 2 to 5 then take v1, c1, v2 and c2 in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTx, summaryDataT1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, summaryDataV1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, summaryDataC1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, summaryDataV2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, summaryDataC2);
        }
    }
    public static ItemHomeSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeSummaryBinding)DataBindingUtil.<ItemHomeSummaryBinding>inflate(inflater, cn.briroza.tianjian.R.layout.item_home_summary, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSummaryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the layout tag is checked here too.
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.item_home_summary, null, false), bindingComponent);
    }
    public static ItemHomeSummaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSummaryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_home_summary is accepted; otherwise a RuntimeException shows
        // the tag it found.
        if (!"layout/item_home_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeSummaryBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): data.summary
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/

    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
}
