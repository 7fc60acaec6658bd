/*
 * Binds a NoticeMessage to a notice list row: title, creator and creation time go into three text
 * views. A click on the root row is handed to a BaseItemPresenter along with the current data and
 * position. setData, setItemP and setPosition store their value, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings reads and clears the bits and rewrites the texts when bit 0x1
 * or 0x10 is set. It attaches the click listener only on a full invalidation (0x10). The click
 * path reads the stored fields when the tap happens, so presenter and position changes take effect
 * without updating any view.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.logic.bean.NoticeMessageList;
import cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter;
import cn.briroza.xframework.BR;

/**
 * Implementing the callback listener interface lets the OnClickListener built in the constructor
 * route clicks back into _internalCallbackOnClick.
 */
public class ItemNoticeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon has an id but no binding expression, so it is located by id into slot 4.
        sViewsWithIds.put(R.id.notice_iv, 4);
    }

    // views
    public final ImageView noticeIv;
    /**
     * Root row that receives the click listener; the three text views after it get title, creator
     * and time, in that order.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private BaseItemPresenter mItemP;
    private Integer mPosition;
    /**
     * Only this variable is observed, through setData; itemP and position are plain fields read at
     * click time.
     */
    private NoticeMessageList.NoticeMessage mData;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    // runtime
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a bit set by a concurrent setter is kept
        // for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        java.lang.String creatorString = null;
        java.lang.String createTimeString = null;
        java.lang.Integer position = mPosition;
        java.lang.String dataMainTitle = null;
        cn.briroza.tianjian.logic.bean.NoticeMessageList.NoticeMessage data = mData;

        // Mask 0x11 covers data or full invalidation. Bits 0x2 and 0x8 from setItemP and
        // setPosition do not pass it, so a pass triggered by those setters only clears their bits.
        if ((dirtyFlags & 0x11L) != 0) {


                // Null data leaves all three strings null, so the texts are cleared.
                if (data != null) {
                    // read data.creator
                    creatorString = data.getCreator();
                    // read data.createTime
                    createTimeString = data.getCreateTime();
                    // read data.mainTitle
                    dataMainTitle = data.getMainTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Only 0x10, set by invalidateAll, attaches the listener. The same listener object is
            // kept for the life of the binding, so later passes do not need to touch it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataMainTitle);
            TextViewBindingAdapter.setText(this.mboundView2, creatorString);
            TextViewBindingAdapter.setText(this.mboundView3, createTimeString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        cn.briroza.tianjian.logic.bean.NoticeMessageList.NoticeMessage data = mData;
        // position

        java.lang.Integer position = mPosition;
        // itemP
        cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter itemP = mItemP;
        // The fields were copied into locals when the click arrived, so the presenter gets the
        // data and position current at the tap, whether or not a rebind has run since they were
        // set.
        boolean itemPJavaLangObjectNull = false;


        itemPJavaLangObjectNull = (itemP) != (null);
        // With no presenter the tap does nothing; data and position are passed on even when null.
        if (itemPJavaLangObjectNull) {


            // sourceId is not checked, because mCallback1, created with id 1, is the only callback
            // wired to this method.
            itemP.onItemClick(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNoticeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots 0 to 3 are located by binding tag and slot 4 by the id map; the size 5 must cover
        // the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The icon keeps its tag, because it was located by id rather than by a binding tag.
        this.noticeIv = (ImageView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10, which drives both the text block and the
                // listener block of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 0x2 and 0x8 also count as pending, even though executeBindings changes no view
            // for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each case casts the value to the setter's type; a wrong type throws ClassCastException
        // rather than returning false.
        switch(variableId) {
            // clickListener is accepted but not used by this layout
            case BR.clickListener :
                break;
            case BR.data :
                setData((cn.briroza.tianjian.logic.bean.NoticeMessageList.NoticeMessage) variable);
                break;
            case BR.itemP :
                setItemP((cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter) variable);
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

    /**
     * The presenter is not observed like data; the next click picks it up because the callback
     * reads mItemP directly.
     */
    public void setItemP(cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
                // No mask in executeBindings includes bit 0x2, so the rebind this schedules only
                // clears it.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemP);
        super.requestRebind();
    }
    public cn.briroza.xframework.base.adapter.databinding.BaseItemPresenter getItemP() {
        return mItemP;
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }
    public void setPosition(java.lang.Integer Position) {
        // Position is boxed and may be null; it is forwarded unchanged to onItemClick on the next
        // click.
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
    public void setData(cn.briroza.tianjian.logic.bean.NoticeMessageList.NoticeMessage Data) {
        // Moves the observer to the new bean under local id 0, so that bean's property changes
        // reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public cn.briroza.tianjian.logic.bean.NoticeMessageList.NoticeMessage getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, matching the registration made in setData.
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.briroza.tianjian.logic.bean.NoticeMessageList.NoticeMessage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.briroza.tianjian.logic.bean.NoticeMessageList.NoticeMessage Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the data bit and returns true so a rebind follows; other field ids
            // return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static ItemNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemNoticeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.briroza.tianjian.R.layout.item_notice, root, attachToRoot, bindingComponent);
    }
    public static ItemNoticeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoticeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind verifies the root tag before construction.
        return bind(inflater.inflate(cn.briroza.tianjian.R.layout.item_notice, null, false), bindingComponent);
    }
    public static ItemNoticeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoticeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, throws, and the message reports
        // the tag that was found.
        if (!"layout/item_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoticeBinding(bindingComponent, view);
    }
}
