// Stands in for the Qiniu Android SDK (com.qiniu.android.storage.Configuration), whose upload
// servers can't be had: the upload settings the app builds. The timeouts apply to the upload
// request. The stand-in upload service (see UploadManager) takes a file in one request, so the
// chunk size and put threshold, which split large files for Qiniu's servers, are kept only; and it
// is reached at the URL the setting names, so useHttps (which picks https for Qiniu's own hosts) is
// kept only.
package com.qiniu.android.storage;

public final class Configuration {

    /** Seconds to wait for the connection and for the answer. */
    public final int connectTimeout;
    public final int responseTimeout;
    public final int chunkSize;
    public final int putThreshold;
    public final boolean useHttps;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
        chunkSize = builder.chunkSize;
        putThreshold = builder.putThreshold;
        useHttps = builder.useHttps;
    }

    public static final class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;
        private int chunkSize = 2 * 1024 * 1024;
        private int putThreshold = 4 * 1024 * 1024;
        private boolean useHttps = true;

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Builder chunkSize(int bytes) {
            chunkSize = bytes;
            return this;
        }

        public Builder putThreshhold(int bytes) {
            putThreshold = bytes;
            return this;
        }

        public Builder useHttps(boolean https) {
            useHttps = https;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
