/*
 * Glide target that shows the bitmap and limits its displayed width to half the screen. Wider
 * bitmaps are scaled down, with height scaled by the same factor; narrower ones keep the view's
 * existing layout params.
 */
package app.common.cache;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

import com.blankj.utilcode.util.ScreenUtils;

public class ScreenFitBitmapTarget extends ImageViewTarget<Bitmap> {
    public final ImageView imageView;

    public ScreenFitBitmapTarget(ImageView view, ImageView imageView) {
        super(view);
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        if (resource != null) {
            //获取bitmap的宽高
            imageView.setImageBitmap(resource);
            int bmW = resource.getWidth();
            int bmH = resource.getHeight();
            //获取手机屏幕宽度
            int screenWidth = ScreenUtils.getScreenWidth();
            //设置按屏幕的一半
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Integer half of the screen width; for example, 1080 gives 540.
            if (bmW > screenWidth / 2) {
                // Factor that brings the bitmap to half the screen width. For example, screen 1080
                // and bitmap 800 x 600 give 540 / 800 = 0.675, so the view becomes 540 x 405.
                float scaleW = (float) (screenWidth * 1.0 / 2 * 1.0 / bmW) * 1.0f;
                params.width = (int) (bmW * scaleW);
                params.height = (int) (bmH * scaleW);
                imageView.setLayoutParams(params);
            } else {
                // Unchanged params are reapplied, so the view keeps the size its layout already
                // set.
                imageView.setLayoutParams(params);
            }
        }
    }
}
