/*
 * Shows a web page in a WebView. initWebSettings configures the view, its clients and its
 * JavaScript bridges first. initData then reads url and title from the launch intent and, for a
 * logged-in user, appends user fields plus platform, version and timestamp as URL-encoded query
 * pairs, and loadUrl loads the result. Links stay inside the view, back steps through its history
 * before closing, and downloads are handed to a browser. A page's file input opens the image
 * gallery, and the pick comes back through onActivityResult to whichever stored ValueCallback is
 * pending.
 */
package cn.briroza.tianjian.common.basic;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.data.AppData;
import cn.briroza.tianjian.databinding.ActivityBasicWebviewBinding;
import cn.briroza.tianjian.logic.ReWebChomeClient;
import cn.briroza.tianjian.logic.bean.UserBean;
import cn.briroza.xframework.base.BaseActivity;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.download.SimpleDownloadListener;
import com.yanzhenjie.nohttp.download.SyncDownloadExecutor;

import java.io.File;
import java.net.URLEncoder;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BasicWebViewActivity extends BaseActivity<ActivityBasicWebviewBinding> {

    /**
     * Page address from the intent, extended with query pairs when a user is logged in.
     */
    private String mUrl;
    private String mTitle;

    /**
     * Notification state used only by mDownloadListener to show download progress.
     */
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mNotificationBuilder;
    private Notification mNotification;

    // file chooser callback for Android 5.0 and above
    protected ValueCallback<Uri[]> mUploadMessageForAndroid5;

    // file chooser callback for earlier versions
    protected ValueCallback<Uri> mUploadMsg;

    /**
     * Listener for NoHttp downloads started by download(): progress redraws notification id 1, and
     * finish opens a content chooser on the external cache directory.
     */
    private DownloadListener mDownloadListener = new SimpleDownloadListener() {
        @Override
        public void onStart(int what, boolean resume, long preLenght, Headers headers, long allCount) {

        }

        @Override
        public void onProgress(int what, int progress, long fileCount, long speed) {
            // Progress 40 gives a bar at 40 of 100 and the text "下载进度:40%".
            mNotificationBuilder.setProgress(100, progress, false);
            mNotificationBuilder.setContentText("下载进度:" + progress + "%");
            mNotification = mNotificationBuilder.build();
            mNotificationManager.notify(1, mNotification);
        }

        @Override
        public void onFinish(int what, String filePath) {
            File destFile = new File(getExternalCacheDir().getAbsolutePath());
            Intent mediaScanIntent = new Intent(Intent.ACTION_GET_CONTENT);
            mediaScanIntent.setDataAndType(Uri.fromFile(destFile), "*/*");
            mediaScanIntent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivity(mediaScanIntent);
        }

        @Override
        public void onCancel(int what) {

        }
    };

    @Override
    @NonNull
    protected void createViewBinding() {


        // Settings, clients and bridges are installed before loadUrl, so the first load already
        // uses them.
        initWebSettings();
        initData();
        // The title bar is set up only when a title was passed; otherwise it keeps the layout
        // defaults.
        if (!TextUtils.isEmpty(mTitle)) {
            mViewDataBinding.toolbarLayout.titleBar.setTitle(mTitle);
            mViewDataBinding.toolbarLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
            mViewDataBinding.toolbarLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back button first steps back through WebView history and closes the
                    // screen only from the first page.
                    if (!backto()) {
                        finish();
                    }
                }
            });
        }
        loadUrl();
    }

    protected void loadUrl() {
        // An empty or null url loads nothing, so the screen stays blank.
        if (!TextUtils.isEmpty(mUrl))
            mViewDataBinding.webView.loadUrl(mUrl);
    }

    private void initData() {
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // The "" defaults keep mUrl non-null whenever extras exist; with no extras at all mUrl
            // stays null and loadUrl skips it.
            mUrl = extra.getString("url", "");
            mTitle = extra.getString("title", "");
            UserBean loginUser = AppData.instance().getLoginUser();
            // One fixed page gets no user fields. The pairs are joined with "&", so an incoming
            // url such as "…?a=1" becomes "…?a=1&…".
            if (loginUser != null && !mUrl.equals("http://app.example/2011//html/privacy.html")) {
                HashMap<String, String> hashMap = new HashMap<>();

                hashMap.put("userId", loginUser.getUserId());
                hashMap.put("orgId", loginUser.getOrgId());
                hashMap.put("account", loginUser.getAccount());
                hashMap.put("accountName", loginUser.getAccountName());
                hashMap.put("userName", loginUser.getUserName());
                hashMap.put("access_token", loginUser.getAccess_token());
                mUrl = mUrl + "&" + getParams(hashMap);

            }
        }
    }

    /**
     * Adds platform, version and a seconds timestamp to the caller's map and turns each non-null
     * entry into key=value, so null values are dropped. The raw pairs are sorted with a US
     * collator into signBuffer, while the returned string joins the URL-encoded pairs in HashMap
     * iteration order.
     */
    public String getParams(HashMap<String, String> paramsHM) {

        StringBuffer urlBuffer = null;
        try {
            paramsHM.put("platform", "Android");
            paramsHM.put("version", "1.0");
            // Milliseconds divided by 1000, so 1700000000123 becomes "1700000000".
            paramsHM.put("timestamp", (System.currentTimeMillis()) / 1000l + "");


            Iterator it = paramsHM.entrySet().iterator();

            List<String> paramList = new ArrayList<>();
            List<String> paramURLList = new ArrayList<>();


            while (it.hasNext()) {

                Map.Entry<String, String> entry = (Map.Entry) it.next();

                String key = entry.getKey().toString();

                if (entry.getValue() != null) {
                    String val = entry.getValue().toString();
                    paramList.add(key + "=" + val);

                    if ("password".equals(key)) {
                        // URLEncoder with UTF-8 turns spaces into '+' and other reserved
                        // characters into %XX.
                        paramURLList.add(key + "=" + URLEncoder.encode(val, "UTF-8"));
                    } else {
                        paramURLList.add(key + "=" + URLEncoder.encode(val, "UTF-8"));
                    }
                }

            }


            Collections.sort(paramList, Collator.getInstance(Locale.US));
            // Neither list is empty, because the three entries added above always have non-null
            // values.
            StringBuffer signBuffer = new StringBuffer(paramList.get(0));
            urlBuffer = new StringBuffer(paramURLList.get(0));
            for (int i = 1; i < paramList.size(); i++) {
                signBuffer.append("&" + paramList.get(i));
                urlBuffer.append("&" + paramURLList.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return urlBuffer.toString();
    }

    private void initWebSettings() {
        WebSettings webSettings = mViewDataBinding.webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);// 适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);// 画面保持一致

        // The strict check means API 21 itself keeps the WebView default mixed-content mode.
        if (Build.VERSION.SDK_INT > 21) {
            mViewDataBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mViewDataBinding.webView.getSettings().setBlockNetworkImage(false);
        mViewDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Loading the url here and returning true keeps every link inside this WebView
                // instead of opening another app.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // The loading indicator shows from page start until onPageFinished hides it.
                mViewDataBinding.loading.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                mViewDataBinding.loading.setVisibility(View.GONE);
            }

        });
        // ReWebChomeClient gets the callback that stores the page's upload callback and opens the
        // gallery.
        mViewDataBinding.webView.setWebChromeClient(new ReWebChomeClient(new WebViewOpenfileChooserCallBack()));
        // Pages call these as nativeObject.popWindow() and Android.startDownload(url).
        mViewDataBinding.webView.addJavascriptInterface(new WebJsInterface(), "nativeObject");
        mViewDataBinding.webView.addJavascriptInterface(new AndroidJavaScript(this), "Android");

        // Every WebView download goes to an outside browser by its url; the other arguments are
        // ignored.
        mViewDataBinding.webView.setDownloadListener(new android.webkit.DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    /*
                     * url:下载链接 userAgent:浏览器用户代理
                     * contentDisposition:Content-Disposition响应消息头，服务器发送的显示 资源的信息
                     * mimetype:媒体类型 contentLength: 文件长度
                     */

                downloadByBrowser(url);
            }
        });
        initDownloadNotify();
    }

    private void downloadByBrowser(String url) {
        // ACTION_VIEW with CATEGORY_BROWSABLE lets the system pick a browser for the url.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    private void download(String url) {
        // The file is saved in the external cache directory, which onFinish in mDownloadListener
        // then offers in a chooser.
        DownloadRequest downloadRequest = new DownloadRequest(url, RequestMethod.GET, getExternalCacheDir().getAbsolutePath(), true, true);
        SyncDownloadExecutor.INSTANCE.execute(0, downloadRequest, mDownloadListener);
    }

    private void initDownloadNotify() {
        // Builds the initial notification with title, icons, lights, maximum priority and a 0%
        // bar; the builder stays local and only the built notification is kept.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());

        builder.setContentTitle("正在下载...") // 设置通知栏标题
                .setSmallIcon(R.drawable.ic_launcher) // 设置通知小ICON
                // 设置通知闪光
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher)).setDefaults(Notification.DEFAULT_LIGHTS).setPriority(Notification.PRIORITY_MAX).setAutoCancel(false).setContentText("下载进度:" + 0 + "%")
                .setProgress(100, 0, false);
        mNotification = builder.build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_webview;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only gallery picks are handled; other request codes go only to super.
        if (requestCode == WebViewOpenfileChooserCallBack.REQUEST_CODE_PICK_IMAGE) {
            // A cancelled pick answers null, so the page may ask again.
            Uri uri = resultCode == RESULT_OK && data != null ? data.getData() : null;
            // Both callbacks are checked, and each is cleared after answering so an answered
            // callback is never called again.
            if (mUploadMessageForAndroid5 != null) {
                mUploadMessageForAndroid5.onReceiveValue(uri == null ? null : new Uri[]{uri});
                mUploadMessageForAndroid5 = null;
            }
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(uri);
                mUploadMsg = null;
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back steps through WebView history first, like the title-bar back button.
        if (!backto())
            super.onBackPressedSupport();
    }

    private boolean backto() {
        boolean isGoBack = false;

        if (mViewDataBinding.webView.canGoBack()) {
            mViewDataBinding.webView.goBack();
            isGoBack = true;
        }
        return isGoBack;
    }


    /**
     * Methods called from JavaScript do not run on the UI thread, so startDownload posts its work
     * there.
     */
    public class AndroidJavaScript {
        private Context context;

        public AndroidJavaScript(Context c) {
            context = c;
        }

        // js 调用该方法:Android.startDownload(url);
        @JavascriptInterface
        public void startDownload(final String url) {

            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    downloadByBrowser(url);
                }
            });

        }

    }


    /**
     * popWindow lets the page close this activity, posted to the UI thread.
     */
    class WebJsInterface {
        @JavascriptInterface
        public void popWindow() {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    finish();
                }
            });

        }
    }

    /**
     * REQUEST_CODE_PICK_IMAGE is 1, the code onActivityResult checks.
     */
    public class WebViewOpenfileChooserCallBack implements ReWebChomeClient.OpenFileChooserCallBack {
        public static final int REQUEST_CODE_IMAGE_CAPTURE = 0;
        public static final int REQUEST_CODE_PICK_IMAGE = REQUEST_CODE_IMAGE_CAPTURE + 1;

        @Override
        public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
            // Older-platform form taking a single Uri; acceptType is ignored.
            mUploadMsg = uploadMsg;
            showOptions();
        }

        @Override
        public void openFileChooserCallBack(ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
            mUploadMessageForAndroid5 = uploadMsg;
            showOptions();
        }

        public void showOptions() {
            // Always opens the gallery image picker, whatever the page accepts.
            Intent showImgIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(showImgIntent, REQUEST_CODE_PICK_IMAGE);
        }
    }


}
