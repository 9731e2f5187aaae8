package com.sk.pritavex.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.GroupCircleList;
import com.sk.pritavex.utils.MyUtils;

import java.util.List;

/**
 * 关注列表中，关注了
 */

public class GroupCircleAdapter extends BaseMultiItemQuickAdapter<GroupCircleList.DataBean, BaseViewHolder> {

    /**
     * Type 0 is a circle not yet followed. Type 1 is a followed circle, whose row also shows its
     * latest group chat message.
     */
    public GroupCircleAdapter(List<GroupCircleList.DataBean> data) {
        super(data);
        addItemType(0, R.layout.group_not_care_circle);
        addItemType(1, R.layout.group_care_circle);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupCircleList.DataBean item) {
        switch (item.getItemType()) {
            case 0:
                Glide.with(mContext).load(item.getHead_url()).into((ImageView) helper.getView(R.id.head_img));
                helper.setText(R.id.tv_name, item.getC_name())
                        .setText(R.id.group_pep, "群人数" + item.getFollowcount() + "人")
                        .setText(R.id.tv_content, "介绍 " + item.getDesc());
                // Registering add_care makes taps on it reach the adapter's item-child click
                // listener.
                helper.addOnClickListener(R.id.add_care);
                break;
            case 1:
                //判断这个圈子有没有最后一条消息

                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(item.getGroup_id(),MyUtils.getConversationType(2), true);
                conversation.getAllMessages();
                EMMessage message = conversation.getLastMessage();
                // With no last message in the group conversation, tv_content is left as it is.
                if (message != null) {
                    switch (message.getType()) {
                        case TXT:
                            EMTextMessageBody textBody = (EMTextMessageBody) message.getBody();
                            // With 2 unread messages, sender "B" and text "ok", this shows "【2】条
                            // B：ok".
                            helper.setText(R.id.tv_content, "【" + conversation.getUnreadMsgCount() + "】条  " + conversation.getLastMessage().ext().get("nickname") + "：" + textBody.getMessage());
                            break;
                        case IMAGE:
                            helper.setText(R.id.tv_content, "【" + conversation.getUnreadMsgCount() + "】条  " + conversation.getLastMessage().ext().get("nickname") + "：[图片]");
                            break;
                        case VIDEO:
                            helper.setText(R.id.tv_content, "【" + conversation.getUnreadMsgCount() + "】条  " + conversation.getLastMessage().ext().get("nickname") + "：[视频]");
                            break;
                        case VOICE:
                            helper.setText(R.id.tv_content, "【" + conversation.getUnreadMsgCount() + "】条  " + conversation.getLastMessage().ext().get("nickname") + "：[语音]");
                            break;

                    }
                }
                // The followed row shows the member count without the "人" suffix that type 0 adds.
                Glide.with(mContext).load(item.getHead_url()).into((ImageView) helper.getView(R.id.head_img));
                helper.setText(R.id.tv_name, item.getC_name())
                        .setText(R.id.group_pep, "群人数" + item.getFollowcount());
                break;
        }
    }
}
