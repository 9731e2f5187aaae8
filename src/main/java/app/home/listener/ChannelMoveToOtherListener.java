/*
 * Moves a channel out of the user's own channels into the recommended section when it is clicked,
 * but only while the adapter is in edit mode. It finds the first recommended item's position and
 * marks the channel with item type 4. It reports the move to the drag listener with a target one
 * before that position. If the first recommended cell is on screen, it also animates the clicked
 * view toward it; outside edit mode the click is ignored.
 */
package app.home.listener;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.module.home.adapter.ChannelAdapter;
import com.sk.pritavex.module.home.model.Channel;

public class ChannelMoveToOtherListener implements View.OnClickListener {
    public final ChannelAdapter channelAdapter;
    public final BaseViewHolder holder;
    public final Channel channel;

    public ChannelMoveToOtherListener(ChannelAdapter channelAdapter, BaseViewHolder holder, Channel channel) {
        this.channelAdapter = channelAdapter;
        this.holder = holder;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {

        if (ChannelAdapter.isEditMode(channelAdapter)) {
            // 推荐列表中的第一个item
            int otherP = ChannelAdapter.getFirstRecommendIndex(channelAdapter);
            // Subtracting the header rows turns the adapter position into a data index; e.g.
            // position 3 with one header gives 2.
            int myP = holder.getAdapterPosition() - channelAdapter.getHeaderLayoutCount();
            View otherView = ChannelAdapter.getParentRecyclerView(channelAdapter).getLayoutManager().findViewByPosition(otherP);
            View myView = ChannelAdapter.getParentRecyclerView(channelAdapter).getLayoutManager().findViewByPosition(myP);

            // A target that is off screen yields a null view, and indexOfChild(null) gives -1, so
            // such a target also takes the path without animation.
            if ((ChannelAdapter.getParentRecyclerView(channelAdapter).indexOfChild(otherView) < 0) || (otherP == -1)) {
                // 目标位置不可见时直接移动，不做动画
                channel.setItemType(4);
                if (otherP == -1) {
                    // With no recommended item, the target becomes the data size, so after the
                    // minus one the move index is the last one; e.g. 10 items gives 9.
                    otherP = ChannelAdapter.getChannelData(channelAdapter).size();
                }

                if (ChannelAdapter.getDragListener(channelAdapter) != null) {
                    ChannelAdapter.getDragListener(channelAdapter).onMoveToOtherChannel(myP, otherP - 1);
                }
                return;
            }

            RecyclerView.LayoutManager lLayoutManager = ChannelAdapter.getParentRecyclerView(channelAdapter).getLayoutManager();
            int mSpanCount = ((GridLayoutManager) lLayoutManager).getSpanCount();

            // The animation aims at the top-left corner of the first recommended cell.
            int animX = otherView.getLeft();
            int animY = otherView.getTop();

            int mySize = channelAdapter.countMyChannels();
            // 换行情况需要处理
            if (mySize % mSpanCount == 1) {
                // A remainder of 1 means this channel sits alone in the last own-channel row, so
                // the target is raised by one cell height; e.g. 5 channels on 4 spans gives 5 % 4
                // == 1.
                animY -= otherView.getHeight();
            }

            channel.setItemType(4);
            // 切换动画
            if (ChannelAdapter.getDragListener(channelAdapter) != null) {
                ChannelAdapter.getDragListener(channelAdapter).onMoveToOtherChannel(myP, otherP - 1);
            }
            ChannelAdapter.startDragAnimation(channelAdapter, myView, animX, animY);
        }
    }

}
