/*
 * Binds the fragment_dynamic layout: a LinearLayout root holding an included toolbar, a
 * QMUITabSegment and a ViewPager, exposed as public final fields. The include becomes a nested
 * ToolbarBinding in titleLayout, and this binding keeps it in step. invalidateAll,
 * hasPendingBindings and executeBindings each forward to titleLayout after handling their own
 * dirty bits. A change reported by the nested binding arrives through onFieldChange as local field
 * 0 and sets bit 0x1, while bit 0x2 marks a full invalidation. No variables are accepted, so the
 * only work in a binding pass is the nested one.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.briroza.tianjian.R;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class FragmentDynamicBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 4 to match the bindings array. Entry 0 says the root view, at index 0, includes
        // the toolbar layout, which is placed in slot 1 as a ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // Views with ids get fixed slots after the root (0) and the include (1): tabSegment goes
        // in 2 and contentViewPager in 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabSegment, 2);
        sViewsWithIds.put(R.id.contentViewPager, 3);
    }

    public final ViewPager contentViewPager;
    public final QMUITabSegment tabSegment;
    public final ToolbarBinding titleLayout;

    /**
     * All bits are set at first, so the binding reports pending work until the first pass clears
     * the flags.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public FragmentDynamicBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields. The only one is titleLayout, at id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentViewPager = (ViewPager) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped.
        this.mboundView0.setTag(null);
        this.tabSegment = (QMUITabSegment) bindings[2];
        // Slot 1 holds a binding object rather than a View, because the include was mapped through
        // sIncludes.
        this.titleLayout = (ToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending 0x1, since a full rebind covers the nested change as
            // well.
            mDirtyFlags = 0x2L;
        }
        // Also invalidating the nested binding makes a full rebind refresh the toolbar's own
        // bindings.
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
        // A change pending only in the toolbar still counts, so anyone waiting on this binding
        // also waits for the nested one.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Always false: this layout takes no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleLayout. Any other id falls through and returns false.
                return onChangeTitleLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ToolbarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true. Other field ids return false and
            // leave the flags unchanged.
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
            // The snapshot and the reset happen under the same lock, so a flag set concurrently is
            // never lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, so both bindings update together.
        titleLayout.executePendingBindings();
    }

    public static FragmentDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDynamicBinding)DataBindingUtil.<FragmentDynamicBinding>inflate(inflater, R.layout.fragment_dynamic, root, attachToRoot, bindingComponent);
    }
    public static FragmentDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDynamicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_dynamic, null, false), bindingComponent);
    }
    public static FragmentDynamicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDynamicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not layout/fragment_dynamic_0, and puts the tag it
        // found in the exception message.
        if (!"layout/fragment_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDynamicBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
