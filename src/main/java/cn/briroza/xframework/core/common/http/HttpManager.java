/*
 * Singleton that hands requests to NoHttp's shared request queue. Each request's listener is
 * wrapped in a DefaultResponseListener built from that request.
 */
package cn.briroza.xframework.core.common.http;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.RequestQueue;

public class HttpManager {
    private static HttpManager mInstance = new HttpManager();

    public static HttpManager getInstance() {
        return mInstance;
    }

    /**
     * 获取请求队列
     */
    public RequestQueue getRequestQueue() {
        return NoHttp.getRequestQueueInstance();
    }

    /**
     * 发送请求
     */
    public <T> void execute(AbstractRequest<T> request, ResponseListener<T> listener) {
        // Every request is queued with what-code 0.
        getRequestQueue().add(0, request, new DefaultResponseListener<T>(request, listener));
    }
}
