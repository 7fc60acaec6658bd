/*
 * Binds a project-node screen layout to a ProjectNodeInfoList and a click listener through Android
 * data binding. Setters and observable-change callbacks record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits, builds a "start 至 end"
 * date range for etCheckDategory, and attaches the listener to three views. The included toolbar
 * has its own binding, which is invalidated, checked and executed along with this one, and the
 * static inflate and bind methods are the ways an instance gets created from the layout.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.ProjectNodeInfoList;
import cn.briroza.xframework.BR;

public class ActivityProjectNodeInfoListBinding extends ViewDataBinding {
    /**
     * Nine view slots; slot 0 (the root) includes the toolbar layout, whose binding is placed in
     * slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Views that have only an android id and no bound expression, mapped to the slots 6 to 8 they
     * take in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
        sViewsWithIds.put(R.id.top_add_opinion, 6);
        sViewsWithIds.put(R.id.tv_check_dategory, 7);
        sViewsWithIds.put(R.id.node_info, 8);
    }

    public final Button checkAll;
    public final TextView currentProgress;
    public final EditText etCheckDategory;
    public final TextView futuresSchedule;
    public final LinearLayout llRootView;
    public final LinearLayout nodeInfo;
    private ProjectNodeInfoList mData;
    private View.OnClickListener mClickListener;
    public final ToolbarBinding titleLayout;
    public final LinearLayout topAddOpinion;
    public final TextView tvCheckDategory;
    /**
     * Bits: 0x1 toolbar changed, 0x2 data changed, 0x4 click listener changed, 0x8 full
     * invalidation; 0x10 to 0x80 are only set locally inside executeBindings. The initial -1 is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityProjectNodeInfoListBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: id 0 for the toolbar binding and id 1 for
        // the data object, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.checkAll = (Button) bindings[1];
        // Views reached through a binding tag have that tag cleared once mapped; views found
        // through sViewsWithIds are left as they are.
        this.checkAll.setTag(null);
        this.currentProgress = (TextView) bindings[2];
        this.currentProgress.setTag(null);
        this.etCheckDategory = (EditText) bindings[4];
        this.etCheckDategory.setTag(null);
        this.futuresSchedule = (TextView) bindings[3];
        this.futuresSchedule.setTag(null);
        this.llRootView = (LinearLayout) bindings[0];
        this.llRootView.setTag(null);
        this.nodeInfo = (LinearLayout) bindings[8];
        this.titleLayout = (ToolbarBinding) bindings[5];
        this.topAddOpinion = (LinearLayout) bindings[6];
        this.tvCheckDategory = (TextView) bindings[7];
        setRootTag(root);
        // Schedules the first full bind, so the views get their text and listener even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone matches both the 0xa and 0xc masks in
            // executeBindings, so every binding is redone.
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
        // A pending toolbar rebind also counts, because executeBindings runs it as part of this
        // binding.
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
                setClickListener((View.OnClickListener) variable);
                break;
            // data
            case BR.data:
                setData((cn.briroza.tianjian.logic.bean.ProjectNodeInfoList) variable);
                break;
            default:
                // Unknown variable ids are reported as not handled instead of throwing.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // 0x4 selects only the listener assignments (mask 0xc) on the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public void setData(ProjectNodeInfoList Data) {
        // Registers for change notifications from the new data object under local id 1, so its
        // updates reach onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public ProjectNodeInfoList getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeData((ProjectNodeInfoList) object, fieldId);
        }
        // Returning false tells the base class that no rebind is needed.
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

    private boolean onChangeData(ProjectNodeInfoList Data, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized (this) {
                    // Same bit as setData, so a property change on the current data redraws the
                    // date range just as replacing the object does.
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
            // Flags are copied and cleared under the lock, so a setter running during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataStartTimeEmpty = false;
        java.lang.String dataStartTime = null;
        java.lang.String endTimeText = null;
        java.lang.String startTimePart = null;
        java.lang.String startTimeText = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        cn.briroza.tianjian.logic.bean.ProjectNodeInfoList data = mData;
        java.lang.String rangeText = null;
        java.lang.String dataEndTime = null;

        // 0xa means data replaced or changed (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            if (data != null) {
                // read data.startTime
                dataStartTime = data.getStartTime();
            }
            // read TextUtils.isEmpty(data.startTime)
            dataStartTimeEmpty = TextUtils.isEmpty(dataStartTime);
            // Derived bits pick a branch: an empty start time sets 0x20 and 0x80, otherwise 0x10
            // and 0x40; only 0x10 is tested below.
            if ((dirtyFlags & 0xaL) != 0) {
                if (dataStartTimeEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // The end time is read only when a start time exists; with an empty start it is never
        // fetched.
        if ((dirtyFlags & 0x10L) != 0) {
            if (data != null) {
                // read data.endTime
                dataEndTime = data.getEndTime();
            }
        }
        // Example: start "S" and end "E" give "S 至 E"; an empty or null start, including a null
        // data object, gives "－ 至 －" whatever the end time is.
        if ((dirtyFlags & 0xaL) != 0) {
            if (dataStartTimeEmpty) {
                startTimeText = "－";
            }
            else {
                startTimeText = dataStartTime;
            }

            // start part followed by " 至 "
            startTimePart = startTimeText + " 至 ";

            rangeText = startTimePart;

            if (dataStartTimeEmpty) {
                endTimeText = "－";
            }
            else {
                endTimeText = dataEndTime;
            }

            // full range text: start part + " 至 " + end part
            rangeText = rangeText + endTimeText;
        }
        // 0xc means listener replaced (0x4) or full invalidation; a null listener is passed on to
        // all three views as is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.checkAll.setOnClickListener(clickListener);
            this.currentProgress.setOnClickListener(clickListener);
            this.futuresSchedule.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // TextViewBindingAdapter.setText compares with the current text and only sets it when
            // the content differs.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckDategory, rangeText);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
        titleLayout.executePendingBindings();
    }

    /**
     * Uses the application's default DataBindingComponent.
     */
    public static ActivityProjectNodeInfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProjectNodeInfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its root view.
        return (ActivityProjectNodeInfoListBinding)DataBindingUtil.<ActivityProjectNodeInfoListBinding>inflate(inflater, cn.briroza.tianjian.R.layout.activity_project_node_info_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityProjectNodeInfoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProjectNodeInfoListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout parameters are not resolved against any
        // container.
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.activity_project_node_info_list, null, false), bindingComponent);
    }
    public static ActivityProjectNodeInfoListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProjectNodeInfoListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_project_node_info_list_0; any
        // other view is rejected with a RuntimeException.
        if (!"layout/activity_project_node_info_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProjectNodeInfoListBinding(bindingComponent, view);
    }
}
