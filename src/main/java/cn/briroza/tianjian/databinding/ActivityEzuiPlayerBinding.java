/*
 * Binds the activity_ezui_player layout: the toolbar include, a surface view, a loading bar and
 * two buttons that share one click listener. The only variable is clickListener. Setting it marks
 * bit 0x2 and schedules a rebind, and the next executeBindings hands that listener to both
 * buttons. The toolbar binding is observed and rebound in the same pass as this one.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import cn.briroza.tianjian.R;
import cn.briroza.xframework.BR;

public class ActivityEzuiPlayerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar binding goes to slot 3; slots 1 and 2 are the two buttons, found by their
        // binding tags rather than by id.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }

    public final Button commitRiskBtn;
    public final Button jietuBtn;
    public final ProgressBar loading;
    public final SurfaceView surfaceView;
    public final ToolbarBinding titleLayout;
    private View.OnClickListener mClickListener;

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityEzuiPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commitRiskBtn = (Button) bindings[2];
        // Tags used to locate the buttons are cleared once they are mapped.
        this.commitRiskBtn.setTag(null);
        this.jietuBtn = (Button) bindings[1];
        this.jietuBtn.setTag(null);
        this.loading = (ProgressBar) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.surfaceView = (SurfaceView) bindings[4];
        this.titleLayout = (ToolbarBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses 0x4, since 0x1 and 0x2 are taken by the toolbar and the
            // listener.
            mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR here comes from cn.briroza.xframework, so the id must match that class's
            // clickListener.
            case BR.clickListener:
                setClickListener((View.OnClickListener) variable);
                break;
            default:
                // Unknown ids are left alone and reported with false.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The field is written before the flag, so a pass triggered by the flag reads the new
        // listener.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see that clickListener changed.
        notifyPropertyChanged(BR.clickListener);
        // The buttons are updated on the next rebind, not at once.
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ToolbarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks only 0x1, which executeBindings does not test for the buttons, so a
                    // toolbar change leaves the listeners as they were.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a listener set in between is used now and its flag
        // also waits for the next pass.
        View.OnClickListener clickListener = mClickListener;

        // 0x6 covers the listener bit and the full-invalidation bit. Example: after
        // setClickListener the flags are 0x2, and 0x2 & 0x6 = 2, so both buttons get the listener;
        // flags of 0x1 alone give 0 and skip this.
        if ((dirtyFlags & 0x6L) != 0) {
            // Until a listener is set, the first pass passes null, leaving the buttons without a
            // click handler.
            this.commitRiskBtn.setOnClickListener(clickListener);
            this.jietuBtn.setOnClickListener(clickListener);
        }
        titleLayout.executePendingBindings();
    }

    public static ActivityEzuiPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEzuiPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEzuiPlayerBinding)DataBindingUtil.<ActivityEzuiPlayerBinding>inflate(inflater, R.layout.activity_ezui_player, root, attachToRoot, bindingComponent);
    }
    public static ActivityEzuiPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEzuiPlayerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ezui_player, null, false), bindingComponent);
    }
    public static ActivityEzuiPlayerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEzuiPlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind accepts only a view tagged as this layout's root; any other view throws
        // RuntimeException.
        if (!"layout/activity_ezui_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEzuiPlayerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
