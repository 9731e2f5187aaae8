/*
 * Starts a drag on a channel once it has been held briefly, and only in edit mode. A press stores
 * the current time in the adapter. A move more than 100 ms after that asks the drag listener to
 * start dragging this holder. Release or cancel resets the stored time to 0.
 */
package app.home.listener;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.module.home.adapter.ChannelAdapter;

public class ChannelTouchListener implements View.OnTouchListener {
    public final ChannelAdapter channelAdapter;
    public final BaseViewHolder holder;

    public ChannelTouchListener(ChannelAdapter channelAdapter, BaseViewHolder holder) {
        this.channelAdapter = channelAdapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Outside edit mode the touch is passed on untouched, so normal clicks still reach the
        // view.
        if (!ChannelAdapter.isEditMode(channelAdapter)) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ChannelAdapter.setLastTouchTime(channelAdapter, System.currentTimeMillis());
                break;
            case MotionEvent.ACTION_MOVE:
                // 按住超过100毫秒后才开始拖动
                if (System.currentTimeMillis() - ChannelAdapter.getLastTouchTime(channelAdapter) > 100) {
                    if(ChannelAdapter.getDragListener(channelAdapter) != null) {
                        // This fires on every move event past the threshold, so onStarDrag can be
                        // called more than once in one press.
                        ChannelAdapter.getDragListener(channelAdapter).onStarDrag(holder);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                ChannelAdapter.setLastTouchTime(channelAdapter, 0);
                break;
        }
        // Always returns false, so the event is not consumed and the view's own click handling
        // still runs.
        return false;
    }
}
