// Stand-in for the Hyphenate (Easemob) IM SDK: the group manager of the logged-in user, working on
// the in-memory server's groups (EMServer). Owners and admins manage members, names, announcements
// and mutes; the users concerned get the matching EMGroupChangeListener events (now when logged in
// here, else at their next login).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EMGroupManager {

    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    private final EMClient client;
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    interface Call<T> {
        T run() throws HyphenateException;
    }

    /**
     * Both async helpers run the call and its callback on the calling thread before returning,
     * unlike the SDK's async methods, which work on a background thread.
     */
    private static <T> void async(Call<T> call, EMValueCallBack<T> callback) {
        try {
            T value = call.run();
            if (callback != null) {
                callback.onSuccess(value);
            }
        } catch (HyphenateException e) {
            if (callback != null) {
                callback.onError(e.getErrorCode(), e.getMessage());
            }
        }
    }

    private static void async(Call<?> call, EMCallBack callback) {
        try {
            call.run();
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (HyphenateException e) {
            if (callback != null) {
                callback.onError(e.getErrorCode(), e.getMessage());
            }
        }
    }

    /** Tells one user's group listeners about an event. */
    static void tell(String user, Consumer<EMGroupChangeListener> event) {
        EMServer.notify(user, cl -> {
            for (EMGroupChangeListener l : cl.groupManager().listeners) {
                event.accept(l);
            }
        });
    }

    /** Tells every member but the given one. */
    static void tellMembers(EMGroup g, String except, Consumer<EMGroupChangeListener> event) {
        List<String> members;
        synchronized (EMServer.LOCK) {
            members = new ArrayList<>(g.allMembers());
        }
        for (String member : members) {
            if (!member.equals(except)) {
                tell(member, event);
            }
        }
    }

    private String me() throws HyphenateException {
        return client.me().name;
    }

    private static EMGroup group(String groupId) throws HyphenateException {
        synchronized (EMServer.LOCK) {
            EMGroup g = groupId == null ? null : EMServer.groups.get(groupId);
            if (g == null) {
                throw new HyphenateException(EMError.GROUP_INVALID_ID, "no group " + groupId);
            }
            return g;
        }
    }

    private EMGroup managed(String groupId) throws HyphenateException {
        EMGroup g = group(groupId);
        if (!g.isOwnerOrAdmin(me())) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner or an admin may do this");
        }
        return g;
    }

    private EMGroup owned(String groupId) throws HyphenateException {
        EMGroup g = group(groupId);
        if (!me().equals(g.owner)) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner may do this");
        }
        return g;
    }

    // ---- groups of the logged-in user ----

    public List<EMGroup> getAllGroups() {
        String user = client.getCurrentUser();
        List<EMGroup> list = new ArrayList<>();
        synchronized (EMServer.LOCK) {
            for (EMGroup g : EMServer.groups.values()) {
                if (g.isMember(user)) {
                    list.add(g);
                }
            }
        }
        return list;
    }

    /**
     * Empty in this stub because groups are read straight from EMServer, while the SDK loads the
     * groups kept in its local database into memory here.
     */
    public void loadAllGroups() {
    }

    /** A group of the logged-in user, or null. */
    public EMGroup getGroup(String groupId) {
        synchronized (EMServer.LOCK) {
            EMGroup g = groupId == null ? null : EMServer.groups.get(groupId);
            return g != null && g.isMember(client.getCurrentUser()) ? g : null;
        }
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        me();
        return group(groupId);
    }

    /**
     * fetchMembers is ignored in this stub, while the SDK also fetches the member list when it is
     * true.
     */
    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        return getGroupFromServer(groupId);
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        async(() -> getGroupFromServer(groupId), callback);
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        me();
        return getAllGroups();
    }

    public void asyncGetJoinedGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        async(this::getJoinedGroupsFromServer, callback);
    }

    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        EMGroup g = group(groupId);
        List<String> all;
        synchronized (EMServer.LOCK) {
            all = new ArrayList<>(g.members);
        }
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int to = Math.min(all.size(), from + Math.max(pageSize, 1));
        EMCursorResult<String> result = new EMCursorResult<>();
        result.setData(new ArrayList<>(all.subList(Math.min(from, to), to)));
        result.setCursor(to < all.size() ? String.valueOf(to) : "");
        return result;
    }

    // ---- create, leave, destroy ----

    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option) throws HyphenateException {
        String me = me();
        EMGroup g = new EMGroup(EMServer.newId(), groupName, me);
        g.description = desc == null ? "" : desc;
        if (option != null) {
            g.style = option.style;
            g.maxUsers = option.maxUsers;
            g.inviteNeedConfirm = option.inviteNeedConfirm;
            g.extension = option.extField == null ? "" : option.extField;
        }
        synchronized (EMServer.LOCK) {
            EMServer.groups.put(g.groupId, g);
        }
        invite(g, me, allMembers == null ? new String[0] : allMembers, reason);
        return g;
    }

    public void asyncCreateGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option, EMValueCallBack<EMGroup> callback) {
        async(() -> createGroup(groupName, desc, allMembers, reason, option), callback);
    }

    private void invite(EMGroup g, String inviter, String[] users, String reason) throws HyphenateException {
        List<String> added = new ArrayList<>();
        synchronized (EMServer.LOCK) {
            if (g.allMembers().size() + users.length > g.maxUsers) {
                throw new HyphenateException(EMError.GROUP_MEMBERS_FULL, "group is full");
            }
            for (String user : users) {
                if (user == null || g.isMember(user)) {
                    continue;
                }
                if (g.inviteNeedConfirm) {
                    g.invitedBy.put(user, inviter);
                } else {
                    g.members.add(user);
                    added.add(user);
                }
            }
        }
        for (String user : users) {
            if (user == null) {
                continue;
            }
            if (added.contains(user)) {
                tell(user, l -> l.onAutoAcceptInvitationFromGroup(g.groupId, inviter, reason));
                tellMembers(g, user, l -> l.onMemberJoined(g.groupId, user));
            } else if (g.inviteNeedConfirm) {
                tell(user, l -> l.onInvitationReceived(g.groupId, g.groupName, inviter, reason));
            }
        }
    }

    public void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        invite(managed(groupId), me(), newMembers, null);
    }

    public void asyncAddUsersToGroup(String groupId, String[] newMembers, EMCallBack callback) {
        async(() -> {
            addUsersToGroup(groupId, newMembers);
            return null;
        }, callback);
    }

    public void inviteUser(String groupId, String[] beInvitedUsernames, String reason) throws HyphenateException {
        EMGroup g = group(groupId);
        String me = me();
        if (!g.isOwnerOrAdmin(me) && !(g.isMember(me) && g.isMemberAllowToInvite())) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "members may not invite to this group");
        }
        invite(g, me, beInvitedUsernames, reason);
    }

    public EMGroup acceptInvitation(String groupId, String inviter) throws HyphenateException {
        String me = me();
        EMGroup g = group(groupId);
        synchronized (EMServer.LOCK) {
            g.invitedBy.remove(me);
            g.members.add(me);
        }
        tell(inviter, l -> l.onInvitationAccepted(groupId, me, null));
        tellMembers(g, me, l -> l.onMemberJoined(groupId, me));
        return g;
    }

    public void declineInvitation(String groupId, String inviter, String reason) throws HyphenateException {
        String me = me();
        EMGroup g = group(groupId);
        synchronized (EMServer.LOCK) {
            g.invitedBy.remove(me);
        }
        tell(inviter, l -> l.onInvitationDeclined(groupId, me, reason));
    }

    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        EMGroup g = managed(groupId);
        synchronized (EMServer.LOCK) {
            if (username.equals(g.owner)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner cannot be removed");
            }
            g.members.remove(username);
            g.admins.remove(username);
            g.muted.remove(username);
        }
        tell(username, l -> l.onUserRemoved(groupId, g.groupName));
        tellMembers(g, me(), l -> l.onMemberExited(groupId, username));
    }

    public void asyncRemoveUserFromGroup(String groupId, String username, EMCallBack callback) {
        async(() -> {
            removeUserFromGroup(groupId, username);
            return null;
        }, callback);
    }

    public void leaveGroup(String groupId) throws HyphenateException {
        String me = me();
        EMGroup g = group(groupId);
        synchronized (EMServer.LOCK) {
            if (me.equals(g.owner)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner cannot leave; destroy the group instead");
            }
            if (!g.isMember(me)) {
                throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member of " + groupId);
            }
            g.members.remove(me);
            g.admins.remove(me);
            g.muted.remove(me);
        }
        if (client.getOptions().isDeleteMessagesAsExitGroup()) {
            client.chatManager().deleteConversation(groupId, true);
        }
        tellMembers(g, me, l -> l.onMemberExited(groupId, me));
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        async(() -> {
            leaveGroup(groupId);
            return null;
        }, callback);
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        EMGroup g = owned(groupId);
        String me = me();
        synchronized (EMServer.LOCK) {
            EMServer.groups.remove(groupId);
        }
        if (client.getOptions().isDeleteMessagesAsExitGroup()) {
            client.chatManager().deleteConversation(groupId, true);
        }
        tellMembers(g, me, l -> l.onGroupDestroyed(groupId, g.groupName));
    }

    public void asyncDestroyGroup(String groupId, EMCallBack callback) {
        async(() -> {
            destroyGroup(groupId);
            return null;
        }, callback);
    }

    // ---- joining ----

    public void joinGroup(String groupId) throws HyphenateException {
        String me = me();
        EMGroup g = group(groupId);
        if (g.style != EMGroupStyle.EMGroupStylePublicOpenJoin) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "this group needs an application");
        }
        synchronized (EMServer.LOCK) {
            if (g.isMember(me)) {
                throw new HyphenateException(EMError.GROUP_ALREADY_JOINED, "already a member");
            }
            g.members.add(me);
        }
        tellMembers(g, me, l -> l.onMemberJoined(groupId, me));
    }

    public void applyJoinToGroup(String groupId, String reason) throws HyphenateException {
        String me = me();
        EMGroup g = group(groupId);
        if (g.style == EMGroupStyle.EMGroupStylePublicOpenJoin) {
            joinGroup(groupId);
            return;
        }
        synchronized (EMServer.LOCK) {
            g.applicants.add(me);
        }
        tell(g.owner, l -> l.onRequestToJoinReceived(groupId, g.groupName, me, reason));
    }

    public void acceptApplication(String username, String groupId) throws HyphenateException {
        EMGroup g = managed(groupId);
        String me = me();
        synchronized (EMServer.LOCK) {
            g.applicants.remove(username);
            g.members.add(username);
        }
        tell(username, l -> l.onRequestToJoinAccepted(groupId, g.groupName, me));
        tellMembers(g, username, l -> l.onMemberJoined(groupId, username));
    }

    public void declineApplication(String username, String groupId, String reason) throws HyphenateException {
        EMGroup g = managed(groupId);
        String me = me();
        synchronized (EMServer.LOCK) {
            g.applicants.remove(username);
        }
        tell(username, l -> l.onRequestToJoinDeclined(groupId, g.groupName, me, reason));
    }

    // ---- settings ----

    public void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        EMGroup g = managed(groupId);
        synchronized (EMServer.LOCK) {
            g.groupName = changedGroupName;
        }
    }

    public void asyncChangeGroupName(String groupId, String changedGroupName, EMCallBack callback) {
        async(() -> {
            changeGroupName(groupId, changedGroupName);
            return null;
        }, callback);
    }

    public void changeGroupDescription(String groupId, String description) throws HyphenateException {
        EMGroup g = managed(groupId);
        synchronized (EMServer.LOCK) {
            g.description = description;
        }
    }

    public void updateGroupAnnouncement(String groupId, String announcement) throws HyphenateException {
        EMGroup g = managed(groupId);
        synchronized (EMServer.LOCK) {
            g.announcement = announcement;
        }
        tellMembers(g, me(), l -> l.onAnnouncementChanged(groupId, announcement));
    }

    public String fetchGroupAnnouncement(String groupId) throws HyphenateException {
        return group(groupId).announcement;
    }

    public EMGroup updateGroupExtension(String groupId, String extension) throws HyphenateException {
        EMGroup g = managed(groupId);
        synchronized (EMServer.LOCK) {
            g.extension = extension;
        }
        return g;
    }

    public void blockGroupMessage(String groupId) throws HyphenateException {
        String me = me();
        EMGroup g = group(groupId);
        synchronized (EMServer.LOCK) {
            g.blockedBy.add(me);
        }
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        String me = me();
        EMGroup g = group(groupId);
        synchronized (EMServer.LOCK) {
            g.blockedBy.remove(me);
        }
    }

    // ---- roles and mutes ----

    public EMGroup addGroupAdmin(String groupId, String admin) throws HyphenateException {
        EMGroup g = owned(groupId);
        synchronized (EMServer.LOCK) {
            if (!g.isMember(admin)) {
                throw new HyphenateException(EMError.GROUP_NOT_JOINED, admin + " is not a member");
            }
            g.admins.add(admin);
        }
        tellMembers(g, me(), l -> l.onAdminAdded(groupId, admin));
        return g;
    }

    public EMGroup removeGroupAdmin(String groupId, String admin) throws HyphenateException {
        EMGroup g = owned(groupId);
        synchronized (EMServer.LOCK) {
            g.admins.remove(admin);
            g.members.add(admin);
        }
        tellMembers(g, me(), l -> l.onAdminRemoved(groupId, admin));
        return g;
    }

    public EMGroup changeOwner(String groupId, String newOwner) throws HyphenateException {
        EMGroup g = owned(groupId);
        String old = g.owner;
        synchronized (EMServer.LOCK) {
            if (!g.isMember(newOwner)) {
                throw new HyphenateException(EMError.GROUP_NOT_JOINED, newOwner + " is not a member");
            }
            g.members.remove(newOwner);
            g.admins.remove(newOwner);
            g.members.add(old);
            g.owner = newOwner;
        }
        tellMembers(g, old, l -> l.onOwnerChanged(groupId, newOwner, old));
        return g;
    }

    /** Mutes members for duration milliseconds. */
    public EMGroup muteGroupMembers(String groupId, List<String> muteMembers, long duration) throws HyphenateException {
        EMGroup g = managed(groupId);
        long until = duration <= 0 || Long.MAX_VALUE - duration < System.currentTimeMillis() ? Long.MAX_VALUE : System.currentTimeMillis() + duration;
        synchronized (EMServer.LOCK) {
            for (String member : muteMembers) {
                if (member.equals(g.owner)) {
                    throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner cannot be muted");
                }
                g.muted.put(member, until);
            }
        }
        List<String> mutes = new ArrayList<>(muteMembers);
        tellMembers(g, me(), l -> l.onMuteListAdded(groupId, mutes, until));
        return g;
    }

    public EMGroup unMuteGroupMembers(String groupId, List<String> members) throws HyphenateException {
        EMGroup g = managed(groupId);
        synchronized (EMServer.LOCK) {
            for (String member : members) {
                g.muted.remove(member);
            }
        }
        List<String> unmuted = new ArrayList<>(members);
        tellMembers(g, me(), l -> l.onMuteListRemoved(groupId, unmuted));
        return g;
    }

    /**
     * pageNum and pageSize are ignored, so the whole unexpired mute list comes back in one map,
     * unlike the SDK, which returns only the requested page.
     */
    public Map<String, Long> fetchGroupMuteList(String groupId, int pageNum, int pageSize) throws HyphenateException {
        EMGroup g = group(groupId);
        synchronized (EMServer.LOCK) {
            g.muted.values().removeIf(until -> until < System.currentTimeMillis());
            return new LinkedHashMap<>(g.muted);
        }
    }

    public void muteAllMembers(String groupId, EMValueCallBack<EMGroup> callback) {
        async(() -> {
            EMGroup g = managed(groupId);
            g.allMuted = true;
            tellMembers(g, me(), l -> l.onAllMemberMuteStateChanged(groupId, true));
            return g;
        }, callback);
    }

    public void unmuteAllMembers(String groupId, EMValueCallBack<EMGroup> callback) {
        async(() -> {
            EMGroup g = managed(groupId);
            g.allMuted = false;
            tellMembers(g, me(), l -> l.onAllMemberMuteStateChanged(groupId, false));
            return g;
        }, callback);
    }

    // ---- shared files ----

    public void asyncUploadGroupSharedFile(String groupId, String filePath, EMCallBack callback) {
        async(() -> {
            EMGroup g = group(groupId);
            String me = me();
            if (!g.isMember(me)) {
                throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member of " + groupId);
            }
            File f = new File(filePath);
            if (!f.isFile()) {
                throw new HyphenateException(EMError.FILE_NOT_FOUND, "file not found: " + filePath);
            }
            EMMucSharedFile shared = new EMMucSharedFile(EMServer.newId(), f.getName(), me, System.currentTimeMillis(), f.length());
            synchronized (EMServer.LOCK) {
                g.sharedFiles.add(shared);
            }
            tellMembers(g, me, l -> l.onSharedFileAdded(groupId, shared));
            return null;
        }, callback);
    }

    // ---- listeners ----

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }
}
