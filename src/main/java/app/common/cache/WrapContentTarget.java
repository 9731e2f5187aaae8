/*
 * Glide target that shows the bitmap and picks its layout mode. A bitmap wider than 1.25 times the
 * screen width fills the parent's width; any other bitmap wraps its content in both directions.
 */
package app.common.cache;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

import com.blankj.utilcode.util.ScreenUtils;

public class WrapContentTarget extends ImageViewTarget<Bitmap>{
    public final ImageView imageView;

    public WrapContentTarget(ImageView view, ImageView imageView) {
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
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Floating-point division by 0.8 gives 1.25 times the screen width. For example, a
            // 1080 screen gives a limit of 1350, so a 1400 px bitmap matches the parent and a 1200
            // px one wraps content.
            if (bmW > screenWidth / 0.8) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                imageView.setLayoutParams(params);
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                imageView.setLayoutParams(params);
            }
        }
    }
}
