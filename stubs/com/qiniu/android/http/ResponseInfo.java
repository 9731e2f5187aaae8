// Stands in for the Qiniu Android SDK (com.qiniu.android.http.ResponseInfo), whose upload servers
// can't be had: the outcome of an upload, as UploadManager hands it to the completion handler.
package com.qiniu.android.http;

public final class ResponseInfo {

    /** The status when the upload service could not be reached (no HTTP answer). */
    public static final int NETWORK_ERROR = -1;

    /** The HTTP status of the upload service's answer, or NETWORK_ERROR. */
    public final int statusCode;
    /** Why the upload failed; null when it succeeded. */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + "}";
    }
}
