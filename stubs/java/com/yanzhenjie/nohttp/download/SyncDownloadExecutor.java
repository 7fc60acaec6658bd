/** Stand-in for NoHttp's download.SyncDownloadExecutor (not served): downloads on the calling thread. */
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public enum SyncDownloadExecutor {
    INSTANCE;

    public void execute(int what, DownloadRequest request, DownloadListener listener) {
        try (Response response = NoHttp.execute(request)) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            // The name is always the last path segment of the final URL; NoHttp also reads it from
            // a Content-Disposition header.
            File file = new File(request.getFolder(), response.request().url().pathSegments().get(response.request().url().pathSize() - 1));
            if (file.exists() && !request.isDeleteOld()) {
                listener.onFinish(what, file.getAbsolutePath());
                return;
            }
            long allCount = response.body().contentLength();
            // These headers are always empty, unlike NoHttp's, which carry the response's headers.
            listener.onStart(what, false, 0, new Headers(), allCount);
            long start = System.currentTimeMillis();
            long count = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    count += n;
                    long speed = count * 1000 / Math.max(1, System.currentTimeMillis() - start);
                    listener.onProgress(what, allCount > 0 ? (int) (count * 100 / allCount) : 0, count, speed);
                }
            }
            listener.onFinish(what, file.getAbsolutePath());
        } catch (Exception e) {
            listener.onDownloadError(what, e);
        }
    }
}
