/*
 * Request whose JSON response body is parsed by fastjson into a list of the element class given at
 * construction. It defaults to GET when no method is passed.
 */
package cn.briroza.xframework.core.common.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class ListRequest<T> extends AbstractRequest<List<T>> {

    private Class<T> aClazz;

    public ListRequest(String url, RequestMethod requestMethod, Class<T> clazz) {
        super(url, requestMethod);
        aClazz = clazz;
    }

    public ListRequest(String url, Class<T> clazz) {
        super(url, RequestMethod.GET);
        aClazz = clazz;
    }

    @Override
    protected List<T> getResult(String json) throws Exception {
        if (!TextUtils.isEmpty(json)) {

        }
        // The element type is kept in aClazz because the generic parameter T is erased at runtime.
        return JSON.parseArray(json, aClazz);
    }
}
