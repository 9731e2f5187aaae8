/*
 * Static helpers that read the context's display metrics: the width in pixels, and dp to pixel
 * conversion.
 */
package extra.support.bottom.navigation;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen size and unit conversion for the bottom navigation bar.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Rounded to the nearest pixel: 10 dp at density 2.75 is 27.5, returned as 28.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
