/*
 * Surface lifecycle callbacks on top of IGSYSurfaceListener: available, resized with the new width
 * and height, destroyed (returning a boolean), and updated.
 */
package render.view.listener;

import android.view.Surface;

import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;

//region SurfaceTexture
public interface SurfaceTextureListener extends IGSYSurfaceListener {
    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);
}
