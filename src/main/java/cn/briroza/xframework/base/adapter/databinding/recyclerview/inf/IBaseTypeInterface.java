/*
 * Lets each row of a multi-layout list report its own layout.
 */
package cn.briroza.xframework.base.adapter.databinding.recyclerview.inf;

/**
 * 多布局列表的行：返回该行的布局
 */
public interface IBaseTypeInterface {

    int getItemLayoutId();
}
