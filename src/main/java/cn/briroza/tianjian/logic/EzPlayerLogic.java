/*
 * Fetches an access token over HTTP, installs it in the EZOpenSDK singleton and then passes the
 * outcome to an optional caller listener. On success the SDK receives the token first, so when
 * listener.onSucceed runs the token is already set. On failure the SDK is left unchanged and only
 * the error is forwarded.
 */
package cn.briroza.tianjian.logic;

import cn.briroza.xframework.core.common.http.ResponseListener;
import cn.briroza.xframework.core.common.http.Result;
import cn.briroza.xframework.core.common.http.StringReqeust;

import com.videogo.openapi.EZOpenSDK;

public class EzPlayerLogic {

    /**
     * 获取萤石云 accessToken 并交给 EZOpenSDK；listener 可为 null
     */
    public static void requestAccessToken(final ResponseListener<String> listener) {
        StringReqeust request = new StringReqeust("http://api.example/2011/ezviz/getAccessToken");
        request.excute(new ResponseListener<String>() {
            @Override
            public void onSucceed(int what, Result<String> result) {
                super.onSucceed(what, result);
                // The result is handed to the SDK as it is, without any check of its value.
                EZOpenSDK.getInstance().setAccessToken(result.getResult());
                if (listener != null) {
                    listener.onSucceed(what, result);
                }
            }

            @Override
            public void onFailed(int what, String error) {
                super.onFailed(what, error);
                if (listener != null) {
                    listener.onFailed(what, error);
                }
            }
        });
    }
}
