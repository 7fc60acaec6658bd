/*
 * Binds one list row for a contract: a LinearLayout whose three TextViews show the contract name,
 * the second party behind a fixed prefix, and the amount behind another fixed prefix. A click on
 * the row is passed to an item presenter along with the row's data and position. Setters record a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under
 * the object lock and rewrites the three texts when the data bit or the full-invalidation bit is
 * set. The listener is attached only on a full pass, and the click handler reads the current
 * fields when the click happens.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.Contract;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

public class ItemProjectContractBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  
  /**
   * Bits: 0x1 data, 0x2 itemP, 0x8 position, 0x10 full invalidation. It starts with every bit set,
   * and invalidateAll narrows it to 0x10 in the constructor.
   */
  private long mDirtyFlags = -1L;
  
  // views
  @NonNull
  public final TextView categoryTx;
  @NonNull
  private final LinearLayout container;
  @NonNull
  private final TextView secondPartyTx;
  @NonNull
  private final TextView amtTx;
  private final View.OnClickListener mCallback;
  
  private BaseItemPresenter mItemP;
  private Integer mPosition;
  private Contract mData;

  public ItemProjectContractBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One observed-object slot, filled by setData through updateRegistration(0, ...).
    super(bindingComponent, root, 1);
    // Four views are collected: index 0 the container, 1 categoryTx, 2 secondPartyTx and 3 amtTx.
    // Each tag is cleared right after the view is cast.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.categoryTx = (TextView) bindings[1];
    this.categoryTx.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.secondPartyTx = (TextView) bindings[2];
    this.secondPartyTx.setTag(null);
    this.amtTx = (TextView) bindings[3];
    this.amtTx.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new OnClickListener(this, 1);
    // Forces a full first pass, so the texts are set and the click listener is attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is enough here, because executeBindings tests the texts against 0x11 and the
        // listener against 0x10.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, even 0x2 or 0x8, which update no view.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The four known ids return true and any other id returns false. The clickListener id is
    // accepted but its value is dropped.
    boolean variableSet = true;
    switch (variableId) {
      
        case BR.clickListener :
            break;
        case BR.data :
            setData((Contract) variable);
            break;
        case BR.itemP :
            setItemP((BaseItemPresenter) variable);
            break;
        case BR.position :
            setPosition((java.lang.Integer) variable);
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
  public void setItemP(@Nullable BaseItemPresenter ItemP) {
    this.mItemP = ItemP;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Bit 0x2 updates no view; the presenter is read again on each click.
    notifyPropertyChanged(BR.itemP);
    super.requestRebind();
  }
  @Nullable
  public BaseItemPresenter getItemP() {
    return mItemP;
  }
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
  public void setData(@Nullable Contract Data) {
    // Registers the new contract in slot 0 and drops the old registration, so its change
    // notifications trigger onFieldChange. Null ends observation.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Nullable
  public Contract getData() {
    return mData;
  }

  /**
   * Only slot 0, the contract, is observed. Any other slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeData((Contract) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(Contract Data, int fieldId) {
    switch (fieldId) {
      // Field id 0 marks all three texts dirty through bit 0x1. Other field ids return false, and
      // the views keep their text.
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
    // Reading and clearing in one locked step keeps bits set by a concurrent setter for the next
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String secondParty = null;
    java.lang.String dataSecondParty = null;
    java.lang.String dataAmt = null;
    java.lang.String amt = null;
    BaseItemPresenter itemP = mItemP;
    java.lang.Integer position = mPosition;
    java.lang.String dataName = null;
    Contract data = mData;

    // Example: a contract with secondParty "A" and amt "100" gives secondPartyTx "乙方A" and amtTx
    // "金额100", while categoryTx shows the name. The prefixes are joined outside the null check on
    // data.
    if ((dirtyFlags & 0x11L) != 0) {

        if (data != null) {
            // read data.secondParty
            dataSecondParty = data.getSecondParty();
            // read data.amt
            dataAmt = data.getAmt();
            // read data.name
            dataName = data.getName();
        }


        // read ("乙方") + (data.secondParty)
        secondParty = ("乙方") + (dataSecondParty);
        // read ("金额") + (data.amt)
        amt = ("金额") + (dataAmt);
    }
    // batch finished
    if ((dirtyFlags & 0x11L) != 0) {
        // These three calls run only on a data change or a full pass. Changes of position or
        // presenter alone skip them.
        TextViewBindingAdapter.setText(this.categoryTx, dataName);
        TextViewBindingAdapter.setText(this.secondPartyTx, secondParty);
        TextViewBindingAdapter.setText(this.amtTx, amt);
    }
    // The listener object is created once, so it is set only on a full pass.
    if ((dirtyFlags & 0x10L) != 0) {
        this.container.setOnClickListener(mCallback);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Uses the fields as they are at click time. Without a presenter the click is ignored;
        // null data or position is passed through unchanged.
        final java.lang.Integer position = mPosition;
        final Contract data = mData;
        final BaseItemPresenter itemP = mItemP;

        final boolean itemPNotNull = itemP != null;
        if (itemPNotNull) {
            itemP.onItemClick(data, position);
        }
  }
  @NonNull
  public static ItemProjectContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemProjectContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates item_project_contract under root and returns this binding.
      return DataBindingUtil.<ItemProjectContractBinding>inflate(inflater, R.layout.item_project_contract, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemProjectContractBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemProjectContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates detached with no parent, then passes the view through bind for the tag check.
      return bind(inflater.inflate(R.layout.item_project_contract, null, false), bindingComponent);
  }
  @NonNull
  public static ItemProjectContractBinding bind(@NonNull android.view.View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemProjectContractBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged for this layout is accepted. Any other tag, or none, throws a
    // RuntimeException.
    if (!"layout/item_project_contract_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemProjectContractBinding(bindingComponent, view);
  }
}
