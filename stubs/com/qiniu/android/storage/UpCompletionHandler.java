// Stands in for the Qiniu Android SDK (com.qiniu.android.storage.UpCompletionHandler), whose upload
// servers can't be had: told the outcome of one UploadManager.put, on the main thread.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {

    /**
     * key: the key the file was stored under; info: the outcome; response: the upload service's
     * answer ({key, hash}) when info.isOK(), else null.
     */
    void complete(String key, ResponseInfo info, JSONObject response);
}
