package render.view.listener;

import android.view.Surface;

//region SurfaceTexture
public interface SurfaceTextureListener {
    /**
     * Surface lifecycle callbacks; size changes carry the new width and height.
     */
    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);
}
