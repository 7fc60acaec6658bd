/*
 * Binds the "item_banner" layout and exposes its single image view, found by id, as bannerIv.
 * setVariable recognizes clickListener, data, itemP and position, but the matching setters keep
 * nothing and the getters return null, so no value reaches the views. Local field 0 is typed as
 * HomeRiskLevel data, and a change there sets bit 1, while executeBindings only clears the flags.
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

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.HomeRiskLevel;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

public class ItemBannerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the image and slot 0 is the root, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.banner_iv, 1);
    }

    public final ImageView bannerIv;
    private long mDirtyFlags;

    private final LinearLayout mboundView0;

    public ItemBannerBinding(DataBindingComponent bindingComponent, View root) {
        // One watched local field: the data object, under id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.mDirtyFlags = -1L;
        this.bannerIv = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 16, so the first pass still runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                    // Bit 16 marks a full invalidation; bit 1 comes from onChangeData.
                    this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any of the four listed ids, so callers passing an item's presenter, data,
     * position and listener see success; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.clickListener:
            case BR.data:
            case BR.itemP:
            case BR.position:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemP(BaseItemPresenter itemP) {
    }
    public BaseItemPresenter getItemP() {
        return null;
    }

    public void setClickListener(View.OnClickListener clickListener) {
    }
    public View.OnClickListener getClickListener() {
        return null;
    }

    public void setPosition(Integer position) {
    }
    public Integer getPosition() {
        return null;
    }

    public void setData(HomeRiskLevel data) {
    }
    public HomeRiskLevel getData() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the data object; any other id is not watched and returns false.
            case 0 :
                return onChangeData((HomeRiskLevel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(HomeRiskLevel data, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 1; other field ids return false and leave the flags alone.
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
        // Reading and clearing under the lock makes hasPendingBindings false until the next
        // invalidation or data change.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBannerBinding)DataBindingUtil.<ItemBannerBinding>inflate(inflater, R.layout.item_banner, root, attachToRoot, bindingComponent);
    }
    public static ItemBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBannerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.item_banner, null, false), bindingComponent);
    }
    public static ItemBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBannerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check keeps a view from another layout from being bound; a mismatch throws
        // RuntimeException.
        if (!"layout/item_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBannerBinding(bindingComponent, view);
    }
}
