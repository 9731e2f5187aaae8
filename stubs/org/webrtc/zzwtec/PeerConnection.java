// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): a peer connection without media or
// network. Offers and answers are SessionDescriptions with placeholder SDP text (an audio and/or video
// section); setting the local description "gathers" one host candidate; once both descriptions are
// set the connection reports ICE and connection states up to CONNECTED and adds a remote stream with
// the tracks the remote SDP announces. Callbacks run on the calling thread.
package org.webrtc.zzwtec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PeerConnection {

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum TlsCertPolicy { TLS_CERT_POLICY_SECURE, TLS_CERT_POLICY_INSECURE_NO_CHECK }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public static class IceServer {
        public final String uri;
        public final List<String> urls;
        public final String username;
        public final String password;
        public final TlsCertPolicy tlsCertPolicy;

        public IceServer(String uri) {
            this(uri, "", "");
        }

        public IceServer(String uri, String username, String password) {
            this(uri, username, password, TlsCertPolicy.TLS_CERT_POLICY_SECURE);
        }

        public IceServer(String uri, String username, String password, TlsCertPolicy tlsCertPolicy) {
            this.uri = uri;
            this.urls = Collections.singletonList(uri);
            this.username = username;
            this.password = password;
            this.tlsCertPolicy = tlsCertPolicy;
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "] [" + tlsCertPolicy + "]";
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;
        public Boolean enableDtlsSrtp;
        public SdpSemantics sdpSemantics = SdpSemantics.PLAN_B;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    private final Observer observer;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private MediaStream remoteStream;
    private boolean closed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    // ---- descriptions ----

    private String sdp(boolean audio, boolean video) {
        StringBuilder sb = new StringBuilder("v=0\r\no=- ").append(System.nanoTime() & 0x7fffffffffffL)
                .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        if (audio) {
            sb.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=mid:audio\r\na=sendrecv\r\na=rtpmap:111 opus/48000/2\r\n");
        }
        if (video) {
            sb.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=mid:video\r\na=sendrecv\r\na=rtpmap:96 VP8/90000\r\n");
        }
        return sb.toString();
    }

    private boolean localHas(boolean video) {
        for (MediaStream s : localStreams) {
            if (!(video ? s.videoTracks : s.audioTracks).isEmpty()) {
                return true;
            }
        }
        for (RtpSender s : senders) {
            if (s.track() != null && s.track().kind().equals(video ? MediaStreamTrack.VIDEO_TRACK_KIND : MediaStreamTrack.AUDIO_TRACK_KIND)) {
                return true;
            }
        }
        return false;
    }

    private static boolean wants(MediaConstraints constraints, String key) {
        return constraints != null && "true".equalsIgnoreCase(constraints.get(key));
    }

    /**
     * Reads only OfferToReceiveAudio and OfferToReceiveVideo from the constraints, unlike WebRTC,
     * which also honours other keys such as IceRestart.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (closed) {
            sdpObserver.onCreateFailure("PeerConnection is closed");
            return;
        }
        boolean audio = localHas(false) || wants(constraints, "OfferToReceiveAudio");
        boolean video = localHas(true) || wants(constraints, "OfferToReceiveVideo");
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp(audio, video)));
    }

    /**
     * The constraints are ignored here, unlike WebRTC, which applies them to the answer.
     */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (closed || remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer called without a remote offer");
            return;
        }
        String offer = remoteDescription.description;
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER,
                sdp(offer.contains("m=audio"), offer.contains("m=video"))));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (closed || sdp == null) {
            sdpObserver.onSetFailure("cannot set local description");
            return;
        }
        localDescription = sdp;
        changeSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        if (iceGatheringState == IceGatheringState.NEW) {
            iceGatheringState = IceGatheringState.GATHERING;
            observer.onIceGatheringChange(iceGatheringState);
            String mid = sdp.description.contains("m=audio") ? "audio" : "video";
            observer.onIceCandidate(new IceCandidate(mid, 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
            iceGatheringState = IceGatheringState.COMPLETE;
            observer.onIceGatheringChange(iceGatheringState);
        }
        connectIfReady();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (closed || sdp == null) {
            sdpObserver.onSetFailure("cannot set remote description");
            return;
        }
        remoteDescription = sdp;
        changeSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        connectIfReady();
    }

    private void changeSignaling(SignalingState state) {
        if (state != signalingState) {
            signalingState = state;
            observer.onSignalingChange(state);
        }
    }

    private void connectIfReady() {
        if (closed || localDescription == null || remoteDescription == null || remoteStream != null) {
            return;
        }
        String remote = remoteDescription.description;
        remoteStream = new MediaStream("ARDAMS");
        if (remote.contains("m=audio")) {
            remoteStream.addTrack(new AudioTrack("ARDAMSa0"));
        }
        if (remote.contains("m=video")) {
            remoteStream.addTrack(new VideoTrack("ARDAMSv0"));
        }
        connectionState = PeerConnectionState.CONNECTING;
        observer.onConnectionChange(connectionState);
        iceConnectionState = IceConnectionState.CHECKING;
        observer.onIceConnectionChange(iceConnectionState);
        observer.onAddStream(remoteStream);
        for (AudioTrack t : remoteStream.audioTracks) {
            observer.onAddTrack(new RtpReceiver(t), new MediaStream[]{remoteStream});
        }
        for (VideoTrack t : remoteStream.videoTracks) {
            observer.onAddTrack(new RtpReceiver(t), new MediaStream[]{remoteStream});
        }
        iceConnectionState = IceConnectionState.CONNECTED;
        observer.onIceConnectionReceivingChange(true);
        observer.onIceConnectionChange(iceConnectionState);
        connectionState = PeerConnectionState.CONNECTED;
        observer.onConnectionChange(connectionState);
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    // ---- candidates, streams, tracks ----

    public boolean addIceCandidate(IceCandidate candidate) {
        if (closed || remoteDescription == null || candidate == null) {
            return false;
        }
        remoteCandidates.add(candidate);
        return true;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        if (closed) {
            return false;
        }
        for (IceCandidate c : candidates) {
            remoteCandidates.removeIf(r -> r.sdp.equals(c.sdp) && r.sdpMLineIndex == c.sdpMLineIndex);
        }
        return true;
    }

    public boolean addStream(MediaStream stream) {
        if (closed || localStreams.contains(stream)) {
            return false;
        }
        localStreams.add(stream);
        observer.onRenegotiationNeeded();
        return true;
    }

    public void removeStream(MediaStream stream) {
        if (localStreams.remove(stream)) {
            observer.onRenegotiationNeeded();
        }
    }

    /**
     * Always adds a sender and signals renegotiation, ignoring streamIds and not checking for a
     * closed connection, unlike WebRTC, which ties the track to those stream ids and fails the
     * call on a closed connection.
     */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track);
        senders.add(sender);
        observer.onRenegotiationNeeded();
        return sender;
    }

    public RtpSender addTrack(MediaStreamTrack track) {
        return addTrack(track, Collections.<String>emptyList());
    }

    public List<RtpSender> getSenders() {
        return new ArrayList<>(senders);
    }

    /**
     * Reports at once one fixed googCandidatePair entry that only says whether ICE is CONNECTED,
     * and ignores track, unlike WebRTC, which collects the connection's stats asynchronously and
     * can narrow them to a track.
     */
    public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        statsObserver.onComplete(new StatsReport[]{new StatsReport("conn", "googCandidatePair", System.currentTimeMillis(),
                new StatsReport.Value[]{new StatsReport.Value("googActiveConnection", String.valueOf(iceConnectionState == IceConnectionState.CONNECTED))})});
        return true;
    }

    /**
     * Empty body: nothing changes, unlike WebRTC, which turns audio playout on or off.
     */
    public void setAudioPlayout(boolean playout) {
    }

    /**
     * Empty body: nothing changes, unlike WebRTC, which turns audio recording on or off.
     */
    public void setAudioRecording(boolean recording) {
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    public IceGatheringState iceGatheringState() {
        return iceGatheringState;
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        changeSignaling(SignalingState.CLOSED);
        iceConnectionState = IceConnectionState.CLOSED;
        observer.onIceConnectionChange(iceConnectionState);
        connectionState = PeerConnectionState.CLOSED;
        observer.onConnectionChange(connectionState);
    }

    /**
     * Local streams and senders are only dropped from the lists, not disposed, unlike WebRTC's
     * dispose, which also disposes each local stream and sender.
     */
    public void dispose() {
        close();
        localStreams.clear();
        senders.clear();
        if (remoteStream != null) {
            remoteStream.dispose();
        }
    }
}
