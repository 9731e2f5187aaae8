/*
 * Moves a channel from the other section into the user's own channels when it is clicked. It reads
 * positions and views from the adapter's parent RecyclerView and marks the channel with item type
 * 3. It then tells the drag listener to move the channel to just after the last own channel. When
 * that target cell is on screen, it also starts the adapter's drag animation toward the cell's
 * coordinates; otherwise the move happens without animation.
 */
package app.home.listener;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.module.home.adapter.ChannelAdapter;
import com.sk.pritavex.module.home.model.Channel;

public class ChannelMoveToMyListener implements View.OnClickListener {
    public final ChannelAdapter channelAdapter;
    public final BaseViewHolder holder;
    public final Channel channel;

    public ChannelMoveToMyListener(ChannelAdapter channelAdapter, BaseViewHolder holder, Channel channel) {
        this.channelAdapter = channelAdapter;
        this.holder = holder;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        // 获取我的频道的最后一个位置的view
        int lastP = ChannelAdapter.getLastMyChannelIndex(channelAdapter);
        // Subtracting the header rows turns the adapter position into a data index; e.g. adapter
        // position 7 with one header gives 6.
        int myP = holder.getAdapterPosition() - channelAdapter.getHeaderLayoutCount();

        View lastView = ChannelAdapter.getParentRecyclerView(channelAdapter).getLayoutManager().findViewByPosition(lastP);
        View myView = ChannelAdapter.getParentRecyclerView(channelAdapter).getLayoutManager().findViewByPosition(myP);

        // findViewByPosition returns null for a position that is not laid out, and
        // indexOfChild(null) gives -1, so this branch also covers an own-channel area scrolled off
        // screen.
        if ((ChannelAdapter.getParentRecyclerView(channelAdapter).indexOfChild(lastView) < 0) || (lastP == -1)) {
            // 目标位置不可见时直接移动，不做动画
            channel.setItemType(3);
            // A last index of -1 means no own channel was found, so the move target becomes 0 + 1
            // = 1.
            if (lastP == -1) {
                lastP = 0;
            }
            if (ChannelAdapter.getDragListener(channelAdapter) != null) {
                ChannelAdapter.getDragListener(channelAdapter).onMoveToMyChannel(myP, lastP + 1);
            }
            return;
        }

        RecyclerView.LayoutManager layoutManager = ChannelAdapter.getParentRecyclerView(channelAdapter).getLayoutManager();
        int BtnSpanCount = ((GridLayoutManager) layoutManager).getSpanCount();

        // By default the target is just right of the last own channel's cell, which is the next
        // slot in the same row.
        int animX = lastView.getLeft() + lastView.getWidth();
        int animY = lastView.getTop();
        int mySize = channelAdapter.countMyChannels() == 0 ? 0 : channelAdapter.countMyChannels();
        // 换行情况需要处理
        if (mySize % BtnSpanCount == 0) {
            // 最后一行已满，移到下一行开头
            View firstView = ChannelAdapter.getParentRecyclerView(channelAdapter).getLayoutManager().findViewByPosition(ChannelAdapter.getLastMyChannelIndex(channelAdapter) - 3);
            // Using the left edge and the bottom of the looked-up view puts the target one row
            // below it.
            animX = firstView.getLeft();
            animY = firstView.getTop() + firstView.getHeight();
        }

        // The type is set before the move is reported, the same as in the path without animation.
        channel.setItemType(3);
        // 切换动画
        if (ChannelAdapter.getDragListener(channelAdapter) != null) {
            ChannelAdapter.getDragListener(channelAdapter).onMoveToMyChannel(myP, lastP + 1);
        }
        // myView was looked up before the move, so the animation starts from the channel's old
        // on-screen position.
        ChannelAdapter.startDragAnimation(channelAdapter, myView, animX, animY);
    }

}
