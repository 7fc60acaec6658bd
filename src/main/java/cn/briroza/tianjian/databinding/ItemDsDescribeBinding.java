/*
 * Binds one risk-description row: a LinearLayout root holding three TextViews that show a type
 * line built from a fixed label and data.type, a fixed description label, and data.dsDescribe. The
 * root background turns font_gray when checkPostion equals position and white otherwise, so the
 * selected row stands out, and a click on the root sends the current data and position to a
 * BaseItemPresenter. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind; executeBindings takes and clears the bits under the lock and refreshes only the affected
 * views. Nothing inside the data object is observed, so changing its fields shows only after a new
 * setData call.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.xframework.BR;

public class ItemDsDescribeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no includes and no id map, the four bound views are located by their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 3 hold, in order, the type line, the fixed description label and the description
     * text.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter mItemP;
    /**
     * Position of the selected row; executeBindings compares it with mPosition to pick the
     * background colour.
     */
    private java.lang.Integer mCheckPostion;
    private java.lang.Integer mPosition;
    /**
     * Its public fields are read directly, and it is not registered for change notifications.
     */
    private cn.briroza.tianjian.logic.bean.RiskDsBean.ListBean mData;
    // OnClickListener
    private final android.view.View.OnClickListener mItemClickCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemDsDescribeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Four bound views: the root plus the three TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Full-refresh bit; the variable bits are 0x1 checkPostion, 0x2 itemP, 0x8
                // position and 0x10 data.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false so the caller knows the variable does not belong to this
        // layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.checkPostion :
                setCheckPostion((java.lang.Integer) variable);
                break;
            case BR.itemP :
                setItemP((cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter) variable);
                break;
            case BR.position :
                setPosition((java.lang.Integer) variable);
                break;
            case BR.clickListener :
                // not used, ignore
                break;
            case BR.data :
                setData((cn.briroza.tianjian.logic.bean.RiskDsBean.ListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // not used, ignore
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }

    /**
     * Bit 0x1 recomputes only the background, so a row changes its highlight only when its own
     * binding receives the new value.
     */
    public void setCheckPostion(java.lang.Integer CheckPostion) {
        this.mCheckPostion = CheckPostion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkPostion);
        super.requestRebind();
    }
    public java.lang.Integer getCheckPostion() {
        return mCheckPostion;
    }

    /**
     * Bit 0x2 is in no mask of executeBindings; the presenter is read at click time.
     */
    public void setItemP(cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemP);
        super.requestRebind();
    }
    public cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter getItemP() {
        return mItemP;
    }

    /**
     * Bit 0x8 is part of mask 0x29, so a new position also recomputes the highlight.
     */
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    /**
     * Bit 0x10 drives the two data texts.
     */
    public void setData(cn.briroza.tianjian.logic.bean.RiskDsBean.ListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public cn.briroza.tianjian.logic.bean.RiskDsBean.ListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so no field notification applies to this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter running during this pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // checkPostion
        java.lang.Integer checkPostion = mCheckPostion;
        // checkPostion == position
        boolean checkPostionPosition = false;
        // itemP
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        // position
        java.lang.Integer position = mPosition;
        // color
        int booleanBackgroundCheckPostion1ColorWhiteColorFontCheckPostionPosition = 0;
        // data
        cn.briroza.tianjian.logic.bean.RiskDsBean.ListBean data = mData;
        // data.dsDescribe
        java.lang.String dataDsDescribe = null;
        // data.type
        java.lang.String dataType = null;
        // ("隐患类型：") + (data.type)
        java.lang.String dataTypeText = null;



        //  data binding update started.
        if ((dirtyFlags & 0x29L) != 0) {



                // read checkPostion == position
                checkPostionPosition = (checkPostion) == null ? (position) == null : (checkPostion).equals(position);
                if((dirtyFlags & 0x29L) != 0) {
                    if(checkPostionPosition) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read checkPostion == position ? @color/font_gray : @color/white
                booleanBackgroundCheckPostion1ColorWhiteColorFontCheckPostionPosition = checkPostionPosition ? DynamicUtil.getColorFromResource(mboundView0, R.color.font_gray) : DynamicUtil.getColorFromResource(mboundView0, R.color.white);
        }
        // Mask 0x30 is the data bit or the full-refresh bit. With null data, dataType stays null
        // and Java string concatenation gives the label followed by "null", while the description
        // text is set to null.
        if ((dirtyFlags & 0x30L) != 0) {



                // Reads the fields directly, not through getters.
                if (data != null) {
                    // read data.dsDescribe
                    dataDsDescribe = data.dsDescribe;
                    // read data.type
                    dataType = data.type;
                }


                // read ("隐患类型：") + (data.type)
                dataTypeText = ("隐患类型：") + (dataType);
        }
        // Mask 0x29 is checkPostion 0x1, position 0x8 or full refresh 0x20. The equality test is
        // null-safe and two nulls count as a match; for example checkPostion 3 with position 3
        // gives font_gray and position 4 gives white. The colour int is wrapped in a drawable by
        // convertColorToDrawable.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(booleanBackgroundCheckPostion1ColorWhiteColorFontCheckPostionPosition));
        }
        // Only on a full refresh: the click listener and the fixed description label never depend
        // on the variables.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mItemClickCallback);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "隐患描述：");
        }
        // Applies the texts computed in the 0x30 block.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTypeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDsDescribe);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // data
        cn.briroza.tianjian.logic.bean.RiskDsBean.ListBean data = mData;
        // itemP
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // Fields are read at click time; a null presenter makes the click do nothing, and null
        // data or position are passed on unchanged.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {



            // itemP.onItemClick(data, position)
            itemP.onItemClick(data, position);
        }
    }
    /**
     * Uses the default binding component; the next overload inflates R.layout.item_ds_describe
     * through DataBindingUtil.
     */
    public static ItemDsDescribeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDsDescribeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemDsDescribeBinding>inflate(inflater, R.layout.item_ds_describe, root, attachToRoot, bindingComponent);
    }
    public static ItemDsDescribeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDsDescribeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.item_ds_describe, null, false), bindingComponent);
    }
    public static ItemDsDescribeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDsDescribeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_ds_describe_0" is accepted; any other view throws.
        if (!"layout/item_ds_describe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDsDescribeBinding(bindingComponent, view);
    }
}
