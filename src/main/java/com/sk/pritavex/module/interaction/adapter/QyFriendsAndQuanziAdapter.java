/*
 * Fills each conversation row in convert. It first decides group or one-to-one from the item's
 * conversation type, then takes the name and avatar from either the circle fields or the user
 * fields. The preview, time and unread badge come from the local chat conversation when the item
 * has messages. Otherwise the preview falls back to the server's last-message text. messageDigest
 * turns a chat message into a one-line preview; it is static and reads only its argument.
 */
package com.sk.pritavex.module.interaction.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.DateUtils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.interaction.model.QyConvertFriendAndQuanZi;

import app.common.cache.ImageLoader;

import java.util.Date;
import java.util.List;

/**
 * The conversations of the interaction tab, circles and friends alike: avatar, name, last
 * message, time and unread count. With a local chat conversation these come from its newest
 * message, otherwise from the server's record. Circles show the do-not-disturb switch (a child
 * click), dimmed while it is off.
 */
public class QyFriendsAndQuanziAdapter extends BaseHolderAdapter {

    public QyFriendsAndQuanziAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be QyConvertFriendAndQuanZi.ItemsBean; any other item fails this cast.
        QyConvertFriendAndQuanZi.ItemsBean data = (QyConvertFriendAndQuanZi.ItemsBean) item;
        boolean group = data.getType() == EMConversation.EMConversationType.GroupChat;
        ImageView avatar = helper.getView(R.id.avatar);
        ImageLoader.loadConversationAvatar(helper.itemView.getContext(), group ? data.getCircleImage() : data.getPortraitUrl(),
                avatar, data.getType(), 10f);
        helper.setText(R.id.name, group ? data.getCircleName() : data.getNickname());

        String message = "";
        String time = "";
        // The server's count is the default. It is replaced by the local conversation's count when
        // local data is used.
        int unread = data.getNotRead();
        EMConversation conversation = data.getConversation();
        // Local data is used only when all three hold: the hasMsg flag, a conversation, and a last
        // message. Otherwise the time stays empty.
        if (data.isHasMsg() && conversation != null && conversation.getLastMessage() != null) {
            EMMessage last = conversation.getLastMessage();
            message = messageDigest(last);
            if (group && last.direct() == EMMessage.Direct.RECEIVE) {
                // In a group, a received message gets the sender as a prefix: the "nick"
                // attribute, or the sender id when that attribute is absent. For example, nick "A"
                // with text "hi" gives "A: hi".
                message = last.getStringAttribute("nick", last.getFrom()) + ": " + message;
            }
            time = DateUtils.getTimestampString(new Date(last.getMsgTime()));
            unread = conversation.getUnreadMsgCount();
        } else if (!TextUtils.isEmpty(data.getLastMsg())) {
            // The server fallback gets a name prefix only when lastNickname is non-empty. The time
            // is left blank in this path.
            message = TextUtils.isEmpty(data.getLastNickname()) ? data.getLastMsg() : data.getLastNickname() + ": " + data.getLastMsg();
        }
        helper.setText(R.id.message, message);
        helper.setText(R.id.time, time);
        TextView unreadView = helper.getView(R.id.unread_msg_number);
        if (unread > 0) {
            unreadView.setVisibility(View.VISIBLE);
            // The display is capped at 99: a count of 150 shows "99+", and 7 shows "7".
            unreadView.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            unreadView.setVisibility(View.GONE);
        }

        View disturb = helper.getView(R.id.img_disturb);
        if (group) {
            disturb.setVisibility(View.VISIBLE);
            // The icon is fully opaque only when notDisturb is 1. Any other value, including 0,
            // dims it to 0.3.
            disturb.setAlpha(data.getNotDisturb() == 1 ? 1f : 0.3f);
            // Registers the icon as a child view, so taps on it go to the adapter's
            // item-child-click listener instead of the row click.
            helper.addOnClickListener(R.id.img_disturb);
        } else {
            disturb.setVisibility(View.GONE);
        }
    }

    /**
     * Text messages return their body, or, when the "share" flag is true, a share prefix plus the
     * "share_title" attribute (empty if absent). Image, voice, video, file and location messages
     * map to fixed bracketed labels. Any other type gives an empty string.
     */
    public static String messageDigest(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                if (message.getBooleanAttribute("share", false)) {
                    return "[分享] " + message.getStringAttribute("share_title", "");
                }
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case FILE:
                return "[文件]";
            case LOCATION:
                return "[位置]";
            default:
                return "";
        }
    }
}
