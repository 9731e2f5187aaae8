/*
 * Asks a room server for connection parameters with one HTTP GET and turns the reply into
 * callbacks. connect starts the request with a RoomSignalingListener, which passes failures to
 * events.onError and replies to handleResponse. A reply holding a room status triggers the noroom,
 * busy or full callback. Any other reply is parsed into ICE servers and room fields and delivered
 * through onRoomReady.
 */
package app.webrtc;

import android.util.Log;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.zzwtec.PeerConnection;

import app.util.HttpRequest;
import app.util.Logger;

public class RoomClient {
    /**
     * The role asked for by the caller; the server's view of the role is checked against it but
     * never replaces it.
     */
    public boolean initiator;
    public final boolean loopback;
    public final Events events;
    public final String roomMessage;
    public HttpRequest signaling;
    public final String roomUrl;

    public interface Events {
        void busyRoomCallBack();

        void fullRoomCallBack();

        void noRoomCallBack();

        void onError(String str);

        void onOredrError();

        void onRoomReady(RtcClient.SignalingParameters signalingParameters);
    }

    public static Events getEvents(RoomClient roomClient) {
        return roomClient.events;
    }

    public static void dispatchResponse(RoomClient roomClient, String response) {
        roomClient.handleResponse(response);
    }

    /**
     * initer is unboxed, so passing null throws a NullPointerException.
     */
    public RoomClient(Boolean initer, boolean loopback, String roomUrl, String roomMessage, Events events) {
        this.loopback = loopback;
        this.roomUrl = roomUrl;
        this.roomMessage = roomMessage;
        this.events = events;
        this.initiator = initer.booleanValue();
    }

    public void connect() {
        Log.e("RoomRTCClient", "makeRequest: " + this.roomUrl + ", " + this.roomMessage);
        HttpRequest httpRequest = new HttpRequest("GET", this.roomUrl, this.roomMessage, new RoomSignalingListener(this));
        this.signaling = httpRequest;
        httpRequest.execute();
    }

    public final void handleResponse(String message) {
        Logger.debug("RoomRTCClient", "Room response: " + message);
        // Without events there is nowhere to report, so the reply is dropped.
        if (this.events == null) {
            return;
        }
        // This is a plain substring test, not a parse. A reply of {"room":"busy"} calls
        // busyRoomCallBack, a status other than noroom, busy or full returns with no callback, and
        // a malformed reply only prints a stack trace.
        if (message.indexOf("{\"room\":") >= 0) {
            try {
                Logger.info("xin_webrtc_log", message);
                JSONObject json = new JSONObject(message);
                String room = json.getString("room");
                if (room.equals("noroom")) {
                    this.events.noRoomCallBack();
                    return;
                } else if (room.equals("busy")) {
                    this.events.busyRoomCallBack();
                    return;
                } else {
                    if (room.equals("full")) {
                        this.events.fullRoomCallBack();
                        return;
                    }
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            JSONObject roomJson = new JSONObject(message);
            // pcConfig holds JSON as a string, so it is parsed a second time in parseIceServers.
            LinkedList<PeerConnection.IceServer> iceServers = parseIceServers(roomJson.getString("pcConfig"));
            String roomKey = roomJson.getString("roomKey");
            String me = roomJson.getString("me");
            String tcpLink = roomJson.getString("tcpLink");
            // The value is unused, but getString throws when roomLink is missing, so such a reply
            // ends in onError.
            roomJson.getString("roomLink");
            // The server marks the initiator with "0"; any other value, such as "1", means not the
            // initiator.
            boolean isInitiator = roomJson.getString("initiator").equals("0");
            // A mismatch calls onOredrError and then still goes on to onRoomReady, built with the
            // local initiator flag.
            if (this.initiator != isInitiator) {
                Logger.info("xin_webrtc_log", "initiator=" + isInitiator + ",initer=" + this.initiator + ".不同");
                this.events.onOredrError();
            }
            this.events.onRoomReady(new RtcClient.SignalingParameters(iceServers, this.initiator, roomKey, me, tcpLink));
        } catch (JSONException e) {
            this.events.onError("Room JSON parsing error: " + e.toString());
        }
    }

    /**
     * Each entry must have a url; a missing credential or username becomes an empty string. Every
     * server gets the secure TLS certificate policy, the order is kept, and an empty array gives
     * an empty list.
     */
    public final LinkedList<PeerConnection.IceServer> parseIceServers(String pcConfig) throws JSONException {
        JSONArray servers = new JSONObject(pcConfig).getJSONArray("iceServers");
        LinkedList<PeerConnection.IceServer> ret = new LinkedList<>();
        for (int i = 0; i < servers.length(); i++) {
            JSONObject server = servers.getJSONObject(i);
            String url = server.getString("url");
            String credential = server.has("credential") ? server.getString("credential") : "";
            String username = server.has("username") ? server.getString("username") : "";
            ret.add(new PeerConnection.IceServer(url, username, credential, PeerConnection.TlsCertPolicy.TLS_CERT_POLICY_SECURE));
        }
        return ret;
    }
}
