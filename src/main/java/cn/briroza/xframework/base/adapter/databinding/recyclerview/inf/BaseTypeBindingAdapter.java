/*
 * Multi-layout RecyclerView adapter: each item reports its own layout id, and that id serves as
 * both the view type and the resource to inflate. Only the item is bound, into the data variable.
 */
package cn.briroza.xframework.base.adapter.databinding.recyclerview.inf;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.briroza.xframework.BR;
import cn.briroza.xframework.base.adapter.databinding.recyclerview.BaseBindingVH;

import java.util.List;

/**
 * 多布局的列表适配器：viewType 即行的布局
 */
public class BaseTypeBindingAdapter extends RecyclerView.Adapter<BaseBindingVH> {

    protected Context mContext;
    protected List<? extends IBaseTypeInterface> mDatas;

    public BaseTypeBindingAdapter(Context context, List<? extends IBaseTypeInterface> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the layout id as the view type means rows with the same layout share one recycling
        // pool.
        return mDatas.get(position).getItemLayoutId();
    }

    @Override
    public BaseBindingVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it can be inflated directly.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), viewType, parent, false);
        BaseBindingVH holder = new BaseBindingVH<>(binding);
        // A hook for subclasses, for example to attach listeners once per created row.
        onCreateViewHolder(holder);
        return holder;
    }

    /**
     * 行创建后的处理
     */
    public void onCreateViewHolder(BaseBindingVH holder) {

    }

    @Override
    public void onBindViewHolder(BaseBindingVH holder, int position) {
        // Only data is set here; position and itemP are not, unlike BaseBindingAdapter.
        holder.getBinding().setVariable(BR.data, mDatas.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
