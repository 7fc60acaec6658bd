/*
 * Binds one project row: a root RelativeLayout and two TextViews, filled from the ProjectType held
 * in data, plus a row click that hands data and position to the item presenter. Each setter stores
 * its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The data object is also
 * registered as an observable, so its own notifications set the same bit. Instances come from the
 * static inflate and bind factories, which require this layout's root tag.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.briroza.tianjian.logic.bean.ProjectType;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

@SuppressWarnings("unchecked")
public class ItemProjectTypeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds every view through its tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    public final android.widget.TextView processInfo;
    // variables
    private ProjectType mData;
    private Integer mPosition;
    private BaseItemPresenter mItemP;
    // listeners
    private final android.view.View.OnClickListener clickCallback;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    public ItemProjectTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; only data is registered, at local id 0.
        super(bindingComponent, root, 1);
        // mapBindings gathers the 3 tagged views into an array indexed by tag number: 0 is the
        // root, 1 is processInfo and 2 is the name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were needed only for mapBindings to find the views, so they are cleared once
        // the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.processInfo = (android.widget.TextView) bindings[1];
        this.processInfo.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Requests the first full binding, because invalidateAll sets 0x10 and every update branch
        // in executeBindings tests that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 data, 0x2 itemP, 0x8 position and 0x10 full refresh. Assigning
                // here drops any other pending bits, but 0x10 alone already drives every view
                // update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                // True while any bit is set, including the starting -1L before the constructor
                // calls invalidateAll.
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ProjectType) variable);
        }
        else if (BR.itemP == variableId) {
            setItemP((BaseItemPresenter) variable);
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
            // clickListener is accepted but ignored and still returns true; only ids this layout
            // lacks return false.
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
    public void setItemP(BaseItemPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // 0x2 appears in no mask in executeBindings; the presenter is read only when a click
            // arrives.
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
            // 0x8 also appears in no mask, so a new position changes no view and is used only by
            // the click callback.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }
    public void setData(ProjectType Data) {
        // Registering before storing moves the observer from the previous data to this one, so
        // later notifications from it reach onFieldChange with local id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public ProjectType getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 is registered; any other id returns false, which requests no
                // rebind.
                return onChangeData((ProjectType) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ProjectType Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks data dirty. Any other field id returns false, so that
            // notification does not rebind this row.
            case 0:
                {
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
            // Takes and clears the bits under the lock, so a setter that runs during binding sets
            // fresh bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataProjectLagDay = 0;
        java.lang.String StringValueOfdataProjectLagDay = null;
        boolean dataProjectLagDayPositive = false;
        BaseItemPresenter itemP = mItemP;
        java.lang.String dataProjectName = null;
        java.lang.String dataProcessInfoLagDayText = null;
        Integer position = mPosition;
        ProjectType data = mData;
        java.lang.String dataProcessInfo = null;

        // Data is read only when data or a full refresh is pending. With null data the lag stays 0
        // and the name and progress strings stay null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (data != null) {
                    // read data.projectLagDay
                    dataProjectLagDay = data.getProjectLagDay();
                    // read data.projectName
                    dataProjectName = data.getProjectName();
                    // read data.processInfo
                    dataProcessInfo = data.getProcessInfo();
                }


                // read data.projectLagDay > 0
                dataProjectLagDayPositive = (dataProjectLagDay) > (0);
            if((dirtyFlags & 0x11L) != 0) {
                // The local 0x40 bit records a positive lag, so the day string below is built only
                // in that case.
                if(dataProjectLagDayPositive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: projectLagDay 3 gives "3" followed by the fixed suffix literal.
        if ((dirtyFlags & 0x40L) != 0) {
                // read data.projectLagDay + "天"
                StringValueOfdataProjectLagDay = (dataProjectLagDay) + ("天");
        }
        // Example: processInfo "A" with lag 3 shows "A3" plus the suffix, and lag 0 or a negative
        // lag shows "A" alone. With null data, joining a null processInfo to "" yields the text
        // "null".
        if ((dirtyFlags & 0x11L) != 0) {

                // read data.processInfo + (data.projectLagDay > 0 ? data.projectLagDay + "天" : "")
                dataProcessInfoLagDayText = (dataProcessInfo) + ((dataProjectLagDayPositive) ? (StringValueOfdataProjectLagDay) : (""));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback object never changes during the binding's life, so it is attached only
            // on a full refresh.
            this.mboundView0.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The name goes to the view at tag 2, and the combined progress text goes to
            // processInfo.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.processInfo, dataProcessInfoLagDayText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        BaseItemPresenter itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        Integer position = mPosition;
        ProjectType data = mData;


        // With no presenter set the click is dropped; otherwise data and position are passed on as
        // stored, even if either is null.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {


            itemP.onItemClick(data, (position));
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static ItemProjectTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_project_type and creates the matching binding class, which
        // is why the result is cast to this type.
        return (ItemProjectTypeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.briroza.tianjian.R.layout.item_project_type, root, attachToRoot, bindingComponent);
    }
    public static ItemProjectTypeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectTypeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params on the root element are not applied, then
        // checks the tag through bind.
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.item_project_type, null, false), bindingComponent);
    }
    public static ItemProjectTypeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectTypeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag exactly. A view from another layout, or one
        // with a null tag, throws.
        if (!"layout/item_project_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProjectTypeBinding(bindingComponent, view);
    }
}
