// Stand-in for the Hyphenate (Easemob) IM SDK: the chat manager of the logged-in user. sendMessage
// adds the message to the user's conversation, "uploads" its file, hands it to EMServer for delivery
// and reports the result through the message's status callback; conversations, unread counts and
// downloads work on the logged-in user's data.
package com.hyphenate.chat;

import com.hyphenate.EMConversationListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private EMServer.Account me() {
        try {
            return client.me();
        } catch (HyphenateException e) {
            return null;
        }
    }

    // ---- sending ----

    public void sendMessage(EMMessage message) {
        EMServer.Account me = me();
        message.setDirection(EMMessage.Direct.SEND);
        if (message.getFrom() == null && me != null) {
            message.setFrom(me.name);
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        boolean cmd = message.getBody() instanceof EMCmdMessageBody;
        boolean newConversation = false;
        if (me != null && !cmd) {
            synchronized (EMServer.LOCK) {
                newConversation = !me.loaded.containsKey(message.conversationId());
                me.conversation(message.conversationId(), EMConversation.typeOf(message.getChatType()), true).add(message);
            }
        }
        // Upload, delivery and every status callback run on the caller's thread before sendMessage
        // returns, and progress is reported once, at 100; the SDK instead sends on a background
        // thread and reports from there.
        try {
            if (me == null) {
                throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
            }
            if (message.getBody() == null) {
                throw new HyphenateException(EMError.MESSAGE_INVALID, "message has no body");
            }
            EMServer.upload(message);
            message.reportProgress(100, "uploaded");
            EMServer.deliver(message);
            message.setStatus(EMMessage.Status.SUCCESS);
            message.reportSuccess();
        } catch (HyphenateException e) {
            message.setStatus(EMMessage.Status.FAIL);
            message.reportError(e.getErrorCode(), e.getMessage());
        }
        if (newConversation) {
            conversationsChanged();
        }
    }

    /** Called (through EMServer) when a message for the logged-in user arrives. */
    void received(EMMessage message) {
        // Listeners run on whichever thread calls received, not on the SDK's own background
        // thread.
        List<EMMessage> list = Collections.singletonList(message);
        for (EMMessageListener l : messageListeners) {
            if (message.getBody() instanceof EMCmdMessageBody) {
                l.onCmdMessageReceived(list);
            } else {
                l.onMessageReceived(list);
            }
        }
        if (!(message.getBody() instanceof EMCmdMessageBody)) {
            conversationsChanged();
        }
    }

    private void conversationsChanged() {
        for (EMConversationListener l : conversationListeners) {
            l.onCoversationUpdate();
        }
    }

    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        EMServer.Account me = client.me();
        EMConversation mine = getConversation(to);
        if (mine != null) {
            mine.markMessageAsRead(messageId);
        }
        EMMessage theirs;
        synchronized (EMServer.LOCK) {
            EMConversation c = EMServer.account(to).stored.get(me.name);
            theirs = c == null ? null : c.getMessage(messageId, false);
        }
        if (theirs != null) {
            theirs.setAcked(true);
            EMServer.notify(to, cl -> {
                for (EMMessageListener l : cl.chatManager().messageListeners) {
                    l.onMessageRead(Collections.singletonList(theirs));
                }
            });
        }
    }

    public void recallMessage(EMMessage message) throws HyphenateException {
        EMServer.Account me = client.me();
        // No recall time limit is checked here, unlike the SDK, which refuses to recall a message
        // sent longer ago than its limit.
        if (message.direct() != EMMessage.Direct.SEND || !me.name.equals(message.getFrom())) {
            throw new HyphenateException(EMError.USER_PERMISSION_DENIED, "only the sender can recall a message");
        }
        EMConversation mine = getConversation(message.conversationId());
        if (mine != null) {
            mine.removeMessage(message.getMsgId());
        }
        List<String> receivers = new ArrayList<>();
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            receivers.add(message.getTo());
        } else {
            receivers.addAll(EMServer.groupMembers(message.getTo()));
            receivers.remove(me.name);
        }
        for (String receiver : receivers) {
            EMMessage theirs;
            synchronized (EMServer.LOCK) {
                String conversationId = message.getChatType() == EMMessage.ChatType.Chat ? me.name : message.getTo();
                EMConversation c = EMServer.account(receiver).stored.get(conversationId);
                theirs = c == null ? null : c.getMessage(message.getMsgId(), false);
                if (c != null) {
                    c.removeMessage(message.getMsgId());
                }
            }
            if (theirs != null) {
                EMServer.notify(receiver, cl -> {
                    for (EMMessageListener l : cl.chatManager().messageListeners) {
                        l.onMessageRecalled(Collections.singletonList(theirs));
                    }
                });
            }
        }
    }

    // ---- conversations ----

    public EMConversation getConversation(String id) {
        EMServer.Account me = me();
        if (me == null || id == null) {
            return null;
        }
        synchronized (EMServer.LOCK) {
            return me.conversation(id, null, false);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    /** With createIfNotExists, a missing conversation is made (when nobody is logged in, a blank one that is kept nowhere). */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMServer.Account me = me();
        if (me == null) {
            return createIfNotExists ? new EMConversation(id, type) : null;
        }
        EMConversation c;
        boolean created;
        synchronized (EMServer.LOCK) {
            created = !me.stored.containsKey(id);
            c = me.conversation(id, type, createIfNotExists);
        }
        if (created && c != null) {
            conversationsChanged();
        }
        return c;
    }

    public Map<String, EMConversation> getAllConversations() {
        EMServer.Account me = me();
        if (me == null) {
            return new HashMap<>();
        }
        synchronized (EMServer.LOCK) {
            return new LinkedHashMap<>(me.loaded);
        }
    }

    public List<EMConversation> getConversationsByType(EMConversation.EMConversationType type) {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation c : getAllConversations().values()) {
            if (c.getType() == type) {
                list.add(c);
            }
        }
        return list;
    }

    public void loadAllConversations() {
        EMServer.Account me = me();
        if (me != null) {
            synchronized (EMServer.LOCK) {
                me.loaded.putAll(me.stored);
            }
        }
    }

    /** Drops a conversation from memory; with deleteMessages its messages are deleted too. */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        EMServer.Account me = me();
        if (me == null) {
            return false;
        }
        boolean removed;
        synchronized (EMServer.LOCK) {
            removed = me.loaded.remove(id) != null;
            if (deleteMessages) {
                removed |= me.stored.remove(id) != null;
            }
        }
        if (removed) {
            conversationsChanged();
        }
        return removed;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation c : getAllConversations().values()) {
            c.markAllMessagesAsRead();
        }
    }

    public int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : getAllConversations().values()) {
            n += c.getUnreadMsgCount();
        }
        return n;
    }

    public int getUnreadMsgsCount() {
        return getUnreadMessageCount();
    }

    // ---- messages ----

    public EMMessage getMessage(String messageId) {
        EMServer.Account me = me();
        if (me == null || messageId == null) {
            return null;
        }
        synchronized (EMServer.LOCK) {
            for (EMConversation c : me.stored.values()) {
                EMMessage m = c.getMessage(messageId, false);
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    /** Stores a message in the logged-in user's conversation without sending it. */
    public void saveMessage(EMMessage message) {
        EMServer.Account me = me();
        if (me == null) {
            return;
        }
        if (message.direct() == EMMessage.Direct.SEND && message.getFrom() == null) {
            message.setFrom(me.name);
        }
        boolean created;
        synchronized (EMServer.LOCK) {
            created = !me.stored.containsKey(message.conversationId());
            me.conversation(message.conversationId(), EMConversation.typeOf(message.getChatType()), true).add(message);
        }
        if (created) {
            conversationsChanged();
        }
    }

    public void importMessages(List<EMMessage> messages) {
        for (EMMessage m : messages) {
            saveMessage(m);
        }
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation c = getConversation(message.conversationId());
        return c != null && c.updateMessage(message);
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
    }

    /** Copies the message's file from the server to its local path, reporting through the message's status callback. */
    public void downloadAttachment(EMMessage message) {
        if (!(message.getBody() instanceof EMFileMessageBody)) {
            message.reportError(EMError.FILE_INVALID, "message has no file");
            return;
        }
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        body.downloadStatus = EMFileMessageBody.EMDownloadStatus.DOWNLOADING;
        try {
            // The copy runs on the calling thread, and progress is reported once, at 100; the SDK
            // downloads on a background thread and reports progress as it goes.
            EMServer.download(body.remoteUrl, body.localUrl);
        } catch (HyphenateException e) {
            body.downloadStatus = EMFileMessageBody.EMDownloadStatus.FAILED;
            message.reportError(e.getErrorCode(), e.getMessage());
            return;
        }
        body.downloadStatus = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
        message.reportProgress(100, "downloaded");
        message.reportSuccess();
    }

    public void downloadThumbnail(EMMessage message) {
        try {
            if (message.getBody() instanceof EMImageMessageBody) {
                EMImageMessageBody b = (EMImageMessageBody) message.getBody();
                EMServer.download(b.thumbnailUrl, b.thumbnailLocalPath);
                b.thumbnailDownloadStatus = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
            } else if (message.getBody() instanceof EMVideoMessageBody) {
                EMVideoMessageBody b = (EMVideoMessageBody) message.getBody();
                EMServer.download(b.thumbnailUrl, b.localThumb);
                b.thumbnailDownloadStatus = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
            } else {
                throw new HyphenateException(EMError.FILE_INVALID, "message has no thumbnail");
            }
        } catch (HyphenateException e) {
            message.reportError(e.getErrorCode(), e.getMessage());
            return;
        }
        message.reportSuccess();
    }

    // ---- listeners ----

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        if (listener != null && !conversationListeners.contains(listener)) {
            conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(EMConversationListener listener) {
        conversationListeners.remove(listener);
    }
}
