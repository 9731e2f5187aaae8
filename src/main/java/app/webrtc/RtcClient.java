package app.webrtc;

import java.util.List;

import org.json.JSONObject;
import org.webrtc.zzwtec.IceCandidate;
import org.webrtc.zzwtec.PeerConnection;
import org.webrtc.zzwtec.SessionDescription;

import garleno.services.WebSocketService;

/**
 * A signalling client of a call room: asks the room server for the room, opens the room's channel
 * through WebSocketService and carries descriptions and candidates to the other side.
 */
public interface RtcClient {

    /**
     * Where and how to join: the room URL (http://host/room/1/ios), the room id, loopback, and
     * whether this side is the call's initiator.
     */
    class ConnectionParameters {
        public final String roomUrl;
        public final String roomId;
        public final boolean loopback;
        public final Boolean initer;

        public ConnectionParameters(String roomUrl, String roomId, boolean loopback, Boolean initer) {
            this.roomUrl = roomUrl;
            this.roomId = roomId;
            this.loopback = loopback;
            this.initer = initer;
        }
    }

    /**
     * What the room server answered: ICE servers, the initiator flag, the room key ("r"), this
     * side's name in the room ("u") and the channel address (ip/port/room/name).
     */
    class SignalingParameters {
        public final List<PeerConnection.IceServer> iceServers;
        public final boolean initiator;
        public final String roomId;
        public final String roomName;
        public final String serverUrl;

        public SignalingParameters(List<PeerConnection.IceServer> iceServers, boolean initiator,
                                   String roomId, String roomName, String serverUrl) {
            this.iceServers = iceServers;
            this.initiator = initiator;
            this.roomId = roomId;
            this.roomName = roomName;
            this.serverUrl = serverUrl;
        }
    }

    /**
     * What the signalling client reports to the call.
     */
    interface RtcClientEvents {
        void onConnectedToRoom(SignalingParameters params);

        void onRemoteDescription(SessionDescription sdp);

        void onRemoteIceCandidate(IceCandidate candidate);

        void onRemoteIceCandidatesRemoved(IceCandidate[] candidates);

        void onChannelClose();

        void onChannelError(String description);

        void onOredrError();

        void busyRoomCallBack();

        void noRoomCallBack();

        void fullRoomCallBack();
    }

    void setP2P(boolean isP2P);

    void connect(ConnectionParameters connectionParameters, WebSocketService webSocketService);

    void setConnectionParameters(ConnectionParameters connectionParameters);

    void disconnect();

    void onRoomConnected(SignalingParameters signalingParameters);

    void sendOffer(SessionDescription sdp);

    void sendAnswer(SessionDescription sdp);

    void sendLocalIceCandidate(IceCandidate candidate);

    void sendIceCandidateRemovals(IceCandidate[] candidates);

    void connectChannel(WebSocketService webSocketService);

    void sendJson(JSONObject json);
}
