/*
 * Inflates and validates the item_zc_attendance_head layout, a header row whose only mapped view
 * is the root LinearLayout and which shows no variable. It offers the same clickListener, itemP
 * and position accessors as the row bindings, but every setter is empty and every getter returns
 * null. executeBindings only clears the pending bits that invalidateAll sets.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

public class ItemZcAttendanceHeadBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemZcAttendanceHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable fields, and a single binding slot for the root, which is found by its
        // binding tag and then cleared with setTag(null).
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is only a pending marker here: hasPendingBindings reports true until the
                // next executeBindings clears it, and no view depends on it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for clickListener, itemP and position but stores nothing; any other id,
        // data included, returns false.
        boolean variableSet = true;
        // the variables are accepted but not used by this layout
        switch (variableId) {
            case BR.clickListener :
            case BR.itemP :
            case BR.position :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }
    /**
     * The value is discarded; getItemP always returns null, as do the other two getters.
     */
    public void setItemP(BaseItemPresenter ItemP) {
    }
    public BaseItemPresenter getItemP() {
        return null;
    }
    public void setPosition(Integer Position) {
    }
    public Integer getPosition() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notification returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to draw: the pass only resets mDirtyFlags to 0, after which
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemZcAttendanceHeadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemZcAttendanceHeadBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and not attached; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.item_zc_attendance_head, null, false), bindingComponent);
    }
    public static ItemZcAttendanceHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemZcAttendanceHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemZcAttendanceHeadBinding)DataBindingUtil.inflate(inflater, R.layout.item_zc_attendance_head, root, attachToRoot, bindingComponent);
    }
    public static ItemZcAttendanceHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null or different tag fails equals and throws RuntimeException.
     */
    public static ItemZcAttendanceHeadBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // the view must carry this layout's root tag
        if (!"layout/item_zc_attendance_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemZcAttendanceHeadBinding(bindingComponent, view);
    }
}
