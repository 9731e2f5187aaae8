/*
 * Glide target for a video cover. It shows the bitmap, sizes the image view to one of three fixed
 * dp boxes chosen by the bitmap's orientation, and gives the player the same params so both fill
 * the same box.
 */
package app.common.cache;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.sk.pritavex.App;
import com.sk.pritavex.widget.VideoPlayer;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VideoCoverTarget extends ImageViewTarget<Bitmap> {
    public final ImageView imageView;
    public final VideoPlayer player;

    public VideoCoverTarget(ImageView view, ImageView imageView, VideoPlayer player) {
        super(view);
        this.imageView = imageView;
        this.player = player;
    }

    @Override
    public void setResource(Bitmap resource) {
        if (resource != null) {
            imageView.setImageBitmap(resource);
            int bitmapWidth = resource.getWidth();
            int bitmapHeight = resource.getHeight();
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Only orientation matters, not the exact ratio. Landscape gives 200 x 150 dp, square
            // 200 x 200 and portrait 200 x 250, so 1920 x 1080 and 400 x 300 frames both get 200 x
            // 150.
            if (bitmapWidth > bitmapHeight) {
                // dp2px converts dp to pixels for the current screen density.
                params.width = AutoSizeUtils.dp2px(App.getInstance(), 200.0f);
                params.height = AutoSizeUtils.dp2px(App.getInstance(), 150.0f);
            } else if (bitmapWidth == bitmapHeight) {
                params.width = AutoSizeUtils.dp2px(App.getInstance(), 200.0f);
                params.height = AutoSizeUtils.dp2px(App.getInstance(), 200.0f);
            } else {
                params.width = AutoSizeUtils.dp2px(App.getInstance(), 200.0f);
                params.height = AutoSizeUtils.dp2px(App.getInstance(), 250.0f);
            }
            imageView.setLayoutParams(params);
            // The player receives the same LayoutParams object as the image view, so a later
            // change to it affects both.
            player.setLayoutParams(params);
        }
    }
}
