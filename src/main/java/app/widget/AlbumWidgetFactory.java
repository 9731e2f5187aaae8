package app.widget;

import android.content.Context;
import android.graphics.Color;

import com.yanzhenjie.album.api.widget.Widget;

/**
 * The three factories differ only in their title text. Every colour passed to the builder is
 * white, so changing the look means changing all three.
 */
public class AlbumWidgetFactory {
    public static Widget createPhotoWidget(Context context) {
        Widget.a_2 builder = Widget.c(context);
        builder.a("选择照片");
        builder.d(Color.WHITE);
        builder.b(Color.WHITE);
        builder.a(Color.WHITE);
        return builder.a();
    }

    public static Widget createAlbumVideoWidget(Context context) {
        Widget.a_2 builder = Widget.c(context);
        builder.a("选择视频或相册");
        builder.d(Color.WHITE);
        builder.b(Color.WHITE);
        builder.a(Color.WHITE);
        return builder.a();
    }

    public static Widget createVideoWidget(Context context) {
        Widget.a_2 builder = Widget.c(context);
        builder.a("选择视频");
        builder.d(Color.WHITE);
        builder.b(Color.WHITE);
        builder.a(Color.WHITE);
        return builder.a();
    }
}
