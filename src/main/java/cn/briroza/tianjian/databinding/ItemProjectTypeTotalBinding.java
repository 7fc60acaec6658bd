/*
 * Binds a category summary layout: a header with the category name and an in-progress count, three
 * count TextViews, and four clickable views that share one View.OnClickListener. setData and
 * setClickListener store their value, set a dirty bit and request a rebind. executeBindings takes
 * those bits and rewrites the texts only when data changed, and the listeners only when the
 * listener changed. The data object is registered as an observable at local id 0, so its
 * field-id-0 notifications also refresh the texts. The static factories inflate or wrap a view
 * whose root tag matches this layout.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.briroza.tianjian.logic.bean.ProjectTypeTotal;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

@SuppressWarnings("unchecked")
public class ItemProjectTypeTotalBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null: the layout has no included layouts and no untagged id views, so all ten views
     * come from tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView buildcountText;
    public final android.widget.TextView categoryTx;
    public final android.widget.LinearLayout laggingItem;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;
    public final android.widget.LinearLayout normalItem;
    public final android.widget.TextView seeAllText;
    public final android.widget.LinearLayout seriousLaggingItem;
    // variables
    private android.view.View.OnClickListener mClickListener;
    private ProjectTypeTotal mData;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    public ItemProjectTypeTotalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the data object at local id 0.
        super(bindingComponent, root, 1);
        // Ten tagged views, indexed by tag: 0 root, 1 category, 2 count, 3 see-all, 4, 6 and 8 the
        // clickable rows, and 5, 7 and 9 the count texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.buildcountText = (android.widget.TextView) bindings[2];
        this.buildcountText.setTag(null);
        this.categoryTx = (android.widget.TextView) bindings[1];
        this.categoryTx.setTag(null);
        this.laggingItem = (android.widget.LinearLayout) bindings[6];
        this.laggingItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.normalItem = (android.widget.LinearLayout) bindings[4];
        this.normalItem.setTag(null);
        this.seeAllText = (android.widget.TextView) bindings[3];
        this.seeAllText.setTag(null);
        this.seriousLaggingItem = (android.widget.LinearLayout) bindings[8];
        this.seriousLaggingItem.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 data, 0x4 clickListener and 0x10 full refresh. 0x10 is in both
                // masks used by executeBindings, so replacing the other bits loses no update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                // Any set bit counts as a pending binding.
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ProjectTypeTotal) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.itemP == variableId || BR.position == variableId) {
            // itemP and position are not used by this layout
        }
        else {
            variableSet = false;
        }
            // The itemP and position ids are accepted and ignored, returning true; only ids this
            // layout lacks give false.
            return variableSet;
    }

    /**
     * No-op, and getItemP always returns null, because this layout has no itemP variable.
     */
    public void setItemP(BaseItemPresenter ItemP) {
    }
    public BaseItemPresenter getItemP() {
        return null;
    }
    /**
     * Also a no-op; getPosition returns null.
     */
    public void setPosition(Integer Position) {
    }
    public Integer getPosition() {
        return null;
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x4 drives only the block that sets the listeners, so swapping the listener never
            // rewrites the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setData(ProjectTypeTotal Data) {
        // Moves the observer registration to the new data, so its later notifications reach
        // onFieldChange with local id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public ProjectTypeTotal getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 is registered; any other id yields false.
                return onChangeData((ProjectTypeTotal) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ProjectTypeTotal Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 refreshes the texts; other field ids return false and leave the
            // views as they are.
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
            // Takes and clears the bits under the lock, so bits a setter sets during binding
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProjectType = null;
        java.lang.String dataCount3DataString = null;
        int dataProjectCount = 0;
        java.lang.String dataProjectCountString = null;
        java.lang.String dataCount2DataString = null;
        int dataCount2 = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        int dataCount1 = 0;
        java.lang.String dataCount1DataString = null;
        ProjectTypeTotal data = mData;
        int dataCount3 = 0;

        // Runs for data or a full refresh. Example: count1 5, count2 0 and count3 12 become "5",
        // "0" and "12". Joining with "" turns each int into text, since the adapter's setText
        // takes a CharSequence. projectCount 7 gives the fixed prefix literal followed by 7.
        if ((dirtyFlags & 0x11L) != 0) {
                // With null data every count stays 0, so the counts show "0", the header count
                // shows the prefix and 0, and projectType stays null.
                if (data != null) {
                    // read data.projectType
                    dataProjectType = data.getProjectType();
                    // read data.count3
                    dataCount3 = data.getCount3();
                    // read data.projectCount
                    dataProjectCount = data.getProjectCount();
                    // read data.count2
                    dataCount2 = data.getCount2();
                    // read data.count1
                    dataCount1 = data.getCount1();
                }


                // read data.count3 + ""
                dataCount3DataString = (dataCount3) + ("");
                // read "在建数量：" + data.projectCount
                dataProjectCountString = ("在建数量：") + (dataProjectCount);
                // read data.count2 + ""
                dataCount2DataString = (dataCount2) + ("");
                // read data.count1 + ""
                dataCount1DataString = (dataCount1) + ("");
        }
        // The text views change only on the data or full-refresh bits, never on a listener change.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.buildcountText, dataProjectCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTx, dataProjectType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCount1DataString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataCount2DataString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataCount3DataString);
        }
        // Mask 0x14 means the listener changed or a full refresh is due. The same listener goes on
        // all four views, so a handler that tells them apart has to use the view it receives.
        if ((dirtyFlags & 0x14L) != 0) {

            this.laggingItem.setOnClickListener(clickListener);
            this.normalItem.setOnClickListener(clickListener);
            this.seeAllText.setOnClickListener(clickListener);
            this.seriousLaggingItem.setOnClickListener(clickListener);
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static ItemProjectTypeTotalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectTypeTotalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_project_type_total and creates the matching binding, hence
        // the cast.
        return (ItemProjectTypeTotalBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.briroza.tianjian.R.layout.item_project_type_total, root, attachToRoot, bindingComponent);
    }
    public static ItemProjectTypeTotalBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectTypeTotalBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout params are not applied, then checks the tag
        // through bind.
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.item_project_type_total, null, false), bindingComponent);
    }
    public static ItemProjectTypeTotalBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectTypeTotalBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag is not exactly this layout's tag, including a null tag, throws.
        if (!"layout/item_project_type_total_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProjectTypeTotalBinding(bindingComponent, view);
    }
}
