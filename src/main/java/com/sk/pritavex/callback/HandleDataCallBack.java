/*
 * Receives data strings split into success, failure and error outcomes, each tagged with a request
 * code.
 */
package com.sk.pritavex.callback;

public interface HandleDataCallBack {

    void handlerSuccessData(String data, int requestCode);

    void handlerFailData(String data, int requestCode);

    void handleErrorData(String data, int requestCode);
}
