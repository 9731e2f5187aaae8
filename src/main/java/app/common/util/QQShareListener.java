/*
 * Logs each QQ share outcome at error level under the tag "TAG" and takes no other action.
 */
package app.common.util;

import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QQShareListener implements IUiListener {
    @Override
    public void onComplete(Object obj) {
        Log.e("TAG", "onComplete");
    }

    @Override
    public void onError(UiError arg0) {
        Log.e("TAG", "onError");
    }

    @Override
    public void onCancel() {
        Log.e("TAG", "onCancel");
    }
}
