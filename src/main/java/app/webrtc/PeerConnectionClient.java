/*
 * Drives a WebRTC peer connection for a call. Every public operation is posted to one
 * single-thread executor, and the engine's callbacks come back through PcObserver and SdpObserver,
 * which post more tasks to the same executor. The required order is createPeerConnection first;
 * offers, answers, descriptions and candidates only act while peerConnection exists and closed is
 * false. The closed flag is set by closeInternal or by the first error, and after it most tasks do
 * nothing. The static accessors let other classes in the package read and change this state from
 * their posted tasks.
 */
package app.webrtc;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.webrtc.zzwtec.AudioSource;
import org.webrtc.zzwtec.AudioTrack;
import org.webrtc.zzwtec.DataChannel;
import org.webrtc.zzwtec.DefaultVideoDecoderFactory;
import org.webrtc.zzwtec.DefaultVideoEncoderFactory;
import org.webrtc.zzwtec.EglBase;
import org.webrtc.zzwtec.IceCandidate;
import org.webrtc.zzwtec.MediaConstraints;
import org.webrtc.zzwtec.MediaStream;
import org.webrtc.zzwtec.PeerConnection;
import org.webrtc.zzwtec.PeerConnectionFactory;
import org.webrtc.zzwtec.SessionDescription;
import org.webrtc.zzwtec.VideoSink;
import org.webrtc.zzwtec.VideoTrack;
import org.webrtc.zzwtec.audio.JavaAudioDeviceModule;

/**
 * The call's peer connection: sends the local audio, receives the other side's audio and (when
 * video is enabled) video into the remote sinks, and makes/applies offers, answers and candidates.
 * Everything runs on one executor thread; results go to PeerConnectionEvents from that thread.
 */
public class PeerConnectionClient {
    public static final String TAG = "PeerConnectionClient";
    public static final String AUDIO_TRACK_ID = "ARDAMSa0";

    /**
     * What the peer connection reports to the call.
     */
    public interface PeerConnectionEvents {
        void onLocalDescription(SessionDescription sdp);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnected();

        void onIceDisconnected();

        void onConnected();

        void onDisconnected();

        void onPeerConnectionClosed();

        void onPeerConnectionError(String description);
    }

    /**
     * Posted tasks run one at a time in submission order; closeInternal shuts it down, after which
     * post drops new tasks.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Both observers keep a reference back to this client so their callbacks can reach its state
     * and post tasks.
     */
    public final PcObserver pcObserver = new PcObserver(this);
    public final SdpObserver sdpObserver = new SdpObserver(this);
    public final Context context;
    public final EglBase eglBase;
    public final PeerConnectionEvents events;
    public final boolean videoCallEnabled;
    /**
     * Filled on the caller's thread by createPeerConnection and cleared on the executor by
     * closeInternal.
     */
    public final List<VideoSink> remoteSinks = new ArrayList<>();

    public PeerConnectionFactory factory;
    public JavaAudioDeviceModule audioDeviceModule;
    public PeerConnection peerConnection;
    public AudioSource audioSource;
    public AudioTrack localAudioTrack;
    public VideoTrack remoteVideoTrack;
    public MediaConstraints sdpMediaConstraints;
    /**
     * Created empty with the connection; while it is non-null, incoming remote candidates are held
     * instead of added, and drainCandidates sets it to null.
     */
    public LinkedList<IceCandidate> queuedRemoteCandidates;
    /**
     * Set once by SdpObserver.onCreateSuccess; a second created description is reported as an
     * error.
     */
    public SessionDescription localSdp;
    public boolean isInitiator;
    //出错或已关闭后不再处理任何回调
    public boolean closed;

    /**
     * Keeps the application context, so this client does not hold on to an activity.
     */
    public PeerConnectionClient(Context context, EglBase eglBase, boolean videoCallEnabled, PeerConnectionEvents events) {
        this.context = context.getApplicationContext();
        this.eglBase = eglBase;
        this.videoCallEnabled = videoCallEnabled;
        this.events = events;
    }

    // ---- accessors for the tasks of this package ----

    public static PeerConnection getPeerConnection(PeerConnectionClient client) {
        return client.peerConnection;
    }

    public static boolean isClosed(PeerConnectionClient client) {
        return client.closed;
    }

    public static boolean isVideoEnabled(PeerConnectionClient client) {
        return client.videoCallEnabled;
    }

    public static boolean isInitiator(PeerConnectionClient client) {
        return client.isInitiator;
    }

    public static PeerConnectionEvents getEvents(PeerConnectionClient client) {
        return client.events;
    }

    public static VideoTrack getRemoteVideoTrack(PeerConnectionClient client) {
        return client.remoteVideoTrack;
    }

    public static void setRemoteVideoTrack(PeerConnectionClient client, VideoTrack track) {
        client.remoteVideoTrack = track;
    }

    public static List<VideoSink> getRemoteSinks(PeerConnectionClient client) {
        return client.remoteSinks;
    }

    public static SessionDescription getLocalDescription(PeerConnectionClient client) {
        return client.localSdp;
    }

    public static SdpObserver getSdpObserver(PeerConnectionClient client) {
        return client.sdpObserver;
    }

    public static void drainCandidates(PeerConnectionClient client) {
        // Exposes the private drain so other classes of the package can flush the queued
        // candidates.
        client.drainCandidates();
    }

    public static void reportError(PeerConnectionClient client, String description) {
        // Exposes the private error path, which marks the client closed and reports to events
        // once.
        client.reportError(description);
    }

    // ---- the call's side ----

    /**
     * Builds the factory and the peer connection for the given ICE servers, with the local audio
     * track; the remote video goes to remoteSink.
     */
    public void createPeerConnection(final List<PeerConnection.IceServer> iceServers, final VideoSink remoteSink) {
        // The sink is added at once on the caller's thread, before the creation task has run.
        if (remoteSink != null) {
            remoteSinks.add(remoteSink);
        }
        post(() -> {
            try {
                createPeerConnectionInternal(iceServers);
            } catch (Exception e) {
                // Any failure while building is turned into an error report, which also marks the
                // client closed.
                reportError("Failed to create peer connection: " + e.getMessage());
            }
        });
    }

    private void createPeerConnectionInternal(List<PeerConnection.IceServer> iceServers) {
        // A close or an error processed earlier turns creation into a no-op.
        if (closed) {
            return;
        }
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context)
                .createInitializationOptions());
        audioDeviceModule = JavaAudioDeviceModule.builder(context).createAudioDeviceModule();
        // Without an EglBase, both codec factories get a null context.
        EglBase.Context eglContext = eglBase == null ? null : eglBase.getEglBaseContext();
        factory = PeerConnectionFactory.builder()
                .setOptions(new PeerConnectionFactory.Options())
                .setAudioDeviceModule(audioDeviceModule)
                .setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglContext, true, false))
                .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglContext))
                .createPeerConnectionFactory();

        sdpMediaConstraints = new MediaConstraints();
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        // Audio is always requested; remote video only when videoCallEnabled is true.
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo",
                Boolean.toString(videoCallEnabled)));
        // From here until drainCandidates runs, remote candidates wait in this queue.
        queuedRemoteCandidates = new LinkedList<>();

        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        // TCP candidates are off, all media share one bundled transport with RTCP muxed, gathering
        // keeps going after the first round, and DTLS-SRTP uses ECDSA keys.
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA;
        rtcConfig.enableDtlsSrtp = true;
        peerConnection = factory.createPeerConnection(rtcConfig, pcObserver);

        // Only local audio is sent; no local video track is created, even on video calls.
        MediaStream stream = factory.createLocalMediaStream("ARDAMS");
        audioSource = factory.createAudioSource(new MediaConstraints());
        localAudioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
        localAudioTrack.setEnabled(true);
        stream.addTrack(localAudioTrack);
        peerConnection.addStream(stream);
        Log.d(TAG, "Peer connection created.");
    }

    public void createOffer() {
        post(() -> {
            if (peerConnection != null && !closed) {
                Log.d(TAG, "PC Create OFFER");
                // Records that this side made the offer; createAnswer sets it back to false.
                isInitiator = true;
                peerConnection.createOffer(sdpObserver, sdpMediaConstraints);
            }
        });
    }

    public void createAnswer() {
        post(() -> {
            if (peerConnection != null && !closed) {
                Log.d(TAG, "PC create ANSWER");
                isInitiator = false;
                // Uses the same constraints and observer as the offer, so the answer also goes
                // through onCreateSuccess.
                peerConnection.createAnswer(sdpObserver, sdpMediaConstraints);
            }
        });
    }

    public void setRemoteDescription(final SessionDescription sdp) {
        post(() -> {
            if (peerConnection == null || closed) {
                return;
            }
            Log.d(TAG, "Set remote SDP.");
            peerConnection.setRemoteDescription(sdpObserver, sdp);
        });
    }

    public void addRemoteIceCandidate(final IceCandidate candidate) {
        post(() -> {
            if (peerConnection != null && !closed) {
                // Candidates that come before the remote description wait for it.
                if (queuedRemoteCandidates != null) {
                    queuedRemoteCandidates.add(candidate);
                } else {
                    peerConnection.addIceCandidate(candidate);
                }
            }
        });
    }

    public void removeRemoteIceCandidates(final IceCandidate[] candidates) {
        post(() -> {
            if (peerConnection == null || closed) {
                return;
            }
            // Queued candidates are added first, so the removal can find them in the connection.
            drainCandidates();
            peerConnection.removeIceCandidates(candidates);
        });
    }

    public void close() {
        // The close runs after every task posted before it.
        post(this::closeInternal);
    }

    private void closeInternal() {
        Log.d(TAG, "Closing peer connection.");
        // Set first, so the tasks still queued behind this one find closed and skip their work.
        closed = true;
        remoteSinks.clear();
        if (peerConnection != null) {
            // Releases the connection, the audio source and the device module before the factory
            // that created them.
            peerConnection.dispose();
            peerConnection = null;
        }
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
        if (audioDeviceModule != null) {
            audioDeviceModule.release();
            audioDeviceModule = null;
        }
        if (factory != null) {
            factory.dispose();
            factory = null;
        }
        remoteVideoTrack = null;
        localAudioTrack = null;
        // Fires on the executor thread. shutdown still lets the tasks already queued finish, but
        // anything posted later is rejected.
        events.onPeerConnectionClosed();
        executor.shutdown();
    }

    // Runs a task on the executor; after close the executor is gone and the task is dropped.
    public void post(Runnable task) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            // A rejected task is only logged, so posting after close is harmless for the caller.
            Log.d(TAG, "Peer connection closed, task dropped.");
        }
    }

    private void drainCandidates() {
        // A second drain does nothing. For example, with 3 queued candidates, all 3 are added, the
        // queue becomes null and later candidates go straight to the connection.
        if (queuedRemoteCandidates != null) {
            Log.d(TAG, "Add " + queuedRemoteCandidates.size() + " remote candidates");
            for (IceCandidate candidate : queuedRemoteCandidates) {
                peerConnection.addIceCandidate(candidate);
            }
            queuedRemoteCandidates = null;
        }
    }

    private void reportError(final String errorMessage) {
        // Logged at once on the calling thread; the closing and the event happen later on the
        // executor.
        Log.e(TAG, "Peerconnection error: " + errorMessage);
        post(() -> {
            // Only the first error reaches events; later errors, or an error after close, find
            // closed already set.
            if (!closed) {
                closed = true;
                events.onPeerConnectionError(errorMessage);
            }
        });
    }

    /**
     * Peer connection callbacks, which the engine gives on this client's executor thread; each is
     * handed on as a task to the executor.
     */
    public static class PcObserver implements PeerConnection.Observer {
        public final PeerConnectionClient client;

        public PcObserver(PeerConnectionClient client) {
            this.client = client;
        }

        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            client.post(() -> {
                // Candidates gathered after close are not reported to the call.
                if (!client.closed) {
                    client.events.onIceCandidate(candidate);
                }
            });
        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
            client.post(() -> {
                if (!client.closed) {
                    client.events.onIceCandidatesRemoved(candidates);
                }
            });
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
            // Changes in signalling, gathering and receiving are only logged.
            Log.d(TAG, "SignalingState: " + newState);
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            // Connection state changes are handed to task objects that run on the executor.
            client.post(new IceStateChangeTask(this, newState));
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
            client.post(new PeerStateChangeTask(this, newState));
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            Log.d(TAG, "IceGatheringState: " + newState);
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
            Log.d(TAG, "IceConnectionReceiving changed to " + receiving);
        }

        @Override
        public void onAddStream(MediaStream stream) {
            client.post(new AddRemoteStreamTask(this, stream));
        }

        @Override
        public void onRemoveStream(MediaStream stream) {
            // A removed stream only leads to a task that clears the video track.
            client.post(new ClearVideoTrackTask(this));
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
            Log.d(TAG, "New Data channel " + dataChannel.label());
        }

        @Override
        public void onRenegotiationNeeded() {
            // No renegotiation: the call is set up once.
        }
    }

    /**
     * Results of creating and setting descriptions: a created one is set as local, a set one is
     * checked by CheckSdpStateTask.
     */
    public static class SdpObserver implements org.webrtc.zzwtec.SdpObserver {
        public final PeerConnectionClient client;

        public SdpObserver(PeerConnectionClient client) {
            this.client = client;
        }

        @Override
        public void onCreateSuccess(SessionDescription origSdp) {
            // Guard for the rule that one client produces exactly one local description.
            if (client.localSdp != null) {
                client.reportError("Multiple SDP create.");
                return;
            }
            // A copy of the created description is stored and then set as local by a posted task.
            SessionDescription sdp = new SessionDescription(origSdp.type, origSdp.description);
            client.localSdp = sdp;
            client.post(new SetLocalSdpTask(this, sdp));
        }

        @Override
        public void onSetSuccess() {
            // Called both after the local and after the remote description is set; the follow-up
            // is left to the posted task.
            client.post(new CheckSdpStateTask(this));
        }

        @Override
        public void onCreateFailure(String error) {
            // Creation and setting failures both close the client through reportError.
            client.reportError("createSDP error: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            client.reportError("setSDP error: " + error);
        }
    }
}
