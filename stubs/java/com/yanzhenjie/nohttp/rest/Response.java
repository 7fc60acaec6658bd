/** Stand-in for NoHttp's rest.Response (not served): the parsed result or the exception of a request. */
package com.yanzhenjie.nohttp.rest;

public class Response<T> {

    private int mResponseCode;
    private T mResult;
    private Exception mException;

    public Response(int responseCode, T result, Exception exception) {
        mResponseCode = responseCode;
        mResult = result;
        mException = exception;
    }

    public int responseCode() {
        return mResponseCode;
    }

    public T get() {
        return mResult;
    }

    public Exception getException() {
        return mException;
    }
}
