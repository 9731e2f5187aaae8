package app.common.util;

import android.util.Log;

import lib.tencent.share.ShareUiError;
import lib.tencent.share.ShareUiListener;

/**
 * This only logs the outcome under the tag "TAG". Callers receive no success, error or cancel
 * signal.
 */
public class QQShareListener implements ShareUiListener {
    @Override
    public void onComplete(Object obj) {
        Log.e("TAG", "onComplete");
    }

    @Override
    public void onError(ShareUiError arg0) {
        Log.e("TAG", "onError");
    }

    @Override
    public void onCancel() {
        Log.e("TAG", "onCancel");
    }
}
