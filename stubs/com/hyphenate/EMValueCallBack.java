// Stand-in for the Hyphenate (Easemob) IM SDK: result callback of an IM call that returns a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
