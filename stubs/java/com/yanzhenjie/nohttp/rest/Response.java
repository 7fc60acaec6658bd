/** Stand-in for NoHttp's rest.Response (not served): the parsed result or the exception of a request. */
package com.yanzhenjie.nohttp.rest;

public class Response<T> {

    private T mResult;
    private Exception mException;

    public Response(T result, Exception exception) {
        mResult = result;
        mException = exception;
    }

    public T get() {
        return mResult;
    }

    public Exception getException() {
        return mException;
    }
}
