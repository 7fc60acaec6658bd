/*
 * Binds the fragment_home_bananer layout, a FrameLayout root around an UltraViewPager, and exposes
 * the pager as ultraViewpager. There are no variables and no observed fields: setVariable rejects
 * every id, onFieldChange always returns false, and a binding pass only clears the dirty bit 0x1
 * that invalidateAll sets. Callers get an instance from inflate, which either uses DataBindingUtil
 * or inflates R.layout.fragment_home_bananer directly, or from bind on an already inflated view
 * whose root tag is checked first.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.briroza.tianjian.R;

import com.tmall.ultraviewpager.UltraViewPager;

public class FragmentHomeBananerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The pager is found by R.id.ultraViewpager and stored in slot 1. Slot 0 is the root,
        // found by its layout tag, which gives the array size of 2 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ultraViewpager, 1);
    }

    public final UltraViewPager ultraViewpager;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public FragmentHomeBananerBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag from the root after mapping; setRootTag below then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.ultraViewpager = (UltraViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving 0x1 as the only pending bit before the rebind is
            // requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Returns false for every id, so no variable can be set on this binding.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so no local id can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically with respect to invalidateAll, which uses the same
        // lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentHomeBananerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBananerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentHomeBananerBinding)DataBindingUtil.<FragmentHomeBananerBinding>inflate(inflater, R.layout.fragment_home_bananer, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBananerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBananerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home_bananer, null, false), bindingComponent);
    }
    public static FragmentHomeBananerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBananerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag is layout/fragment_home_bananer_0, for example when the
        // view came from a different layout or was never tagged.
        if (!"layout/fragment_home_bananer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBananerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
