/*
 * Drives a single call from start to end. startConnect prepares the renderer and audio and starts
 * and binds WebSocketService. onServiceConnected then creates WebSocketRTCClient and joins the
 * room, and onConnectedToRoom builds the PeerConnectionClient and opens the room channel. Local
 * descriptions and ICE candidates go out through the client, and remote ones come back into the
 * peer connection. Each report to the StateListener is posted to the main thread and reads the
 * listener when it runs. disconnect tears everything down once, and afterwards startConnect,
 * onServiceConnected and onConnectedToRoom return early.
 */
package garleno.apprtc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.zzwtec.EglBase;
import org.webrtc.zzwtec.IceCandidate;
import org.webrtc.zzwtec.RendererCommon;
import org.webrtc.zzwtec.SessionDescription;
import org.webrtc.zzwtec.SurfaceViewRenderer;

import app.AppConfig;
import app.util.Logger;
import app.webrtc.PeerConnectionClient;
import app.webrtc.RtcClient;
import app.websocket.WebSocketEvents;

import garleno.interfaces.CallStatus;
import garleno.interfaces.StateListener;
import garleno.services.WebSocketService;

/**
 * Runs one call for AppRtcSDK: binds WebSocketService, joins the room through WebSocketRTCClient,
 * sets up the PeerConnectionClient (remote video into the remote renderer) and tells the
 * StateListener, on the main thread, what happens. The side that is not the initiator makes the
 * offer once the room's channel is open; the initiator answers the offer it gets.
 */
public class AppRtcSDKControl implements RtcClient.RtcClientEvents, WebSocketEvents,
        PeerConnectionClient.PeerConnectionEvents, ServiceConnection {
    public static final String TAG = "AppRtcSDKControl";

    /** app.util.Logger writes only while this is true. */
    public static boolean logEnabled = AppConfig.debugEnabled;

    /**
     * The system property naming the call server's base URL (the room URL is base + room +
     * "/1/ios"). The signalling stand-in (stubs/signal) sets it when it starts.
     */
    public static final String CALL_URL_PROPERTY = "app.call.url";
    public static final String DEFAULT_CALL_URL = "http://127.0.0.1:8766/";

    /** StateListener.onError codes. */
    public static final int ERROR_CHANNEL = 1;
    public static final int ERROR_PEER_CONNECTION = 2;

    /**
     * Reads the system property on each call and falls back to DEFAULT_CALL_URL when it is unset.
     */
    public static String callBaseUrl() {
        return System.getProperty(CALL_URL_PROPERTY, DEFAULT_CALL_URL);
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final boolean initer;
    public final boolean videoCallReceiveEnabled;
    public final SurfaceViewRenderer remoteRender;
    public final Uri roomUri;
    public final String roomId;

    /**
     * Read each time a posted task runs, so setting or clearing the listener also affects reports
     * still waiting in the queue.
     */
    public volatile StateListener stateListener;
    public Context context;
    public EglBase eglBase;
    public AppRTCAudioManager audioManager;
    public WebSocketService webSocketService;
    public WebSocketRTCClient rtcClient;
    public PeerConnectionClient peerConnectionClient;
    public RtcClient.SignalingParameters signalingParameters;
    public boolean bound;
    public boolean callBegun;
    /**
     * Set once by disconnect and never cleared, so an instance cannot be started again.
     */
    public volatile boolean disconnected;

    public AppRtcSDKControl(boolean initer, boolean videoCallReceiveEnabled, SurfaceViewRenderer remoteRender,
                            Uri roomUri, String roomId) {
        this.initer = initer;
        this.videoCallReceiveEnabled = videoCallReceiveEnabled;
        this.remoteRender = remoteRender;
        this.roomUri = roomUri;
        this.roomId = roomId;
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Starts the call: renderer and audio, then the signalling service (started and bound; the
     * room is joined once it is bound).
     */
    public void startConnect(Context ctx) {
        // A non-null context means startConnect already ran; together with disconnected this makes
        // it a one-time call.
        if (context != null || disconnected) {
            return;
        }
        context = ctx.getApplicationContext();
        eglBase = EglBase.create();
        if (remoteRender != null) {
            // The renderer is given the same EglBase context that the peer connection is later
            // built with.
            remoteRender.init(eglBase.getEglBaseContext(), null);
            remoteRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
            remoteRender.setEnableHardwareScaler(true);
        }
        audioManager = AppRTCAudioManager.create(context);
        audioManager.start();
        Intent intent = new Intent(context, WebSocketService.class);
        context.startService(intent);
        // bound is false when binding fails, so disconnect then skips unbindService.
        bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A bind that completes after disconnect, or a binder of another kind, is ignored.
        if (disconnected || !(binder instanceof WebSocketService.LocalBinder)) {
            return;
        }
        webSocketService = ((WebSocketService.LocalBinder) binder).getService();
        webSocketService.startHandlerThread();
        rtcClient = new WebSocketRTCClient(this, this);
        rtcClient.setP2P(false);
        Logger.info(TAG, "connect to room " + roomUri);
        rtcClient.connect(new RtcClient.ConnectionParameters(String.valueOf(roomUri), roomId, false, initer),
                webSocketService);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only drops the reference; rtcClient and the peer connection keep running.
        webSocketService = null;
    }

    /**
     * A JSON text goes to the other side through the room's channel; any other text is written to
     * the signalling connection as it is.
     */
    public void sendMessageToOther(String message) {
        // rtcClient is read once, so the check and the call see the same client. With no client
        // the message is dropped, JSON or not.
        WebSocketRTCClient client = rtcClient;
        if (client == null) {
            return;
        }
        try {
            // Example: {"type":"bye"} parses and goes to sendJson. Plain hello throws
            // JSONException and is written raw through the service, if the service is still
            // connected.
            client.sendJson(new JSONObject(message));
        } catch (JSONException e) {
            if (webSocketService != null) {
                webSocketService.sendMessage(message);
            }
        }
    }

    /** Ends the call and lets go of everything startConnect took. Later calls do nothing. */
    public void disconnect() {
        if (disconnected) {
            return;
        }
        // The flag is set before teardown, so callbacks that arrive during it already see it.
        disconnected = true;
        // Teardown order: room client, peer connection, audio, renderer, service, and EglBase
        // last, after the renderer and peer connection that were given its context.
        if (rtcClient != null) {
            rtcClient.disconnect();
            rtcClient = null;
        }
        if (peerConnectionClient != null) {
            peerConnectionClient.close();
            peerConnectionClient = null;
        }
        if (audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }
        if (remoteRender != null) {
            remoteRender.release();
        }
        if (context != null) {
            if (bound) {
                context.unbindService(this);
                bound = false;
            }
            // stopService runs even when binding failed, because startService was called in any
            // case.
            context.stopService(new Intent(context, WebSocketService.class));
        }
        if (eglBase != null) {
            eglBase.release();
            eglBase = null;
        }
    }

    // ---- to the StateListener, on the main thread ----

    private void onMain(final ListenerCall call) {
        // The listener is read when the task runs, not when it is posted; a null listener drops
        // the report.
        mainHandler.post(() -> {
            StateListener listener = stateListener;
            if (listener != null) {
                call.run(listener);
            }
        });
    }

    private interface ListenerCall {
        void run(StateListener listener);
    }

    private void status(final CallStatus status) {
        onMain(listener -> listener.onStatusChange(status));
    }

    private void error(final int code, final String description) {
        // Logged at once on the calling thread; the toast and then onError(code) follow on the
        // main thread.
        Logger.error(TAG, description);
        onMain(listener -> {
            listener.logAndToast(description);
            listener.onError(code);
        });
    }

    // ---- RtcClient.RtcClientEvents ----

    @Override
    public void onConnectedToRoom(RtcClient.SignalingParameters params) {
        if (disconnected) {
            return;
        }
        // Kept for onWebSocketOpen, which checks its initiator flag.
        signalingParameters = params;
        // The peer connection is built before the channel is opened, so onWebSocketOpen finds it
        // when deciding to make the offer.
        peerConnectionClient = new PeerConnectionClient(context, eglBase, videoCallReceiveEnabled, this);
        peerConnectionClient.createPeerConnection(params.iceServers, remoteRender);
        status(CallStatus.CALL_WAITING);
        WebSocketRTCClient client = rtcClient;
        if (client != null) {
            client.connectChannel(webSocketService);
        }
    }

    @Override
    public void onRemoteDescription(SessionDescription sdp) {
        PeerConnectionClient pc = peerConnectionClient;
        if (pc == null) {
            return;
        }
        pc.setRemoteDescription(sdp);
        // Only an offer needs a reply, and the answer goes out through onLocalDescription; an
        // answer is just applied.
        if (sdp.type == SessionDescription.Type.OFFER) {
            pc.createAnswer();
        }
    }

    @Override
    public void onRemoteIceCandidate(IceCandidate candidate) {
        PeerConnectionClient pc = peerConnectionClient;
        if (pc != null) {
            pc.addRemoteIceCandidate(candidate);
        }
    }

    @Override
    public void onRemoteIceCandidatesRemoved(IceCandidate[] candidates) {
        PeerConnectionClient pc = peerConnectionClient;
        if (pc != null) {
            pc.removeRemoteIceCandidates(candidates);
        }
    }

    @Override
    public void onChannelClose() {
        onMain(StateListener::onClose);
    }

    @Override
    public void onChannelError(String description) {
        error(ERROR_CHANNEL, description);
    }

    @Override
    public void onOredrError() {
        // Only logged and toasted: unlike error(), no onError code is sent.
        final String text = "initiator differs from the room's";
        Logger.info(TAG, text);
        onMain(listener -> listener.logAndToast(text));
    }

    @Override
    public void busyRoomCallBack() {
        status(CallStatus.CALL_BUSY);
    }

    @Override
    public void noRoomCallBack() {
        status(CallStatus.CALL_NOROOM);
    }

    @Override
    public void fullRoomCallBack() {
        status(CallStatus.CALL_IS_FULL);
    }

    // ---- WebSocketEvents (from WebSocketRTCClient) ----

    @Override
    public void onWebSocketOpen() {
        onMain(StateListener::onWebSocketOpen);
        RtcClient.SignalingParameters params = signalingParameters;
        PeerConnectionClient pc = peerConnectionClient;
        // Example: a side whose params.initiator is false, with its peer connection in place,
        // makes the offer here, and the other side answers in onRemoteDescription. If the room has
        // not been joined yet, params is null and no offer is made.
        if (params != null && !params.initiator && pc != null) {
            pc.createOffer();
        }
    }

    @Override
    public void onWebSocketMessage(final String message) {
        onMain(listener -> listener.onMessage(message));
    }

    @Override
    public void onWebSocketClose() {
        // WebSocketRTCClient reports a closed channel through onChannelClose.
        Logger.info(TAG, "websocket closed");
    }

    // ---- PeerConnectionClient.PeerConnectionEvents ----

    @Override
    public void onLocalDescription(SessionDescription sdp) {
        WebSocketRTCClient client = rtcClient;
        if (client == null) {
            return;
        }
        // Offers and answers go out through different calls; the type comes from
        // PeerConnectionClient's own description.
        if (sdp.type == SessionDescription.Type.OFFER) {
            client.sendOffer(sdp);
        } else {
            client.sendAnswer(sdp);
        }
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        WebSocketRTCClient client = rtcClient;
        if (client != null) {
            client.sendLocalIceCandidate(candidate);
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        WebSocketRTCClient client = rtcClient;
        if (client != null) {
            client.sendIceCandidateRemovals(candidates);
        }
    }

    @Override
    public void onIceConnected() {
        Logger.info(TAG, "ICE connected");
    }

    @Override
    public void onIceDisconnected() {
        Logger.info(TAG, "ICE disconnected");
    }

    @Override
    public void onConnected() {
        // Reported once per instance; a repeated onConnected sends nothing.
        if (!callBegun) {
            callBegun = true;
            status(CallStatus.CALL_BEGIN);
        }
    }

    @Override
    public void onDisconnected() {
        // Unlike CALL_BEGIN, CALL_FINISH is reported on every onDisconnected.
        status(CallStatus.CALL_FINISH);
    }

    @Override
    public void onPeerConnectionClosed() {
        Logger.info(TAG, "peer connection closed");
    }

    @Override
    public void onPeerConnectionError(String description) {
        // Peer connection failures reach the listener with ERROR_PEER_CONNECTION, and channel
        // failures with ERROR_CHANNEL.
        error(ERROR_PEER_CONNECTION, description);
    }
}
