// Stands in for Fast Android Networking (com.androidnetworking.interfaces), not served by Maven
// Central: told on the main thread when a download has finished or failed.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
    void onDownloadComplete();

    void onError(ANError anError);
}
