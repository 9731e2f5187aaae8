// Stand-in for the Hyphenate (Easemob) IM SDK: result callback of an IM call (see com.hyphenate.chat.EMServer).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
