/*
 * Base fragment that inflates the subclass's layout through data binding, runs the subclass's
 * initialisation hook, and returns the binding's root as the fragment view.
 */
package cn.briroza.xframework.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment<B extends ViewDataBinding> extends SupportFragment implements View.OnClickListener {

    protected B mViewDataBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // createViewBinding runs before the root is returned, so the subclass sets up views before
        // they are shown.
        createViewBinding();
        return mViewDataBinding.getRoot();
    }

    /**
     * 页面布局
     */
    protected abstract int getLayoutId();

    /**
     * 布局绑定后初始化页面
     */
    protected abstract void createViewBinding();

    @Override
    public void onClick(View v) {

    }
}
