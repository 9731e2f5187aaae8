// Stands in for Fast Android Networking (com.androidnetworking.interfaces), not served by Maven
// Central: told on the main thread how many bytes of a download have arrived.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
