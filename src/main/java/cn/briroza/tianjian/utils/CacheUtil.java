/*
 * Measures and empties the app's internal cache directory and, only while external storage is
 * mounted, its external cache directory. The same mount check guards both methods, so they always
 * cover the same directories, and both recursive helpers accept a null directory.
 */
package cn.briroza.tianjian.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtil {

    /**
     * 缓存大小（内部与外部缓存目录），单位MB
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // The external size is added only when storage is mounted; getExternalCacheDir can still
        // return null, and getFolderSize treats null as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        // Example: 10485760 bytes becomes 10.00 after setScale, 1E+1 after stripTrailingZeros, and
        // "10" after toPlainString, giving "10MB"; 1572864 bytes gives "1.5MB".
        return new BigDecimal(size / 1024.0 / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString() + "MB";
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Empties the directory but keeps the directory itself, so the cache roots remain. A null
     * directory or a plain file yields a null list and returns at once.
     */
    private static void deleteDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are emptied before delete is called, because File.delete fails on a
            // non-empty directory.
            deleteDir(file);
            file.delete();
        }
    }

    /**
     * Sums the file lengths recursively; a null file counts as 0.
     */
    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles returns null for a non-directory, so a plain file contributes its own length.
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }
}
