/*
 * Holds a shared yyyy-MM-dd HH:mm:ss date format.
 */
package cn.briroza.xframework.core.common.utils;

import java.text.SimpleDateFormat;

public class DateUtil {

    public static SimpleDateFormat Y_M_D_H_M_S = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
