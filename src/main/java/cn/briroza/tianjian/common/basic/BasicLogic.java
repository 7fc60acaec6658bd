/*
 * Project-level base for logic classes tied to a data-binding layout, handing either an activity
 * or a fragment with its binding straight to BaseLogic.
 */
package cn.briroza.tianjian.common.basic;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

import cn.briroza.xframework.base.BaseLogic;

public class BasicLogic<B extends ViewDataBinding> extends BaseLogic<B> {

    public BasicLogic(Activity activity, B b) {
        super(activity, b);
    }

    public BasicLogic(Fragment fragment, B b) {
        super(fragment, b);
    }
}
