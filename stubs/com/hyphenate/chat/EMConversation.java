// Stand-in for the Hyphenate (Easemob) IM SDK: one conversation of the logged-in user (with a user,
// a group or a chat room), holding its messages in time order and counting the unread ones.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EMConversation {

    public enum EMConversationType { Chat, GroupChat, ChatRoom, DiscussionGroup, HelpDesk }

    public enum EMSearchDirection { UP, DOWN }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private String extField = "";

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    static EMConversationType typeOf(EMMessage.ChatType chatType) {
        switch (chatType) {
            case GroupChat:
                return EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversationType.ChatRoom;
            default:
                return EMConversationType.Chat;
        }
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat || type == EMConversationType.ChatRoom;
    }

    /** Adds a message in time order; a message with an id already present replaces it. */
    synchronized void add(EMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(message.getMsgId())) {
                messages.set(i, message);
                return;
            }
        }
        int at = messages.size();
        while (at > 0 && messages.get(at - 1).getMsgTime() > message.getMsgTime()) {
            at--;
        }
        messages.add(at, message);
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized EMMessage getLatestMessageFromOthers() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).direct() == EMMessage.Direct.RECEIVE) {
                return messages.get(i);
            }
        }
        return null;
    }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : messages) {
            if (m.direct() == EMMessage.Direct.RECEIVE && m.isUnread()) {
                n++;
            }
        }
        return n;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) {
            m.setUnread(false);
        }
    }

    public synchronized void markMessageAsRead(String messageId) {
        EMMessage m = getMessage(messageId, false);
        if (m != null) {
            m.setUnread(false);
        }
    }

    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        for (EMMessage m : messages) {
            if (m.getMsgId().equals(messageId)) {
                if (markAsRead) {
                    m.setUnread(false);
                }
                return m;
            }
        }
        return null;
    }

    /** Up to pageSize messages older than startMsgId (the newest ones when it is null or unknown). */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMsgId().equals(startMsgId)) {
                    end = i;
                    break;
                }
            }
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - Math.max(pageSize, 0)), end));
    }

    public synchronized List<EMMessage> searchMsgFromDB(EMMessage.Type type, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage m : messages) {
            boolean inTime = timeStamp <= 0 || (direction == EMSearchDirection.UP ? m.getMsgTime() < timeStamp : m.getMsgTime() > timeStamp);
            if (m.getType() == type && inTime && (from == null || from.equals(m.getFrom()))) {
                found.add(m);
            }
        }
        if (direction == EMSearchDirection.UP && found.size() > maxCount) {
            return new ArrayList<>(found.subList(found.size() - maxCount, found.size()));
        }
        return found.size() > maxCount ? new ArrayList<>(found.subList(0, maxCount)) : found;
    }

    public synchronized void insertMessage(EMMessage message) {
        add(message);
    }

    public synchronized boolean appendMessage(EMMessage message) {
        add(message);
        return true;
    }

    public synchronized boolean updateMessage(EMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(message.getMsgId())) {
                messages.set(i, message);
                return true;
            }
        }
        return false;
    }

    public synchronized void removeMessage(String messageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(messageId)) {
                messages.remove(i);
                return;
            }
        }
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }

    /**
     * Clears the same list as clearAllMessages in this stub, while in the SDK clear only drops the
     * in-memory messages and clearAllMessages also deletes them from the local database.
     */
    public synchronized void clear() {
        messages.clear();
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String ext) {
        extField = ext == null ? "" : ext;
    }

    @Override
    public String toString() {
        return "conversation{" + id + ", " + type + ", " + Collections.unmodifiableList(messages).size() + " messages}";
    }
}
