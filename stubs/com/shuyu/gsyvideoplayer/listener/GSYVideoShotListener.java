// Stands in for GSYVideoPlayer (listener.GSYVideoShotListener), which no Maven repository serves:
// receives a frame captured from a render view.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
