/*
 * Binds the risk-detail screen to a RiskBean and a click listener. The constructor maps the
 * inflated view tree into typed fields. The setters store their value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings then copies the bean's fields into the edit texts, formats
 * the two date fields, disables the rectification field when rectificationState is 1, and attaches
 * the listener to the three buttons. The included toolbar binding is invalidated, checked for
 * pending work and executed together with this binding, and bind refuses any root view whose tag
 * does not name this layout.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.RiskBean;
import cn.briroza.xframework.BR;

public class ActivityRiskDetailBinding extends ViewDataBinding {

	/**
	 * Declares one include: the root (slot 0) includes R.layout.toolbar, whose binding lands at
	 * index 18 of the 30-slot bindings array read in the constructor.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
			30);
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes.setIncludes(0, new String[] { "toolbar" },
				new int[] { 18 }, new int[] { R.layout.toolbar });
		// Views that have ids but no bound expressions, at indices 19 to 29. Indices 0 to 17 are
		// the bound views and 18 is the toolbar, so all 30 slots are accounted for.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_add_opinion, 19);
		sViewsWithIds.put(R.id.tv_project_name, 20);
		sViewsWithIds.put(R.id.tv_check_username, 21);
		sViewsWithIds.put(R.id.tv_check_dategory, 22);
		sViewsWithIds.put(R.id.tv_check_date, 23);
		sViewsWithIds.put(R.id.tv_rect_username, 24);
		sViewsWithIds.put(R.id.tv_plan_complete_date, 25);
		sViewsWithIds.put(R.id.tv_ds_level, 26);
		sViewsWithIds.put(R.id.bottom_add_opinion, 27);
		sViewsWithIds.put(R.id.ll_troubleshoot, 28);
		sViewsWithIds.put(R.id.ll_govern, 29);
	}

	// views
	public final LinearLayout bottomAddOpinion;
	public final Button btnSaveGovern;
	public final Button btnSaveTroubleshoot;
	public final Button btnSendTroubleshoot;
	public final EditText etCheckDate;
	public final EditText etCheckDategory;
	public final EditText etCheckPart;
	public final EditText etCheckUsername;
	public final EditText etDsCause;
	public final EditText etDsDategory;
	public final EditText etDsLevel;
	public final EditText etPlanCompleteDate;
	public final EditText etPorject;
	public final EditText etProjectName;
	public final EditText etRectUsername;
	public final EditText etRectification;
	public final EditText etRectificationMoney;
	public final EditText etRectificationStatus;
	public final LinearLayout llGovern;
	public final LinearLayout llRootView;
	public final LinearLayout llTroubleshoot;
	/**
	 * Binding of the included toolbar; it is observed as local field 0 (see onFieldChange) and
	 * rebound at the end of every executeBindings pass.
	 */
	public final ToolbarBinding titleLayout;
	public final LinearLayout topAddOpinion;
	public final TextView tvCheckDate;
	public final TextView tvCheckDategory;
	public final TextView tvCheckUsername;
	public final TextView tvDsLevel;
	public final TextView tvPlanCompleteDate;
	public final TextView tvProjectName;
	public final TextView tvRectUsername;
	// variables
	private RiskBean mData;
	private View.OnClickListener mClickListener;
	// dirty flags
	private long mDirtyFlags = -1L;

	/**
	 * The 1 passed to super reserves one observed local field, used for the toolbar. Each bindings
	 * index must match the layout's numbering; only the bound views (indices 0 to 17) have their
	 * tag reset to null.
	 */
	public ActivityRiskDetailBinding(DataBindingComponent bindingComponent,
                                     View root) {
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 30,
				sIncludes, sViewsWithIds);
		this.bottomAddOpinion = (LinearLayout) bindings[27];
		this.btnSaveGovern = (Button) bindings[17];
		this.btnSaveGovern.setTag(null);
		this.btnSaveTroubleshoot = (Button) bindings[15];
		this.btnSaveTroubleshoot.setTag(null);
		this.btnSendTroubleshoot = (Button) bindings[16];
		this.btnSendTroubleshoot.setTag(null);
		this.etCheckDate = (EditText) bindings[4];
		this.etCheckDate.setTag(null);
		this.etCheckDategory = (EditText) bindings[3];
		this.etCheckDategory.setTag(null);
		this.etCheckPart = (EditText) bindings[5];
		this.etCheckPart.setTag(null);
		this.etCheckUsername = (EditText) bindings[2];
		this.etCheckUsername.setTag(null);
		this.etDsCause = (EditText) bindings[8];
		this.etDsCause.setTag(null);
		this.etDsDategory = (EditText) bindings[6];
		this.etDsDategory.setTag(null);
		this.etDsLevel = (EditText) bindings[13];
		this.etDsLevel.setTag(null);
		this.etPlanCompleteDate = (EditText) bindings[11];
		this.etPlanCompleteDate.setTag(null);
		this.etPorject = (EditText) bindings[7];
		this.etPorject.setTag(null);
		this.etProjectName = (EditText) bindings[1];
		this.etProjectName.setTag(null);
		this.etRectUsername = (EditText) bindings[10];
		this.etRectUsername.setTag(null);
		this.etRectification = (EditText) bindings[9];
		this.etRectification.setTag(null);
		this.etRectificationMoney = (EditText) bindings[14];
		this.etRectificationMoney.setTag(null);
		this.etRectificationStatus = (EditText) bindings[12];
		this.etRectificationStatus.setTag(null);
		this.llGovern = (LinearLayout) bindings[29];
		this.llRootView = (LinearLayout) bindings[0];
		this.llRootView.setTag(null);
		this.llTroubleshoot = (LinearLayout) bindings[28];
		this.titleLayout = (ToolbarBinding) bindings[18];
		this.topAddOpinion = (LinearLayout) bindings[19];
		this.tvCheckDate = (TextView) bindings[23];
		this.tvCheckDategory = (TextView) bindings[22];
		this.tvCheckUsername = (TextView) bindings[21];
		this.tvDsLevel = (TextView) bindings[26];
		this.tvPlanCompleteDate = (TextView) bindings[25];
		this.tvProjectName = (TextView) bindings[20];
		this.tvRectUsername = (TextView) bindings[24];
		// invalidateAll has to run last, after every field is assigned, because it calls into
		// titleLayout and schedules the first executeBindings.
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Bit layout of mDirtyFlags: 0x1 toolbar change, 0x2 click listener, 0x4 data, 0x8 everything.
	 * Assigning 0x8 rather than OR-ing is enough, because 0x8 alone passes both the 0xc and the
	 * 0xa tests in executeBindings.
	 */
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		titleLayout.invalidateAll();
		requestRebind();
	}

	/**
	 * True if any own bit is set or the toolbar has work of its own; the field starts at -1L, so a
	 * binding reports pending work even before its first invalidateAll.
	 */
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (titleLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Routes a value by its BR id and returns false for ids this layout does not declare, so the
	 * caller can see the value was ignored; a value of the wrong type throws ClassCastException.
	 */
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		case BR.clickListener:
			setClickListener((View.OnClickListener) variable);
			break;
		case BR.data:
			setData((RiskBean) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	/**
	 * Bit 0x2 only re-attaches the listener to the three buttons on the next pass; no text is
	 * recomputed.
	 */
	public void setClickListener(View.OnClickListener clickListener) {
		this.mClickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.clickListener);
		super.requestRebind();
	}

	public View.OnClickListener getClickListener() {
		return mClickListener;
	}

	/**
	 * Bit 0x4 makes the next pass reread every field of the bean and rewrite all the edit texts. A
	 * null bean is accepted: strings stay null and the two ints stay 0.
	 */
	public void setData(RiskBean Data) {
		this.mData = Data;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.data);
		super.requestRebind();
	}

	public RiskBean getData() {
		return mData;
	}

	/**
	 * Local field 0 is the toolbar registered through super(…, 1); any other id is ignored and
	 * returns false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeTitleLayout((ToolbarBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * Only fieldId 0 marks the toolbar as changed, through bit 0x1; other ids return false. No
	 * block in executeBindings tests 0x1, and the toolbar is rebound at the end of every pass
	 * regardless.
	 */
	private boolean onChangeTitleLayout(ToolbarBinding TitleLayout,
			int fieldId) {
		switch (fieldId) {
		case 0: {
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
		// The bits are copied and cleared under the lock, so a setter that runs during this pass
		// sets fresh bits and gets its own rebind. Bits 0x10 to 0x200 are added only to the local
		// copy, to record which branch each condition took.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String dataRectificationStatus = null;
		java.lang.String dataCheckPart = null;
		int dataRectificationState = 0;
		java.lang.String dataProjectName = null;
		java.lang.String dataRectificationUserName = null;
		boolean dataRectificationStateIsOne = false;
		boolean AndroidIsEmptyDataPlanCompleteDate = false;
		java.lang.String dataDsLevel = null;
		java.lang.String DateUtilFormatYYYYMMDDPlanCompleteDate = null;
		java.lang.String DateUtilFormatYYYYMMDDCheckDate = null;
		java.lang.String dataPlanCompleteDate = null;
		java.lang.String dataDsDategory = null;
		java.lang.String dataCheckUserName = null;
		java.lang.String dataDsCause = null;
		cn.briroza.tianjian.logic.bean.RiskBean data = mData;
		int dataRectificationMoney = 0;
		java.lang.String dataRectificationMoneyString = null;
		boolean AndroidIsEmptyDataCheckDate = false;
		java.lang.String dataDsPorject = null;
		java.lang.String dataCheckDategory = null;
		java.lang.String TextViewBindingAdapterSetTextEtPlanCompleteDateJavaLangStringAndroidIsEmptyDataPlanCompleteDateDateUtilFormatYYYYMMDDSSSystemCurrentTimeMillisDateUtilFormatYYYYMMDDSSDataPlanCompleteDate = null;
		java.lang.String TextViewBindingAdapterSetTextEtCheckDateJavaLangStringAndroidIsEmptyDataCheckDateDateUtilFormatYYYYMMDDSSSystemCurrentTimeMillisDateUtilFormatYYYYMMDDDataCheckDate = null;
		java.lang.String dataCheckDate = null;
		boolean etRectificationEnabled = false;

		// 0xc means the data changed or everything was invalidated; only then is the bean reread
		// and are the derived values recomputed.
		if ((dirtyFlags & 0xcL) != 0) {

			if (data != null) {
				// read data.rectificationStatus
				dataRectificationStatus = data.rectificationStatus;
				// read data.checkPart
				dataCheckPart = data.checkPart;
				// read data.rectificationState
				dataRectificationState = data.rectificationState;
				// read data.projectName
				dataProjectName = data.projectName;
				// read data.rectificationUserName
				dataRectificationUserName = data.rectificationUserName;
				// read data.dsLevel
				dataDsLevel = data.dsLevel;
				// read data.checkDate
				dataCheckDate = data.checkDate;
				// read data.dsDategory
				dataDsDategory = data.dsDategory;
				// read data.checkUserName
				dataCheckUserName = data.checkUserName;
				// read data.dsCause
				dataDsCause = data.dsCause;
				// read data.rectificationMoney
				dataRectificationMoney = data.rectificationMoney;
				// read data.planCompleteDate
				dataPlanCompleteDate = data.planCompleteDate;
				// read data.dsPorject
				dataDsPorject = data.dsPorject;
				// read data.checkDategory
				dataCheckDategory = data.checkDategory;
			}

			// read data.rectificationState == 1
			dataRectificationStateIsOne = (dataRectificationState) == (1);
			// read TextUtils.isEmpty(data.checkDate)
			AndroidIsEmptyDataCheckDate = android.text.TextUtils
					.isEmpty(dataCheckDate);
			// read String.valueOf(data.rectificationMoney)
			dataRectificationMoneyString = java.lang.String
					.valueOf(dataRectificationMoney);
			// read TextUtils.isEmpty(data.planCompleteDate)
			AndroidIsEmptyDataPlanCompleteDate = android.text.TextUtils
					.isEmpty(dataPlanCompleteDate);
			// Example: rectificationState 1 sets 0x20, and etRectification is disabled further
			// down. A state of 0, or a null bean (the state stays 0), sets 0x10 and leaves the
			// field enabled.
			if ((dirtyFlags & 0xcL) != 0) {
				if (dataRectificationStateIsOne) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}
			// A non-empty checkDate sets 0x100, which triggers parsing it below; a null or empty
			// one sets 0x200 and skips the parse.
			if ((dirtyFlags & 0xcL) != 0) {
				if (AndroidIsEmptyDataCheckDate) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}
			// Same split for planCompleteDate: 0x40 when present (parsed below), 0x80 when null or
			// empty.
			if ((dirtyFlags & 0xcL) != 0) {
				if (AndroidIsEmptyDataPlanCompleteDate) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
			// editable unless data.rectificationState == 1
			etRectificationEnabled = !dataRectificationStateIsOne;
		}
		// checkDate is held as a string of epoch milliseconds. Long.valueOf throws
		// NumberFormatException if it is not a plain integer, which ends the whole pass. Example:
		// "1500000000000" becomes the long 1500000000000 before formatYYYYMMDD.
		if ((dirtyFlags & 0x100L) != 0) {

			// read DateUtil.formatYYYYMMDD(Long.valueOf(data.checkDate))
			DateUtilFormatYYYYMMDDCheckDate = cn.briroza.tianjian.utils.DateUtil
					.formatYYYYMMDD(java.lang.Long.valueOf(dataCheckDate));
		}
		// Same parse for planCompleteDate, but unboxed to a primitive long and formatted with
		// formatYYYYMMDDSS.
		if ((dirtyFlags & 0x40L) != 0) {

			// read DateUtil.formatYYYYMMDDSS(Long.valueOf(data.planCompleteDate))
			DateUtilFormatYYYYMMDDPlanCompleteDate = cn.briroza.tianjian.utils.DateUtil
					.formatYYYYMMDDSS(java.lang.Long.valueOf(dataPlanCompleteDate).longValue());
		}
		// Picks the text for each date field. An empty value falls back to formatYYYYMMDDSS of the
		// current time. A present checkDate uses formatYYYYMMDD, while a present planCompleteDate
		// uses formatYYYYMMDDSS.
		if ((dirtyFlags & 0xcL) != 0) {

			if (AndroidIsEmptyDataPlanCompleteDate) {
				// no plan date: show the current time
				TextViewBindingAdapterSetTextEtPlanCompleteDateJavaLangStringAndroidIsEmptyDataPlanCompleteDateDateUtilFormatYYYYMMDDSSSystemCurrentTimeMillisDateUtilFormatYYYYMMDDSSDataPlanCompleteDate = cn.briroza.tianjian.utils.DateUtil
						.formatYYYYMMDDSS(java.lang.System
								.currentTimeMillis());
			} else {
				TextViewBindingAdapterSetTextEtPlanCompleteDateJavaLangStringAndroidIsEmptyDataPlanCompleteDateDateUtilFormatYYYYMMDDSSSystemCurrentTimeMillisDateUtilFormatYYYYMMDDSSDataPlanCompleteDate = DateUtilFormatYYYYMMDDPlanCompleteDate;
			}
			if (AndroidIsEmptyDataCheckDate) {
				// no check date: show the current time
				TextViewBindingAdapterSetTextEtCheckDateJavaLangStringAndroidIsEmptyDataCheckDateDateUtilFormatYYYYMMDDSSSystemCurrentTimeMillisDateUtilFormatYYYYMMDDDataCheckDate = cn.briroza.tianjian.utils.DateUtil
						.formatYYYYMMDDSS(java.lang.System
								.currentTimeMillis());
			} else {
				TextViewBindingAdapterSetTextEtCheckDateJavaLangStringAndroidIsEmptyDataCheckDateDateUtilFormatYYYYMMDDSSSystemCurrentTimeMillisDateUtilFormatYYYYMMDDDataCheckDate = DateUtilFormatYYYYMMDDCheckDate;
			}
		}
		// 0xa means the listener changed or everything was invalidated. All three buttons share
		// one listener, so it has to tell them apart by the clicked view; a null listener removes
		// their click callback.
		if ((dirtyFlags & 0xaL) != 0) {

			this.btnSaveGovern.setOnClickListener(mClickListener);
			this.btnSaveTroubleshoot.setOnClickListener(mClickListener);
			this.btnSendTroubleshoot.setOnClickListener(mClickListener);
		}
		// Writes the values prepared above. With a null bean every text becomes null, except
		// rectification money, which shows "0" because String.valueOf(0) is "0".
		if ((dirtyFlags & 0xcL) != 0) {

			android.databinding.adapters.TextViewBindingAdapter
					.setText(this.etCheckDate,
							TextViewBindingAdapterSetTextEtCheckDateJavaLangStringAndroidIsEmptyDataCheckDateDateUtilFormatYYYYMMDDSSSystemCurrentTimeMillisDateUtilFormatYYYYMMDDDataCheckDate);
			android.databinding.adapters.TextViewBindingAdapter
					.setText(this.etCheckDategory, dataCheckDategory);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.etCheckPart, dataCheckPart);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.etCheckUsername, dataCheckUserName);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.etDsCause, dataDsCause);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.etDsDategory, dataDsDategory);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.etDsLevel, dataDsLevel);
			android.databinding.adapters.TextViewBindingAdapter
					.setText(this.etPlanCompleteDate,
							TextViewBindingAdapterSetTextEtPlanCompleteDateJavaLangStringAndroidIsEmptyDataPlanCompleteDateDateUtilFormatYYYYMMDDSSSystemCurrentTimeMillisDateUtilFormatYYYYMMDDSSDataPlanCompleteDate);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.etPorject, dataDsPorject);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.etProjectName, dataProjectName);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.etRectUsername, dataRectificationUserName);
			// Enabled is the negation computed earlier, so the field can be edited for every state
			// except 1.
			this.etRectification
					.setEnabled(etRectificationEnabled);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.etRectificationMoney,
					dataRectificationMoneyString);
			android.databinding.adapters.TextViewBindingAdapter
					.setText(this.etRectificationStatus, dataRectificationStatus);
		}
		// Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
		this.titleLayout.executePendingBindings();
	}

	/**
	 * Uses the default DataBindingComponent; the two-argument overload inflates without a parent
	 * and then goes through bind, which checks the root tag.
	 */
	public static ActivityRiskDetailBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRiskDetailBinding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_risk_detail, null),
				bindingComponent);
	}

	public static ActivityRiskDetailBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	/**
	 * DataBindingUtil picks the binding class from the layout id; the cast relies on that class
	 * being this one.
	 */
	public static ActivityRiskDetailBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (ActivityRiskDetailBinding) DataBindingUtil.inflate(inflater,
				R.layout.activity_risk_detail, root, attachToRoot,
				bindingComponent);
	}

	public static ActivityRiskDetailBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Accepts only a root tagged "layout/activity_risk_detail_0"; any other tag, including null,
	 * throws a RuntimeException that names the tag found.
	 */
	public static ActivityRiskDetailBinding bind(View view,
			DataBindingComponent bindingComponent) {
		if (!"layout/activity_risk_detail_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new ActivityRiskDetailBinding(bindingComponent, view);
	}
}
