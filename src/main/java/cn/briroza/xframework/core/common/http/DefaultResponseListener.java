/*
 * Adapts NoHttp's response callbacks to ResponseListener: it wraps successful values in a Result
 * and turns failures into a message string.
 */
package cn.briroza.xframework.core.common.http;

import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.IOException;

/**
 * 把 NoHttp 的回调转给 ResponseListener，listener 可为 null
 */
public class DefaultResponseListener<T> implements OnResponseListener<T> {

    private ResponseListener<T> mListener;

    public DefaultResponseListener(AbstractRequest<T> request, ResponseListener<T> listener) {
        mListener = listener;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(int what, Response<T> response) {
        if (mListener != null) {
            Result<T> result = new Result<>();
            // response.get() is the value that parseResponse returned.
            result.setResult(response.get());
            mListener.onSucceed(what, result);
        }
    }

    @Override
    public void onFailed(int what, Response<T> response) {
        Exception e = response.getException();
        // IOException messages get the network-failure prefix, while other failures, such as the
        // msg thrown by AbstractRequest, pass through unchanged.
        String error = e instanceof IOException ? "网络请求失败：" + e.getMessage() : e.getMessage();
        // The message is built first, so a null listener only skips the delivery.
        if (mListener != null) {
            mListener.onFailed(what, error);
        }
    }

    @Override
    public void onFinish(int what) {

    }
}
