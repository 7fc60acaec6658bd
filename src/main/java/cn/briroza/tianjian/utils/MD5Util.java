/*
 * Returns the framework's lowercase hex MD5 of the string.
 */
package cn.briroza.tianjian.utils;

public class MD5Util {

    public static String MD5(String s) {
        return cn.briroza.xframework.core.common.update.MD5Util.getMD5(s);
    }
}
