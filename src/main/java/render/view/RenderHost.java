package render.view;

import android.graphics.Bitmap;
import android.view.View;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

import listener.BitmapCallback;
import listener.SaveResultCallback;
import render.glrender.GLRenderer;

import java.io.File;

/**
 * Common operations a render view offers: bitmap capture, screenshot saving, GL renderer, effect
 * and matrix setup, render mode and release.
 */
public interface RenderHost {
    void requestBitmap(BitmapCallback callback, boolean hardware);

    Bitmap getBitmap();

    void saveScreenshot(File file, boolean highQuality, SaveResultCallback callback);

    View getRenderView();

    void setGLRenderer(GLRenderer renderer);

    void setGLEffectFilter(GSYVideoGLView.a_2 effect);

    void setGLMVPMatrix(float[] matrix);

    void setRenderMode(int mode);

    void releaseRender();
}
