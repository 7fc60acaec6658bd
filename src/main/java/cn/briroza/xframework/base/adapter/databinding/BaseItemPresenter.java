/*
 * Click callbacks that a list row's layout reaches through its itemP variable.
 */
package cn.briroza.xframework.base.adapter.databinding;

/**
 * 列表项的点击处理，布局中以变量 itemP 绑定
 */
public interface BaseItemPresenter<T> {

    void onItemClick(T item, int position);

    boolean onItemLongClick(T item, int position);
}
