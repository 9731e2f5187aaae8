// Stands in for the Qiniu Android SDK (com.qiniu.android.storage.UploadOptions), whose upload
// servers can't be had. The app always passes null to UploadManager.put; no member is called.
package com.qiniu.android.storage;

public final class UploadOptions {
}
