/*
 * Binds activity_photoview, a LinearLayout root that includes the toolbar layout as the nested
 * ToolbarBinding titleLayout, with a ViewPager and a currentPageText TextView located by id. There
 * are no variables: the class holds the view references and keeps the child binding in step.
 * invalidateAll, hasPendingBindings and executeBindings each also call the same method on
 * titleLayout. Bit 0x2 means a full rebind, and bit 0x1 records a change reported by the child.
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
import android.widget.TextView;

import cn.briroza.tianjian.R;

public class ActivityPhotoviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: 0 is the root, 1 the included toolbar, and 2 and 3 the viewPager
        // and currentPageText from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.currentPageText, 3);
    }

    public final TextView currentPageText;
    public final ToolbarBinding titleLayout;
    public final ViewPager viewPager;

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityPhotoviewBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, which onFieldChange routes to onChangeTitleLayout.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.currentPageText = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLayout = (ToolbarBinding) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding's own bit is set before the child is invalidated, so a pending check
            // made in between already reports true.
            mDirtyFlags = 0x2L;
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
        // The own flags are checked first; if they are 0, the result depends only on whether the
        // toolbar child has work left.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through and returns false, so no
                // rebind is requested.
                return onChangeTitleLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ToolbarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                // A change to the child's field 0 marks bit 0x1 under the lock shared with
                // executeBindings; other field ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's bindings are executed in every pass, whichever bit triggered it, because the
        // flag snapshot is not tested here.
        titleLayout.executePendingBindings();
    }

    public static ActivityPhotoviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPhotoviewBinding)DataBindingUtil.<ActivityPhotoviewBinding>inflate(inflater, R.layout.activity_photoview, root, attachToRoot, bindingComponent);
    }
    public static ActivityPhotoviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_photoview, null, false), bindingComponent);
    }
    public static ActivityPhotoviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects views from other layouts with a RuntimeException before any
        // casting takes place.
        if (!"layout/activity_photoview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
