/*
 * Wraps an inflated search-row layout and exposes its keyword EditText, while keeping a rebind
 * flag that never drives any view update. All the static inflate and bind factories end in the
 * constructor. The constructor finds the views through mapBindings, clears the root's tag and
 * marks everything dirty. executeBindings then only resets that flag, because the layout has no
 * variables to push into its views.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.briroza.tianjian.R;

public class ItemRiskDialogSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the et_keywords view id to slot 1 of the bindings array so mapBindings can find the
        // EditText by id; slot 0 is always the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_keywords, 1);
    }

    public final EditText etKeywords;

    /**
     * Starts at -1 (every bit set), so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ItemRiskDialogSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 for the root LinearLayout found by its binding tag, and index 1 for
        // the EditText found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.etKeywords = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Always returns false because the layout declares no variables; the id and object passed in
     * are ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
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
        // Takes and clears the flags under the lock; nothing reads them afterwards, since no view
        // value depends on a variable.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemRiskDialogSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRiskDialogSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRiskDialogSearchBinding)DataBindingUtil.<ItemRiskDialogSearchBinding>inflate(inflater, R.layout.item_risk_dialog_search, root, attachToRoot, bindingComponent);
    }
    public static ItemRiskDialogSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRiskDialogSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_risk_dialog_search, null, false), bindingComponent);
    }
    public static ItemRiskDialogSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRiskDialogSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal side means a null tag also fails the check and throws the
        // RuntimeException instead of a NullPointerException; only a view tagged as this layout's
        // root is accepted.
        if (!"layout/item_risk_dialog_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRiskDialogSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
