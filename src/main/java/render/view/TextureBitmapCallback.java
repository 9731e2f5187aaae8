/*
 * Takes a captured frame from a TextureView-based video view, stores it in a file and tells the
 * save listener how it went. A null bitmap leads to result(false, file) with no write; a non-null
 * one is first passed to FileUtils.saveBitmap for the target file, then result(true, file) is
 * called.
 */
package render.view;

import android.graphics.Bitmap;

import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.utils.FileUtils;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;

import java.io.File;

/**
 * TextureView的Bitmap回调，保存截图到文件。
 */
public class TextureBitmapCallback implements GSYVideoShotListener {
    public final GSYTextureView textureView;
    public final GSYVideoShotSaveListener callback;
    public final File file;

    public TextureBitmapCallback(GSYTextureView textureView, GSYVideoShotSaveListener callback, File file) {
        this.textureView = textureView;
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
