/*
 * Binds one cost row: a RelativeLayout whose left TextView shows a period followed by a full-width
 * colon, and whose second TextView shows the cost. Only the data variable matters here. The
 * presenter, position and click listener are accepted and then dropped, and the row sets no click
 * listener. setData records bit 0x1 and requests a rebind, and executeBindings takes and clears
 * the flags under the object lock, then rewrites both texts when bit 0x1 or the full-invalidation
 * bit 0x10 is set. Instances come from the inflate or bind factories, which check the layout tag.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.ProjectCost;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

public class ItemProjectCostBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  
  /**
   * Bits: 0x1 data, 0x10 full invalidation. It starts with every bit set, and the constructor
   * narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;
  
  // views
  @NonNull
  public final TextView leftText;
  @NonNull
  private final RelativeLayout container;
  @NonNull
  private final TextView costTx;
  
  private ProjectCost mData;

  public ItemProjectCostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One observed-object slot, used by setData through updateRegistration(0, ...).
    super(bindingComponent, root, 1);
    // Three views are collected: index 0 the container, 1 leftText and 2 costTx. Their tags are
    // cleared right after the cast.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.leftText = (TextView) bindings[1];
    this.leftText.setTag(null);
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.costTx = (TextView) bindings[2];
    this.costTx.setTag(null);
    setRootTag(root);
    // Forces a first pass, so both texts are set even before any data arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside the 0x11 mask in executeBindings, so a full pass rewrites both texts.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The clickListener, itemP and position ids fall through to a break, so each returns true yet
    // stores nothing. Only data is kept, and unknown ids return false.
    boolean variableSet = true;
    switch (variableId) {
      
        case BR.clickListener :
        case BR.itemP :
        case BR.position :
            break;
        case BR.data :
            setData((ProjectCost) variable);
            break;
        default:
            variableSet = false;
            break;
    }
        return variableSet;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // not used, ignore
  }
  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return null;
  }
  /**
   * Dropped, like the click listener and position, so getItemP always returns null.
   */
  public void setItemP(@Nullable BaseItemPresenter ItemP) {
    // not used, ignore
  }
  @Nullable
  public BaseItemPresenter getItemP() {
    return null;
  }
  public void setPosition(@Nullable Integer Position) {
    // not used, ignore
  }
  @Nullable
  public Integer getPosition() {
    return null;
  }
  public void setData(@Nullable ProjectCost Data) {
    // Observes the new cost object in slot 0 and stops observing the previous one. Null ends
    // observation.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Nullable
  public ProjectCost getData() {
    return mData;
  }

  /**
   * Slot 0 is the only observed object. Other slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeData((ProjectCost) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(ProjectCost Data, int fieldId) {
    switch (fieldId) {
      // Field id 0 marks the data dirty. Other field ids return false and trigger no rebind work.
      case 0: {
        synchronized(this) {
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
    // The flags are read and cleared in one locked step, so a setter that runs during binding
    // leaves its bits for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String dataCost = null;
    java.lang.String dataPeriod = null;
    java.lang.String period = null;
    ProjectCost data = mData;

    // Example: period "P1" and cost "500" give leftText "P1：" and costTx "500". The colon is
    // appended outside the null check on data.
    if ((dirtyFlags & 0x11L) != 0) {

        if (data != null) {
            // read data.cost
            dataCost = data.getCost();
            // read data.period
            dataPeriod = data.getPeriod();
        }


        // read (data.period) + ("：")
        period = (dataPeriod) + ("：");
    }
    // batch finished
    if ((dirtyFlags & 0x11L) != 0) {
        // These calls run only on a data change or a full pass.
        TextViewBindingAdapter.setText(this.leftText, period);
        TextViewBindingAdapter.setText(this.costTx, dataCost);
    }
  }
  @NonNull
  public static ItemProjectCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemProjectCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates item_project_cost under root and returns this binding.
      return DataBindingUtil.<ItemProjectCostBinding>inflate(inflater, R.layout.item_project_cost, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemProjectCostBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemProjectCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates detached with no parent, then goes through bind so the tag check still runs.
      return bind(inflater.inflate(R.layout.item_project_cost, null, false), bindingComponent);
  }
  @NonNull
  public static ItemProjectCostBinding bind(@NonNull android.view.View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemProjectCostBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. Any other tag, or none, throws a RuntimeException.
    if (!"layout/item_project_cost_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemProjectCostBinding(bindingComponent, view);
  }
}
