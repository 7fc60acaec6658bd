/** Stand-in for NoHttp's Headers (not served): the headers of a response. */
package com.yanzhenjie.nohttp;

public class Headers {

    private okhttp3.Headers mHeaders;

    public Headers(okhttp3.Headers headers) {
        mHeaders = headers;
    }

    public String get(String name) {
        return mHeaders.get(name);
    }
}
