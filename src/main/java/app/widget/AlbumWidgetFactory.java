/*
 * Builds light-themed Widget configurations for the Album picker library, one for each picking
 * mode. The three methods differ only in title text; each sets the toolbar, status bar and
 * navigation bar to white and returns a new Widget on every call.
 */
package app.widget;

import android.content.Context;
import android.graphics.Color;

import com.yanzhenjie.album.api.widget.Widget;

public class AlbumWidgetFactory {
    /**
     * Photo picker style, with a title asking the user to select photos.
     */
    public static Widget createPhotoWidget(Context context) {
        Widget.Builder builder = Widget.newLightBuilder(context);
        builder.title("选择照片");
        builder.toolBarColor(Color.WHITE);
        builder.statusBarColor(Color.WHITE);
        builder.navigationBarColor(Color.WHITE);
        return builder.build();
    }

    /**
     * Same white styling, with a title for picking either videos or albums.
     */
    public static Widget createAlbumVideoWidget(Context context) {
        Widget.Builder builder = Widget.newLightBuilder(context);
        builder.title("选择视频或相册");
        builder.toolBarColor(Color.WHITE);
        builder.statusBarColor(Color.WHITE);
        builder.navigationBarColor(Color.WHITE);
        return builder.build();
    }

    /**
     * Same white styling, with a title for picking videos.
     */
    public static Widget createVideoWidget(Context context) {
        Widget.Builder builder = Widget.newLightBuilder(context);
        builder.title("选择视频");
        builder.toolBarColor(Color.WHITE);
        builder.statusBarColor(Color.WHITE);
        builder.navigationBarColor(Color.WHITE);
        return builder.build();
    }
}
