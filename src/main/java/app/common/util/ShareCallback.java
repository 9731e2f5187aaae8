package app.common.util;

import android.util.Log;

import app.share.callback.ShareError;
import app.share.callback.ShareResultListener;

public  class ShareCallback implements ShareResultListener {
    @Override
    public void onComplete(Object o) {
            Log.e("TAG", "onComplete" );
    }

    @Override
    public void onError(ShareError uiError) {
        Log.e("TAG", "onError" );
    }

    @Override
    public void onCancel() {
            Log.e("TAG", "onCancel" );
    }
}
