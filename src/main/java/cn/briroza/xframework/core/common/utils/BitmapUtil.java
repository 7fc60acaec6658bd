/*
 * Writes a bitmap to a file as JPEG.
 */
package cn.briroza.xframework.core.common.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {

    /**
     * 以 JPEG 保存图片
     */
    public static void saveBitmap(Bitmap bitmap, File file) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG has no alpha channel, and quality 100 is the highest setting. Errors are
            // printed rather than thrown.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
