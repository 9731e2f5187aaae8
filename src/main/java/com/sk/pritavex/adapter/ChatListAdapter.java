/*
 * Renders the chat list, one row per conversation, using one of two row layouts picked by item
 * type. For every row it first toggles an unread dot from the conversation's unread count. It then
 * reads the conversation's last message to fill avatar, name, time and a one-line preview. Names
 * and avatar URLs are read from string keys in that message's ext map. For one-to-one rows, which
 * keys are read depends on whether the logged-in user, taken from MyUtils.getUser, sent that
 * message.
 */
package com.sk.pritavex.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMTextMessageBody;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.MyEMConversation;
import com.sk.pritavex.utils.MyUtils;

import java.util.List;

/**
 * 聊天消息List的Adapter
 */

public class ChatListAdapter extends BaseMultiItemQuickAdapter<MyEMConversation, BaseViewHolder> {
    /**
     * Type 1 maps to the person chat layout and type 2 to the group chat layout; convert fills
     * only rows of these two types beyond the unread dot.
     */
    public ChatListAdapter(List<MyEMConversation> data) {
        super(data);
        addItemType(1, R.layout.item_person_chat);
        addItemType(2, R.layout.item_group_chat);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyEMConversation item) {


        // In this adapter library setGone(id, true) makes the view visible and false hides it, so
        // the dot shows only when at least one message is unread; both branches run so a recycled
        // row never keeps a stale dot.
        if (item.getConversation().getUnreadMsgCount() > 0) {
            helper.setGone(R.id.red_circle, true);
        } else {
            helper.setGone(R.id.red_circle, false);
        }
        switch (item.getItemType()) {
            case 1:
                // Registering head_img lets the adapter's child-click listener receive avatar
                // taps; group rows do not register it.
                helper.addOnClickListener(R.id.head_img);
                // A conversation with no messages keeps whatever name, time and preview the view
                // already held.
                if (item.getConversation().getLastMessage() == null) {
                    break;
                }
                // If the logged-in user sent the last message, the other party is described by the
                // "toUrl" and "toName" entries; otherwise by the sender's "head_url" and
                // "nickname" entries. Example: logged in as hx login "u1" with the last message
                // from "u1", tv_name shows the "toName" value.
                if (item.getConversation().getLastMessage().getFrom().equals(MyUtils.getUser(mContext).getHx_login())) {
                    if(item.getConversation().getLastMessage()==null||item.getConversation().getLastMessage().ext()==null){}
                    else{
                        Glide.with(mContext).load(item.getConversation().getLastMessage().ext().get("toUrl"))
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into((ImageView) helper.getView(R.id.head_img));
                        // Concatenating with "" turns a missing ext entry into the text "null"
                        // rather than passing null to setText.
                        helper.setText(R.id.tv_name, "" + item.getConversation().getLastMessage().ext().get("toName"));
                }} else {
                    if(item.getConversation().getLastMessage()==null||item.getConversation().getLastMessage().ext()==null){}
                    else {
                        Glide.with(mContext).load(item.getConversation().getLastMessage().ext().get("head_url"))
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into((ImageView) helper.getView(R.id.head_img));
                        helper.setText(R.id.tv_name, "" + item.getConversation().getLastMessage().ext().get("nickname"));

                    }
                }
                // The time label comes from the last message's timestamp, formatted by
                // MyUtils.getTimeFormatText.
                helper.setText(R.id.tv_time, MyUtils.getTimeFormatText(item.getConversation().getLastMessage().getMsgTime()));

                // Only text messages show their body; image, video and voice show a bracketed
                // placeholder, and any other type leaves the previous preview text in place.
                switch (item.getConversation().getLastMessage().getType()) {
                    case TXT:
                        // The cast holds because TXT messages carry a text body.
                        EMTextMessageBody textBody = (EMTextMessageBody) item.getConversation().getLastMessage().getBody();
                        helper.setText(R.id.tv_content, textBody.getMessage());
                        break;
                    case IMAGE:
                        helper.setText(R.id.tv_content, "[图片]");
                        break;
                    case VIDEO:
                        helper.setText(R.id.tv_content, "[视频]");
                        break;
                    case VOICE:
                        helper.setText(R.id.tv_content, "[语音]");
                        break;

                }
                break;
            // Group rows load the avatar without a circle crop and put "来自" ("from") before the
            // "groupName" entry; time and name are set only when ext exists.
            case 2:
                if(item.getConversation().getLastMessage()==null||item.getConversation().getLastMessage().ext()==null){}
                else{
                    Glide.with(mContext).load(item.getConversation().getLastMessage().ext().get("toUrl"))
                            .into((ImageView) helper.getView(R.id.head_img));
                    helper.setText(R.id.tv_name, "" + item.getConversation().getLastMessage().ext().get("toName"))
                            .setText(R.id.group_pep, "来自" + item.getConversation().getLastMessage().ext().get("groupName"));
                    helper.setText(R.id.tv_time, MyUtils.getTimeFormatText(item.getConversation().getLastMessage().getMsgTime()));
                }
                // The preview below reads the "nickname" ext entry, so it is skipped when there is
                // no message or no ext map.
                if (item.getConversation().getLastMessage() == null || item.getConversation().getLastMessage().ext() == null) {
                    break;
                }
                switch (item.getConversation().getLastMessage().getType()) {
                    case TXT:
                        EMTextMessageBody textBody = (EMTextMessageBody) item.getConversation().getLastMessage().getBody();
                        // Format is the unread count in 【】, then 条, the sender nickname, a
                        // full-width colon and the body. Example: 3 unread, nickname "nick", text
                        // "hi" gives "【3】条  nick：hi".
                        helper.setText(R.id.tv_content, "【" + item.getConversation().getUnreadMsgCount() + "】条  " + item.getConversation().getLastMessage().ext().get("nickname")+"："+ textBody.getMessage());
                        break;
                    case IMAGE:
                        helper.setText(R.id.tv_content, "【" + item.getConversation().getUnreadMsgCount() + "】条  " + item.getConversation().getLastMessage().ext().get("nickname")+"：[图片]");
                        break;
                    case VIDEO:
                        // Video previews show only the placeholder, without the unread count and
                        // nickname used by the other types.
                        helper.setText(R.id.tv_content, "[视频]");
                        break;
                    case VOICE:
                        helper.setText(R.id.tv_content, "【" + item.getConversation().getUnreadMsgCount() + "】条  " + item.getConversation().getLastMessage().ext().get("nickname")+"：[语音]");
                        break;

                }
                break;


        }
    }

}
