/*
 * Passes info-level messages straight to android.util.Log.
 */
package cn.briroza.xframework.core.android.log;

import android.util.Log;

public class XLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
