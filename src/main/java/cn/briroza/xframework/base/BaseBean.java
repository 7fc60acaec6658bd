/*
 * Common parent of beans that can serve as observable data-binding variables.
 */
package cn.briroza.xframework.base;

import android.databinding.BaseObservable;

public class BaseBean extends BaseObservable {
}
