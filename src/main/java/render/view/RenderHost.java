/*
 * Contract a video render view offers its player: frame capture (through a callback, as a direct
 * Bitmap, or saved to a file), the Android View to place on screen, GL renderer, effect and MVP
 * matrix settings, render mode, and release.
 */
package render.view;

import android.graphics.Bitmap;
import android.view.View;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;

import java.io.File;

public interface RenderHost {
    void requestBitmap(GSYVideoShotListener callback, boolean hardware);

    Bitmap getBitmap();

    void saveScreenshot(File file, boolean highQuality, GSYVideoShotSaveListener callback);

    View getRenderView();

    void setGLRenderer(GSYVideoGLViewBaseRender renderer);

    void setGLEffectFilter(GSYVideoGLView.ShaderInterface effect);

    void setGLMVPMatrix(float[] matrix);

    void setRenderMode(int mode);

    void releaseRender();
}
