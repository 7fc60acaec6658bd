/** Stand-in for NoHttp's entry point (not served): only the members this app calls; the HTTP is done by OkHttp. */
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class NoHttp {

    private static InitializationConfig sConfig;
    private static OkHttpClient sClient;
    private static RequestQueue sRequestQueue;

    public static void initialize(InitializationConfig config) {
        sConfig = config;
        sClient = null;
    }

    public static synchronized RequestQueue getRequestQueueInstance() {
        if (sRequestQueue == null) {
            sRequestQueue = new RequestQueue();
        }
        return sRequestQueue;
    }

    private static synchronized OkHttpClient client() {
        if (sConfig == null) {
            sConfig = InitializationConfig.newBuilder(null).build();
        }
        if (sClient == null) {
            // No ProxySelector is set, so the JVM's http.proxyHost/http.proxyPort apply; no idle
            // connections are kept, so a changed proxy applies to the next request.
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(sConfig.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(sConfig.getReadTimeout(), TimeUnit.MILLISECONDS)
                    .connectionPool(new ConnectionPool(0, 1, TimeUnit.SECONDS))
                    .build();
        }
        return sClient;
    }

    /**
     * Runs the request on the calling thread, trying again on a network error as often as the
     * configuration's retry count says.
     */
    public static Response execute(BasicRequest request) throws IOException {
        OkHttpClient client = client();
        okhttp3.Request okRequest = request.toOkRequest();
        for (int i = 0; ; i++) {
            try {
                return client.newCall(okRequest).execute();
            } catch (IOException e) {
                if (i >= sConfig.getRetry()) {
                    throw e;
                }
            }
        }
    }
}
