/*
 * Shows toasts from the application context, either as independent toasts or as a single toast
 * slot in which each new toast replaces the last.
 */
package cn.briroza.xframework.core.common.assist;

import android.content.Context;
import android.widget.Toast;

public class Toastor {

    /**
     * Static, so the single slot is shared by every Toastor instance: any instance's showSingle
     * cancels a toast shown by another.
     */
    private static Toast mSingleToast;

    private Context mContext;

    public Toastor(Context context) {
        // The application context outlives activities, so a Toastor doesn't hold an activity.
        mContext = context.getApplicationContext();
    }

    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_LONG).show();
    }

    /**
     * 只显示一个 Toast，新的替换旧的
     */
    public void showSingletonToast(String text) {
        showSingle(text, Toast.LENGTH_SHORT);
    }

    public void showSingleLongToast(String text) {
        showSingle(text, Toast.LENGTH_LONG);
    }

    private void showSingle(String text, int duration) {
        // The previous single toast is cancelled before the new one is created, so only one stays
        // on screen.
        if (mSingleToast != null) {
            mSingleToast.cancel();
        }
        mSingleToast = Toast.makeText(mContext, text, duration);
        mSingleToast.show();
    }
}
