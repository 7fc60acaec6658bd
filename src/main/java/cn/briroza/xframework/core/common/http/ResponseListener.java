/*
 * Callback base whose methods are empty, so subclasses override only what they need.
 */
package cn.briroza.xframework.core.common.http;

/**
 * 请求回调，在主线程执行
 */
public abstract class ResponseListener<T> {

    public void onSucceed(int what, Result<T> result) {

    }

    public void onFailed(int what, String error) {

    }
}
