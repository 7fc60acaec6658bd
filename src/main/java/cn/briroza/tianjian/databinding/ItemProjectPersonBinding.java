/*
 * Shows the mobile number of one ProjectPerson in a row, and puts the placeholder "无" in its place
 * when the number is null or empty. setData registers the object as the observable in slot 0 and
 * sets dirty bit 0x1. executeBindings takes and clears the dirty bits under the object lock and
 * writes the single bound text. The duties view is only located by id and exposed as a field; no
 * binding pass writes to it. Instances come from the static inflate and bind methods, which
 * require the item_project_person layout.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.ProjectPerson;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

public class ItemProjectPersonBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id table lists only duties, at index 2, so that view is found by id, while the root and
     * the mobile text are found through their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.duties, 2);
    }
    public final android.widget.TextView duties;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private ProjectPerson mData;

    /**
     * Bit 0x1 means the data object changed and 0x10 means a full refresh; the constructor's
     * invalidateAll replaces the all-bits-set start value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemProjectPersonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the root LinearLayout, 1 the mobile text and 2 duties. Only the two
        // tag-located views have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.duties = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A first pass is scheduled so the mobile text shows the placeholder even before any data
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside the 0x11 mask tested by executeBindings, so the next pass rewrites
            // the text.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // These ids are accepted but dropped; returning true reports them as handled although
            // nothing is stored.
            case BR.clickListener :
            case BR.itemP :
            case BR.position :
                // not used
                break;
            case BR.data :
                setData((ProjectPerson) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemP(BaseItemPresenter ItemP) {
        // not used, ignore
    }

    public BaseItemPresenter getItemP() {
        return null;
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        // not used, ignore
    }

    public View.OnClickListener getClickListener() {
        return null;
    }
    public void setPosition(Integer Position) {
        // not used, ignore
    }

    public Integer getPosition() {
        return null;
    }
    public void setData(ProjectPerson Data) {
        // Registering in slot 0 routes later property changes of this object to onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public ProjectPerson getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ProjectPerson) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ProjectPerson Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the data dirty; any other id returns false and triggers no
            // rebind.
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
            // Clearing the bits in the same locked step lets a change that arrives during the view
            // update set fresh bits and get its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataMobileIsEmptyDataMobile = false;
        java.lang.String dataMobile = null;
        java.lang.String dataMobileIsEmptyDataMobileIsEmptyDataMobileDataMobileJavaLangStringOn = null;
        ProjectPerson data = mData;


        if ((dirtyFlags & 0x11L) != 0) {


                // TextUtils.isEmpty is true for null or length zero. Null data, a null mobile and
                // "" therefore all give "无", while a mobile of "555" is shown as "555".
                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                }

                // read TextUtils.isEmpty(data.mobile)
                dataMobileIsEmptyDataMobile = android.text.TextUtils.isEmpty(dataMobile);
            // Bits 0x40 and 0x20 record the chosen branch in the local copy only; mDirtyFlags is
            // not touched.
            if((dirtyFlags & 0x11L) != 0) {
                if(dataMobileIsEmptyDataMobile) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(data.mobile) ? "无" : data.mobile
                dataMobileIsEmptyDataMobileIsEmptyDataMobileDataMobileJavaLangStringOn = ((dataMobileIsEmptyDataMobile) ? "无" : dataMobile);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataMobileIsEmptyDataMobileIsEmptyDataMobileDataMobileJavaLangStringOn);
        }
    }

    public static ItemProjectPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemProjectPersonBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.briroza.tianjian.R.layout.item_project_person, root, attachToRoot, bindingComponent);
    }
    public static ItemProjectPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectPersonBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then goes through bind, so the tag check also
        // applies here.
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.item_project_person, null, false), bindingComponent);
    }
    public static ItemProjectPersonBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectPersonBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout's root is rejected with a RuntimeException
        // that quotes that tag.
        if (!"layout/item_project_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProjectPersonBinding(bindingComponent, view);
    }
}
