/*
 * Binds one row of the item_zc_attendance layout to a ZcAttendanceItemList.ZcAttendanceItem. It
 * shows the user name in the first TextView and inTime and outTime joined by a dash in the second,
 * and sends taps on the root LinearLayout to a BaseItemPresenter with the record and position.
 * Setters store a variable, OR its bit into mDirtyFlags and request a rebind; executeBindings
 * takes and clears the bits under the lock and refreshes only the views those bits cover. The data
 * object is not observed, so changes inside it appear only after setData is called again or the
 * binding is invalidated.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.ZcAttendanceItemList;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

public class ItemZcAttendanceBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all three views are located by their binding tags, which the constructor
        // clears with setTag(null).
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private BaseItemPresenter mItemP;
    private Integer mPosition;
    private ZcAttendanceItemList.ZcAttendanceItem mData;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemZcAttendanceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, which is why setData calls no updateRegistration and
        // onFieldChange always returns false. mapBindings fills three slots.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Called after mCallback9 exists. It sets only the initial bit 0x10, which both the 0x18
        // text mask and the 0x10 listener mask include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. clickListener is accepted but nothing is stored:
        // setClickListener ignores its argument and getClickListener returns null.
        boolean variableSet = true;
        switch (variableId) {
            case BR.clickListener :
                // clickListener is not used by this layout
                break;
            case BR.itemP :
                setItemP((BaseItemPresenter) variable);
                break;
            case BR.position :
                setPosition((Integer) variable);
                break;
            case BR.data :
                setData((ZcAttendanceItemList.ZcAttendanceItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }
    /**
     * Bit 0x1 for itemP and 0x4 for position fall outside every mask in executeBindings, so these
     * setters only trigger a pass that changes no view. The values are used when the click handler
     * reads them.
     */
    public void setItemP(BaseItemPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }
    public void setData(ZcAttendanceItemList.ZcAttendanceItem Data) {
        // Bit 0x8 falls in the 0x18 text mask, so the next pass rewrites both TextViews; the
        // listener, gated by 0x10, is not reattached.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public ZcAttendanceItemList.ZcAttendanceItem getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a setter that runs mid-pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemP
        BaseItemPresenter itemP = mItemP;
        // data.outTime
        String outTime = null;
        // data.inTime + "-" + data.outTime
        String inTimeDashOutTime = null;
        // position
        Integer position = mPosition;
        // data.userName
        String dataUserName = null;
        // data.inTime
        String dataInTime = null;
        // data
        ZcAttendanceItemList.ZcAttendanceItem data = mData;
        // data.inTime + "-"
        String dataInTimeDash = null;

        // 0x18 is the data bit 0x8 plus the initial bit 0x10. Example: inTime "08:30" and outTime
        // "17:30" give "08:30-17:30". Java string concatenation writes null as "null", so a null
        // data or null times give "null-null" while the name becomes null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (data != null) {
                    // read data.outTime
                    outTime = data.getOutTime();
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.inTime
                    dataInTime = data.getInTime();
                }


                // read data.inTime + "-"
                dataInTimeDash = dataInTime + "-";


                // read data.inTime + "-" + data.outTime
                inTimeDashOutTime = dataInTimeDash + outTime;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on the initial pass, because mCallback9 is final.
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inTimeDashOutTime);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        Integer position = mPosition;
        // data
        ZcAttendanceItemList.ZcAttendanceItem data = mData;
        // itemP
        BaseItemPresenter itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // Fields are read when the tap happens. With no presenter the tap is ignored; otherwise
        // data and position are passed as they stand, null included.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            itemP.onItemClick(data, position);
        }
    }

    public static ItemZcAttendanceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemZcAttendanceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and not attached; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.item_zc_attendance, null, false), bindingComponent);
    }
    public static ItemZcAttendanceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemZcAttendanceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemZcAttendanceBinding)DataBindingUtil.inflate(inflater, R.layout.item_zc_attendance, root, attachToRoot, bindingComponent);
    }
    public static ItemZcAttendanceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * equals on the literal is false for a null tag too, so untagged views also throw
     * RuntimeException.
     */
    public static ItemZcAttendanceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // the view must carry this layout's root tag
        if (!"layout/item_zc_attendance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemZcAttendanceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemP
        flag 2 (0x4L): position
        flag 3 (0x8L): data
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
