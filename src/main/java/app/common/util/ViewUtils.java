package app.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View position and soft-keyboard helpers.
 */
public class ViewUtils {

    /**
     * Told when the soft keyboard opens (show) and closes (hide).
     */
    public interface LoadMoreCallback {
        void show();

        void hide();
    }

    /**
     * Smallest change of the visible window height, in px, that counts as the keyboard.
     */
    public static final int KEYBOARD_MIN_HEIGHT = 200;

    /**
     * The view's top edge in screen coordinates.
     */
    public static int getLocationY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * Watches the activity's visible window height and reports the keyboard opening and closing.
     */
    public static void setRootViewListener(LoadMoreCallback callback, Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int visibleHeight = 0;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                if (visibleHeight - height > KEYBOARD_MIN_HEIGHT) {
                    visibleHeight = height;
                    callback.show();
                } else if (height - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                    visibleHeight = height;
                    callback.hide();
                }
            }
        });
    }
}
