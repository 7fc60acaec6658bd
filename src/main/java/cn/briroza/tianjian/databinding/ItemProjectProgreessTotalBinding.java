/*
 * Shows a ProjectProgressTotal as a row. One text gives the "总数：" prefix followed by the total,
 * and three pairs of texts give the count and node state of the first three entries of its state
 * list. The total is registered as the observable in slot 0 with dirty bit 0x1, while a click
 * listener is a plain variable with bit 0x2 that is put on both the root layout and the total
 * text. executeBindings takes and clears the bits under the object lock, derives the texts, and
 * writes only the views whose inputs are marked dirty. The static inflate and bind methods build
 * an instance from the item_project_progreess_total layout.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.ProjectProgressTotal;
import cn.briroza.xframework.BR;

public class ItemProjectProgreessTotalBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * categoryTx is the only view found by id, at index 8; no binding pass writes to it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_tx, 8);
    }
    public final android.widget.TextView categoryTx;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    /**
     * Root of the row at index 0; it receives the click listener.
     */
    public final android.widget.LinearLayout projectTotalsItem;
    /**
     * Index 1; it shows the total and receives the same click listener as the root.
     */
    public final android.widget.TextView projectsumText;
    /**
     * Not observed; replacing it only sets bit 0x2.
     */
    private View.OnClickListener mClickListener;
    private ProjectProgressTotal mProjectProgressTota;

    /**
     * Bits 0x1 (total changed), 0x2 (listener changed) and 0x4 (full refresh) live here. The
     * higher bits are set only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemProjectProgreessTotalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Nine views are indexed: 0 the root, 1 the total text, 2 to 7 the three count and state
        // pairs, and 8 categoryTx. The tags of all but categoryTx are cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.categoryTx = (android.widget.TextView) bindings[8];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.projectTotalsItem = (android.widget.LinearLayout) bindings[0];
        this.projectTotalsItem.setTag(null);
        this.projectsumText = (android.widget.TextView) bindings[1];
        this.projectsumText.setTag(null);
        setRootTag(root);
        // The first pass writes the texts and the listener before either variable is set, so an
        // unset row shows "总数：0", counts of "0" and empty states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside both the 0x5 mask for texts and the 0x6 mask for the listener, so a
            // full refresh rewrites every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Both variables of this layout are stored; any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case BR.clickListener :
                setClickListener((View.OnClickListener) variable);
                break;
            case BR.projectProgressTotal :
                setProjectProgressTotal((ProjectProgressTotal) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProjectProgressTotal(ProjectProgressTotal ProjectProgressTotal) {
        // Registering in slot 0 routes later property changes of this total to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ProjectProgressTotal);
        this.mProjectProgressTota = ProjectProgressTotal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.projectProgressTotal);
        super.requestRebind();
    }
    public ProjectProgressTotal getProjectProgressTotal() {
        return mProjectProgressTota;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        // Stored without observable registration; only a call here sets bit 0x2 and schedules the
        // listener rewrite.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProjectProgr((ProjectProgressTotal) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProjectProgr(ProjectProgressTotal ProjectProgress, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the total dirty; any other id returns false and schedules
            // nothing.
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
        synchronized(this) {
            // Clearing in the same locked step lets a change arriving during the view update set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.briroza.tianjian.logic.bean.ProjectProgressTotal projectProgressTota = mProjectProgressTota;
        java.util.List<cn.briroza.tianjian.logic.bean.ProjectProgressTotal.ProjectStateSumListBean> projectStateSumList = null;
        int projectProgressTotaSum = 0;
        boolean projectProgressTotaIsNull = false;
        cn.briroza.tianjian.logic.bean.ProjectProgressTotal.ProjectStateSumListBean stateSumList0 = null;
        cn.briroza.tianjian.logic.bean.ProjectProgressTotal.ProjectStateSumListBean stateSumList1 = null;
        cn.briroza.tianjian.logic.bean.ProjectProgressTotal.ProjectStateSumListBean stateSumList2 = null;
        // Counts start at 0, so a missing entry, a null list or a null total still shows "0" in
        // its count view.
        int stateSum0 = 0;
        int stateSum1 = 0;
        int stateSum2 = 0;
        java.lang.String stateSum0String = null;
        java.lang.String stateSum1String = null;
        java.lang.String stateSum2String = null;
        java.lang.String nodeState0 = null;
        java.lang.String nodeState1 = null;
        java.lang.String nodeState2 = null;
        java.lang.String nodeState1String = null;
        java.lang.String nodeState2String = null;
        java.lang.String nodeState0Text = null;
        java.lang.String nodeState1Text = null;
        java.lang.String nodeState2Text = null;
        java.lang.String projectSumText = null;
        android.view.View.OnClickListener clickListener = mClickListener;


        // All texts are derived only when the total changed or a full refresh is pending; a
        // listener change alone skips this block.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null total leaves the list null and the total 0, which gives "总数：0". A
                // non-null total with a null list keeps every entry null, so all counts read "0".
                if (projectProgressTota != null) {
                    // read projectProgressTota.projectStateSumList
                    projectStateSumList = projectProgressTota.getProjectStateSumList();
                    // read projectProgressTota.projectSum
                    projectProgressTotaSum = projectProgressTota.getProjectSum();
                }


                // read projectProgressTota == null
                projectProgressTotaIsNull = (projectProgressTota) == (null);
            // A non-null total sets local bits 0x8, 0x20 and 0x80, which open the node state reads
            // of entries 0, 2 and 1 below. A null total sets 0x10, 0x40 and 0x100 instead; none of
            // these open a read, so all three states stay null.
            if((dirtyFlags & 0x5L) != 0) {
                if(projectProgressTotaIsNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // An entry that a shorter list does not hold is read as null, as a null entry is.
                // For example, a list of two entries reads null for the third.
                if (projectStateSumList != null) {
                    // read projectProgressTota.projectStateSumList[2]
                    stateSumList2 = projectStateSumList.size() > 2 ? projectStateSumList.get(2) : null;
                    // read projectProgressTota.projectStateSumList[1]
                    stateSumList1 = projectStateSumList.size() > 1 ? projectStateSumList.get(1) : null;
                    // read projectProgressTota.projectStateSumList[0]
                    stateSumList0 = projectStateSumList.size() > 0 ? projectStateSumList.get(0) : null;
                }


                // read "总数：" + projectProgressTota.projectSum
                projectSumText = "总数：" + projectProgressTotaSum;
                if (stateSumList2 != null) {
                    // read projectProgressTota.projectStateSumList[2].projectSum
                    stateSum2 = stateSumList2.getProjectSum();
                }
                if (stateSumList1 != null) {
                    // read projectProgressTota.projectStateSumList[1].projectSum
                    stateSum1 = stateSumList1.getProjectSum();
                }
                if (stateSumList0 != null) {
                    // read projectProgressTota.projectStateSumList[0].projectSum
                    stateSum0 = stateSumList0.getProjectSum();
                }
                // Each int count is turned into its decimal text; for example, 7 becomes "7".
                stateSum2String = stateSum2 + "";
                stateSum1String = stateSum1 + "";
                stateSum0String = stateSum0 + "";
        }
        // Entry 1's state is concatenated with "", so a null state, or a list shorter than two,
        // gives the text "null".
        if ((dirtyFlags & 0x80L) != 0) {

                if (stateSumList1 != null) {
                    // read projectProgressTota.projectStateSumList[1].nodeState
                    nodeState1 = stateSumList1.getNodeState();
                }

                // read projectProgressTota.projectStateSumList[1].nodeState + ""
                nodeState1String = nodeState1 + "";
        }
        // Entry 0's state is not concatenated, so a null state reaches setText as null rather than
        // as the text "null".
        if ((dirtyFlags & 0x8L) != 0) {

                if (stateSumList0 != null) {
                    // read projectProgressTota.projectStateSumList[0].nodeState
                    nodeState0 = stateSumList0.getNodeState();
                }
        }
        // Like entry 1, entry 2's state goes through + "", so a missing third entry gives the text
        // "null".
        if ((dirtyFlags & 0x20L) != 0) {

                if (stateSumList2 != null) {
                    // read projectProgressTota.projectStateSumList[2].nodeState
                    nodeState2 = stateSumList2.getNodeState();
                }

                // read projectProgressTota.projectStateSumList[2].nodeState + ""
                nodeState2String = nodeState2 + "";
        }
        // A null total gives the empty string for all three state texts; otherwise the values read
        // above are used unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (projectProgressTota == null) ? "" : projectStateSumList[0].nodeState
                nodeState0Text = ((projectProgressTotaIsNull) ? "" : nodeState0);
                // read (projectProgressTota == null) ? "" : projectStateSumList[2].nodeState + ""
                nodeState2Text = ((projectProgressTotaIsNull) ? "" : nodeState2String);
                // read (projectProgressTota == null) ? "" : projectStateSumList[1].nodeState + ""
                nodeState1Text = ((projectProgressTotaIsNull) ? "" : nodeState1String);
        }
        // Views 2 and 3 show entry 0's count and state, 4 and 5 entry 1's, and 6 and 7 entry 2's.
        // For a total of 12 whose list holds {5, "A"} and {7, "B"}, the row shows "总数：12", "5",
        // "A", "7", "B", "0" and "null".
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateSum0String);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nodeState0Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateSum1String);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, nodeState1Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateSum2String);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, nodeState2Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectsumText, projectSumText);
        }
        // The listener is rewritten only when it changed or a full refresh is pending, not when
        // the total changes.
        if ((dirtyFlags & 0x6L) != 0) {

            // The root and the total text share one listener, so a tap on either reaches the same
            // handler.
            this.projectTotalsItem.setOnClickListener(clickListener);
            this.projectsumText.setOnClickListener(clickListener);
        }
    }

    public static ItemProjectProgreessTotalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectProgreessTotalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and returns this binding, attaching
        // it to the parent only when attachToRoot is true.
        return (ItemProjectProgreessTotalBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.briroza.tianjian.R.layout.item_project_progreess_total, root, attachToRoot, bindingComponent);
    }
    public static ItemProjectProgreessTotalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectProgreessTotalBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then goes through bind, so the root tag check
        // applies here as well.
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.item_project_progreess_total, null, false), bindingComponent);
    }
    public static ItemProjectProgreessTotalBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProjectProgreessTotalBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout's root, such as one inflated from another
        // item layout, is rejected with a RuntimeException that quotes the tag it carries.
        if (!"layout/item_project_progreess_total_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProjectProgreessTotalBinding(bindingComponent, view);
    }
}
