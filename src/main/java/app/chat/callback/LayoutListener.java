package app.chat.callback;

import android.view.ViewTreeObserver;

import com.sk.pritavex.easeui.ui.ImageGridFragment;

/**
 * Once the video grid has its width, fits as many thumbnail columns as the thumbnail size and
 * spacing allow and makes the cells square.
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ImageGridFragment fragment;

    public LayoutListener(ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        int width = fragment.gridView.getWidth();
        if (width <= 0 || fragment.mAdapter.itemHeight != 0) {
            return;
        }
        int numColumns = (int) Math.floor(width / (double) (fragment.mImageThumbSize + fragment.mImageThumbSpacing));
        if (numColumns > 0) {
            int columnWidth = (width / numColumns) - fragment.mImageThumbSpacing;
            fragment.gridView.setNumColumns(numColumns);
            fragment.mAdapter.setItemHeight(columnWidth);
            fragment.gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
