// Stand-in for the Hyphenate (Easemob) IM server, kept in memory in this process. It holds, per user
// name, the user's password, conversations, contacts, blacklist and the events that wait for the
// user's next login; and the groups and chat rooms. EMClient talks to it as the logged-in user; an
// event for another user is kept until that user logs in on this client, so two app users in one
// process can talk. The public static methods play the server's REST API (what an app backend would
// call): register users, make contacts, create, change and end groups with given ids and members,
// send a message as any user, reset.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public final class EMServer {

    static final Object LOCK = new Object();
    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() * 1000);
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, Account> accounts = new HashMap<>();
    static final Map<String, EMGroup> groups = new LinkedHashMap<>();
    static final Map<String, EMChatRoom> rooms = new LinkedHashMap<>();

    private EMServer() {
    }

    /** What the server and the device's database keep for one user. */
    static final class Account {
        final String name;
        /** Every conversation with its messages (the local database). */
        final Map<String, EMConversation> stored = new LinkedHashMap<>();
        /** The conversations loaded into memory (deleteConversation(id, false) drops one only here). */
        final Map<String, EMConversation> loaded = new LinkedHashMap<>();
        final Set<String> contacts = new LinkedHashSet<>();
        final Set<String> blacklist = new LinkedHashSet<>();
        final Set<String> invitedBy = new LinkedHashSet<>();
        final List<Consumer<EMClient>> inbox = new ArrayList<>();

        Account(String name) {
            this.name = name;
        }

        EMConversation conversation(String id, EMConversation.EMConversationType type, boolean create) {
            EMConversation c = loaded.get(id);
            if (c == null) {
                c = stored.get(id);
                if (c == null && create) {
                    c = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
                    stored.put(id, c);
                }
                if (c != null) {
                    loaded.put(id, c);
                }
            }
            return c;
        }
    }

    static String newId() {
        return String.valueOf(IDS.incrementAndGet());
    }

    static Account account(String user) {
        synchronized (LOCK) {
            Account a = accounts.get(user);
            if (a == null) {
                a = new Account(user);
                accounts.put(user, a);
            }
            return a;
        }
    }

    static String password(String user) {
        synchronized (LOCK) {
            return passwords.get(user);
        }
    }

    /** Runs an event for a user now when that user is logged in here, else when the user next logs in. */
    static void notify(String user, Consumer<EMClient> event) {
        EMClient client = EMClient.getInstance();
        if (user != null && user.equals(client.getCurrentUser())) {
            event.accept(client);
        } else if (user != null) {
            synchronized (LOCK) {
                account(user).inbox.add(event);
            }
        }
    }

    static List<Consumer<EMClient>> takeInbox(String user) {
        synchronized (LOCK) {
            Account a = account(user);
            List<Consumer<EMClient>> events = new ArrayList<>(a.inbox);
            a.inbox.clear();
            return events;
        }
    }

    // ---- attachments ----

    /** Copies a message's files to the server's storage and sets their remote URLs. */
    static void upload(EMMessage m) throws HyphenateException {
        if (!(m.getBody() instanceof EMFileMessageBody)) {
            return;
        }
        EMFileMessageBody body = (EMFileMessageBody) m.getBody();
        if (body.localUrl == null || !new File(body.localUrl).isFile()) {
            throw new HyphenateException(EMError.FILE_NOT_FOUND, "file not found: " + body.localUrl);
        }
        body.remoteUrl = store(body.localUrl);
        body.fileLength = new File(body.localUrl).length();
        if (body instanceof EMImageMessageBody) {
            ((EMImageMessageBody) body).thumbnailUrl = body.remoteUrl;
        } else if (body instanceof EMVideoMessageBody) {
            EMVideoMessageBody video = (EMVideoMessageBody) body;
            if (video.localThumb != null && new File(video.localThumb).isFile()) {
                video.thumbnailUrl = store(video.localThumb);
            }
        }
    }

    private static String store(String path) throws HyphenateException {
        File dir = new File(new File(EMClient.getInstance().context().getFilesDir(), "hyphenate"), "_server");
        File target = new File(dir, newId() + "_" + new File(path).getName());
        try {
            copy(new File(path), target);
        } catch (IOException e) {
            throw new HyphenateException(EMError.FILE_INVALID, "upload failed: " + e.getMessage());
        }
        return Uri.fromFile(target).toString();
    }

    /** Copies a remote (server-stored) file to a local path. */
    static void download(String remoteUrl, String localPath) throws HyphenateException {
        File source = remoteUrl == null ? null : new File(Uri.parse(remoteUrl).getPath() == null ? remoteUrl : Uri.parse(remoteUrl).getPath());
        if (source == null || !source.isFile() || localPath == null) {
            throw new HyphenateException(EMError.FILE_DOWNLOAD_FAILED, "cannot download " + remoteUrl);
        }
        try {
            copy(source, new File(localPath));
        } catch (IOException e) {
            throw new HyphenateException(EMError.FILE_DOWNLOAD_FAILED, e.getMessage());
        }
    }

    private static void copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    // ---- delivery ----

    /** Delivers a sent message to its receivers' conversations and, when they are logged in, their listeners. */
    static void deliver(EMMessage m) throws HyphenateException {
        String from = m.getFrom();
        if (m.getTo() == null || m.getTo().isEmpty()) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "message has no receiver");
        }
        List<String> receivers = new ArrayList<>();
        synchronized (LOCK) {
            switch (m.getChatType()) {
                case GroupChat: {
                    EMGroup g = groups.get(m.getTo());
                    if (g == null) {
                        // A group the app's backend made without telling this server: it starts with the sender.
                        g = new EMGroup(m.getTo(), m.getTo(), from);
                        groups.put(g.groupId, g);
                    }
                    if (!g.isMember(from)) {
                        throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member of group " + g.groupId);
                    }
                    if (g.isMuted(from)) {
                        throw new HyphenateException(EMError.USER_MUTED, "user is muted in group " + g.groupId);
                    }
                    for (String member : g.allMembers()) {
                        if (!member.equals(from) && !g.blockedBy.contains(member)) {
                            receivers.add(member);
                        }
                    }
                    break;
                }
                case ChatRoom: {
                    EMChatRoom room = rooms.get(m.getTo());
                    if (room == null) {
                        throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "no chat room " + m.getTo());
                    }
                    if (!room.members.contains(from)) {
                        throw new HyphenateException(EMError.CHATROOM_NOT_JOINED, "not in chat room " + m.getTo());
                    }
                    for (String member : room.members) {
                        if (!member.equals(from)) {
                            receivers.add(member);
                        }
                    }
                    break;
                }
                default:
                    if (account(m.getTo()).blacklist.contains(from)) {
                        throw new HyphenateException(EMError.USER_PERMISSION_DENIED, "blocked by " + m.getTo());
                    }
                    if (!m.getTo().equals(from)) {
                        receivers.add(m.getTo());
                    }
            }
        }
        boolean cmd = m.getBody() instanceof EMCmdMessageBody;
        boolean onlineOnly = cmd && ((EMCmdMessageBody) m.getBody()).isDeliverOnlineOnly();
        for (String receiver : receivers) {
            boolean online = receiver.equals(EMClient.getInstance().getCurrentUser());
            if (onlineOnly && !online) {
                continue;
            }
            EMMessage copy = m.copyFor(receiver);
            if (!cmd) {
                synchronized (LOCK) {
                    account(receiver).conversation(copy.conversationId(), EMConversation.typeOf(copy.getChatType()), true).add(copy);
                }
                autoDownloadThumbnail(copy);
            }
            notify(receiver, client -> client.chatManager().received(copy));
        }
        m.setDelivered(!receivers.isEmpty());
    }

    private static void autoDownloadThumbnail(EMMessage m) {
        if (!EMClient.getInstance().getOptions().getAutodownloadThumbnail()) {
            return;
        }
        try {
            if (m.getBody() instanceof EMImageMessageBody) {
                EMImageMessageBody b = (EMImageMessageBody) m.getBody();
                download(b.thumbnailUrl, b.thumbnailLocalPath);
                b.thumbnailDownloadStatus = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
            } else if (m.getBody() instanceof EMVideoMessageBody) {
                EMVideoMessageBody b = (EMVideoMessageBody) m.getBody();
                if (b.thumbnailUrl != null) {
                    download(b.thumbnailUrl, b.localThumb);
                    b.thumbnailDownloadStatus = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
                }
            }
        } catch (HyphenateException e) {
            if (m.getBody() instanceof EMImageMessageBody) {
                ((EMImageMessageBody) m.getBody()).thumbnailDownloadStatus = EMFileMessageBody.EMDownloadStatus.FAILED;
            }
        }
    }

    // ---- the server's REST API ----

    /** Registers a user; false when the name is taken. */
    public static boolean registerUser(String username, String password) {
        synchronized (LOCK) {
            if (passwords.containsKey(username)) {
                return false;
            }
            passwords.put(username, password);
            account(username);
            return true;
        }
    }

    static void setPassword(String username, String password) {
        synchronized (LOCK) {
            passwords.put(username, password);
            account(username);
        }
    }

    /** Creates (or replaces) a group with the given id, owner and members. */
    public static void createGroup(String groupId, String groupName, String owner, Collection<String> members) {
        synchronized (LOCK) {
            EMGroup g = new EMGroup(groupId, groupName, owner);
            if (members != null) {
                for (String member : members) {
                    g.members.add(member);
                }
            }
            groups.put(groupId, g);
        }
    }

    /** Adds members; each new one is told it joined, the others that it did. */
    public static void addGroupMembers(String groupId, String... users) {
        EMGroup g;
        List<String> added = new ArrayList<>();
        synchronized (LOCK) {
            g = groups.get(groupId);
            if (g == null) {
                throw new IllegalArgumentException("no group " + groupId);
            }
            for (String user : users) {
                if (!g.isMember(user)) {
                    g.members.add(user);
                    added.add(user);
                }
            }
        }
        for (String user : added) {
            EMGroupManager.tell(user, l -> l.onAutoAcceptInvitationFromGroup(groupId, g.owner, null));
            EMGroupManager.tellMembers(g, user, l -> l.onMemberJoined(groupId, user));
        }
    }

    /** Removes a member, who is told so; the others are told the member left. */
    public static void removeGroupMember(String groupId, String user) {
        EMGroup g;
        synchronized (LOCK) {
            g = groups.get(groupId);
            if (g == null || !g.members.remove(user)) {
                return;
            }
            g.admins.remove(user);
        }
        EMGroupManager.tell(user, l -> l.onUserRemoved(groupId, g.groupName));
        EMGroupManager.tellMembers(g, user, l -> l.onMemberExited(groupId, user));
    }

    /** Ends a group; its members are told. */
    public static void destroyGroup(String groupId) {
        EMGroup g;
        synchronized (LOCK) {
            g = groups.remove(groupId);
        }
        if (g != null) {
            EMGroupManager.tellMembers(g, g.owner, l -> l.onGroupDestroyed(groupId, g.groupName));
        }
    }

    /** Mutes (or unmutes) one member of a group until further notice. */
    public static void muteGroupMember(String groupId, String user, boolean mute) {
        synchronized (LOCK) {
            EMGroup g = groups.get(groupId);
            if (g == null) {
                return;
            }
            if (mute) {
                g.muted.put(user, Long.MAX_VALUE);
            } else {
                g.muted.remove(user);
            }
        }
    }

    /** Mutes (or unmutes) every member of a group but its owner and admins. */
    public static void muteAllGroupMembers(String groupId, boolean mute) {
        synchronized (LOCK) {
            EMGroup g = groups.get(groupId);
            if (g != null) {
                g.allMuted = mute;
            }
        }
    }

    /** A friend request from one user to another (the other is told). */
    public static void inviteContact(String from, String to, String reason) {
        synchronized (LOCK) {
            account(to).invitedBy.add(from);
        }
        EMContactManager.tell(to, l -> l.onContactInvited(from, reason));
    }

    /** Makes two users contacts of each other; both are told. */
    public static void addContact(String a, String b) {
        synchronized (LOCK) {
            account(a).invitedBy.remove(b);
            account(b).invitedBy.remove(a);
            account(a).contacts.add(b);
            account(b).contacts.add(a);
        }
        EMContactManager.tell(a, l -> l.onContactAdded(b));
        EMContactManager.tell(b, l -> l.onContactAdded(a));
    }

    /** Ends two users' contact; both are told. */
    public static void removeContact(String a, String b) {
        synchronized (LOCK) {
            account(a).contacts.remove(b);
            account(b).contacts.remove(a);
        }
        EMContactManager.tell(a, l -> l.onContactDeleted(b));
        EMContactManager.tell(b, l -> l.onContactDeleted(a));
    }

    public static List<String> contacts(String user) {
        synchronized (LOCK) {
            return new ArrayList<>(account(user).contacts);
        }
    }

    /** Sends a message as its from user, e.g. from a user who is not logged in here. */
    public static void sendMessage(EMMessage message) throws HyphenateException {
        if (message.getFrom() == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "message has no sender");
        }
        message.setDirection(EMMessage.Direct.SEND);
        upload(message);
        synchronized (LOCK) {
            if (message.getBody() instanceof EMCmdMessageBody) {
                deliver(message);
                return;
            }
            account(message.getFrom()).conversation(message.conversationId(), EMConversation.typeOf(message.getChatType()), true).add(message);
        }
        deliver(message);
        message.setStatus(EMMessage.Status.SUCCESS);
    }

    public static List<String> groupMembers(String groupId) {
        synchronized (LOCK) {
            EMGroup g = groups.get(groupId);
            return g == null ? Collections.<String>emptyList() : new ArrayList<>(g.allMembers());
        }
    }

    /** Forgets every user, group, room and message (the client is logged out). */
    public static void reset() {
        EMClient.getInstance().logout(false);
        synchronized (LOCK) {
            passwords.clear();
            accounts.clear();
            groups.clear();
            rooms.clear();
        }
    }
}
