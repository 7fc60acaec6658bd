/*
 * Binds activity_project_detail, a LinearLayout root whose only tracked content is two included
 * layouts: the toolbar as titleLayout and item_project_detail_head as itemProjectDetailHead. Both
 * children are observed local fields, 0 and 1, with dirty bits 0x1 and 0x2, and 0x4 is the
 * full-rebind bit. Every lifecycle call is forwarded to both children in the same order, toolbar
 * first. This binding is therefore pending whenever either child is.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.briroza.tianjian.R;

public class ActivityProjectDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes hang off the root at slot 0, and the parallel arrays pair each layout name
        // with its slot and resource. For example, "item_project_detail_head" goes to slot 2 with
        // R.layout.item_project_detail_head.
        sIncludes.setIncludes(0, new String[]{"toolbar", "item_project_detail_head"}, new int[]{1, 2}, new int[]{R.layout.toolbar, R.layout.item_project_detail_head});
        // Without an id map, the three slots hold only the root and the two included bindings.
        sViewsWithIds = null;
    }

    public final ItemProjectDetailHeadBinding itemProjectDetailHead;
    public final ToolbarBinding titleLayout;

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityProjectDetailBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 2 gives local field ids 0 and 1, which must line up with the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemProjectDetailHead = (ItemProjectDetailHeadBinding) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLayout = (ToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the highest bit; on its own it marks the state as pending after construction
            // or an explicit invalidate.
            mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        // Both children are invalidated, so a full rebind here reaches the expressions inside each
        // included layout.
        itemProjectDetailHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks run on the own flags first and then on each child in turn, returning at the first
        // one that is pending.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (itemProjectDetailHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is the toolbar and 1 the detail head. An unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeItemProjectDetailHead((ItemProjectDetailHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ToolbarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemProjectDetailHead(ItemProjectDetailHeadBinding ItemProjectDetailHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 of the head binding is acted on; it sets 0x2 and returns
                    // true.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both children are executed on every pass regardless of which bit was set; for example,
        // flags of 0x2 from a head change still call into the toolbar binding as well.
        titleLayout.executePendingBindings();
        itemProjectDetailHead.executePendingBindings();
    }

    public static ActivityProjectDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProjectDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityProjectDetailBinding)DataBindingUtil.<ActivityProjectDetailBinding>inflate(inflater, R.layout.activity_project_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityProjectDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProjectDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_project_detail, null, false), bindingComponent);
    }
    public static ActivityProjectDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProjectDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_project_detail is accepted; any other view makes bind
        // throw a RuntimeException.
        if (!"layout/activity_project_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProjectDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): itemProjectDetailHead
        flag 2 (0x4L): null
    flag mapping end*/
}
