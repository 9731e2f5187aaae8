// Stands in for Fast Android Networking (com.androidnetworking.AndroidNetworking), not served by
// Maven Central: starts downloads (run by OkHttp 3) and tracks the running ones by tag.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    private AndroidNetworking() {
    }

    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }

    public static boolean isRequestRunning(Object tag) {
        return ANRequest.isRunning(tag);
    }

    public static void cancel(Object tag) {
        ANRequest.cancel(tag);
    }
}
