/*
 * Routes both WebView file-chooser entry points to the one OpenFileChooserCallBack given at
 * construction. The single-Uri form drops the capture argument and passes only the accept type.
 * The Uri-array form passes the whole FileChooserParams and reports the chooser as handled.
 */
package cn.briroza.tianjian.logic;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands the web page's file choosers (old and Android 5+ forms) to the callback.
 */
public class ReWebChomeClient extends WebChromeClient {

    /**
     * Never null-checked; both chooser methods call it directly.
     */
    private OpenFileChooserCallBack mOpenFileChooserCallBack;

    public ReWebChomeClient(OpenFileChooserCallBack openFileChooserCallBack) {
        mOpenFileChooserCallBack = openFileChooserCallBack;
    }

    // Android 4.1-4.4 (hidden WebChromeClient method)
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        mOpenFileChooserCallBack.openFileChooserCallBack(filePathCallback, fileChooserParams);
        // Returning true tells WebView that the callback now owns filePathCallback and must
        // eventually call onReceiveValue on it, with null to cancel.
        return true;
    }

    /**
     * The two overloads differ only by the callback's element type: a single Uri for the old
     * hidden method, an Uri array for onShowFileChooser.
     */
    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void openFileChooserCallBack(ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams);
    }
}
