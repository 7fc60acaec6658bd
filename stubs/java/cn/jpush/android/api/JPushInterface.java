// Stand-in for JPush's JPushInterface (not served; the push service is not rebuilt).
package cn.jpush.android.api;

import android.content.Context;

/**
 * Remembers in memory whether push is stopped and the alias. Only the members this app calls, plus isPushStopped
 * and getAlias (here it returns the alias) for reading that state.
 */
public class JPushInterface {

    private static boolean sPushStopped;
    private static String sAlias;

    public static void stopPush(Context context) {
        // Here stopping push only sets a flag, whereas JPush itself also stops its push service.
        sPushStopped = true;
    }

    public static void resumePush(Context context) {
        sPushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return sPushStopped;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    public static String getAlias(Context context, int sequence) {
        return sAlias;
    }
}
