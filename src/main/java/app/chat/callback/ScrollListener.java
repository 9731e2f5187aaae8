/*
 * Ties the grid's scroll state to the thumbnail loader's pause flag.
 */
package app.chat.callback;

import android.widget.AbsListView;

import com.sk.pritavex.easeui.ui.ImageGridFragment;

/**
 * Pauses thumbnail loading while the video grid flings, so scrolling stays smooth.
 */
public class ScrollListener implements AbsListView.OnScrollListener {
    private final ImageGridFragment fragment;

    public ScrollListener(ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Only a fling pauses loading; touch scrolling and idle both clear the flag, so loading
        // resumes as soon as the fling ends.
        fragment.mImageResizer.setPauseWork(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
