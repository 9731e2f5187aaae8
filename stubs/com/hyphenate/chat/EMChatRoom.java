// Stand-in for the Hyphenate (Easemob) IM SDK: a chat room as the server keeps it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EMChatRoom {
    final String id;
    String name;
    String description;
    String owner;
    int maxUsers;
    final Set<String> members = new LinkedHashSet<>();

    EMChatRoom(String id, String name, String description, String owner, int maxUsers) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.owner = owner;
        this.maxUsers = maxUsers;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public int getMaxUsers() {
        return maxUsers;
    }

    public List<String> getMemberList() {
        synchronized (EMServer.LOCK) {
            return new ArrayList<>(members);
        }
    }

    public int getMemberCount() {
        synchronized (EMServer.LOCK) {
            return members.size();
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
