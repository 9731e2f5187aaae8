/*
 * Logs a peer connection state change and maps it to the client's events. CONNECTED and
 * DISCONNECTED go to onConnected and onDisconnected, FAILED is reported as a DTLS error, and any
 * other state is only logged. As a Runnable, this handling can run on whatever thread the task is
 * posted to.
 */
package app.webrtc;

import android.util.Log;

import org.webrtc.zzwtec.PeerConnection;

public class PeerStateChangeTask implements Runnable {
    public final PeerConnectionClient.PcObserver outer;
    public final PeerConnection.PeerConnectionState state;

    public PeerStateChangeTask(PeerConnectionClient.PcObserver pcObserver, PeerConnection.PeerConnectionState peerConnectionState) {
        this.outer = pcObserver;
        this.state = peerConnectionState;
    }

    @Override // java.lang.Runnable
    public void run() {
        Log.d("PeerConnectionClient", "PeerConnectionState: " + this.state);
        if (this.state == PeerConnection.PeerConnectionState.CONNECTED) {
            PeerConnectionClient.getEvents(this.outer.client).onConnected();
        } else if (this.state == PeerConnection.PeerConnectionState.DISCONNECTED) {
            PeerConnectionClient.getEvents(this.outer.client).onDisconnected();
        } else if (this.state == PeerConnection.PeerConnectionState.FAILED) {
            PeerConnectionClient.reportError(this.outer.client, "DTLS connection failed.");
        }
    }
}
