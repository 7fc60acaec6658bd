/*
 * ViewHolder that keeps the data binding of its row, so adapters can set variables without looking
 * the views up again.
 */
package cn.briroza.xframework.base.adapter.databinding.recyclerview;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BaseBindingVH<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private B mBinding;

    public BaseBindingVH(B binding) {
        // The binding's root is the row view that RecyclerView manages.
        super(binding.getRoot());
        mBinding = binding;
    }

    public B getBinding() {
        return mBinding;
    }
}
