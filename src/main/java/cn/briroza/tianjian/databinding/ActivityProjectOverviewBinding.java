/*
 * Binds a project overview screen to a ProjectOverview bean: twelve EditTexts each show one string
 * from the bean, with the project amount passed through Utils.formatRMB and followed by 元. setData
 * registers for the bean's change notifications and marks the data bit, and property changes on
 * the bean mark the same bit. executeBindings then consumes the flags and rewrites all twelve
 * fields at once before running the included toolbar's bindings. A click-listener variable is
 * accepted by setVariable but has no effect, and instances come from the static inflate and bind
 * methods.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.ProjectOverview;
import cn.briroza.xframework.BR;

public class ActivityProjectOverviewBinding extends ViewDataBinding {
    /**
     * 22 slots: the root at 0, twelve bound EditTexts at 1 to 12, the toolbar include at 13 and
     * eight id-only views at 14 to 21.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{13}, new int[]{R.layout.toolbar});
        sViewsWithIds.put(R.id.top_add_opinion, 14);
        sViewsWithIds.put(R.id.tv_project_name, 15);
        sViewsWithIds.put(R.id.tv_check_username, 16);
        sViewsWithIds.put(R.id.tv_check_dategory, 17);
        sViewsWithIds.put(R.id.tv_check_date, 18);
        sViewsWithIds.put(R.id.tv_rect_username, 19);
        sViewsWithIds.put(R.id.tv_plan_complete_date, 20);
        sViewsWithIds.put(R.id.tv_ds_level, 21);
    }

    public final EditText etCheckDate;
    public final EditText etCheckDategory;
    public final EditText etCheckPart;
    public final EditText etCheckUsername;
    public final EditText etDsDategory;
    public final EditText etDsLevel;
    public final EditText etPlanCompleteDate;
    public final EditText etProjectName;
    public final EditText etRectUsername;
    public final EditText etRectification;
    public final EditText etRectificationMoney;
    public final EditText etRectificationStatus;
    public final LinearLayout llRootView;
    private ProjectOverview mData;
    public final ToolbarBinding titleLayout;
    public final LinearLayout topAddOpinion;
    public final TextView tvCheckDate;
    public final TextView tvCheckDategory;
    public final TextView tvCheckUsername;
    public final TextView tvDsLevel;
    public final TextView tvPlanCompleteDate;
    public final TextView tvProjectName;
    public final TextView tvRectUsername;
    /**
     * Bits: 0x1 toolbar, 0x2 data, 0x4 listener (not set by the empty setClickListener), 0x8 full
     * invalidation; the initial -1 is overwritten with 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityProjectOverviewBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 for the toolbar binding and 1 for the ProjectOverview.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Widget names do not tell what they show: etCheckDate, for example, receives
        // constructOrgName in executeBindings, so check the setText calls there before moving data
        // between fields.
        this.etCheckDate = (EditText) bindings[4];
        this.etCheckDate.setTag(null);
        this.etCheckDategory = (EditText) bindings[3];
        this.etCheckDategory.setTag(null);
        this.etCheckPart = (EditText) bindings[5];
        this.etCheckPart.setTag(null);
        this.etCheckUsername = (EditText) bindings[2];
        this.etCheckUsername.setTag(null);
        this.etDsDategory = (EditText) bindings[6];
        this.etDsDategory.setTag(null);
        this.etDsLevel = (EditText) bindings[11];
        this.etDsLevel.setTag(null);
        this.etPlanCompleteDate = (EditText) bindings[9];
        this.etPlanCompleteDate.setTag(null);
        this.etProjectName = (EditText) bindings[1];
        this.etProjectName.setTag(null);
        this.etRectUsername = (EditText) bindings[8];
        this.etRectUsername.setTag(null);
        this.etRectification = (EditText) bindings[7];
        this.etRectification.setTag(null);
        this.etRectificationMoney = (EditText) bindings[12];
        this.etRectificationMoney.setTag(null);
        this.etRectificationStatus = (EditText) bindings[10];
        this.etRectificationStatus.setTag(null);
        this.llRootView = (LinearLayout) bindings[0];
        this.llRootView.setTag(null);
        this.titleLayout = (ToolbarBinding) bindings[13];
        // Views from sViewsWithIds keep their tags; only the bound, tagged views have them
        // cleared.
        this.topAddOpinion = (LinearLayout) bindings[14];
        this.tvCheckDate = (TextView) bindings[18];
        this.tvCheckDategory = (TextView) bindings[17];
        this.tvCheckUsername = (TextView) bindings[16];
        this.tvDsLevel = (TextView) bindings[21];
        this.tvPlanCompleteDate = (TextView) bindings[20];
        this.tvProjectName = (TextView) bindings[15];
        this.tvRectUsername = (TextView) bindings[19];
        setRootTag(root);
        // Forces a first full bind, which passes null to every data field if no bean has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies the 0xa mask in executeBindings, so every field is rewritten.
            mDirtyFlags = 0x8L;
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
        // A pending toolbar rebind also counts, since executeBindings runs it at its end.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // clickListener
            case BR.clickListener:
                // Reported as handled (true) although setClickListener discards the value.
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            // data
            case BR.data:
                setData((ProjectOverview) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // The layout declares a click listener variable but does not use it.
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }

    public android.view.View.OnClickListener getClickListener() {
        // Returns null in every case, as no listener is stored.
        return null;
    }

    public void setData(ProjectOverview Data) {
        // Subscribes to the new bean under local id 1 so its change events reach onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public cn.briroza.tianjian.logic.bean.ProjectOverview getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar binding and 1 the bean; other ids need no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeData((ProjectOverview) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(ToolbarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeData(ProjectOverview Data, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized (this) {
                    // Any property change reruns the whole 0xa block, so all twelve fields are
                    // refreshed, not just the one that changed.
                    mDirtyFlags |= 0x2L;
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
            // Flags are copied and cleared under the lock, so changes arriving during binding set
            // bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImplementModelName = null;
        java.lang.String dataSupervisionUnit = null;
        java.lang.String dataProjectName = null;
        java.lang.String dataStartDate = null;
        java.lang.String dataBuildModelName = null;
        java.lang.String dataConstructOrgName = null;
        java.lang.String dataDesignUnit = null;
        java.lang.String dataPartyAName = null;
        java.lang.String dataProjectMoldName = null;
        java.lang.String dataProjectScale = null;
        java.lang.String projectAmtText = null;
        cn.briroza.tianjian.logic.bean.ProjectOverview data = mData;
        java.lang.String dataProjectAmt = null;
        java.lang.String dataEndDate = null;

        // One mask covers data change or full invalidation; every field hangs on the same object,
        // so there are no finer masks.
        if ((dirtyFlags & 0xaL) != 0) {
            // With data null every value stays null, yet formatRMB below is still called, with a
            // null argument.
            if (data != null) {
                // read data.implementModelName
                dataImplementModelName = data.getImplementModelName();
                // read data.supervisionUnit
                dataSupervisionUnit = data.getSupervisionUnit();
                // read data.projectName
                dataProjectName = data.getProjectName();
                // read data.startDate
                dataStartDate = data.getStartDate();
                // read data.buildModelName
                dataBuildModelName = data.getBuildModelName();
                // read data.constructOrgName
                dataConstructOrgName = data.getConstructOrgName();
                // read data.designUnit
                dataDesignUnit = data.getDesignUnit();
                // read data.partyAName
                dataPartyAName = data.getPartyAName();
                // read data.projectMoldName
                dataProjectMoldName = data.getProjectMoldName();
                // read data.projectScale
                dataProjectScale = data.getProjectScale();
                // read data.projectAmt
                dataProjectAmt = data.getProjectAmt();
                // read data.endDate
                dataEndDate = data.getEndDate();
            }
            // read Utils.formatRMB(data.projectAmt)
            java.lang.String utilsFormatRMBDataProjectAmt = cn.briroza.tianjian.utils.Utils.formatRMB(dataProjectAmt);

            // read Utils.formatRMB(data.projectAmt) + "元"
            projectAmtText = utilsFormatRMBDataProjectAmt + "元";
        }
        // Example: a bean with projectAmt "X" shows formatRMB("X") followed by 元 in
        // etPlanCompleteDate, while etProjectName shows getProjectName() unchanged; each setText
        // compares with the current text before setting it.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckDate, dataConstructOrgName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckDategory, dataDesignUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckPart, dataSupervisionUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckUsername, dataPartyAName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDsDategory, dataBuildModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDsLevel, dataEndDate);
            // The amount field is the only one given a derived value instead of a plain getter
            // result.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPlanCompleteDate, projectAmtText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etProjectName, dataProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRectUsername, dataImplementModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRectification, dataProjectMoldName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRectificationMoney, dataProjectScale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRectificationStatus, dataStartDate);
        }
        // Runs the toolbar's pending bindings on every pass, regardless of which bits were set.
        titleLayout.executePendingBindings();
    }

    public static ActivityProjectOverviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectOverviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its root view.
        return (ActivityProjectOverviewBinding) DataBindingUtil.<ActivityProjectOverviewBinding>inflate(inflater, cn.briroza.tianjian.R.layout.activity_project_overview, root, attachToRoot, bindingComponent);
    }

    public static ActivityProjectOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectOverviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout parameters are not resolved against any
        // container.
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.activity_project_overview, null, false), bindingComponent);
    }

    public static ActivityProjectOverviewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectOverviewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_project_overview_0; any other
        // view is rejected with a RuntimeException.
        if (!"layout/activity_project_overview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProjectOverviewBinding(bindingComponent, view);
    }
}
