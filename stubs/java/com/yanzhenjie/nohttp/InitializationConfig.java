/** Stand-in for NoHttp's InitializationConfig (not served): only the members this app calls. */
package com.yanzhenjie.nohttp;

import android.content.Context;

public class InitializationConfig {

    private int mConnectionTimeout;
    private int mReadTimeout;
    private int mRetry;

    private InitializationConfig(Builder builder) {
        mConnectionTimeout = builder.mConnectionTimeout;
        mReadTimeout = builder.mReadTimeout;
        mRetry = builder.mRetry;
    }

    /**
     * The context is ignored here, unlike NoHttp, which keeps it in the configuration.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    int getConnectionTimeout() {
        return mConnectionTimeout;
    }

    int getReadTimeout() {
        return mReadTimeout;
    }

    int getRetry() {
        return mRetry;
    }

    public static class Builder {
        private int mConnectionTimeout = 10 * 1000;
        private int mReadTimeout = 10 * 1000;
        private int mRetry;

        public Builder connectionTimeout(int timeout) {
            mConnectionTimeout = timeout;
            return this;
        }

        public Builder readTimeout(int timeout) {
            mReadTimeout = timeout;
            return this;
        }

        public Builder retry(int count) {
            mRetry = count;
            return this;
        }

        public InitializationConfig build() {
            return new InitializationConfig(this);
        }
    }
}
