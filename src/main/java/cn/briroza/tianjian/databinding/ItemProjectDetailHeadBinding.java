/*
 * Binds the item_project_detail_head layout to a ZcProjectHome, its nested Attendance and a
 * ProjectBaseInfo, turning their counts and amounts into row texts and giving every clickable row
 * one shared click listener. Setters and the observed-field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. Bit 1 is ZcProjectHome, 2 its Attendance, 4 ProjectBaseInfo, 8 the
 * click listener and 16 a full invalidation, which every mask in executeBindings includes.
 * Instances come from the static inflate and bind factories, which check the root view's layout
 * tag.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.ProjectBaseInfo;
import cn.briroza.tianjian.logic.bean.ZcProjectHome;
import cn.briroza.tianjian.utils.Utils;
import cn.briroza.xframework.BR;

public class ItemProjectDetailHeadBinding extends ViewDataBinding {
    /**
     * Both null: no included layouts and no views mapped by id alone, so mapBindings works only
     * from the layout's tagged views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Clickable rows; executeBindings gives all nine the same mClickListener whenever bit 8 or 16
     * is set.
     */
    public final RelativeLayout itemAttendance;
    public final RelativeLayout itemGreenbuild;
    public final RelativeLayout itemNodeInfo;
    public final RelativeLayout itemProjectAmt;
    public final RelativeLayout itemProjectPreson;
    public final RelativeLayout itemShengjiangji;
    public final RelativeLayout itemTaji;
    public final RelativeLayout itemTotalCompletion;
    public final RelativeLayout itemTotalCost;
    private View.OnClickListener mClickListener;
    /**
     * Pending-change bits as listed above; setters and executeBindings touch them inside
     * synchronized (this).
     */
    private long mDirtyFlags;
    private ProjectBaseInfo mProjectBaseInfo;
    private ZcProjectHome mZcProjectHome;
    /**
     * Views known only by their index in the bindings array; mboundView0 is the root ScrollView.
     */
    private final ScrollView mboundView0;
    private final TextView mboundView11;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView9;

    public ItemProjectDetailHeadBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed-object slots, matching registration ids 0
        // (ZcProjectHome), 1 (Attendance) and 2 (ProjectBaseInfo) used below.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // Maps the layout's 18 bound views into an array indexed by binding position; every cast
        // below relies on that index matching the view type in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.itemAttendance = (RelativeLayout) bindings[3];
        this.itemAttendance.setTag(null);
        this.itemGreenbuild = (RelativeLayout) bindings[12];
        this.itemGreenbuild.setTag(null);
        this.itemNodeInfo = (RelativeLayout) bindings[7];
        this.itemNodeInfo.setTag(null);
        this.itemProjectAmt = (RelativeLayout) bindings[1];
        this.itemProjectAmt.setTag(null);
        this.itemProjectPreson = (RelativeLayout) bindings[5];
        this.itemProjectPreson.setTag(null);
        this.itemShengjiangji = (RelativeLayout) bindings[13];
        this.itemShengjiangji.setTag(null);
        this.itemTaji = (RelativeLayout) bindings[14];
        this.itemTaji.setTag(null);
        this.itemTotalCompletion = (RelativeLayout) bindings[8];
        this.itemTotalCompletion.setTag(null);
        this.itemTotalCost = (RelativeLayout) bindings[10];
        this.itemTotalCost.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 16, so the first executeBindings fills every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 alone is enough because every branch mask in
            // executeBindings contains it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * True while any bit, including a full invalidation, is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a variable id from the generic binding API to the typed setter; unknown ids return
     * false, and a value of the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.clickListener:
                setClickListener((View.OnClickListener) variable);
                break;
            case BR.projectBaseInfo:
                setProjectBaseInfo((ProjectBaseInfo) variable);
                break;
            case BR.zcProjectHome:
                setZcProjectHome((ZcProjectHome) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setZcProjectHome(ZcProjectHome zcProjectHome) {
        // Moves observation in slot 0 to the new object, so its property changes arrive in
        // onFieldChange as localFieldId 0.
        updateRegistration(0, zcProjectHome);
        this.mZcProjectHome = zcProjectHome;
        synchronized (this) {
            // Bit 1 drives the quantity texts and, through mask 19, the attendance text.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.zcProjectHome);
        super.requestRebind();
    }

    public ZcProjectHome getZcProjectHome() {
        return this.mZcProjectHome;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 8 only re-attaches the listener to the nine rows; no text is recomputed.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    public void setProjectBaseInfo(ProjectBaseInfo projectBaseInfo) {
        // Slot 2 observation follows the new ProjectBaseInfo; bit 4 then selects the amount and
        // manager texts.
        updateRegistration(2, projectBaseInfo);
        this.mProjectBaseInfo = projectBaseInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.projectBaseInfo);
        super.requestRebind();
    }

    public ProjectBaseInfo getProjectBaseInfo() {
        return this.mProjectBaseInfo;
    }

    /**
     * Called for registered observables; localFieldId is the slot given to updateRegistration, and
     * returning true tells the base class a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeZcProjectHom((ZcProjectHome) object, fieldId);
            case 1:
                return onChangeAttendance((ZcProjectHome.Attendance) object, fieldId);
            case 2:
                return onChangeProjectBaseInfo((ProjectBaseInfo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeZcProjectHom(ZcProjectHome zcProjectHome, int fieldId) {
        // Only field id 0 marks the object dirty; a change reported under any other property id is
        // ignored and returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAttendance(ZcProjectHome.Attendance attendance, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 reruns only the attendance part of the mask-19 block, leaving the
                    // quantity texts untouched.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeProjectBaseInfo(ProjectBaseInfo projectBaseInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Locals keep null or 0 when their block is skipped; each setText below uses the same mask
        // as the block that computes its value, so those skipped defaults are never written.
        String projManager = null;
        String quantity3Text = null;
        int workQuantity = 0;
        int quantity1 = 0;
        String attendanceText = null;
        int attendanceQuantity = 0;
        int quantity2 = 0;
        int quantity3 = 0;
        String attendancePrefix = null;
        ZcProjectHome.Attendance attendance = null;
        String totalCompletion = null;
        View.OnClickListener onClickListener = this.mClickListener;
        String quantity2Text = null;
        ProjectBaseInfo projectBaseInfo = this.mProjectBaseInfo;
        String quantity1Text = null;
        String totalCost = null;
        String projectAmt = null;
        ZcProjectHome zcProjectHome = this.mZcProjectHome;
        String totalCompletionRMB = null;
        String totalCostRMB = null;
        String projectAmtRMB = null;
        // Mask 19 = 16|2|1: a new ZcProjectHome, a change in its Attendance, or a full rebind.
        if ((19 & dirtyFlags) != 0) {
            // Mask 17 = 16|1: the counts depend only on ZcProjectHome itself. A count of 3 gives
            // 3次; with a null ZcProjectHome each count stays 0 and reads 0次.
            if ((17 & dirtyFlags) != 0) {
                if (zcProjectHome != null) {
                    quantity1 = zcProjectHome.getQuantity1();
                    quantity2 = zcProjectHome.getQuantity2();
                    quantity3 = zcProjectHome.getQuantity3();
                }
                quantity1Text = quantity1 + "次";
                quantity2Text = quantity2 + "次";
                quantity3Text = quantity3 + "次";
            }
            if (zcProjectHome != null) {
                attendance = zcProjectHome.getAttendance();
            }
            // Re-registers slot 1 on every pass through this block, so observation follows
            // whatever Attendance the current ZcProjectHome holds.
            updateRegistration(1, attendance);
            if (attendance != null) {
                workQuantity = attendance.getWorkQuantity();
                attendanceQuantity = attendance.getAttendanceQuantity();
            }
            // Attendance count over work count, e.g. 12 and 20 give 12/20; a null Attendance or
            // ZcProjectHome gives 0/0.
            attendancePrefix = attendanceQuantity + "/";
            attendanceText = attendancePrefix + workQuantity;
        }
        // Mask 20 = 16|4: the ProjectBaseInfo texts.
        if ((20 & dirtyFlags) != 0) {
            if (projectBaseInfo != null) {
                totalCompletion = projectBaseInfo.getTotalCompletion();
                projManager = projectBaseInfo.getProjManager();
                totalCost = projectBaseInfo.getTotalCost();
                projectAmt = projectBaseInfo.getProjectAmt();
            }
            // Each amount goes through Utils.formatRMB here and gets 元 appended when written
            // below.
            totalCompletionRMB = Utils.formatRMB(totalCompletion);
            totalCostRMB = Utils.formatRMB(totalCost);
            projectAmtRMB = Utils.formatRMB(projectAmt);
        }
        // Mask 24 = 16|8: one listener, possibly null, goes on all nine rows, so the handler can
        // tell rows apart only by the clicked view.
        if ((24 & dirtyFlags) != 0) {
            this.itemAttendance.setOnClickListener(onClickListener);
            this.itemGreenbuild.setOnClickListener(onClickListener);
            this.itemNodeInfo.setOnClickListener(onClickListener);
            this.itemProjectAmt.setOnClickListener(onClickListener);
            this.itemProjectPreson.setOnClickListener(onClickListener);
            this.itemShengjiangji.setOnClickListener(onClickListener);
            this.itemTaji.setOnClickListener(onClickListener);
            this.itemTotalCompletion.setOnClickListener(onClickListener);
            this.itemTotalCost.setOnClickListener(onClickListener);
        }
        if ((20 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, totalCostRMB + "元");
            TextViewBindingAdapter.setText(this.mboundView2, projectAmtRMB + "元");
            // The manager name is shown as returned, without formatting or suffix.
            TextViewBindingAdapter.setText(this.mboundView6, projManager);
            TextViewBindingAdapter.setText(this.mboundView9, totalCompletionRMB + "元");
        }
        if ((17 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, quantity1Text);
            TextViewBindingAdapter.setText(this.mboundView16, quantity2Text);
            TextViewBindingAdapter.setText(this.mboundView17, quantity3Text);
        }
        if ((19 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, attendanceText);
        }
    }

    /**
     * Variants without a component use DataBindingUtil's default component.
     */
    public static ItemProjectDetailHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProjectDetailHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemProjectDetailHeadBinding) DataBindingUtil.inflate(inflater, R.layout.item_project_detail_head, root, attachToRoot, bindingComponent);
    }

    public static ItemProjectDetailHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProjectDetailHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root.
        return bind(inflater.inflate(R.layout.item_project_detail_head, null, false), bindingComponent);
    }

    public static ItemProjectDetailHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProjectDetailHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view makes bind throw.
        if ("layout/item_project_detail_head_0".equals(view.getTag())) {
            return new ItemProjectDetailHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
