// Stand-in for the EZVIZ open SDK's EZPlayer (not served; the camera service is not rebuilt).
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.SurfaceHolder;

/**
 * Plays no video: startRealPlay reports "playing" (message 102) to its handler, and capturePicture gives a plain
 * grey picture.
 */
public class EZPlayer {

    private static final int MSG_REALPLAY_PLAY_SUCCESS = 102;

    private Handler mHandler;

    EZPlayer() {
    }

    /** No video is drawn, so the surface is not used. */
    public boolean setSurfaceHold(SurfaceHolder holder) {
        return true;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public boolean startRealPlay() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(MSG_REALPLAY_PLAY_SUCCESS);
        }
        return true;
    }

    /**
     * Does nothing and gives true, where the SDK's player stops the live stream.
     */
    public boolean stopRealPlay() {
        return true;
    }

    public boolean release() {
        mHandler = null;
        return true;
    }

    public Bitmap capturePicture() {
        Bitmap bitmap = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        return bitmap;
    }
}
