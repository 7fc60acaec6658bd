/*
 * Binds the risk list screen: a root RelativeLayout, a LinearLayout holding an included toolbar
 * and an included search layout, and a refresh layout and RecyclerView exposed only as view
 * references. There are no layout variables. The work is passing full invalidation, pending checks
 * and execution down to the two included bindings. The toolbar binding is the one observed field,
 * and a whole-object change on it sets bit 0x1.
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
import android.widget.RelativeLayout;

import cn.briroza.tianjian.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityRiskListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all. The LinearLayout at slot 1 includes the toolbar layout at slot 2 and
        // the search layout at slot 3, each with its own binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] {"toolbar", "item_risk_dialog_search"},
                new int[] {2, 3},
                new int[] {R.layout.toolbar,
                        R.layout.item_risk_dialog_search});
        // Slots 4 and 5 are plain views found by id, with no bindings and no tag clearing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }

    public final RecyclerView recyclerview;
    public final SmartRefreshLayout refreshLayout;
    public final ToolbarBinding title;

    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ItemRiskDialogSearchBinding mboundView11;

    public ActivityRiskListBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed field; onFieldChange treats local field 0 as the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = ((RelativeLayout)bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LinearLayout)bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView11 = ((ItemRiskDialogSearchBinding)bindings[3]);
        this.recyclerview = ((RecyclerView)bindings[5]);
        this.refreshLayout = ((SmartRefreshLayout)bindings[4]);
        this.title = ((ToolbarBinding)bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. Both child bindings are invalidated as well, so the
            // whole screen is redrawn on the next pass.
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either included binding has any.
        if (title.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ToolbarBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change; any other toolbar property id returns false
            // and leaves the flags unchanged.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // The flags are cleared but not read afterwards. Both included bindings execute on
            // every pass, whichever bits were set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title.executePendingBindings();
        mboundView11.executePendingBindings();
    }

    public static ActivityRiskListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRiskListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRiskListBinding)DataBindingUtil.<ActivityRiskListBinding>inflate(inflater, cn.briroza.tianjian.R.layout.activity_risk_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityRiskListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRiskListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.activity_risk_list, null, false), bindingComponent);
    }
    public static ActivityRiskListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRiskListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including an untagged
        // one, throws RuntimeException.
        if (!"layout/activity_risk_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRiskListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
