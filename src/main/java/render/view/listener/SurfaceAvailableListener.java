/*
 * Callback that hands over the Surface a view creates.
 */
package render.view.listener;

import android.view.Surface;

public interface SurfaceAvailableListener {
    /**
     * view 创建的surface
     */
    void onSurfaceAvailable(Surface surface);
}
