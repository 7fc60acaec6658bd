/*
 * Turns a raw update-check response into an UpdateInfo.
 */
package cn.briroza.xframework.core.common.update;

import android.content.Context;

public interface IUpdateParser {
    public UpdateInfo parse(Context context, String result) throws Exception;
}
