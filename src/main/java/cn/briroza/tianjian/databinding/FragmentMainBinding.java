/*
 * Binds the fragment_main layout: a LinearLayout root holding a FrameLayout tab container and a
 * QMUITabSegment, exposed as tabContainer and tabs. No data is bound: there are no variables and
 * no observed fields, and a binding pass only takes and clears the dirty bit 0x1 set by
 * invalidateAll. Instances come from the inflate overloads, which inflate R.layout.fragment_main
 * either through DataBindingUtil or directly, or from bind, which checks that the root carries
 * this layout's tag before the constructor maps its views.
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
import android.widget.LinearLayout;

import cn.briroza.tianjian.R;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class FragmentMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // R.id.tab_container maps to slot 1 and R.id.tabs to slot 2. With the root in slot 0, the
        // bindings array has size 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_container, 1);
        sViewsWithIds.put(R.id.tabs, 2);
    }

    public final FrameLayout tabContainer;
    public final QMUITabSegment tabs;

    /**
     * All bits are set at first, so hasPendingBindings is true until a pass clears the flags.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is removed after mapping, and setRootTag then records this binding
        // on it.
        this.mboundView0.setTag(null);
        this.tabContainer = (FrameLayout) bindings[1];
        this.tabs = (QMUITabSegment) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x1, the single flag, and discards any other bits.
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
        // Always false: this layout declares no variables.
        boolean variableSet = false;
        return variableSet;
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
        synchronized (this) {
            // The snapshot and clear are done together under the lock that invalidateAll also
            // takes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMainBinding)DataBindingUtil.<FragmentMainBinding>inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_main, null, false), bindingComponent);
    }
    public static FragmentMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the root tag layout/fragment_main_0. A view from another layout throws with its
        // actual tag in the message.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
