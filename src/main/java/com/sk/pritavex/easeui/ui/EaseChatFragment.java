/*
 * Drives one conversation from its arguments to teardown. init finds the views and reads the
 * arguments; initEventAndData wires the input menu, the SDK message listener and the "CHAT" TagBus
 * stream, then requests the chat data. The conversation and list come alive only when
 * onConversationInit and onMessageListInit are called, and until isMessageListInited is set, SDK
 * events and sends skip the list refresh. The public fields are open to the callback objects built
 * here, which all receive this fragment. onDestroy removes the listener and the subscription,
 * drops pending typing messages, leaves a chat room and removes the App registration.
 */
package com.sk.pritavex.easeui.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.PathUtil;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.easeui.model.EaseCompat;
import com.sk.pritavex.easeui.utils.EaseCommonUtils;
import com.sk.pritavex.easeui.widget.EaseChatExtendMenu;
import com.sk.pritavex.easeui.widget.EaseChatInputMenu;
import com.sk.pritavex.easeui.widget.EaseChatMessageList;
import com.sk.pritavex.easeui.widget.EaseTitleBar;
import com.sk.pritavex.easeui.widget.EaseVoiceRecorderView;
import com.sk.pritavex.module.interaction.model.HxGroupInfo;
import com.sk.pritavex.module.interaction.model.HxUserInfo;
import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.sk.pritavex.module.interaction.view.QyChatInfoActivity;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;
import com.sk.pritavex.module.mine.model.ServiceBean;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.ImageSingleWrapper;

import app.base.Presenter;
import app.chat.callback.AlbumPermissionCallback;
import app.chat.callback.BlankResponseObserver;
import app.chat.callback.CameraPermissionCallback;
import app.chat.callback.ChatInputMenuListener;
import app.chat.callback.ChatMessageListListener;
import app.chat.callback.ClearHistoryConfirmListener;
import app.chat.callback.GroupInfoObserver;
import app.chat.callback.JoinRoomCallback;
import app.chat.callback.SendMessageCallback;
import app.chat.callback.TypingHandler;
import app.chat.callback.UserInfoObserver;
import app.common.cache.TagBus;
import app.common.cache.Transformers;
import app.event.ConfirmDialog;
import app.widget.AlbumWidgetFactory;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The chat screen of one conversation: single chat (chatType 1, "userId" is the partner's hx
 * name, "id" the partner's user id), circle chat (2, "userId" is the hx group id, "id" the circle
 * id) or chat room (3). The partner's profile or the circle is loaded first; then the
 * conversation and the message list are set up. Sent messages carry the sender's card
 * (user_id, nick, img_url_chat, isFriend) or the circle's (hxGroup_id, group_id, groupName), as
 * ShareUtils sends them. A chat with the customer service ("service_id") also reports each text
 * to the service desk (autoReply) and offers its quick questions.
 */
public class EaseChatFragment extends BaseMvpFragment<Presenter> implements EMMessageListener {

    /**
     * Request code of the camera capture; its result is read from cameraFile rather than from the
     * returned intent.
     */
    public static final int REQUEST_CODE_CAMERA = 2;
    /**
     * Results under this code are read as ContextMenuActivity choices and applied to
     * contextMenuMessage.
     */
    public static final int REQUEST_CODE_CONTEXT_MENU = 14;
    /**
     * Item ids given to the extend menu and switched on in ExtendMenuClickHandler.
     */
    public static final int ITEM_TAKE_PICTURE = 1;
    public static final int ITEM_PICTURE = 2;
    /**
     * Number of messages read from the local store per pull, and the number that a freshly opened
     * conversation is topped up to.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Hooks for screens that want to take part in the chat's taps; none by default.
     */
    public interface EaseChatFragmentHelper {
        void onChatUserChanged(String username);

        void onTitleUpdated(String username);

        void onMessageSent(EMMessage message);

        boolean shouldInterceptMessage(EMMessage message);
    }

    /**
     * Conversation id: the partner's hx name or the group or room id. It is also the recipient of
     * each sent message and the key that incoming messages are matched against.
     */
    public String toChatUsername;
    public int chatType;
    /**
     * It is 0 when the argument is absent, and then a single chat's detail tap does nothing.
     */
    public int id;
    public String nick;
    public String imgUrl;
    public String groupName;
    /**
     * Read with the untyped getter, so a number extra and a string extra both end up as text; for
     * example, an int 2 becomes "2". It is null when absent.
     */
    public String activity_type;
    /**
     * Non-zero only in the customer service chat; autoReply returns at once while it is 0.
     */
    public int serviceId;
    public List<ServiceBean.QuestionBean> questions;

    public EaseTitleBar titleBar;
    public EaseChatMessageList messageList;
    public EaseChatInputMenu inputMenu;
    public EaseVoiceRecorderView voiceRecorderView;
    public View kickedForOfflineLayout;
    public LinearLayout questionsLayout;

    public EMConversation conversation;
    public HxUserInfo userInfo;
    public HxGroupInfo hxGroupInfo;
    /**
     * Sent as the isFriend attribute of every single-chat message; CHAT events set it to 1 or 0.
     */
    public int isFriend;
    /**
     * Hx names that may still type while the whole circle is muted.
     */
    public List<String> userManagerIds = new ArrayList<>();
    public boolean needRefreshMessageUI = true;
    public boolean isMessageListInited;
    /**
     * Cleared for good once a pull returns fewer than PAGE_SIZE messages; after that a pull only
     * shows a no-more-data toast.
     */
    public boolean haveMoreData = true;
    /**
     * Keeps a second pull from starting while one is reading the store.
     */
    public boolean isloading;
    /**
     * Typing notices from the partner change the title only while this is true.
     */
    public boolean turnOnTyping;
    /**
     * Set together with inputContent when a quick question is tapped; autoReply clears it and
     * reports inputContent.
     */
    public boolean isReply;
    public String inputContent;
    /**
     * The message most recently handed to sendMessage, set before the SDK send starts.
     */
    public EMMessage currentMessage;
    /**
     * The message the open context menu belongs to; a menu result is ignored while this is null.
     */
    public EMMessage contextMenuMessage;
    public EaseChatFragmentHelper chatFragmentHelper;
    /**
     * Attached to every message in sendMessage, so all send outcomes go through one callback.
     */
    public EMCallBack messageStatusCallback;
    public Handler typingHandler;
    public File cameraFile;
    public String[] cameraPerms = {Manifest.permission.CAMERA};
    public String[] albumPerms = {Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public int getLayoutId() {
        return R.layout.ease_fragment_chat;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        // Views are looked up and arguments read here, before initEventAndData uses them; these
        // fields stay null until then.
        super.init(view, savedInstanceState);
        titleBar = view.findViewById(R.id.title_bar);
        messageList = view.findViewById(R.id.message_list);
        inputMenu = view.findViewById(R.id.input_menu);
        voiceRecorderView = view.findViewById(R.id.voice_recorder);
        kickedForOfflineLayout = view.findViewById(R.id.layout_alert_kicked_off);
        questionsLayout = view.findViewById(R.id.ll_questions);
        readArguments();
    }

    @SuppressWarnings("unchecked")
    public final void readArguments() {
        // Missing arguments become an empty bundle, so every field takes its default, including
        // chatType 1.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        chatType = args.getInt("chatType", 1);
        toChatUsername = args.getString("userId");
        id = args.getInt("id", 0);
        nick = args.getString("nick", "");
        imgUrl = args.getString("img_url", "");
        groupName = args.getString("groupName", "");
        Object type = args.get("activity_type");
        activity_type = type == null ? null : String.valueOf(type);
        serviceId = args.getInt("service_id", 0);
        // Kept only when it is a List; the cast does not check the elements.
        Serializable qa = args.getSerializable("qa_list");
        if (qa instanceof List) {
            questions = (List<ServiceBean.QuestionBean>) qa;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Paired with removeFragment in onDestroy.
        App.getInstance().cacheFragment(this);
        // Chat rooms take groupName too, as does every chat type other than a single chat.
        titleBar.setTitle(chatType == 1 ? nick : groupName);
        // The inherited bar views may be null, so each tap handler is set only when its view
        // exists.
        if (ll_back != null) {
            ll_back.setOnClickListener(v -> onBackPressed());
        }
        if (ll_right != null) {
            ll_right.setOnClickListener(v -> openChatDetail());
        }

        // Both handlers are built with this fragment and act on its public fields.
        typingHandler = new TypingHandler(this);
        messageStatusCallback = new SendMessageCallback(this);

        ExtendMenuClickHandler extendMenuClickHandler = new ExtendMenuClickHandler(this);
        // Both items share one handler, which tells them apart by the ITEM_ id given here.
        inputMenu.registerExtendMenuItem(R.string.attach_picture, R.drawable.ease_chat_image_selector, ITEM_PICTURE, extendMenuClickHandler);
        inputMenu.registerExtendMenuItem(R.string.attach_take_pic, R.drawable.ease_chat_takepic_selector, ITEM_TAKE_PICTURE, extendMenuClickHandler);
        inputMenu.init();
        inputMenu.setChatInputMenuListener(new ChatInputMenuListener(this));
        showQuestions();

        // Removed again in onDestroy; without that, the SDK would keep calling into a destroyed
        // fragment.
        EMClient.getInstance().chatManager().addMessageListener(this);

        // Events of other parts about this chat: whole-circle mute, friend added or removed.
        observableObj = TagBus.getInstance().observe("CHAT");
        observableObj.subscribe(this::onChatEvent);

        loadChatData();
    }

    /**
     * Loads the partner's profile or the circle first; their observers then set up the
     * conversation and the list. A chat room is joined instead.
     */
    public void loadChatData() {
        // The loading view may be null, so it is shown only when present.
        if (chatType == 1) {
            if (loading != null) {
                loading.show();
            }
            App.getAppComponent().getApiComponent().getHxUserInfo(toChatUsername)
                    .compose(Transformers.schedulers())
                    .compose(Transformers.apiResponseTransformer())
                    .subscribeWith(new UserInfoObserver(this, this));
        } else if (chatType == 2) {
            if (loading != null) {
                loading.show();
            }
            App.getAppComponent().getApiComponent().getHxGroupInfo(toChatUsername)
                    .compose(Transformers.schedulers())
                    .compose(Transformers.apiResponseTransformer())
                    .subscribeWith(new GroupInfoObserver(this, this));
        } else {
            // For chat rooms the dialog is indeterminate and cancelable, and it is handed to the
            // join callback.
            final android.app.ProgressDialog dialog = android.app.ProgressDialog.show(getActivity(), "", "加入聊天室...", true, true);
            EMClient.getInstance().chatroomManager().joinChatRoom(toChatUsername, new JoinRoomCallback(this, dialog));
        }
    }

    /**
     * Does nothing without questions or the row. Otherwise it shows the row's parent and appends
     * one chip per question on every call.
     */
    public final void showQuestions() {
        if (questions == null || questions.isEmpty() || questionsLayout == null) {
            return;
        }
        ((View) questionsLayout.getParent()).setVisibility(View.VISIBLE);
        for (ServiceBean.QuestionBean question : questions) {
            TextView chip = new TextView(getContext());
            chip.setText(question.getTitle());
            // Padding and margin are raw pixels, not dp.
            chip.setPadding(20, 10, 20, 10);
            chip.setBackgroundResource(R.drawable.ease_input_bar_bg_normal);
            // A chip sends its title as a text and keeps the title in inputContent with isReply
            // set, for autoReply to report.
            chip.setOnClickListener(v -> {
                inputContent = question.getTitle();
                isReply = true;
                sendTextMessage(question.getTitle());
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = 16;
            questionsLayout.addView(chip, params);
        }
    }

    /**
     * Circle chats open the circle's settings, single chats the partner's profile.
     */
    public void openChatDetail() {
        if (chatType == 2) {
            Intent intent = new Intent(getContext(), QyChatInfoActivity.class);
            intent.putExtra("id", id);
            ActivityUtils.startActivity(intent);
        } else if (chatType == 1 && id != 0) {
            // An open profile screen is finished first, so the new one replaces it instead of
            // stacking a second copy.
            if (ActivityUtils.isActivityExistsInStack(QyDetailActivity.class)) {
                ActivityUtils.finishActivity(QyDetailActivity.class);
            }
            QyDetailActivity.start(getContext(), id);
        }
    }

    /**
     * Events are compared as strings; anything that matches none of the forms below is ignored.
     */
    public void onChatEvent(Object event) {
        String value = String.valueOf(event);
        if (value.startsWith("forbidAll_")) {
            // forbidAll_<circleId>_<forbid>
            String[] parts = value.split("_");
            // Acts only when the split yields exactly three parts and the circle is this one. With
            // id 57, "forbidAll_57_1" locks the input unless this user's hx name is in
            // userManagerIds, and "forbidAll_57_0" unlocks it.
            if (parts.length == 3 && chatType == 2 && String.valueOf(id).equals(parts[1])) {
                String me = App.getInstance().getLoginInfo() == null ? "" : App.getInstance().getLoginInfo().getHxname();
                if ("1".equals(parts[2]) && !userManagerIds.contains(me)) {
                    inputMenu.disableInput();
                } else {
                    inputMenu.enableInput();
                }
            }
        } else if (value.equals("addYou:" + toChatUsername)) {
            isFriend = 1;
        } else if (value.equals("userName:" + toChatUsername)) {
            isFriend = 0;
        }
    }

    public void onConversationInit() {
        // Creates the conversation if it doesn't exist yet, then marks all of its messages read.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.getConversationType(chatType), true);
        conversation.markAllMessagesAsRead();
        // Older messages are read from the store page by page as the list is pulled.
        List<EMMessage> msgs = conversation.getAllMessages();
        int msgCount = msgs != null ? msgs.size() : 0;
        // Tops the messages in memory up to PAGE_SIZE from the store. With 5 in memory and 100
        // stored, the 15 messages before the first one in memory are read. With none in memory the
        // id is null and the latest 20 are read. With 20 or more in memory, nothing is read.
        if (msgCount < conversation.getAllMsgCount() && msgCount < PAGE_SIZE) {
            String msgId = null;
            if (msgs != null && msgs.size() > 0) {
                msgId = msgs.get(0).getMsgId();
            }
            conversation.loadMoreMsgFromDB(msgId, PAGE_SIZE - msgCount);
        }
    }

    public void onMessageListInit() {
        // Without the list view it returns before setting isMessageListInited, so refreshes stay
        // off.
        if (messageList == null) {
            return;
        }
        messageList.init(toChatUsername, chatType);
        messageList.setItemClickListener(new ChatMessageListListener(this));
        // Pulling the list down loads older messages.
        messageList.getSwipeRefreshLayout().setOnRefreshListener(this::loadMoreMessages);
        isMessageListInited = true;
        needRefreshMessageUI = false;
    }

    public void loadMoreMessages() {
        // A pull reads only when nothing is loading, more data may exist, the conversation exists
        // and the list shows its top row.
        if (!isloading && haveMoreData && conversation != null && messageList.getListView().getFirstVisiblePosition() == 0) {
            isloading = true;
            List<EMMessage> messages = conversation.getAllMessages();
            String firstId = messages.isEmpty() ? null : messages.get(0).getMsgId();
            List<EMMessage> more = conversation.loadMoreMsgFromDB(firstId, PAGE_SIZE);
            if (more != null && more.size() > 0) {
                // Messages older than the first one held are read. A full page of 20 leaves
                // haveMoreData set, while 7 or none clear it. The list then refreshes and moves to
                // index more.size() - 1, the last of the rows just added at the top.
                messageList.refreshSeekTo(more.size() - 1);
                if (more.size() != PAGE_SIZE) {
                    haveMoreData = false;
                }
            } else {
                haveMoreData = false;
            }
            isloading = false;
        } else if (!haveMoreData) {
            Toast.makeText(getActivity(), R.string.no_more_data, Toast.LENGTH_SHORT).show();
        }
        // The spinner is stopped on every path, including a pull that was ignored.
        messageList.getSwipeRefreshLayout().setRefreshing(false);
    }

    //send message
    public void sendTextMessage(String content) {
        // An empty message is not sent.
        if (content == null || TextUtils.isEmpty(content.trim())) {
            return;
        }
        // Text that is only whitespace counts as empty; the untrimmed text is what gets sent.
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        sendMessage(message);
    }

    /**
     * The body is the name in brackets, for example "[smile]". The expression flag is always set,
     * and the id only when one is given.
     */
    public void sendBigExpressionMessage(String name, String identityCode) {
        EMMessage message = EMMessage.createTxtSendMessage("[" + name + "]", toChatUsername);
        message.setAttribute("em_is_big_expression", true);
        if (identityCode != null) {
            message.setAttribute("em_expression_id", identityCode);
        }
        sendMessage(message);
    }

    public void sendVoiceMessage(String filePath, int length) {
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, toChatUsername);
        sendMessage(message);
    }

    public void sendImageMessage(String imagePath) {
        // A missing path or file is skipped without notice.
        if (imagePath == null || !new File(imagePath).exists()) {
            return;
        }
        EMMessage message = EMMessage.createImageSendMessage(imagePath, false, toChatUsername);
        sendMessage(message);
    }

    /**
     * Every send goes through here. The chat type and circle attributes are set by chatType, and 1
     * keeps the type the message was created with. Then come the sender card and the status
     * callback, and only then the SDK send.
     */
    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
            message.setAttribute("hxGroup_id", toChatUsername);
            message.setAttribute("group_id", id);
            message.setAttribute("groupName", groupName == null ? "" : groupName);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        // The receiver shows the sender's card from these, in groups as well.
        if (App.getInstance().getLoginInfo() != null) {
            // Without login info the card attributes are left out.
            message.setAttribute("user_id", App.getInstance().getLoginInfo().getId());
            message.setAttribute("nick", App.getInstance().getLoginInfo().getNickname());
            message.setAttribute("img_url_chat", App.getInstance().getLoginInfo().getPortraitUrl());
        }
        if (chatType == 1) {
            message.setAttribute("isFriend", isFriend);
        }
        currentMessage = message;
        message.setMessageStatusCallback(messageStatusCallback);
        EMClient.getInstance().chatManager().sendMessage(message);
        // Before onMessageListInit the list is not refreshed, but the message still goes out.
        if (isMessageListInited) {
            messageList.refreshSelectLast();
        }
        // Tells the interaction screen about the send, but only while that screen is registered
        // with App.
        if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
            TagBus.getInstance().post("EASE", 1);
        }
    }

    /**
     * After a text reached the customer service chat, the service desk gets it too, so it can
     * answer. Other chats have nothing to report.
     */
    public void autoReply() {
        // isReply is cleared first, even when there is nothing to report.
        isReply = false;
        if (serviceId == 0 || TextUtils.isEmpty(inputContent)) {
            return;
        }
        App.getAppComponent().getApiComponent().sendServiceMessage(serviceId, inputContent)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer())
                .subscribeWith(new BlankResponseObserver(this, this));
    }

    /**
     * Clears the local history after the user confirms.
     */
    public void emptyHistory() {
        new ConfirmDialog(getActivity(), "提示", "是否清空所有聊天记录", null, new ClearHistoryConfirmListener(this), true).show();
    }

    public void chooseAlbum() {
        // Single choice with no camera in the album; only the first result's path is sent.
        ImageSingleWrapper albumBuilder = Album.image(this).singleChoice();
        albumBuilder.camera(false);
        albumBuilder.widget(AlbumWidgetFactory.createPhotoWidget(getActivity()));
        albumBuilder.onResult(result -> {
            if (result != null && !result.isEmpty()) {
                sendImageMessage(result.get(0).getPath());
            }
        });
        albumBuilder.start();
    }

    public void selectPicFromCamera() {
        // Without external storage there is only a toast and no capture.
        if (!EaseCommonUtils.isSdcardExist()) {
            Toast.makeText(getActivity(), R.string.sd_card_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = PathUtil.getInstance().getImagePath();
        // Falls back to a per-user image folder when the SDK has no image path set.
        if (dir == null) {
            dir = PathUtil.dirFor(Objects.requireNonNull(getContext()), EMClient.getInstance().getCurrentUser(), "image");
        }
        // Named after the current user followed by the epoch millis and .jpg, so each capture gets
        // a new file.
        cameraFile = new File(dir, EMClient.getInstance().getCurrentUser() + System.currentTimeMillis() + ".jpg");
        //noinspection ResultOfMethodCallIgnored
        cameraFile.getParentFile().mkdirs();
        // The camera writes to the EXTRA_OUTPUT uri, so the file is kept in cameraFile for
        // onActivityResult to send.
        startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                        EaseCompat.getUriForFile(getContext(), cameraFile)),
                REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Sent only when the capture succeeded and the file exists.
            if (resultCode == Activity.RESULT_OK && cameraFile != null && cameraFile.exists()) {
                sendImageMessage(cameraFile.getAbsolutePath());
            }
        } else if (requestCode == REQUEST_CODE_CONTEXT_MENU && contextMenuMessage != null) {
            // Other result codes, such as a canceled menu, do nothing. Copy takes only text
            // bodies; other bodies leave the clipboard as it was.
            if (resultCode == ContextMenuActivity.RESULT_CODE_COPY) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) Objects.requireNonNull(getActivity()).getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                if (contextMenuMessage.getBody() instanceof com.hyphenate.chat.EMTextMessageBody) {
                    clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null,
                            ((com.hyphenate.chat.EMTextMessageBody) contextMenuMessage.getBody()).getMessage()));
                }
            } else if (resultCode == ContextMenuActivity.RESULT_CODE_DELETE) {
                // Delete removes the message from the conversation when one is loaded, and
                // refreshes the list either way.
                if (conversation != null) {
                    conversation.removeMessage(contextMenuMessage.getMsgId());
                }
                messageList.refresh();
            } else if (resultCode == ContextMenuActivity.RESULT_CODE_RECALL) {
                // A failing recall shows a toast and leaves the list as it was.
                try {
                    EMClient.getInstance().chatManager().recallMessage(contextMenuMessage);
                    messageList.refresh();
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "撤回失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    // EMMessageListener: only messages of this conversation concern the screen.
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        boolean mine = false;
        for (EMMessage message : messages) {
            String username;
            // Group and room messages belong to this chat by recipient, single messages by sender.
            // In a circle chat a message to the group id matches; in a single chat a message from
            // the partner matches.
            if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                username = message.getTo();
            } else {
                username = message.getFrom();
            }
            if (username != null && username.equals(toChatUsername)) {
                mine = true;
                if (conversation != null) {
                    conversation.markMessageAsRead(message.getMsgId());
                }
            }
        }
        // The list is refreshed once, after all matching messages were marked read, and only if
        // any message matched.
        if (mine && isMessageListInited) {
            messageList.refreshSelectLast();
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        // Ignored unless typing notices are on and the fragment is attached.
        if (!turnOnTyping || getActivity() == null) {
            return;
        }
        for (EMMessage message : messages) {
            if (message.getBody() instanceof EMCmdMessageBody && toChatUsername.equals(message.getFrom())) {
                String action = ((EMCmdMessageBody) message.getBody()).action();
                // The title is set on the UI thread, where views may be touched; actions other
                // than the two below are ignored.
                getActivity().runOnUiThread(() -> {
                    if ("TypingBegin".equals(action)) {
                        titleBar.setTitle("对方正在输入...");
                    } else if ("TypingEnd".equals(action)) {
                        // TypingEnd restores the same title that initEventAndData set.
                        titleBar.setTitle(chatType == 1 ? nick : groupName);
                    }
                });
            }
        }
    }

    /**
     * Read, delivered, recalled and changed messages all just refresh the list once it is set up.
     */
    @Override
    public void onMessageRead(List<EMMessage> messages) {
        if (isMessageListInited) {
            messageList.refresh();
        }
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        if (isMessageListInited) {
            messageList.refresh();
        }
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        if (isMessageListInited) {
            messageList.refresh();
        }
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        if (isMessageListInited) {
            messageList.refresh();
        }
    }

    /**
     * Back closes the extra-action menu first, then the screen.
     */
    public void onBackPressed() {
        // The input menu's onBackPressed returns false when it handled the press, which keeps the
        // screen open; with no input menu the screen closes.
        if (inputMenu == null || inputMenu.onBackPressed()) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pending typing messages are dropped so that none reaches the destroyed fragment, and a
        // chat room is left because it was joined on load.
        EMClient.getInstance().chatManager().removeMessageListener(this);
        if (observableObj != null) {
            TagBus.getInstance().unregister("CHAT", observableObj);
        }
        if (typingHandler != null) {
            typingHandler.removeCallbacksAndMessages(null);
        }
        if (chatType == 3) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername);
        }
        App.getInstance().removeFragment(getClass().getSimpleName());
        super.onDestroy();
    }

    /**
     * Taps on the extra actions: the camera and the album each ask for their permission first.
     */
    public static class ExtendMenuClickHandler implements EaseChatExtendMenu.ExtendMenuItemListener {
        /**
         * The permission callbacks receive this handler; the screen is reachable from it through
         * this field.
         */
        public final EaseChatFragment fragment;

        public ExtendMenuClickHandler(EaseChatFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(int itemId, View view) {
            // With the permission granted the action starts at once; otherwise the permission is
            // requested with a callback that gets this handler. Unknown ids do nothing.
            switch (itemId) {
                case ITEM_TAKE_PICTURE:
                    if (PermissionUtils.isGranted(fragment.cameraPerms)) {
                        fragment.selectPicFromCamera();
                    } else {
                        PermissionUtils permissionUtils = PermissionUtils.permission(fragment.cameraPerms);
                        permissionUtils.callback(new CameraPermissionCallback(this));
                        permissionUtils.request();
                    }
                    break;
                case ITEM_PICTURE:
                    if (PermissionUtils.isGranted(fragment.albumPerms)) {
                        fragment.chooseAlbum();
                    } else {
                        PermissionUtils permissionUtils = PermissionUtils.permission(fragment.albumPerms);
                        permissionUtils.callback(new AlbumPermissionCallback(this));
                        permissionUtils.request();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
