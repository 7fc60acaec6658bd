/*
 * Formats epoch-millisecond times in the device's default time zone through shared
 * SimpleDateFormat instances.
 */
package cn.briroza.tianjian.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static SimpleDateFormat Y_M_D = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat Y_M_D_H = new SimpleDateFormat("yyyy-MM-dd HH");

    public static String formatYYYYMMDD(long time) {
        return Y_M_D.format(new Date(time));
    }

    /**
     * Despite its name, this uses the framework's yyyy-MM-dd HH:mm:ss pattern, so the output
     * includes hours, minutes and seconds.
     */
    public static String formatYYYYMMDDSS(long time) {
        return cn.briroza.xframework.core.common.utils.DateUtil.Y_M_D_H_M_S.format(new Date(time));
    }
}
