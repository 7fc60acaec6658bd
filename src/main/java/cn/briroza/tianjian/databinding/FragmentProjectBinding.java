/*
 * Binds the "fragment_project" layout: a toolbar and a search bar are included as child bindings,
 * and a refresh layout, recycler view and empty view are found by id. Both child bindings are
 * watched, as local fields 0 and 1, and a change on either sets its own bit in mDirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding first, then pass
 * on to titleLayout and searchLayout in that order, so the parent schedules and flushes its
 * includes' work. No variable is stored.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.briroza.tianjian.R;
import cn.briroza.xframework.core.weiget.EmptyView;
import cn.briroza.xframework.BR;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentProjectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the includes at 1 and 2 under the root in array order, then
        // the id-mapped views at 3–5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar", "item_risk_dialog_search"}, new int[]{1, 2}, new int[]{R.layout.toolbar, R.layout.item_risk_dialog_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshlayout, 3);
        sViewsWithIds.put(R.id.recycleview, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }

    public final EmptyView emptyView;
    public final RecyclerView recycleview;
    public final SmartRefreshLayout refreshlayout;
    public final ItemRiskDialogSearchBinding searchLayout;
    public final ToolbarBinding titleLayout;
    /**
     * Bit 1 marks a titleLayout change, bit 2 a searchLayout change and bit 8 a full invalidation.
     */
    private long mDirtyFlags;

    private final LinearLayout mboundView0;

    public FragmentProjectBinding(DataBindingComponent bindingComponent, View root) {
        // Two watched local fields, titleLayout as 0 and searchLayout as 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.mDirtyFlags = -1L;
        this.emptyView = (EmptyView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleview = (RecyclerView) bindings[4];
        this.refreshlayout = (SmartRefreshLayout) bindings[3];
        // Include slots hold their child binding objects rather than plain views, so these casts
        // yield ToolbarBinding and ItemRiskDialogSearchBinding.
        this.searchLayout = (ItemRiskDialogSearchBinding) bindings[2];
        this.titleLayout = (ToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                    // Sets 8 and drops any earlier bits; each include is then invalidated, because
                    // they keep their own flags.
                    this.mDirtyFlags = 8;
        }
        this.titleLayout.invalidateAll();
        this.searchLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this binding or either include has work.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.clickListener:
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change to searchLayout arrives as localFieldId 1 and sets bit 2; any other
        // localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSearchLayout((ItemRiskDialogSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ToolbarBinding titleLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; other field ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchLayout(ItemRiskDialogSearchBinding searchLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared but no bit is tested, because the only work is flushing
        // the includes below.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is flushed before the search bar on every pass.
        this.titleLayout.executePendingBindings();
        this.searchLayout.executePendingBindings();
    }
    public static FragmentProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentProjectBinding)DataBindingUtil.<FragmentProjectBinding>inflate(inflater, R.layout.fragment_project, root, attachToRoot, bindingComponent);
    }
    public static FragmentProjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProjectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_project, null, false), bindingComponent);
    }
    public static FragmentProjectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProjectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag with RuntimeException.
        if (!"layout/fragment_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProjectBinding(bindingComponent, view);
    }
}
