/*
 * Application base class that sets up shared libraries for the whole app. Its static block runs
 * when the class is first loaded, before onCreate, and registers default SmartRefreshLayout header
 * and footer factories; every refresh layout created afterwards gets a MaterialHeader and a
 * ClassicsFooter unless it sets its own. onCreate then initialises NoHttp with 60 s connect and
 * read timeouts and two retries, and installs Fragmentation with an exception handler.
 */
package cn.briroza.xframework.core;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import cn.briroza.xframework.R;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.NoHttp;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class XFrameworkApplication extends Application {

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // This runs each time a header is created, so every layout gets these primary
                // colours, not only the first.
                layout.setPrimaryColorsId(R.color.qmui_s_transparent, android.R.color.white);//全局设置主题颜色
                // The header is drawn over the content instead of pushing it down while pulling.
                layout.setEnableHeaderTranslationContent(false);
                return new MaterialHeader(context).setShowBezierWave(true);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //请求工具的初始化...
        InitializationConfig config = InitializationConfig.newBuilder(this)
                // 全局连接超时时间，单位毫秒。
                .connectionTimeout(60 * 1000)
                // 全局服务器响应超时时间，单位毫秒。
                .readTimeout(60 * 1000)
                // 全局配置重试次数，当请求失败时，会自动重新发起。
                .retry(2)
                .build();
        // This must happen before any NoHttp request queue is used, for example through
        // HttpManager.getRequestQueue.
        NoHttp.initialize(config);


        // Mode 0 is passed to stackViewMode, and debug is on, so Fragmentation problems reach the
        // handler below.
        Fragmentation.builder()
                .stackViewMode(0)
                .debug(true)
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        // The application context is used because no activity is guaranteed to
                        // exist, and the exception message is shown as a short toast.
                        Toast.makeText(XFrameworkApplication.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
                .install();
    }


}
