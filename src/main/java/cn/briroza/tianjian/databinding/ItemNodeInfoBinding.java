/*
 * Binds a ProjectNodeInfoList to a node-detail item. Six text views are filled from the bean's
 * getters. The title, progress, image and child-node containers are exposed as public fields, and
 * nothing is bound to them. setData and change notifications from the bound bean OR bits into
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, and writes
 * text only when bit 0x1 (data) or 0x10 (full invalidation) is set. Four of the texts fall back to
 * the placeholder "无" when their value is null or empty.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.ProjectNodeInfoList;
import cn.briroza.xframework.BR;

public class ItemNodeInfoBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 10 of the bindings array, for views that have an id but no
     * binding expression; slots 0 to 6 are located through the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.node_title, 7);
        sViewsWithIds.put(R.id.project_progress, 8);
        sViewsWithIds.put(R.id.image_lay, 9);
        sViewsWithIds.put(R.id.child_nodes, 10);
    }

    // views
    public final LinearLayout childNodes;
    public final LinearLayout imageLay;
    /**
     * Root LinearLayout at slot 0; it is only held so its binding tag can be cleared in the
     * constructor.
     */
    private final LinearLayout mboundView0;
    /**
     * The unnamed text views at slots 3 to 6 receive, in order, the OK time, progress, lag time
     * and measures text, each with the "无" fallback.
     */
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    public final TextView nodeName;
    public final TextView nodeState;
    public final RelativeLayout nodeTitle;
    public final LinearLayout projectProgress;
    // variables
    private ProjectNodeInfoList mData;

    // runtime
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock the setters use means a bit set on
        // another thread during this pass survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nodeLagTimeText = null;
        java.lang.String nodeOkTimeText = null;
        java.lang.String dataStatusString = null;
        boolean dataNode_ProgressIsEmpty = false;
        java.lang.String dataNode_Progress = null;
        boolean nodeLagTimeIsEmpty = false;
        java.lang.String dataNodeMeasuresString = null;
        boolean dataNodeOkTimeIsEmpty = false;
        // The field is read once into a local, so the whole pass works on one bean even if setData
        // swaps it midway.
        cn.briroza.tianjian.logic.bean.ProjectNodeInfoList data = mData;
        java.lang.String dataNodeLagTime = null;
        java.lang.String dataNodeName = null;
        java.lang.String dataNodeOkTime = null;
        boolean dataNodeMeasuresStringIsEmpty = false;

        // Mask 0x11 means data (0x1) or full invalidation (0x10). For example, after setData alone
        // the snapshot is 0x1, and 0x1 & 0x11 = 0x1, so every text is recomputed.
        if ((dirtyFlags & 0x11L) != 0) {


                // With null data every getter is skipped and all strings stay null.
                // TextUtils.isEmpty then reports true for each, so the four fallback views show
                // "无" while name and status get null text.
                if (data != null) {
                    // read data.nodeLagTime
                    dataNodeLagTime = data.getNodeLagTime();
                    // read data.nodeName
                    dataNodeName = data.getNodeName();
                    // read data.nodeOkTime
                    dataNodeOkTime = data.getNodeOkTime();
                    // read data.status
                    dataStatusString = data.getStatus();
                    // read data.node_Progress
                    dataNode_Progress = data.getNode_Progress();
                    // read data.nodeMeasures
                    dataNodeMeasuresString = data.getNodeMeasures();
                }


                // read data.nodeLagTime.isEmpty()
                nodeLagTimeIsEmpty = TextUtils.isEmpty(dataNodeLagTime);
                // read data.nodeOkTime.isEmpty()
                dataNodeOkTimeIsEmpty = TextUtils.isEmpty(dataNodeOkTime);
                // read data.node_Progress.isEmpty()
                dataNode_ProgressIsEmpty = TextUtils.isEmpty(dataNode_Progress);
                // read data.nodeMeasures.isEmpty()
                dataNodeMeasuresStringIsEmpty = TextUtils.isEmpty(dataNodeMeasuresString);

            if((dirtyFlags & 0x11L) != 0) {
                if(nodeLagTimeIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(dataNodeOkTimeIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(dataNode_ProgressIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(dataNodeMeasuresStringIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished


        if ((dirtyFlags & 0x11L) != 0) {

                // read data.nodeLagTime.isEmpty() ? "无" : data.nodeLagTime
                nodeLagTimeText = ((nodeLagTimeIsEmpty) ? ("无") : (dataNodeLagTime));
                // read data.nodeOkTime.isEmpty() ? "无" : data.nodeOkTime
                nodeOkTimeText = ((dataNodeOkTimeIsEmpty) ? ("无") : (dataNodeOkTime));
                // read data.node_Progress.isEmpty() ? "无" : data.node_Progress
                dataNode_Progress = ((dataNode_ProgressIsEmpty) ? ("无") : (dataNode_Progress));
                // read data.nodeMeasures.isEmpty() ? "无" : data.nodeMeasures
                dataNodeMeasuresString = ((dataNodeMeasuresStringIsEmpty) ? ("无") : (dataNodeMeasuresString));
        }
        // All six views are written together, so any data change rewrites every text even if only
        // one bean property changed.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, nodeOkTimeText);
            TextViewBindingAdapter.setText(this.mboundView4, dataNode_Progress);
            TextViewBindingAdapter.setText(this.mboundView5, nodeLagTimeText);
            TextViewBindingAdapter.setText(this.mboundView6, dataNodeMeasuresString);
            // Name and status have no fallback, so a null or empty value from the bean reaches the
            // view unchanged.
            TextViewBindingAdapter.setText(this.nodeName, dataNodeName);
            TextViewBindingAdapter.setText(this.nodeState, dataStatusString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Runs once per inflated root. The field initializer leaves mDirtyFlags as all ones, and the
     * invalidateAll call at the end replaces that with 0x10 and schedules the first full bind.
     */
    public ItemNodeInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields, matching the single registration id 0
        // used by setData and onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree into an 11-slot array, indexed by binding tag or by the
        // sViewsWithIds entries; each cast below relies on its slot holding that view type in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.childNodes = (LinearLayout) bindings[10];
        this.imageLay = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view has been located. Views found only by id, such as
        // slots 7 to 10, carry no such tag and are left alone.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nodeName = (TextView) bindings[2];
        this.nodeName.setTag(null);
        this.nodeState = (TextView) bindings[1];
        this.nodeState.setTag(null);
        this.nodeTitle = (RelativeLayout) bindings[7];
        this.projectProgress = (LinearLayout) bindings[8];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x10, which still
                // passes the 0x11 mask and forces all texts to rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // clickListener, itemP and position are accepted but not used by this layout
            case BR.clickListener :
            case BR.itemP :
            case BR.position :
                break;
            // A value of the wrong type makes this cast throw ClassCastException rather than
            // return false.
            case BR.data :
                setData((cn.briroza.tianjian.logic.bean.ProjectNodeInfoList) variable);
                break;
            // Unknown ids return false so the caller can tell the layout has no such variable.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemP(cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter ItemP) {
    }
    public cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter getItemP() {
        return null;
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }
    public void setPosition(java.lang.Integer Position) {
    }
    public java.lang.Integer getPosition() {
        return null;
    }
    public void setData(cn.briroza.tianjian.logic.bean.ProjectNodeInfoList Data) {
        // Moves the change observer from the previous bean to this one under local id 0; passing
        // null only drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
                // Besides 0x10, bit 0x1 is the only bit executeBindings tests, so this bit is what
                // makes the new bean's text appear.
                mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding object itself; the rebind of the views is requested
        // separately on the next line.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public cn.briroza.tianjian.logic.bean.ProjectNodeInfoList getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, made in setData; events for any other id are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.briroza.tianjian.logic.bean.ProjectNodeInfoList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.briroza.tianjian.logic.bean.ProjectNodeInfoList Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the data dirty and returns true, which lets the base class
            // schedule a rebind. Other field ids return false and leave the views as they are.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static ItemNodeInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNodeInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding class registered for item_node_info, so the cast
        // holds for this layout.
        return (ItemNodeInfoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.briroza.tianjian.R.layout.item_node_info, root, attachToRoot, bindingComponent);
    }
    public static ItemNodeInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNodeInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then
        // passes through bind for the tag check.
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.item_node_info, null, false), bindingComponent);
    }
    public static ItemNodeInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNodeInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A foreign view, or one with a null tag, fails
        // here, and the message includes the actual tag.
        if (!"layout/item_node_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNodeInfoBinding(bindingComponent, view);
    }
}
