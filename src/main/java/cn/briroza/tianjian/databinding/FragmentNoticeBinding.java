/*
 * Binds the "fragment_notice" layout: a refresh layout, a recycler view and an empty view are
 * found by id and exposed as final fields, with no included layouts and no watched fields. The
 * dirty-flag cycle still runs: invalidateAll sets a flag and requestRebind schedules
 * executeBindings, which only clears it, because no view takes a bound value. setVariable
 * recognizes the clickListener id but stores nothing.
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

public class FragmentNoticeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; every view other than the root is found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshlayout, 1);
        sViewsWithIds.put(R.id.recycleview, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }

    public final EmptyView emptyView;
    public final RecyclerView recycleview;
    public final SmartRefreshLayout refreshlayout;
    private long mDirtyFlags;

    private final LinearLayout mboundView0;

    public FragmentNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero watched local fields, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three id-mapped views at 1–3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.mDirtyFlags = -1L;
        this.emptyView = (EmptyView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once it is mapped, then setRootTag ties the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        this.recycleview = (RecyclerView) bindings[2];
        this.refreshlayout = (SmartRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                    // Bit 2 is the only flag this class sets; hasPendingBindings reports true
                    // until executeBindings clears it.
                    this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.clickListener returns true, so a caller setting it sees success, but the value is
     * dropped; any other id returns false.
     */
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
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings false after a pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentNoticeBinding)DataBindingUtil.<FragmentNoticeBinding>inflate(inflater, R.layout.fragment_notice, root, attachToRoot, bindingComponent);
    }
    public static FragmentNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_notice, null, false), bindingComponent);
    }
    public static FragmentNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout tag throws RuntimeException.
        if (!"layout/fragment_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNoticeBinding(bindingComponent, view);
    }
}
