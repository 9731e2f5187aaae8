/*
 * Shows one Hyphenate conversation in a ListView inside a SwipeRefreshLayout. init opens the
 * conversation, creating it when absent, and each refresh method posts a reload to the UI thread
 * that copies the conversation's messages, marks them read and redraws. bindRow fills each row:
 * the direction decides alignment and avatar, the message type decides text, image and share
 * fields, and every field is reset since rows are recycled. Avatar, bubble and status taps go to
 * the MessageListener; a bubble tap it does not claim falls to onDefaultBubbleClick.
 */
package com.sk.pritavex.easeui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.util.DateUtils;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.easeui.ui.EaseShowBigImageActivity;
import com.sk.pritavex.easeui.ui.EaseShowNormalFileActivity;
import com.sk.pritavex.easeui.utils.EaseCommonUtils;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;

import app.common.cache.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The message list of one conversation: a pull-down list (pulling loads older messages through
 * the owner's refresh listener) whose rows show the partner's messages on the left and one's own
 * on the right. Taps go to the MessageListener first; what it does not take, the list handles:
 * pictures and videos open the big-image pager, files the file screen, shared cards the shared
 * user or community.
 */
public class EaseChatMessageList extends LinearLayout {

    public SwipeRefreshLayout swipeRefreshLayout;
    public ListView listView;
    public MessageAdapter messageAdapter;
    public EMConversation conversation;
    public String toChatUsername;
    public int chatType;
    /**
     * Optional; without it bubble taps fall back to default handling and other taps do nothing.
     */
    public MessageListener itemClickListener;
    /**
     * One player shared by all rows, so a new voice replaces the one playing; null when nothing is
     * loaded.
     */
    public MediaPlayer mediaPlayer;

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        // Normal transcript mode scrolls to new rows only when the list is already at its bottom.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        swipeRefreshLayout.addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Binds the list to the conversation with this user (chatType 1) or group (2) or room (3).
     */
    public void init(String toChatUsername, int chatType) {
        this.toChatUsername = toChatUsername;
        this.chatType = chatType;
        // The third argument creates the conversation when none exists; chatType 1 maps to a
        // single chat, 2 to a group and any other value to a room.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.getConversationType(chatType), true);
        messageAdapter = new MessageAdapter();
        listView.setAdapter(messageAdapter);
        refreshSelectLast();
    }

    public void setItemClickListener(MessageListener listener) {
        itemClickListener = listener;
    }

    /**
     * Rereads the conversation on the UI thread and redraws.
     */
    public void refresh() {
        if (messageAdapter != null) {
            // Posting puts the reload on the UI thread even when refresh is called from another
            // thread.
            post(() -> messageAdapter.reload());
        }
    }

    /**
     * Refreshes and scrolls to the newest message.
     */
    public void refreshSelectLast() {
        if (messageAdapter != null) {
            post(() -> {
                messageAdapter.reload();
                if (messageAdapter.getCount() > 0) {
                    // Selecting the last index, count minus one, scrolls the newest message into
                    // view; an empty list is left alone.
                    listView.setSelection(messageAdapter.getCount() - 1);
                }
            });
        }
    }

    /**
     * Refreshes and scrolls to the given position (used after older messages were loaded).
     */
    public void refreshSeekTo(int position) {
        if (messageAdapter != null) {
            post(() -> {
                messageAdapter.reload();
                // The index counts in the reloaded list, e.g. after 20 older messages are
                // prepended, 20 keeps the message that was first before the reload at the top.
                listView.setSelection(position);
            });
        }
    }

    public EMMessage getItem(int position) {
        // Reads the adapter's snapshot, so it matches what is on screen; it needs init to have
        // created the adapter.
        return messageAdapter.getItem(position);
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public class MessageAdapter extends BaseAdapter {
        public List<EMMessage> messages = new ArrayList<>();

        public void reload() {
            // A copy is taken so later changes in the conversation do not reach the list until the
            // next reload.
            messages = conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.getAllMessages());
            // Messages shown are read now.
            if (conversation != null) {
                // All messages of the conversation are marked, not only the rows on screen.
                conversation.markAllMessagesAsRead();
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, so ids shift when older messages are prepended.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.ease_row_chat_message, parent, false);
            }
            EMMessage message = getItem(position);
            if (itemClickListener != null) {
                // The listener sees each message just before its row is bound from it.
                itemClickListener.onPrepareMessage(message);
            }
            // The first row has no predecessor and therefore always shows its time header.
            bindRow(convertView, message, position == 0 ? null : getItem(position - 1));
            return convertView;
        }
    }

    /**
     * Every child is looked up by id on each bind, so the row layout must contain all of them
     * whatever the message type.
     */
    public final void bindRow(View row, EMMessage message, EMMessage previous) {
        TextView timestamp = row.findViewById(R.id.timestamp);
        LinearLayout rowContent = row.findViewById(R.id.row_content);
        ImageView headLeft = row.findViewById(R.id.iv_userhead_left);
        ImageView headRight = row.findViewById(R.id.iv_userhead_right);
        LinearLayout llBubble = row.findViewById(R.id.ll_bubble);
        TextView nick = row.findViewById(R.id.tv_userid);
        ProgressBar progressBar = row.findViewById(R.id.progress_bar);
        TextView status = row.findViewById(R.id.msg_status);
        View content = row.findViewById(R.id.ll_chat_content);
        TextView text = row.findViewById(R.id.tv_chatcontent);
        TextView shareText = row.findViewById(R.id.tv_share_content);
        ImageView image = row.findViewById(R.id.iv_chat_image);

        // A time header shows on the first row and whenever this message is not close enough in
        // time to the one above it.
        if (previous == null || !DateUtils.isCloseEnough(message.getMsgTime(), previous.getMsgTime())) {
            timestamp.setVisibility(VISIBLE);
            timestamp.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
        } else {
            timestamp.setVisibility(GONE);
        }

        // Sent messages align to the end with the right avatar, received ones to the start with
        // the left avatar.
        boolean send = message.direct() == EMMessage.Direct.SEND;
        rowContent.setGravity(send ? Gravity.END : Gravity.START);
        llBubble.setGravity(send ? Gravity.END : Gravity.START);
        headLeft.setVisibility(send ? GONE : VISIBLE);
        headRight.setVisibility(send ? VISIBLE : GONE);
        ImageView head = send ? headRight : headLeft;
        String avatar;
        String name;
        if (send) {
            // The own avatar comes from the login info, empty when there is none; the partner's
            // comes from the img_url_chat attribute and the name from nick, falling back to the
            // sender id.
            avatar = App.getInstance().getLoginInfo() == null ? "" : App.getInstance().getLoginInfo().getPortraitUrl();
            name = "";
        } else {
            avatar = message.getStringAttribute("img_url_chat", "");
            name = message.getStringAttribute("nick", message.getFrom());
        }
        ImageLoader.loadRoundedAvatar(getContext(), avatar, head, 10f);
        // Only group chats name the sender above the bubble.
        if (!send && message.getChatType() != EMMessage.ChatType.Chat) {
            nick.setVisibility(VISIBLE);
            nick.setText(name);
        } else {
            nick.setVisibility(GONE);
        }
        // Captured on each bind so a recycled row reports this message's sender; for a sent
        // message that is the own account.
        final String from = message.getFrom();
        head.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onAvatarClick(from);
            }
        });
        head.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onAvatarLongPress(from);
            }
            return true;
        });

        // Progress and the failed marker show only on sent messages; tapping the marker hands the
        // message to the listener for resending.
        progressBar.setVisibility(send && message.status() == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
        status.setVisibility(send && message.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
        status.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onMessageResend(message);
            }
        });

        // Reset before the switch because a recycled row may still show the image, share text or
        // bold face of another message.
        shareText.setVisibility(GONE);
        image.setVisibility(GONE);
        text.setVisibility(VISIBLE);
        text.setTypeface(Typeface.DEFAULT);
        switch (message.getType()) {
            case TXT:
                // A share card is a text message with share set: bold title, content below, and an
                // optional picture from img_url.
                if (message.getBooleanAttribute("share", false)) {
                    text.setTypeface(Typeface.DEFAULT_BOLD);
                    text.setText(message.getStringAttribute("share_title", ""));
                    shareText.setVisibility(VISIBLE);
                    shareText.setText(message.getStringAttribute("share_content", ""));
                    String img = message.getStringAttribute("img_url", "");
                    if (!TextUtils.isEmpty(img)) {
                        image.setVisibility(VISIBLE);
                        ImageLoader.loadPlaceholderImage(getContext(), img, image);
                    }
                } else {
                    // The cast holds because the type is TXT.
                    text.setText(((EMTextMessageBody) message.getBody()).getMessage());
                }
                break;
            case IMAGE: {
                EMImageMessageBody body = (EMImageMessageBody) message.getBody();
                text.setVisibility(GONE);
                image.setVisibility(VISIBLE);
                // The local file is used while it still exists on the device, otherwise the server
                // URL.
                ImageLoader.loadPlaceholderImage(getContext(), localOrRemote(body.getLocalUrl(), body.getRemoteUrl()), image);
                break;
            }
            case VIDEO: {
                EMVideoMessageBody body = (EMVideoMessageBody) message.getBody();
                // Videos show a label with the duration as text plus the thumbnail, local copy
                // first.
                text.setText("[视频] " + DateUtils.toTimeBySecond(body.getDuration()));
                image.setVisibility(VISIBLE);
                ImageLoader.loadPlaceholderImage(getContext(), localOrRemote(body.getLocalThumb(), body.getThumbnailUrl()), image);
                break;
            }
            case VOICE:
                // The voice length is followed by a double-quote character.
                text.setText("[语音] " + ((EMVoiceMessageBody) message.getBody()).getLength() + "\"");
                break;
            case FILE:
                text.setText("[文件] " + ((EMNormalFileMessageBody) message.getBody()).getFileName());
                break;
            case LOCATION:
                text.setText("[位置] " + ((EMLocationMessageBody) message.getBody()).getAddress());
                break;
            default:
                // Other types show an empty text row.
                text.setText("");
                break;
        }

        content.setOnClickListener(v -> {
            // The listener gets the first chance; only when it returns false, or there is no
            // listener, does the default handling run.
            if (itemClickListener != null && itemClickListener.onBubbleClick(message)) {
                return;
            }
            onDefaultBubbleClick(message);
        });
        // Long presses are always consumed, even without a listener.
        content.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onBubbleLongClick(message);
            }
            return true;
        });
    }

    public static String localOrRemote(String local, String remote) {
        if (!TextUtils.isEmpty(local) && new File(local).exists()) {
            return local;
        }
        return remote;
    }

    public final void onDefaultBubbleClick(EMMessage message) {
        Context context = getContext();
        switch (message.getType()) {
            case IMAGE:
            // Pictures and videos both open the big-image screen with only the message id, chat
            // type and partner name.
            case VIDEO: {
                Intent intent = new Intent(context, EaseShowBigImageActivity.class);
                intent.putExtra("messageId", message.getMsgId());
                intent.putExtra("chatType", chatType);
                intent.putExtra("toChatName", toChatUsername);
                context.startActivity(intent);
                break;
            }
            case FILE: {
                Intent intent = new Intent(context, EaseShowNormalFileActivity.class);
                // The whole message goes into the intent, unlike the id-only big-image case.
                intent.putExtra("msg", message);
                context.startActivity(intent);
                break;
            }
            case VOICE:
                // Voice plays only from its local file; playVoice returns when the path is empty
                // or the file is missing.
                playVoice(((EMFileMessageBody) message.getBody()).getLocalUrl());
                break;
            case TXT:
                if (message.getBooleanAttribute("share", false)) {
                    // share_id defaults to 0; a value that is not a number makes openShared return
                    // without opening anything.
                    openShared(context, message.getStringAttribute("share_jump_type", ""), message.getStringAttribute("share_id", "0"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Type 6 is a user card and 7 a community card, as QrCodeActivity shares them.
     */
    public static void openShared(Context context, String jumpType, String shareId) {
        int id;
        try {
            // A non-numeric id ends here, e.g. abc returns, while the default 0 goes on with id 0.
            id = Integer.parseInt(shareId);
        } catch (NumberFormatException e) {
            return;
        }
        // Any other jump type opens nothing.
        if ("6".equals(jumpType)) {
            QyDetailActivity.start(context, id);
        } else if ("7".equals(jumpType)) {
            CommunityDetailActivity.start(context, id, "");
        }
    }

    public final void playVoice(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        try {
            // Releasing the previous player first stops any voice still playing, so at most one
            // plays at a time.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            // On completion the player frees itself and the field is cleared, so the next call
            // starts with a new player.
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
                mediaPlayer = null;
            });
            mediaPlayer.start();
        } catch (Exception e) {
            // Failures, e.g. a file the player cannot read, are only printed and nothing plays.
            e.printStackTrace();
        }
    }

    public interface MessageListener {
        /**
         * click the avatar
         */
        void onAvatarClick(String username);

        /**
         * resend a failed message; true when handled
         */
        boolean onMessageResend(EMMessage message);

        /**
         * long press the avatar
         */
        void onAvatarLongPress(String username);

        /**
         * long press the bubble
         */
        void onBubbleLongClick(EMMessage message);

        /**
         * click the bubble; true when the click was handled
         */
        boolean onBubbleClick(EMMessage message);

        /**
         * a message is about to be shown
         */
        void onPrepareMessage(EMMessage message);
    }
}
