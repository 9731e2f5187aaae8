/*
 * Glide target that saves the loaded bitmap to the gallery through ScannerUtils, using the MEDIA
 * scanner type and a fixed success text.
 */
package app.common.cache;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sk.pritavex.utils.ScannerUtils;

public class SaveImageTarget extends SimpleTarget<Bitmap> {
    public final Context context;

    public SaveImageTarget(Context context) {
        this.context = context;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        ScannerUtils.saveImageToGallery("保存图片成功", context, resource, ScannerUtils.ScannerType.MEDIA);
    }
}
