/*
 * Applies a session description as the local SDP, but only while the client's peer connection
 * exists and is not closed. The result is reported to the client's shared SDP observer rather than
 * to a separate one for each call.
 */
package app.webrtc;

import android.util.Log;

import org.webrtc.zzwtec.SessionDescription;

public class SetLocalSdpTask implements Runnable {
    public final SessionDescription description;
    public final PeerConnectionClient.SdpObserver outer;

    public SetLocalSdpTask(PeerConnectionClient.SdpObserver sdpObserver, SessionDescription sessionDescription) {
        this.outer = sdpObserver;
        this.description = sessionDescription;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (PeerConnectionClient.getPeerConnection(this.outer.client) != null && !PeerConnectionClient.isClosed(this.outer.client)) {
            Log.d("PeerConnectionClient", "Set local SDP from " + this.description.type);
            PeerConnectionClient.getPeerConnection(this.outer.client).setLocalDescription(PeerConnectionClient.getSdpObserver(this.outer.client), this.description);
        }
    }
}
