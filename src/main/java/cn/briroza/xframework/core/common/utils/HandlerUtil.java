/*
 * Runs a task on the main thread.
 */
package cn.briroza.xframework.core.common.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtil {

    /**
     * 在主线程执行
     */
    public static void runOnUiThread(Runnable runnable) {
        // post always queues the task, even when called on the main thread, so it runs later
        // rather than inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
