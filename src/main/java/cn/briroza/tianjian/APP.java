/*
 * Application class that records itself in a static field at creation, so other code can reach it
 * through instance().
 */
package cn.briroza.tianjian;

import cn.briroza.xframework.core.XFrameworkApplication;

public class APP extends XFrameworkApplication {

    private static APP sInstance;

    public static APP instance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        sInstance = this;
        super.onCreate();
    }
}
