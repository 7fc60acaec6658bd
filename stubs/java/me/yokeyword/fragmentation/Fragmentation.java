/**
 * Stand-in for Fragmentation's install builder (not served): only the members this app calls. The
 * installed ExceptionHandler receives what a fragment transaction throws; stackViewMode and debug
 * (a debugging view of the stack) are accepted and not shown.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.FragmentTransaction;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Fragmentation {

    private static Fragmentation sInstance;

    private ExceptionHandler mHandler;

    private Fragmentation(FragmentationBuilder builder) {
        mHandler = builder.mHandler;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    static void commit(FragmentTransaction transaction) {
        try {
            transaction.commitAllowingStateLoss();
        } catch (RuntimeException e) {
            if (sInstance == null || sInstance.mHandler == null) {
                throw e;
            }
            sInstance.mHandler.onException(e);
        }
    }

    public static class FragmentationBuilder {
        private ExceptionHandler mHandler;

        public FragmentationBuilder stackViewMode(int mode) {
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            mHandler = handler;
            return this;
        }

        public Fragmentation install() {
            sInstance = new Fragmentation(this);
            return sInstance;
        }
    }
}
