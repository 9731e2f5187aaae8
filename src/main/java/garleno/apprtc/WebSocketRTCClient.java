/*
 * Runs the signaling side of a WebRTC call: it opens a room socket through a WebSocketService,
 * then a WebSocketChannelClient channel, and exchanges SDP offers, answers and ICE candidates as
 * JSON objects keyed by a type field. connect posts a ServiceConnectTask to a private
 * HandlerThread, and the static helpers at the end let app.webrtc tasks store the service and room
 * parameters on this client and report errors through it. Sending an offer requires
 * connectionState CONNECTED, which only onWebSocketOpen sets. Incoming text is parsed in
 * onWebSocketMessage and passed to the RtcClientEvents, with unrecognised messages forwarded to
 * the WebSocketEvents. release stops the heartbeat timer and the handler thread, and hands channel
 * shutdown to a DisconnectTask.
 */
package garleno.apprtc;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.zzwtec.IceCandidate;
import org.webrtc.zzwtec.SessionDescription;

import app.util.Logger;
import app.webrtc.DisconnectTask;
import app.webrtc.HeartbeatTask;
import app.webrtc.RoomClient;
import app.webrtc.RoomEventsBridge;
import app.webrtc.RtcClient;
import app.webrtc.ServiceConnectTask;
import app.websocket.WebSocketChannelClient;
import app.websocket.WebSocketEvents;

import garleno.services.WebSocketService;
import garleno.webrtc.SingleThread;

/**
 * Signaling client that exchanges SDP offers/answers and ICE candidates
 * over a WebSocket.
 */
public class WebSocketRTCClient implements RtcClient, WebSocketEvents {
    private static final String TAG = "WSRTCClient";
    /**
     * NEW after construction and again after a room connects, CONNECTED once the socket opens,
     * CLOSED after release, ERROR after the first reported error.
     */
    private enum ConnectionState { NEW, CONNECTED, CLOSED, ERROR }

    /**
     * When true, onWebSocketOpen schedules no heartbeat, and onWebSocketClose then finds no task
     * to cancel.
     */
    public boolean isP2P = false;
    private enum MessageType { MESSAGE, LEAVE }

    /**
     * Started in the constructor. release quits it and nulls it together with handler, after which
     * connect posts nothing.
     */
    public HandlerThread handlerThread;

    public Handler handler;
    /**
     * Filled by handleRoomParams. connectChannel reads serverUrl, roomId and roomName from it, so
     * it must be set before that call.
     */
    public RtcClient.SignalingParameters signalingParams = null;
    public WebSocketChannelClient channelClient;
    public ConnectionState connectionState;
    public RtcClient.ConnectionParameters connectionParams;
    /**
     * Copied from the room parameters in onRoomConnected. It decides which incoming SDP type is
     * accepted and whether outgoing candidates are checked against the connection state.
     */
    public boolean initiator;
    public WebSocketEvents wsEvents;
    public RtcClient.RtcClientEvents events;
    public TimerTask heartbeatTask;
    /**
     * Shared by every heartbeat. Once it is cancelled in release or onWebSocketClose,
     * java.util.Timer rejects any further schedule call with IllegalStateException, so this
     * instance cannot start a new heartbeat after that.
     */
    public final Timer timer = new Timer();
    //房间信道所用的websocket服务
    public WebSocketService webSocketService;

    public WebSocketRTCClient(RtcClient.RtcClientEvents events,WebSocketEvents wsEvent) {
        this.events = events;
        this.wsEvents=wsEvent;
        connectionState = ConnectionState.NEW;

		/* 获取handler------start */
        handlerThread = new HandlerThread("WSRTCClient");
        // start must come before getLooper, which returns null for a HandlerThread that is not
        // alive.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
		/* 获取handler------end */
    }

    @Override
    public void setP2P(boolean isP2P) {
        this.isP2P = isP2P;
    }

    @Override
    public void connect(RtcClient.ConnectionParameters connectionParameters,WebSocketService webSocketService) {
        // Stored before the task is posted, because openWebSocket reads the room URL from these
        // parameters.
        connectionParams=connectionParameters;
        if (handler != null) {
            handler.post(new ServiceConnectTask(this,webSocketService));
        }
    }

    @Override
    public void setConnectionParameters(RtcClient.ConnectionParameters connectionParameters) {
        this.connectionParams=connectionParameters;
    }
    @Override
    public void disconnect() {


        Logger.info("xin_webrtc_log","disconnectFromRoom");
        release();
    }

    public final void openWebSocket(WebSocketService webSocketService){
        String roomUrl = getRoomUrl(connectionParams);
        // Room results come back through a RoomEventsBridge wrapped around this same client.
        RoomClient.Events callbacks = new RoomEventsBridge(this);
        webSocketService.openSocket(connectionParams,roomUrl,callbacks);
    }

    public final void release() {
        Logger.debug("WSRTCClient","Disconnect. Room state: " + connectionState);



        // The timer is cancelled first so no heartbeat fires during teardown. purge drops the
        // cancelled tasks from its queue.
        if(timer!=null){
            timer.cancel();
            if(heartbeatTask!=null) heartbeatTask.cancel();
            timer.purge();
        }
         try{

            if(handler!=null){
                // Pending posts are removed before the thread quits, so a ServiceConnectTask that
                // has not yet run is dropped.
                handler.removeCallbacksAndMessages(null);
                handler=null;
            }

            if(handlerThread!=null){

                handlerThread.quit();
                handlerThread=null;
            }
         }catch (Exception e){
             e.printStackTrace();
         }


        if (connectionState == ConnectionState.CONNECTED) {
            Log.d(TAG, "Closing room.");
        }
        connectionState = ConnectionState.CLOSED;
        if (channelClient != null) {
            // Channel shutdown runs on the SingleThread executor, since the handler thread was
            // quit above.
            SingleThread.getInstance().execute(new DisconnectTask(this));
        }
    }

    // Returns the room URL from the connection parameters.
    public final String getRoomUrl(RtcClient.ConnectionParameters roomUrl) {

        return roomUrl.roomUrl;
    }

    // Callback issued when room parameters are extracted.
    @Override
    public void onRoomConnected(RtcClient.SignalingParameters signalingParameters) {
        Logger.debug(TAG,"Room connection completed.");
        // A loopback session must be the initiator, because its own offer is reflected back as the
        // answer. Otherwise the room is reported busy and onConnectedToRoom never fires.
        if (connectionParams.loopback && !signalingParameters.initiator) {
            reportError("Loopback room is busy.");
            return;
        }

        initiator = signalingParameters.initiator;

        // The state goes back to NEW here, so sendOffer stays blocked until onWebSocketOpen sets
        // CONNECTED.
        connectionState=ConnectionState.NEW;

        events.onConnectedToRoom(signalingParameters);

    }

    // Send local offer SDP to the other participant.
    @Override
    public void sendOffer(SessionDescription sdp) {
        if (connectionState != ConnectionState.CONNECTED) {
            reportError("Sending offer SDP in non connected state.");
            return;
        }
        JSONObject json = new JSONObject();
        putJson(json, "sdp", sdp.description);
        putJson(json, "type", "offer");
        channelClient.send(json);
        // Example: in loopback the offer is still sent on the channel, and then the same SDP text
        // is delivered to events, typed as an answer.
        if (connectionParams.loopback) {
            // In loopback mode rename this offer to answer and route it back.
            SessionDescription sdpAnswer =
                    new SessionDescription(SessionDescription.Type.fromCanonicalForm("answer"), sdp.description);
            events.onRemoteDescription(sdpAnswer);
        }
    }

    // Send local answer SDP to the other participant.
    @Override
    public void sendAnswer(SessionDescription sdp) {
        // Loopback sends no answers, because sendOffer already produced the answer locally.
        if (connectionParams.loopback) {
            Logger.error(TAG,"Sending answer in loopback mode.");
            return;
        }
        JSONObject json = new JSONObject();
        putJson(json, "sdp", sdp.description);
        putJson(json, "type", "answer");
        channelClient.send(json);
    }

    // Send Ice candidate to the other participant.
    @Override
    public void sendLocalIceCandidate(IceCandidate candidate) {
        JSONObject json = new JSONObject();

        putJson(json, "type", "candidate");
        putJson(json, "label", candidate.sdpMLineIndex);
        putJson(json, "id", candidate.sdpMid);
         putJson(json, "candidate", candidate.sdp);

             // The state check and the loopback echo apply only to the initiator. A non-initiator
             // sends the candidate in any state.
             if (initiator) {
                 if (connectionState != ConnectionState.CONNECTED) {
                     reportError("Sending ICE candidate in non connected state.");
                     return;
                 }
                 // In loopback mode route the candidate back.
                 if (connectionParams.loopback) {

                     events.onRemoteIceCandidate(candidate);
                 }
             }


        // In loopback the initiator's candidate is both echoed to events and sent on the channel.
        channelClient.send(json);
    }

    // Send removed ICE candidates to the other participant.
    @Override
    public void sendIceCandidateRemovals(IceCandidate[] candidates) {
        JSONObject json = new JSONObject();
        putJson(json, "type", "remove-candidates");
        JSONArray jsonArray = new JSONArray();
        for (final IceCandidate candidate : candidates) {
            // Each entry uses the same label, id and candidate keys as a single candidate message.
            jsonArray.put(candidateToJson(candidate));
        }
        putJson(json, "candidates", jsonArray);
             // As in sendLocalIceCandidate, only the initiator is held to the CONNECTED check.
             if (initiator) {
                 if (connectionState != ConnectionState.CONNECTED) {
                     reportError("Sending ICE candidate removals in non connected state.");
                     return;
                 }
                 if (connectionParams.loopback) {

                 }
             }


        channelClient.send(json);
    }

    // --------------------------------------------------------------------
    // WebSocketEvents interface implementation.
    @Override
    public void onWebSocketOpen() {
        Logger.debug(TAG,"Websocket open connection completed. Registering...");
        // The state is set before forwarding the event, so a listener that sends an offer right
        // away passes the CONNECTED check.
        connectionState = ConnectionState.CONNECTED;

        wsEvents.onWebSocketOpen();


        ///每30秒发送一次心跳
        if(!isP2P){
            heartbeatTask=new HeartbeatTask(this);
            // The first beat fires 30000 ms after the open, then one fires every 30000 ms.
            timer.schedule(heartbeatTask,30000,30000);
        }


    }

    //接收后台信号
    @Override
    public void onWebSocketMessage(final String msg) {

            try {
                JSONObject json = new JSONObject(msg);

                // optString yields an empty string when type is absent, so such messages fall
                // through to the final branch and reach wsEvents.
                String type = json.optString("type");
                if (type.equals("candidate")) {
                    // getString and getInt throw JSONException when a field is missing, which
                    // lands in the catch below.
                    IceCandidate candidate = new IceCandidate(json.getString("id"), json.getInt("label"),
                            json.getString("candidate"));
                    events.onRemoteIceCandidate(candidate);
                } else if (type.equals("answer")) {
                    // Answers are accepted only when this side is not the initiator, and offers
                    // only when it is. The other combination reports an error.
                    if (!initiator) {
                        SessionDescription sdp = new SessionDescription(
                                SessionDescription.Type.fromCanonicalForm(type), json.getString("sdp"));
                        events.onRemoteDescription(sdp);
                    } else {
                        reportError("Received answer for call initiator: " + msg);
                    }
                } else if (type.equals("offer")) {
                    if (initiator) {
                        SessionDescription sdp = new SessionDescription(
                                SessionDescription.Type.fromCanonicalForm(type), json.getString("sdp"));
                        events.onRemoteDescription(sdp);
                    } else {
                       reportError("Received offer for call receiver: " + msg);
                    }
                } else if (type.equals("hi")) {
                      // Heartbeat replies of type hi are only printed.
                      System.out.println("heart");
                } else if (type.equals("remove-candidates")) {
                    JSONArray candidateArray = json.getJSONArray("candidates");
                    IceCandidate[] candidates = new IceCandidate[candidateArray.length()];
                    for (int i = 0; i < candidateArray.length(); ++i) {
                        candidates[i] = jsonToCandidate(candidateArray.getJSONObject(i));
                    }
                    events.onRemoteIceCandidatesRemoved(candidates);
                } else {
                    // Any other type is passed whole to the WebSocketEvents listener.
                    wsEvents.onWebSocketMessage(msg);
                    System.out.println("Unexpected WebSocket message:" + msg);
                }
            } catch (JSONException e) {
                Logger.error("WebSocketService", "json 转换异常");
                // Text that fails to parse still reaches wsEvents before the error is reported.
                wsEvents.onWebSocketMessage(msg);
                reportError("WebSocket message JSON parsing error: " + e.toString());
            }

        }



    @Override
    public void onWebSocketClose() {
        events.onChannelClose();

        // Both are cancelled only when a heartbeat was scheduled, which happens only when isP2P
        // was false at open.
        if(heartbeatTask!=null&&timer!=null){
            timer.cancel();
            heartbeatTask.cancel();
        }

    }

    public final void reportError(final String errorMessage) {
        Logger.error(TAG,errorMessage);

        // Only the first error reaches events.onChannelError. Later errors are only logged while
        // the state stays ERROR, until onWebSocketOpen sets CONNECTED again.
        if (connectionState != ConnectionState.ERROR) {
            connectionState = ConnectionState.ERROR;
            events.onChannelError(errorMessage);
        }

    }
    // Put a |key|->|value| mapping in |json|.
    public static void putJson(JSONObject json, String key, Object value) {
        // org.json put throws for a null key or a non-finite number. Wrapping it lets callers
        // build messages without handling checked exceptions.
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void connectChannel(WebSocketService webSocketService) {
       // Requires signalingParams from handleRoomParams. Each call builds a new channel client
       // that replaces any earlier one.
       channelClient = new WebSocketChannelClient(this);
       channelClient.connect(signalingParams.serverUrl,signalingParams.roomId,signalingParams.roomName,webSocketService);
    }

    @Override
    public void sendJson(JSONObject jsonStr){
        // Messages sent before connectChannel are dropped without notice.
        if(channelClient!=null){
            channelClient.send(jsonStr);
        }
    }

    // Converts a Java candidate to a JSONObject.
    public final JSONObject candidateToJson(IceCandidate candidate) {
        // Uses the same keys that jsonToCandidate reads back: label for sdpMLineIndex, id for
        // sdpMid, candidate for sdp.
        JSONObject json = new JSONObject();
        putJson(json, "label", candidate.sdpMLineIndex);
        putJson(json, "id", candidate.sdpMid);
        putJson(json, "candidate", candidate.sdp);
        return json;
    }

    // Converts a JSON candidate to a Java object.
    public IceCandidate jsonToCandidate(JSONObject json) throws JSONException {
        IceCandidate candidate =
                new IceCandidate(json.getString("id"), json.getInt("label"), json.getString("candidate"));
        return candidate;
    }

    // Accessors for the tasks of app.webrtc that run on this client's threads.
    public static WebSocketService getService(WebSocketRTCClient client) {
        return client.webSocketService;
    }

    public static Handler getHandler(WebSocketRTCClient client) {
        return client.handler;
    }

    public static RtcClient.RtcClientEvents getEvents(WebSocketRTCClient client) {
        return client.events;
    }

    public static void handleRoomError(WebSocketRTCClient client, String description) {
        client.reportError(description);
    }

    // Keeps the room's parameters; connectChannel opens the channel they name.
    public static void handleRoomParams(WebSocketRTCClient client, RtcClient.SignalingParameters params) {
        client.signalingParams = params;
    }

    /**
     * Stores the service for getService, then opens the room socket with it at once.
     */
    public static void onServiceConnected(WebSocketRTCClient client, WebSocketService service) {
        client.webSocketService = service;
        client.openWebSocket(service);
    }

    public static void putJsonValue(JSONObject json, String key, Object value) {
        putJson(json, key, value);
    }
}
