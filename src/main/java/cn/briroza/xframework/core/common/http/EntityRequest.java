/*
 * Request whose data part is parsed with fastjson into the class given at construction.
 */
package cn.briroza.xframework.core.common.http;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.RequestMethod;

public class EntityRequest<T> extends AbstractRequest<T> {

    private Class<T> aClazz;

    public EntityRequest(String url, RequestMethod requestMethod, Class<T> clazz) {
        super(url, requestMethod);
        aClazz = clazz;
    }

    /**
     * This constructor defaults the method to GET.
     */
    public EntityRequest(String url, Class<T> clazz) {
        super(url, RequestMethod.GET);
        aClazz = clazz;
    }

    @Override
    protected T getResult(String json) throws Exception {
        // Maps the data JSON text onto aClazz through fastjson.
        return JSON.parseObject(json, aClazz);
    }
}
