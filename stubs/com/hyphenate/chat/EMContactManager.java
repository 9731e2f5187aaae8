// Stand-in for the Hyphenate (Easemob) IM SDK: the contact manager of the logged-in user, working on
// the in-memory server (EMServer): friend requests, contacts and the blacklist; the other user gets
// the matching EMContactListener events (now when logged in here, else at the next login).
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EMContactManager {

    private final EMClient client;
    private final List<EMContactListener> listeners = new CopyOnWriteArrayList<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    static void tell(String user, Consumer<EMContactListener> event) {
        EMServer.notify(user, cl -> {
            for (EMContactListener l : cl.contactManager().listeners) {
                event.accept(l);
            }
        });
    }

    private static void checkOther(String me, String username) throws HyphenateException {
        if (username == null || username.isEmpty() || username.equals(me)) {
            throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "illegal user name: " + username);
        }
    }

    /** Sends a friend request; with the accept-always option the other user accepts it at once. */
    public void addContact(String toAddUsername, String reason) throws HyphenateException {
        EMServer.Account me = client.me();
        checkOther(me.name, toAddUsername);
        EMServer.Account other = EMServer.account(toAddUsername);
        if (client.getOptions().getAcceptInvitationAlways()) {
            synchronized (EMServer.LOCK) {
                me.contacts.add(toAddUsername);
                other.contacts.add(me.name);
            }
            tell(toAddUsername, l -> l.onContactAdded(me.name));
            tell(me.name, l -> l.onFriendRequestAccepted(toAddUsername));
            tell(me.name, l -> l.onContactAdded(toAddUsername));
            return;
        }
        synchronized (EMServer.LOCK) {
            other.invitedBy.add(me.name);
        }
        tell(toAddUsername, l -> l.onContactInvited(me.name, reason));
    }

    public void acceptInvitation(String username) throws HyphenateException {
        EMServer.Account me = client.me();
        checkOther(me.name, username);
        synchronized (EMServer.LOCK) {
            me.invitedBy.remove(username);
            me.contacts.add(username);
            EMServer.account(username).contacts.add(me.name);
        }
        tell(username, l -> l.onFriendRequestAccepted(me.name));
        tell(username, l -> l.onContactAdded(me.name));
        tell(me.name, l -> l.onContactAdded(username));
    }

    public void declineInvitation(String username) throws HyphenateException {
        EMServer.Account me = client.me();
        synchronized (EMServer.LOCK) {
            me.invitedBy.remove(username);
        }
        tell(username, l -> l.onFriendRequestDeclined(me.name));
    }

    public void deleteContact(String username) throws HyphenateException {
        deleteContact(username, false);
    }

    public void deleteContact(String username, boolean keepConversation) throws HyphenateException {
        EMServer.Account me = client.me();
        synchronized (EMServer.LOCK) {
            me.contacts.remove(username);
            EMServer.account(username).contacts.remove(me.name);
        }
        if (!keepConversation) {
            client.chatManager().deleteConversation(username, true);
        }
        tell(username, l -> l.onContactDeleted(me.name));
    }

    public List<String> getAllContactsFromServer() throws HyphenateException {
        EMServer.Account me = client.me();
        synchronized (EMServer.LOCK) {
            return new ArrayList<>(me.contacts);
        }
    }

    /**
     * The lookup and the callback both run on the calling thread before this returns, unlike the
     * SDK's async methods, which do their work on a background thread.
     */
    public void asyncGetAllContactsFromServer(EMValueCallBack<List<String>> callback) {
        try {
            callback.onSuccess(getAllContactsFromServer());
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    /** Blocks a user's messages to the logged-in user; "both" is accepted as given. */
    public void addUserToBlackList(String username, boolean both) throws HyphenateException {
        EMServer.Account me = client.me();
        checkOther(me.name, username);
        synchronized (EMServer.LOCK) {
            me.blacklist.add(username);
        }
    }

    public void removeUserFromBlackList(String username) throws HyphenateException {
        EMServer.Account me = client.me();
        synchronized (EMServer.LOCK) {
            me.blacklist.remove(username);
        }
    }

    public List<String> getBlackListUsernames() {
        String user = client.getCurrentUser();
        if (user == null) {
            return new ArrayList<>();
        }
        synchronized (EMServer.LOCK) {
            return new ArrayList<>(EMServer.account(user).blacklist);
        }
    }

    public List<String> getBlackListFromServer() throws HyphenateException {
        client.me();
        return getBlackListUsernames();
    }

    public void setContactListener(EMContactListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeContactListener(EMContactListener listener) {
        listeners.remove(listener);
    }
}
