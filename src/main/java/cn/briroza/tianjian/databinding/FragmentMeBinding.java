/*
 * Binds the "fragment_me" layout to typed view fields and to one click-listener variable. The
 * static tables tell mapBindings where each view sits: the root and two tag-marked views in slots
 * 0–2, the included toolbar in slot 3, and id-mapped views in slots 4–11. Each change sets a bit
 * in mDirtyFlags under the object lock, and requestRebind schedules a pass. executeBindings then
 * reads and clears the bits, applies the click listener to the two clickable views and flushes the
 * toolbar's own pending bindings. Every static inflate and bind method ends in the constructor.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.xframework.BR;

public class FragmentMeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots match the count given to mapBindings; the toolbar include hangs under slot
        // 0, the root, and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slot indexes in the bindings array the constructor
        // reads from.
        sViewsWithIds.put(R.id.head_layout, 4);
        sViewsWithIds.put(R.id.head_iv, 5);
        sViewsWithIds.put(R.id.username_tv, 6);
        sViewsWithIds.put(R.id.mUserCount, 7);
        sViewsWithIds.put(R.id.text_clean, 8);
        sViewsWithIds.put(R.id.tv_clean, 9);
        sViewsWithIds.put(R.id.mMessagePush, 10);
        sViewsWithIds.put(R.id.mWaitPush, 11);
    }

    public final ImageView headIv;
    public final LinearLayout headLayout;
    public final LinearLayout listViewClean;
    public final TextView logoutBtn;
    public final Switch mMessagePush;
    public final TextView mUserCount;
    public final Switch mWaitPush;
    public final TextView textClean;
    public final ToolbarBinding titleLayout;
    public final TextView tvClean;
    public final TextView usernameTv;
    private View.OnClickListener mClickListener;

    /**
     * Bit 1 marks a titleLayout change, bit 2 a new click listener and bit 4 a full invalidation.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public FragmentMeBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of watched local fields; only titleLayout is watched
        // here, as local field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);

        this.mDirtyFlags = -1L;
        this.headIv = (ImageView) bindings[5];
        this.headLayout = (LinearLayout) bindings[4];
        // Slots 1 and 2 are found through their layout tags rather than ids, so those tags are
        // cleared with setTag(null) once read.
        this.listViewClean = (LinearLayout) bindings[1];
        this.listViewClean.setTag(null);
        this.logoutBtn = (TextView) bindings[2];
        this.logoutBtn.setTag(null);
        this.mMessagePush = (Switch) bindings[10];
        this.mUserCount = (TextView) bindings[7];
        this.mWaitPush = (Switch) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textClean = (TextView) bindings[8];
        this.titleLayout = (ToolbarBinding) bindings[3];
        this.tvClean = (TextView) bindings[9];
        this.usernameTv = (TextView) bindings[6];
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 4, so the first executeBindings still sets
        // the listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                    this.mDirtyFlags = 4;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar counts as pending for this binding too.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.clickListener; any other id is ignored and reported as false.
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

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 2 is one of the two bits the mask 6 in executeBindings tests.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleLayout; any other id is not watched and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ToolbarBinding titleLayout, int fieldId) {
        // Only fieldId 0 sets bit 1; other field ids return false and leave the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made while binding runs are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Mask 6 covers bits 2 and 4. Example: after setClickListener the flags are 2, and 2 & 6 =
        // 2, so both listeners are set; after only a toolbar change the flags are 1, and 1 & 6 =
        // 0, so this step is skipped. A null listener is passed on as it is.
        if ((dirtyFlags & 6L) != 0) {
            this.listViewClean.setOnClickListener(clickListener);
            this.logoutBtn.setOnClickListener(clickListener);
        }
        // Runs on every pass, whichever bits were set.
        this.titleLayout.executePendingBindings();
    }
    public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMeBinding)DataBindingUtil.<FragmentMeBinding>inflate(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }
    public static FragmentMeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind's tag check decides whether the view fits.
        return bind(inflater.inflate(R.layout.fragment_me, null, false), bindingComponent);
    }
    public static FragmentMeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other tag, or none, throws RuntimeException
        // instead of mapping views into the wrong slots.
        if (!"layout/fragment_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeBinding(bindingComponent, view);
    }
}
