// Stands in for GSYVideoPlayer (render.view.listener.IGSYSurfaceListener), which no Maven
// repository serves: life of the Surface a render view offers to the media player.
package com.shuyu.gsyvideoplayer.render.view.listener;

import android.view.Surface;

public interface IGSYSurfaceListener {
    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);
}
