package app.common.util;

import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Colours an icon: the "saved" star and similar state icons.
 */
public class ViewColorHelper {

    /**
     * Tints the image of view with the colour resource colorRes. The drawable is mutated, so other
     * views using the same resource keep their colour.
     */
    public static void setTint(ImageView view, int colorRes) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(view.getContext(), colorRes));
        view.setImageDrawable(wrapped);
    }
}
