/*
 * Binds one row of a risk list to a RiskBean, showing its code, level, description and check date,
 * and turns a click on the row into a call to the item presenter with the current bean and
 * position. The data, position and itemP setters store their value and set a dirty bit. Only the
 * data bit, or the full invalidation done in the constructor, changes the views; position and
 * presenter are read at click time. The inflate and bind helpers create the binding, and bind
 * insists on the layout's tag.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.RiskBean;
import cn.briroza.tianjian.utils.DateUtil;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

import java.text.SimpleDateFormat;

/**
 * Implementing OnClickListener.Listener lets mCallback16 route root clicks back into
 * _internalCallbackOnClick with source id 1.
 */
public class ActivityRiskDueListItemBinding extends ViewDataBinding implements
		OnClickListener.Listener {

	// listener
	private final View.OnClickListener mCallback16;

	/**
	 * No includes and no id-only views, so all 5 slots of the bindings array are bound views.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	// views
	public final LinearLayout rootView;
	public final TextView tvCheckDate;
	public final TextView tvDsCode;
	public final TextView tvDsDescribe;
	public final TextView tvDsLevel;
	// variables
	private RiskBean mData;
	private Integer mPosition;
	private BaseItemPresenter mItemP;
	// dirty flags
	private long mDirtyFlags = -1L;

	/**
	 * 0 observed fields are registered, which is why onFieldChange always returns false. The
	 * callback is created before invalidateAll because the first executeBindings attaches it to
	 * the root.
	 */
	public ActivityRiskDueListItemBinding(DataBindingComponent bindingComponent,
                                          View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 5,
				sIncludes, sViewsWithIds);
		this.rootView = (LinearLayout) bindings[0];
		this.rootView.setTag(null);
		this.tvCheckDate = (TextView) bindings[2];
		this.tvCheckDate.setTag(null);
		this.tvDsCode = (TextView) bindings[4];
		this.tvDsCode.setTag(null);
		this.tvDsDescribe = (TextView) bindings[1];
		this.tvDsDescribe.setTag(null);
		this.tvDsLevel = (TextView) bindings[3];
		this.tvDsLevel.setTag(null);
		setRootTag(root);
		// listeners
		mCallback16 = new OnClickListener(this, 1);
		invalidateAll();
	}

	/**
	 * Bits: 0x1 itemP, 0x4 position, 0x8 data, 0x10 everything. Only 0x10 attaches the row's click
	 * listener, so a rebind caused by setData alone keeps the listener already in place.
	 */
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The clickListener id is accepted and then discarded by setClickListener; false is returned
	 * only for unknown ids.
	 */
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		case BR.clickListener:
			setClickListener((android.view.View.OnClickListener) variable);
			break;
		case BR.data:
			setData((RiskBean) variable);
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

	// the click listener is not used by this layout
	public void setClickListener(View.OnClickListener clickListener) {
	}

	public View.OnClickListener getClickListener() {
		return null;
	}

	/**
	 * Bit 0x1 gates no view update in executeBindings; the new presenter is simply used by the
	 * next click. setPosition's bit 0x4 behaves the same way.
	 */
	public void setItemP(BaseItemPresenter ItemP) {
		this.mItemP = ItemP;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.itemP);
		super.requestRebind();
	}

	public BaseItemPresenter getItemP() {
		return mItemP;
	}

	public void setPosition(Integer Position) {
		this.mPosition = Position;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.position);
		super.requestRebind();
	}

	public Integer getPosition() {
		return mPosition;
	}

	public void setData(RiskBean Data) {
		this.mData = Data;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.data);
		super.requestRebind();
	}

	public RiskBean getData() {
		return mData;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String dataDsCode = null;
		java.lang.String dataDsLevel = null;
		java.lang.String dataDsDescribe = null;
		cn.briroza.tianjian.logic.bean.RiskBean data = mData;
		java.lang.String DateUtilYMDformatDataCheckDate = null;
		java.lang.String dataCheckDate = null;

		// 0x18 means the data changed or everything was invalidated. The check date is formatted
		// only when DateUtil.Y_M_D is non-null and the string is non-empty; otherwise the date
		// text is set to null.
		if ((dirtyFlags & 0x18L) != 0) {
			SimpleDateFormat dateUtilYMD = DateUtil.Y_M_D;

			if (data != null) {
				// read data.dsCode
				dataDsCode = data.dsCode;
				// read data.dsLevel
				dataDsLevel = data.dsLevel;
				// read data.dsDescribe
				dataDsDescribe = data.dsDescribe;
				// read data.checkDate
				dataCheckDate = data.checkDate;
			}

			// read DateUtil.Y_M_D.format(Long.valueOf(data.checkDate)); no date leaves the text empty
			if (dateUtilYMD != null && !android.text.TextUtils.isEmpty(dataCheckDate)) {
				// The string must be a plain integer of epoch milliseconds, or Long.valueOf throws
				// NumberFormatException. Example: "86400000" becomes 86400000L, one day after the
				// epoch, and SimpleDateFormat formats that Number as a date.
				java.lang.Long dataCheckDateLong = java.lang.Long.valueOf(dataCheckDate);
				DateUtilYMDformatDataCheckDate = dateUtilYMD.format(dataCheckDateLong);
			}
		}
		if ((dirtyFlags & 0x10L) != 0) {

			// Runs only on full invalidation, which the constructor always triggers, so the row is
			// clickable from the first pass.
			this.rootView.setOnClickListener(mCallback16);
		}
		if ((dirtyFlags & 0x18L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter
					.setText(this.tvCheckDate,
							DateUtilYMDformatDataCheckDate);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.tvDsCode, dataDsCode);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.tvDsDescribe, dataDsDescribe);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.tvDsLevel, dataDsLevel);
		}
	}

	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		// position
		java.lang.Integer position = mPosition;
		// data
		cn.briroza.tianjian.logic.bean.RiskBean data = mData;
		// The fields are copied into locals so that one click works with a single set of values
		// even if a setter runs meanwhile. sourceId is not checked because the row has only one
		// callback. With no presenter the click is dropped; data and position are passed on even
		// when null.
		BaseItemPresenter itemP = mItemP;
		// itemP != null
		boolean itemPJavaLangObjectNull = (itemP) != (null);

		if (itemPJavaLangObjectNull) {

			// itemP.onItemClick(data, position)
			itemP.onItemClick(data, position);
		}
	}

	/**
	 * Uses the default DataBindingComponent and inflates without a parent, then bind checks the
	 * root tag.
	 */
	public static ActivityRiskDueListItemBinding inflate(
			LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRiskDueListItemBinding inflate(
			LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(
				inflater.inflate(R.layout.activity_risk_due_list_item, null),
				bindingComponent);
	}

	public static ActivityRiskDueListItemBinding inflate(
			LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRiskDueListItemBinding inflate(
			LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (ActivityRiskDueListItemBinding) DataBindingUtil.inflate(
				inflater, R.layout.activity_risk_due_list_item, root,
				attachToRoot, bindingComponent);
	}

	public static ActivityRiskDueListItemBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Only a root tagged "layout/activity_risk_due_list_item_0" is accepted; any other tag,
	 * including null, throws a RuntimeException that names the tag found.
	 */
	public static ActivityRiskDueListItemBinding bind(View view,
			DataBindingComponent bindingComponent) {
		if (!"layout/activity_risk_due_list_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new ActivityRiskDueListItemBinding(bindingComponent, view);
	}
}
