/*
 * Share-result listener that only logs completion, error or cancel under the tag "TAG" and does
 * nothing else.
 */
package app.common.util;

import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public  class ShareCallback implements IUiListener {
    @Override
    public void onComplete(Object o) {
            Log.e("TAG", "onComplete" );
    }

    @Override
    public void onError(UiError uiError) {
        Log.e("TAG", "onError" );
    }

    @Override
    public void onCancel() {
            Log.e("TAG", "onCancel" );
    }
}
