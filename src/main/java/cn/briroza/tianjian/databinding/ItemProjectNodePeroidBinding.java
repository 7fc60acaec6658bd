/*
 * Binds one row of the item_project_node_peroid layout to a ProjectNodePeroid, showing its period
 * with 期 appended on the left and its state on the right. Clicks on the root go to a single
 * callback created in the constructor, which at click time reads the current data, position and
 * presenter and hands the first two to BaseItemPresenter.onItemClick. Setters set bits in
 * mDirtyFlags (1 presenter, 4 position, 8 data, 16 full invalidation) and request a rebind;
 * executeBindings writes only the views whose mask matches. No observable slots are registered, so
 * changes inside a ProjectNodePeroid show only after setData or invalidateAll.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.ProjectNodePeroid;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

public class ItemProjectNodePeroidBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView leftText;
    private ProjectNodePeroid mData;
    private long mDirtyFlags;
    private BaseItemPresenter mItemP;
    /**
     * Built once in the constructor with source id 1 and this binding as its listener; attached to
     * the root only on a full rebind.
     */
    private final View.OnClickListener mCallback15;
    private Integer mPosition;
    private final RelativeLayout mboundView0;
    public final TextView rightText;

    public ItemProjectNodePeroidBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-object slots, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.leftText = (TextView) bindings[1];
        this.leftText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightText = (TextView) bindings[2];
        this.rightText.setTag(null);
        setRootTag(root);
        this.mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone triggers both the text update (mask 24) and the listener attachment
            // (mask 16).
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The click-listener id is accepted and reports true, but nothing is stored; row
            // clicks go through mCallback15 instead.
            case BR.clickListener:
                break;
            case BR.data:
                setData((ProjectNodePeroid) variable);
                break;
            case BR.itemP:
                setItemP((BaseItemPresenter) variable);
                break;
            case BR.position:
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public void setItemP(BaseItemPresenter itemP) {
        this.mItemP = itemP;
        synchronized (this) {
            // Bit 1 matches no mask in executeBindings; the presenter is read only when a click
            // happens.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemP);
        super.requestRebind();
    }

    public BaseItemPresenter getItemP() {
        return this.mItemP;
    }

    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 4 matches no mask either; the position is also read only at click time.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.mPosition;
    }

    public void setData(ProjectNodePeroid data) {
        this.mData = data;
        synchronized (this) {
            // Bit 8 falls in mask 24, refreshing both texts.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public ProjectNodePeroid getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String periodText = null;
        String projectState = null;
        String projectPeriod = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseItemPresenter baseItemPresenter = this.mItemP;
        ProjectNodePeroid projectNodePeroid = this.mData;
        // Mask 24 = 16|8: new data or a full rebind. With null data the period stays null and
        // string concatenation yields null期.
        if ((dirtyFlags & 24) != 0) {
            if (projectNodePeroid != null) {
                projectState = projectNodePeroid.getProjectState();
                projectPeriod = projectNodePeroid.getProjectPeriod();
            }
            periodText = projectPeriod + "期";
        }
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.leftText, periodText);
            TextViewBindingAdapter.setText(this.rightText, projectState);
        }
        // Only a full rebind attaches the callback; because it reads its inputs when clicked,
        // later setter calls need not reattach it.
        if ((dirtyFlags & 16) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback15);
        }
    }

    /**
     * Receives clicks from mCallback15; sourceId is not consulted, as there is one callback.
     * Fields are read at click time, so the presenter gets the current data and position; with no
     * presenter set the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean hasPresenter = true;
        Integer position = this.mPosition;
        ProjectNodePeroid projectNodePeroid = this.mData;
        BaseItemPresenter baseItemPresenter = this.mItemP;
        if (baseItemPresenter == null) {
            hasPresenter = false;
        }
        if (hasPresenter) {
            baseItemPresenter.onItemClick(projectNodePeroid, position);
        }
    }

    public static ItemProjectNodePeroidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProjectNodePeroidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemProjectNodePeroidBinding) DataBindingUtil.inflate(inflater, R.layout.item_project_node_peroid, root, attachToRoot, bindingComponent);
    }

    public static ItemProjectNodePeroidBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProjectNodePeroidBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_project_node_peroid, null, false), bindingComponent);
    }

    public static ItemProjectNodePeroidBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProjectNodePeroidBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view makes bind throw.
        if ("layout/item_project_node_peroid_0".equals(view.getTag())) {
            return new ItemProjectNodePeroidBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
