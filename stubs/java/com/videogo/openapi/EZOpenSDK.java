// Stand-in for the EZVIZ open SDK's EZOpenSDK (not served; the camera service is not rebuilt).
package com.videogo.openapi;

import com.videogo.openapi.bean.EZAccessToken;

/**
 * Keeps the access token and makes players that do not play video. Only the members this app calls.
 */
public class EZOpenSDK {

    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    private String mAccessToken;

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    /** Never null; its token is null until one is set. */
    public EZAccessToken getEZAccessToken() {
        return new EZAccessToken(mAccessToken);
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public void logout() {
        mAccessToken = null;
    }

    /**
     * deviceSerial and cameraNo are ignored here; the SDK's player plays that device's camera.
     */
    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer();
    }
}
