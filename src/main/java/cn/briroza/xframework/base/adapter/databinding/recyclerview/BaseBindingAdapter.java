/*
 * Single-layout RecyclerView adapter: it inflates one layout id for every row and binds that row's
 * item, its position and a shared presenter into the layout's data, position and itemP variables.
 */
package cn.briroza.xframework.base.adapter.databinding.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.briroza.xframework.BR;

import java.util.List;

/**
 * 单一布局的列表适配器：每行绑定 data、position 和 itemP
 */
public class BaseBindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseBindingVH<B>> {

    protected Context mContext;
    protected List<T> mDatas;
    private int mLayoutId;
    private Object mItemPresenter;

    @SuppressWarnings("unchecked")
    public BaseBindingAdapter(Context context, List datas, int layoutId) {
        mContext = context;
        // The list is held by reference, not copied, so changes the caller makes show up after the
        // usual notify calls. It must not be null, because getItemCount reads its size.
        mDatas = datas;
        mLayoutId = layoutId;
    }

    /**
     * Returns this so the call can be chained after the constructor. Rows that are already bound
     * keep the old presenter until they are bound again.
     */
    public BaseBindingAdapter setItemPresenter(Object itemPresenter) {
        mItemPresenter = itemPresenter;
        return this;
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public BaseBindingVH<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutId, parent, false);
        return new BaseBindingVH<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseBindingVH<B> holder, int position) {
        B binding = holder.getBinding();
        // setVariable returns false for a variable the layout doesn't declare, so a layout without
        // data, position or itemP simply ignores that value.
        binding.setVariable(BR.data, getItem(position));
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemP, mItemPresenter);
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // the previous item's content.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
