/*
 * Receives a frame captured from a GL video view and writes it to a file, then reports to a save
 * listener. A null bitmap reports false and writes nothing; otherwise FileUtils.saveBitmap writes
 * the frame to the given file and true is reported. The same File object is passed back in both
 * cases.
 */
package render.view;

import android.graphics.Bitmap;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.FileUtils;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;

import java.io.File;

/**
 * GLSurfaceView的Bitmap回调，保存截图到文件。
 */
public class GLBitmapCallback implements GSYVideoShotListener {
    public final GSYVideoGLView glView;
    public final GSYVideoShotSaveListener callback;
    public final File file;

    public GLBitmapCallback(GSYVideoGLView glView, GSYVideoShotSaveListener callback, File file) {
        this.glView = glView;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void getBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            callback.result(false, file);
        } else {
            FileUtils.saveBitmap(bitmap, file);
            callback.result(true, file);
        }
    }
}
