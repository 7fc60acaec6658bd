/*
 * Base activity that inflates the subclass's layout through data binding and stores the binding
 * before handing control to the subclass's initialisation hook.
 */
package cn.briroza.xframework.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity<B extends ViewDataBinding> extends SupportActivity implements View.OnClickListener {

    protected B mViewDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist first, because createViewBinding runs right after and reads
        // mViewDataBinding.
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        createViewBinding();
    }

    /**
     * 页面布局
     */
    protected abstract int getLayoutId();

    /**
     * 布局绑定后初始化页面
     */
    protected abstract void createViewBinding();

    /**
     * This empty default lets subclasses pass this as a click listener and override only when they
     * handle clicks.
     */
    @Override
    public void onClick(View v) {

    }
}
