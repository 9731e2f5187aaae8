/*
 * Holds one row of a multi-type list: an item type returned through getItemType, plus a bottom
 * bean and a comment as the row's data, either of which may be null.
 */
package app.home.listener;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sk.pritavex.module.home.model.BottomBean;
import com.sk.pritavex.module.home.model.EventDetailBeen;

public class ChannelItemEntity implements MultiItemEntity {
    /**
     * Returned by getItemType, which the multi-item adapter uses to pick the row layout; the
     * no-argument constructor leaves it 0.
     */
    public int itemType;

    public BottomBean bottomBean;
    public EventDetailBeen.CommentsBean.CommentsListBean comment;

    /**
     * Leaves the type at 0 and both data fields null until the setters or fields are filled.
     */
    public ChannelItemEntity() {
    }

    public ChannelItemEntity(int itemType, BottomBean bottomBean, EventDetailBeen.CommentsBean.CommentsListBean comment) {
        this.itemType = itemType;
        this.bottomBean = bottomBean;
        this.comment = comment;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public EventDetailBeen.CommentsBean.CommentsListBean getComment() {
        return comment;
    }

    public void setComment(EventDetailBeen.CommentsBean.CommentsListBean comment) {
        this.comment = comment;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
