/*
 * Binds a layout whose root LinearLayout holds an included search-item layout and a
 * QMUITabSegment, and exposes both as public fields. The included ItemRiskDialogSearchBinding is
 * the one observed child. Its changes mark this binding dirty through onFieldChange, and
 * invalidateAll, hasPendingBindings and executeBindings each pass on to it, so rebinding the
 * parent also flushes the child. No layout variable drives any view here; setVariable and the
 * click-listener accessors exist only to answer the shared variable interface. Instances come from
 * inflate or bind, and bind rejects a view whose root tag does not name this layout.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.briroza.tianjian.R;
import cn.briroza.xframework.BR;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class LayoutPeopleTypeBinding extends ViewDataBinding {

    /**
     * Slot 0, the root, contains the item_risk_dialog_search layout, and that layout's binding
     * lands at index 1 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps views that have an id but no binding expression to their index in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in total: the root at 0, the include at 1 and tabSegment at 2. mapBindings
        // in the constructor uses the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"item_risk_dialog_search"}, new int[]{1}, new int[]{R.layout.item_risk_dialog_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabSegment, 2);
    }

    public final ItemRiskDialogSearchBinding searchLayout;

    public final com.qmuiteam.qmui.widget.QMUITabSegment tabSegment;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutPeopleTypeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which the included searchLayout binding fills as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the root once mapBindings has used it to locate the views.
        this.mboundView0.setTag(null);
        this.searchLayout = (ItemRiskDialogSearchBinding) bindings[1];
        this.tabSegment = (com.qmuiteam.qmui.widget.QMUITabSegment) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. The included binding is invalidated as well, so both
            // rebind in the same pass.
            mDirtyFlags = 0x4L;
        }
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings is
        // what flushes it.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // clickListener is accepted but not used by this layout
            case BR.clickListener:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }

    public @Nullable
    android.view.View.OnClickListener getClickListener() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchLayout((ItemRiskDialogSearchBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole included binding changed: this sets bit 0x1 and returns true so a
     * rebind is scheduled. Any other field id is ignored and returns false.
     */
    private boolean onChangeSearchLayout(ItemRiskDialogSearchBinding SearchLayout, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so bits set while this pass runs are kept
        // for the next one. The only work done is flushing the included layout.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        searchLayout.executePendingBindings();
    }

    @NonNull
    public static LayoutPeopleTypeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPeopleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutPeopleTypeBinding>inflate(inflater, R.layout.layout_people_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutPeopleTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPeopleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.layout_people_type, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutPeopleTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPeopleTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. Any other tag, or a null tag, throws
        // RuntimeException instead of binding the wrong view tree.
        if (!"layout/layout_people_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPeopleTypeBinding(bindingComponent, view);
    }
}
