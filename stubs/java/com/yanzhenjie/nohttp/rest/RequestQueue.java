/** Stand-in for NoHttp's rest.RequestQueue (not served): runs requests on background threads and calls the listener on the main thread. */
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class RequestQueue {

    private ExecutorService mExecutor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "NoHttp");
            thread.setDaemon(true);
            return thread;
        }
    });

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        listener.onStart(what);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Response<T> response = call(request);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getException() == null) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    private <T> Response<T> call(Request<T> request) {
        try (okhttp3.Response response = NoHttp.execute(request)) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            // An empty Headers is passed here, unlike NoHttp, which passes the response's headers.
            T result = request.parseResponse(new Headers(), response.body().bytes());
            return new Response<>(result, null);
        } catch (Exception e) {
            return new Response<>(null, e);
        }
    }
}
