/*
 * Converts dp to pixels and exposes the display metrics of a context.
 */
package cn.briroza.xframework.core.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 12dp at density 3.0 gives
        // 36.5, which becomes 36, and 5dp at density 1.5 gives 8.0, which becomes 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
