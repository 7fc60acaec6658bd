/*
 * Binds the activity_login layout to typed view fields and wires one optional View.OnClickListener
 * to the sign-in button and to the yinsixieyi and yonghuxieyi text views. The static inflate and
 * bind factories build the object, and the constructor resolves views through mapBindings and
 * marks everything dirty. setClickListener only stores the listener, sets a dirty bit and requests
 * a rebind. The listener reaches the three views on the next executeBindings pass, which consumes
 * the dirty bits, not inside the setter.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.xframework.BR;

public class ActivityLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have no binding expression are found by id and placed in slots 4 to 7 of the
        // bindings array; for example R.id.email lands in slot 4, which the constructor then casts
        // to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.fogertCheckbox, 6);
        sViewsWithIds.put(R.id.networkTips, 7);
    }

    public final EditText email;
    public final CheckBox fogertCheckbox;
    public final TextView networkTips;
    public final EditText password;
    public final Button signInButton;
    public final TextView yinsixieyi;
    public final TextView yonghuxieyi;
    private View.OnClickListener mClickListener;

    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has eight slots: 0 to 3 come from tagged views in the layout and 4 to 7 from
        // the id map above. A view of the wrong type in any slot shows up as a ClassCastException
        // in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.email = (EditText) bindings[4];
        this.fogertCheckbox = (CheckBox) bindings[6];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Slot 0 holds the root, and clearing its tag means a later bind call on the same view
        // fails the layout tag check.
        this.mboundView0.setTag(null);
        this.networkTips = (TextView) bindings[7];
        this.password = (EditText) bindings[5];
        this.signInButton = (Button) bindings[1];
        this.signInButton.setTag(null);
        this.yinsixieyi = (TextView) bindings[3];
        this.yinsixieyi.setTag(null);
        this.yonghuxieyi = (TextView) bindings[2];
        this.yonghuxieyi.setTag(null);
        setRootTag(root);
        // This replaces the -1 start value with only the 0x2 bit, so the first pass applies the
        // listener even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, so a pending clickListener bit is
            // dropped; 0x2 alone already passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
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
     * Returns true only for the id equal to BR.clickListener; any other id leaves the binding
     * untouched and returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.clickListener:
                setClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and reset the
            // flags, so a change made between those two steps is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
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
            // The snapshot and the reset happen together under the lock; a setter that runs after
            // this point sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // The 0x3 mask covers both the listener bit and the full-invalidate bit. For example,
        // flags of 0x1 after setClickListener give 0x1 & 0x3 = 1, so all three views receive the
        // current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.signInButton.setOnClickListener(clickListener);
            this.yinsixieyi.setOnClickListener(clickListener);
            this.yonghuxieyi.setOnClickListener(clickListener);
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag; that path
        // constructs this class for the layout.
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the resulting root view directly.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag string. Any other view, or a view whose tag
        // an earlier binding already cleared, throws a RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
