/*
 * Adds a drag-start callback, which receives the row's holder, to the move callbacks.
 */
package app.ui.channel;

import com.chad.library.adapter.base.BaseViewHolder;

public interface ChannelDragListener extends ChannelMoveListener {
    void onStarDrag(BaseViewHolder holder);
}
