/** Stand-in for NoHttp's BasicRequest (not served): url, method and added params; GET sends them in the query, POST as a form body. */
package com.yanzhenjie.nohttp;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

public class BasicRequest {

    private String mUrl;
    private RequestMethod mMethod;
    private Map<String, String> mParams = new LinkedHashMap<>();

    public BasicRequest(String url, RequestMethod requestMethod) {
        mUrl = url;
        mMethod = requestMethod;
    }

    public BasicRequest add(String key, String value) {
        // Adding a key again replaces its value here, while NoHttp's add keeps every value and
        // only its set replaces.
        mParams.put(key, value == null ? "" : value);
        return this;
    }

    public BasicRequest add(String key, int value) {
        return add(key, String.valueOf(value));
    }

    public BasicRequest add(Map<String, ?> params) {
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            add(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
        }
        return this;
    }

    public String url() {
        return mUrl;
    }

    okhttp3.Request toOkRequest() {
        if (mMethod == RequestMethod.POST) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                body.add(entry.getKey(), entry.getValue());
            }
            return new okhttp3.Request.Builder().url(mUrl).post(body.build()).build();
        }
        HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            url.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return new okhttp3.Request.Builder().url(url.build()).build();
    }
}
