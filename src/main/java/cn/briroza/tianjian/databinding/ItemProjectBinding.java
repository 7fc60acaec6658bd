/*
 * Binds one list row whose root FrameLayout holds a TextView showing the project name of a paging
 * item, and passes clicks on the row to an item presenter. Setters store the row's data, presenter
 * and position, set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views that the set bits affect. The
 * click handler reads the stored fields when the click happens, so a change of presenter or
 * position needs no view update. Instances come from the inflate or bind factories, which check
 * the layout tag first.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.ZcProjectPaging;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

public class ItemProjectBinding extends ViewDataBinding implements OnClickListener.Listener {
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
   * and the constructor narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;
  
  // views
  @NonNull
  public final TextView categoryTx;
  @NonNull
  private final FrameLayout container;
  private final View.OnClickListener mCallback;
  
  private BaseItemPresenter mItemP;
  private Integer mPosition;
  private ZcProjectPaging mData;

  public ItemProjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument reserves one observed-object slot, which setData fills through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1);
    // Two views are collected: index 0 is the root container and index 1 is categoryTx. Each
    // view's tag is cleared right after it is cast.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.categoryTx = (TextView) bindings[1];
    this.categoryTx.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new OnClickListener(this, 1);
    // Makes the first pass a full one, so the click listener is attached on it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x10 alone is enough because executeBindings treats it as
        // covering the text as well (mask 0x11).
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including 0x2 or 0x8, which change no view.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for the four variable ids listed and false for any other id, so the caller
    // learns whether this layout takes that variable.
    boolean variableSet = true;
    switch (variableId) {
      
        // The click listener is accepted and reported as set, but the value is dropped, as
        // setClickListener also drops it.
        case BR.clickListener :
            break;
        case BR.data :
            setData((ZcProjectPaging) variable);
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
    // Bit 0x2 is recorded but no view depends on it; the new presenter is used on the next click.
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
  public void setData(@Nullable ZcProjectPaging Data) {
    // Moves observation from the previous data object to this one, so change notifications from
    // the new object reach onFieldChange. A null argument ends observation.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Nullable
  public ZcProjectPaging getData() {
    return mData;
  }

  /**
   * Slot 0 is the data object. Notifications from any other slot are ignored and return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeData((ZcProjectPaging) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(ZcProjectPaging Data, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the text dirty. Notifications for other field ids return false and
      // leave the view unchanged.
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
    // Reading and clearing the flags in one locked step means a setter that runs during binding
    // sets fresh bits for another pass, and those bits are not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BaseItemPresenter itemP = mItemP;
    java.lang.Integer position = mPosition;
    ZcProjectPaging data = mData;

    java.lang.String dataProjectProjectName = null;
    ZcProjectPaging.ProjectBean dataProject = null;

    // Example: after setData only 0x1 is set, 0x1 & 0x11 is nonzero, so the project name is read.
    // After setPosition only 0x8 is set and nothing is read. A null data or a null project leaves
    // the text null.
    if ((dirtyFlags & 0x11L) != 0) {

        if (data != null) {
            // read data.project
            dataProject = data.getProject();
        }

        if (dataProject != null) {
            // read data.project.projectName
            dataProjectProjectName = dataProject.getProjectName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.categoryTx, dataProjectProjectName);
    }
    // Only a full pass (0x10) attaches the listener, because mCallback is created once and never
    // changes.
    if ((dirtyFlags & 0x10L) != 0) {
        this.container.setOnClickListener(mCallback);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The fields are read at click time. With no presenter the click does nothing; a null data
        // or position is passed on unchanged.
        final java.lang.Integer position = mPosition;
        final ZcProjectPaging data = mData;
        final BaseItemPresenter itemP = mItemP;

        final boolean itemPNotNull = itemP != null;
        if (itemPNotNull) {
            itemP.onItemClick(data, position);
        }
  }
  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates item_project under root and returns this binding for it.
      return DataBindingUtil.<ItemProjectBinding>inflate(inflater, R.layout.item_project, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates without a parent and without attaching, then goes through bind so the tag check
      // still applies.
      return bind(inflater.inflate(R.layout.item_project, null, false), bindingComponent);
  }
  @NonNull
  public static ItemProjectBinding bind(@NonNull android.view.View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemProjectBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this exact tag. Any other view, including one with no tag, fails here
    // with a RuntimeException.
    if (!"layout/item_project_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemProjectBinding(bindingComponent, view);
  }
}
