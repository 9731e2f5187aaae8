/*
 * Runs after an SDP was set on the peer connection and picks the next signaling step from the
 * client's role and from which descriptions already exist.
 */
package app.webrtc;

import android.util.Log;

public class CheckSdpStateTask implements Runnable {
    public final PeerConnectionClient.SdpObserver outer;

    public CheckSdpStateTask(PeerConnectionClient.SdpObserver sdpObserver) {
        this.outer = sdpObserver;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (PeerConnectionClient.getPeerConnection(this.outer.client) == null || PeerConnectionClient.isClosed(this.outer.client)) {
            return;
        }
        // For the initiator, a missing remote description means the local description was just
        // set, so it is sent to the events. Otherwise the remote description was set, and queued
        // ICE candidates are drained.
        if (PeerConnectionClient.isInitiator(this.outer.client)) {
            if (PeerConnectionClient.getPeerConnection(this.outer.client).getRemoteDescription() == null) {
                Log.d("PeerConnectionClient", "Local SDP set succesfully");
                PeerConnectionClient.getEvents(this.outer.client).onLocalDescription(PeerConnectionClient.getLocalDescription(this.outer.client));
                return;
            } else {
                Log.d("PeerConnectionClient", "Remote SDP set succesfully");
                PeerConnectionClient.drainCandidates(this.outer.client);
                return;
            }
        }
        // For the other side, an existing local description means it was just set, so it is sent
        // and queued candidates are drained. Without one, only the remote description has been
        // set, and the task just logs.
        if (PeerConnectionClient.getPeerConnection(this.outer.client).getLocalDescription() != null) {
            Log.d("PeerConnectionClient", "Local SDP set succesfully");
            PeerConnectionClient.getEvents(this.outer.client).onLocalDescription(PeerConnectionClient.getLocalDescription(this.outer.client));
            PeerConnectionClient.drainCandidates(this.outer.client);
            return;
        }
        Log.d("PeerConnectionClient", "Remote SDP set succesfully");
    }
}
