// Stands in for CombineBitmap by othershe (com.othershe.combinebitmap), not served by Maven Central:
// told when combining starts and given the finished bitmap (on the main thread).
package com.othershe.combinebitmap.listener;

import android.graphics.Bitmap;

public interface OnProgressListener {
    void onStart();

    void onComplete(Bitmap bitmap);
}
