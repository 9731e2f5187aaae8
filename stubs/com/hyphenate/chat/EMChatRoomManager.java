// Stand-in for the Hyphenate (Easemob) IM SDK: the chat room manager, working on the in-memory
// server's rooms (EMServer).
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMChatRoomManager {

    private final EMClient client;

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public EMChatRoom createChatRoom(String subject, String description, String welcomeMessage, int maxUserCount, List<String> members) throws HyphenateException {
        String me = client.me().name;
        EMChatRoom room = new EMChatRoom(EMServer.newId(), subject, description, me, maxUserCount);
        synchronized (EMServer.LOCK) {
            room.members.add(me);
            if (members != null) {
                room.members.addAll(members);
            }
            EMServer.rooms.put(room.id, room);
        }
        return room;
    }

    /**
     * The callback runs on the calling thread before this returns, unlike the SDK, which reports
     * from a background thread.
     */
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        EMChatRoom room;
        try {
            String me = client.me().name;
            synchronized (EMServer.LOCK) {
                room = EMServer.rooms.get(roomId);
                if (room == null) {
                    throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "no chat room " + roomId);
                }
                room.members.add(me);
            }
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
            return;
        }
        callback.onSuccess(room);
    }

    public void leaveChatRoom(String roomId) {
        String me = client.getCurrentUser();
        synchronized (EMServer.LOCK) {
            EMChatRoom room = EMServer.rooms.get(roomId);
            if (room != null && me != null) {
                room.members.remove(me);
            }
        }
    }

    public EMChatRoom getChatRoom(String roomId) {
        synchronized (EMServer.LOCK) {
            return EMServer.rooms.get(roomId);
        }
    }

    /**
     * Gives the same shared object as getChatRoom, with no fresh fetch from a server, unlike the
     * SDK.
     */
    public EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        EMChatRoom room = getChatRoom(roomId);
        if (room == null) {
            throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "no chat room " + roomId);
        }
        return room;
    }

    public List<EMChatRoom> getAllChatRooms() {
        synchronized (EMServer.LOCK) {
            return new ArrayList<>(EMServer.rooms.values());
        }
    }
}
