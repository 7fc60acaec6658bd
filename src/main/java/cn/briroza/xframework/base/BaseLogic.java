/*
 * Base of page logic classes: it holds the page's activity, its fragment when there is one, and
 * its binding, and it sends requests through the shared HttpManager.
 */
package cn.briroza.xframework.base;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

import cn.briroza.xframework.core.common.http.AbstractRequest;
import cn.briroza.xframework.core.common.http.HttpManager;
import cn.briroza.xframework.core.common.http.ResponseListener;

public class BaseLogic<B extends ViewDataBinding> {

    protected Activity mActivity;
    protected Fragment mFragment;
    protected B mViewDataBinding;

    public BaseLogic(Activity activity, B binding) {
        mActivity = activity;
        mViewDataBinding = binding;
    }

    public BaseLogic(Fragment fragment, B binding) {
        // getActivity returns null before the fragment is attached, so construct this only after
        // attachment, or mActivity stays null.
        this(fragment.getActivity(), binding);
        mFragment = fragment;
    }

    /**
     * 发送请求
     */
    protected <T> void execute(AbstractRequest<T> request, ResponseListener<T> listener) {
        HttpManager.getInstance().execute(request, listener);
    }
}
