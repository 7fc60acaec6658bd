/*
 * NoHttp request base that decodes the body as UTF-8 JSON, turns a false success flag into an
 * exception, and passes only the data part to the subclass's getResult.
 */
package cn.briroza.xframework.core.common.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

/**
 * 返回体为 {"success":true,"msg":"","data":...}，data 交给 getResult 解析
 */
public abstract class AbstractRequest<T> extends Request<T> {

    public AbstractRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }

    @Override
    public T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception {
        // A body that isn't JSON makes parseObject throw, and the exception propagates to the
        // caller.
        JSONObject body = JSON.parseObject(new String(responseBody, "UTF-8"));
        // getBooleanValue yields false when success is missing, so a body without success fails
        // like an explicit false.
        if (!body.getBooleanValue("success")) {
            throw new Exception(body.getString("msg"));
        }
        // getString gives the data value as JSON text, so getResult receives a string whether data
        // is an object, an array or a scalar.
        return getResult(body.getString("data"));
    }

    protected abstract T getResult(String json) throws Exception;

    /**
     * 发送请求
     */
    public void excute(ResponseListener<T> listener) {
        // Hands the request to the same HttpManager instance that BaseLogic.execute uses.
        HttpManager.getInstance().execute(this, listener);
    }
}
