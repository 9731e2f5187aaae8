package render.view;

import android.graphics.Bitmap;

import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.utils.FileUtils;

import listener.BitmapCallback;
import listener.SaveResultCallback;

import java.io.File;

/**
 * TextureView的Bitmap回调，保存截图到文件。
 */
public class TextureBitmapCallback implements BitmapCallback {
    public final GSYTextureView textureView;
    public final SaveResultCallback callback;
    public final File file;

    public TextureBitmapCallback(GSYTextureView textureView, SaveResultCallback callback, File file) {
        this.textureView = textureView;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        // A null bitmap means capture failed: report false and leave the file alone. Otherwise the
        // callback fires only after saveBitmap returns.
        if (bitmap == null) {
            callback.result(false, file);
        } else {
            FileUtils.saveBitmap(bitmap, file);
            callback.result(true, file);
        }
    }
}
