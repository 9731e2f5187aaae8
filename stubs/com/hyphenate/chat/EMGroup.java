// Stand-in for the Hyphenate (Easemob) IM SDK: a group as the server keeps it (owner, admins, members, mute list,
// announcement, shared files); the objects handed out are the server's own, so they are always current.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMGroup {
    final String groupId;
    String groupName;
    String description = "";
    String owner;
    final Set<String> members = new LinkedHashSet<>();
    final Set<String> admins = new LinkedHashSet<>();
    final Map<String, Long> muted = new LinkedHashMap<>();
    final Set<String> blockedBy = new LinkedHashSet<>();
    final Set<String> blacklist = new LinkedHashSet<>();
    final Map<String, String> invitedBy = new LinkedHashMap<>();
    final Set<String> applicants = new LinkedHashSet<>();
    final List<EMMucSharedFile> sharedFiles = new ArrayList<>();
    boolean allMuted;
    String announcement = "";
    EMGroupManager.EMGroupStyle style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
    int maxUsers = 200;
    boolean inviteNeedConfirm;
    String extension = "";

    EMGroup(String groupId, String groupName, String owner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
    }

    /** Owner, admins and members. */
    Set<String> allMembers() {
        Set<String> all = new LinkedHashSet<>();
        if (owner != null) {
            all.add(owner);
        }
        all.addAll(admins);
        all.addAll(members);
        return all;
    }

    boolean isMember(String user) {
        return user != null && allMembers().contains(user);
    }

    boolean isOwnerOrAdmin(String user) {
        return user != null && (user.equals(owner) || admins.contains(user));
    }

    boolean isMuted(String user) {
        Long until = muted.get(user);
        if (until != null && until < System.currentTimeMillis()) {
            muted.remove(user);
            until = null;
        }
        return until != null || (allMuted && !isOwnerOrAdmin(user));
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    /** Members other than the owner and the admins. */
    public List<String> getMembers() {
        synchronized (EMServer.LOCK) {
            List<String> list = new ArrayList<>(members);
            list.remove(owner);
            list.removeAll(admins);
            return list;
        }
    }

    public List<String> getAdminList() {
        synchronized (EMServer.LOCK) {
            return new ArrayList<>(admins);
        }
    }

    public int getMemberCount() {
        synchronized (EMServer.LOCK) {
            return allMembers().size();
        }
    }

    public List<String> getMuteList() {
        synchronized (EMServer.LOCK) {
            return new ArrayList<>(muted.keySet());
        }
    }

    public List<String> getBlackList() {
        synchronized (EMServer.LOCK) {
            return new ArrayList<>(blacklist);
        }
    }

    public boolean isAllMemberMuted() {
        return allMuted;
    }

    /** Whether the logged-in user blocked this group's messages. */
    public boolean isMsgBlocked() {
        return blockedBy.contains(EMClient.getInstance().getCurrentUser());
    }

    public boolean isPublic() {
        return style == EMGroupManager.EMGroupStyle.EMGroupStylePublicJoinNeedApproval
                || style == EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
    }

    public boolean isMemberOnly() {
        return style != EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
    }

    public boolean isMemberAllowToInvite() {
        return style == EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
    }

    public int getMaxUserCount() {
        return maxUsers;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getExtension() {
        return extension;
    }

    public List<EMMucSharedFile> getShareFileList() {
        synchronized (EMServer.LOCK) {
            return new ArrayList<>(sharedFiles);
        }
    }

    @Override
    public String toString() {
        return groupName;
    }
}
