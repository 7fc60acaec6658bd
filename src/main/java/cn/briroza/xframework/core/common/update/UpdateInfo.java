/*
 * Holds the result of an update check and builds it from a JSON response. The public parse reads
 * the JSON, unwraps an optional "data" object and hands it to the private parse. That method reads
 * the first entry of "markets", derives an integer versionCode from the dotted version name and
 * compares it with the installed app's version code. Only when it is newer are the update flags,
 * URL, md5 and size filled in. Any failure inside is caught, so callers get an object with
 * hasUpdate false instead of an exception.
 */
package cn.briroza.xframework.core.common.update;

import android.content.Context;
import android.text.TextUtils;

import cn.briroza.xframework.core.common.utils.PackageUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本更新信息
 */
public class UpdateInfo {

    public static UpdateInfo parse(Context context, String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        // Both a bare object and one wrapped in "data" are accepted; invalid JSON throws
        // JSONException to the caller.
        if (jsonObject.has("data")) {
            jsonObject = jsonObject.getJSONObject("data");
        }
        return parse(context, jsonObject);
    }

    private static UpdateInfo parse(Context context, JSONObject jsonObject) {
        UpdateInfo updateInfo = new UpdateInfo();
        try {
            if (jsonObject != null) {
                // Only the first market is read; a missing or empty "markets" array throws and
                // falls through to the catch.
                JSONObject market = jsonObject.getJSONArray("markets").getJSONObject(0);
                updateInfo.versionName = market.optString("version");
                //计算versionCode
                if (!TextUtils.isEmpty(updateInfo.versionName)) {
                    // Each dotted part gets three decimal digits. For example, "1.2.3" gives
                    // 1*1000000 + 2*1000 + 3 = 1002003, and "2.10" gives 2010000. A non-numeric
                    // part throws, leaving versionCode 0.
                    String[] versionNames = updateInfo.versionName.split("\\.");
                    int first = Integer.valueOf(versionNames[0]) * 1000000;
                    int second = versionNames.length > 1 ? Integer.valueOf(versionNames[1]) * 1000 : 0;
                    int third = versionNames.length > 2 ? Integer.valueOf(versionNames[2]) : 0;
                    updateInfo.versionCode = first + second + third;
                }

                //判断是否需要更新，true，false
                int oldVersionCode = PackageUtil.getAppVersionCode(context);
                // Equal or older versions leave hasUpdate false, and all the fields below keep
                // their defaults.
                if (updateInfo.versionCode > oldVersionCode) {
                    updateInfo.hasUpdate = true;
                }
                if (updateInfo.hasUpdate) {
                    //判断是否用 静默更新，true，false
                    updateInfo.isSilent = market.optBoolean("isSilent", false);
                    //判断是否用 强制更新，true，false
                    updateInfo.isForce = market.optBoolean("isForce", false);
                    //判断下载完成后是否用 自动安装，true，false
                    updateInfo.isAutoInstall = market.optBoolean("isAutoInstall", updateInfo.isSilent ? false : true);
                    //判断是否可忽略本次更新，true，false
                    updateInfo.isIgnorable = market.optBoolean("isIgnorable", false);
                    //更新内容
                    updateInfo.updateContent = market.optString("description");
                    //apk下载地址
                    updateInfo.url = market.optString("url", "");
                    //md5校验值
                    updateInfo.md5 = market.optString("md5", MD5Util.getMD5(updateInfo.versionName));
                    //apk 文件大小，byte
                    updateInfo.size = market.optLong("size", 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The object is returned even after an exception, with whatever fields were set before it.
        return updateInfo;
    }

    /**
     * 是否有更新
     */
    public boolean hasUpdate = false;
    /**
     * 用户不可见下载
     */
    public boolean isSilent = false;
    /**
     * 强制更新，用户不可取消
     */
    public boolean isForce = false;
    /**
     * 下载完成后自动安装
     */
    public boolean isAutoInstall = true;
    /**
     * 是否提示用户忽略这次版本更新
     */
    public boolean isIgnorable = true;
    /**
     * 最大重试次数
     */
    public int maxTimes = 0;
    /**
     * apk 文件大小，byte
     */
    public long size;
    /**
     * apk 下载地址
     */
    public String url;
    /**
     * apk md5校验值
     */
    public String md5;
    /**
     * 版本号
     */
    public int versionCode;
    /**
     * 版本名称
     */
    public String versionName;
    /**
     * 更新内容
     */
    public String updateContent;


}
