// The backend stand-in's side of the IM server (stubs/com/hyphenate, EMServer): what the app's real
// backend does through the IM server's REST API to keep it in step with its own data: friends become
// IM contacts, circles are IM groups named by their hxgroupid, and some events reach the clients as
// command messages.
package server;

import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.Map;

import static server.Backend.store;
import static server.Store.blank;
import static server.Store.str;

final class Im {

    private Im() {
    }

    /** The IM name of a user, null when there is none. */
    static String hx(Object uid) {
        Map<String, Object> u = store.byId("user", uid);
        return u == null || blank(u.get("hxname")) ? null : str(u.get("hxname"));
    }

    /**
     * Runs a call to the IM server. The logged-in client hears of it at once, on this thread; a
     * fault in the app's listeners is the client's, so it is printed but does not change the
     * backend's answer.
     */
    static void call(Runnable imCall) {
        try {
            imCall.run();
        } catch (RuntimeException e) {
            Backend.log("IM client listener failed: " + e);
            e.printStackTrace();
        }
    }

    static void friendRequest(Object from, Object to, String memo) {
        if (hx(from) != null && hx(to) != null) call(() -> EMServer.inviteContact(hx(from), hx(to), memo));
    }

    static void friends(Object a, Object b, boolean now) {
        if (hx(a) == null || hx(b) == null) return;
        if (now) call(() -> EMServer.addContact(hx(a), hx(b)));
        else call(() -> EMServer.removeContact(hx(a), hx(b)));
    }

    /** A member joins the circle's group; the group is made (with the circle's owner) on its first member. */
    static void join(Map<String, Object> circle, Object uid) {
        String group = str(circle.get("hxgroupid"));
        if (group.isEmpty() || hx(uid) == null) return;
        if (EMServer.groupMembers(group).isEmpty()) {
            String owner = hx(circle.get("uid"));
            EMServer.createGroup(group, str(circle.get("circleName")), owner == null ? hx(uid) : owner, Collections.emptyList());
        }
        call(() -> EMServer.addGroupMembers(group, hx(uid)));
    }

    static void leave(Map<String, Object> circle, Object uid) {
        if (hx(uid) != null) call(() -> EMServer.removeGroupMember(str(circle.get("hxgroupid")), hx(uid)));
    }

    static void mute(Map<String, Object> circle, Object uid, boolean mute) {
        if (hx(uid) != null) EMServer.muteGroupMember(str(circle.get("hxgroupid")), hx(uid), mute);
    }

    /** The whole circle's mute: the IM group mutes all but its owner, and the members' chat screens hear of it. */
    static void muteAll(Map<String, Object> circle, Object byUid, boolean mute) {
        EMServer.muteAllGroupMembers(str(circle.get("hxgroupid")), mute);
        Map<String, Object> attrs = new java.util.LinkedHashMap<>();
        attrs.put("action", "forbidAll");
        attrs.put("circleId", Store.num(circle.get("id")));
        attrs.put("forbid", mute ? 1 : 0);
        command(byUid, str(circle.get("hxgroupid")), true, attrs);
    }

    static void dissolve(Map<String, Object> circle) {
        call(() -> EMServer.destroyGroup(str(circle.get("hxgroupid"))));
    }

    /** A command message from a user to a user or (group true) to a circle's group; attrs as the app reads them. */
    static void command(Object fromUid, String to, boolean group, Map<String, Object> attrs) {
        String from = hx(fromUid);
        if (from == null || blank(to) || from.equals(to)) return;
        EMMessage m = EMMessage.createSendMessage(EMMessage.Type.CMD);
        m.setFrom(from);
        m.setTo(to);
        m.setChatType(group ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        m.addBody(new EMCmdMessageBody(str(attrs.get("action"))));
        for (Map.Entry<String, Object> e : attrs.entrySet()) {
            if (e.getValue() instanceof Integer) m.setAttribute(e.getKey(), (Integer) e.getValue());
            else m.setAttribute(e.getKey(), str(e.getValue()));
        }
        call(() -> {
            try {
                EMServer.sendMessage(m);
            } catch (HyphenateException e) {
                Backend.log("IM command not sent: " + e.getMessage());
            }
        });
    }

    /** A like, comment or reply on an album: its owner hears of it (the interaction tab counts these). */
    static void albumEvent(Map<String, Object> actor, Map<String, Object> album, String action, String content) {
        if (actor == null || album == null) return;
        Map<String, Object> attrs = new java.util.LinkedHashMap<>();
        attrs.put("action", action);
        attrs.put("uid", Store.num(actor.get("id")));
        attrs.put("albumId", Store.num(album.get("id")));
        attrs.put("content", content == null ? "" : content);
        attrs.put("nickname", str(actor.get("nickname")));
        attrs.put("portraitUrl", str(actor.get("portraitUrl")));
        java.util.List<String> pics = Shape.keys(album.get("images"));
        attrs.put("pic", pics.isEmpty() ? "" : pics.get(0));
        attrs.put("time", Store.now());
        command(actor.get("id"), hx(album.get("uid")), false, attrs);
    }
}
