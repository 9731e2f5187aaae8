/*
 * Starts a drag of a channel row when it is clicked, passing this listener's view holder to the
 * adapter's drag listener through onStarDrag.
 */
package app.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.module.home.adapter.ChannelAdapter;

public class ChannelDragClickListener implements View.OnClickListener {
    public final ChannelAdapter channelAdapter;
    public final BaseViewHolder holder;

    public ChannelDragClickListener(ChannelAdapter channelAdapter, BaseViewHolder holder) {
        this.channelAdapter = channelAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The drag listener is optional; when none is set, the click does nothing.
        if (ChannelAdapter.getDragListener(channelAdapter) != null) {
            ChannelAdapter.getDragListener(channelAdapter).onStarDrag(holder);
        }
    }
}
