/*
 * Load-more callback for CommentFragment that drops a trailing loading row from the fragment's
 * items when show is called, then refreshes the fragment's adapter.
 */
package app.home.listener;

import com.sk.pritavex.module.home.view.CommentFragment;

import app.common.util.ViewUtils;

public class CommentLoadMoreCallback implements ViewUtils.LoadMoreCallback {
    public final CommentFragment commentFragment;

    public CommentLoadMoreCallback(final CommentFragment commentFragment) {
        this.commentFragment = commentFragment;
    }

    @Override
    public void show() {
        // item type 2 marks the trailing loading item
        if (commentFragment.items.size() > 0 && commentFragment.items.get(commentFragment.items.size() - 1).getItemType() == 2) {
            // Only the last item is removed, so one call removes at most one loading row.
            commentFragment.items.remove(commentFragment.items.size() - 1);
            commentFragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hiding needs no list change here, so this callback does nothing.
     */
    @Override
    public void hide() {

    }
}
