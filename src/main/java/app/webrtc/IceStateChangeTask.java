/*
 * Logs an ICE connection state change and maps it to the client's events. CONNECTED and
 * DISCONNECTED go to the matching callbacks, FAILED is reported as an error, and any other state
 * is only logged. As a Runnable, this handling can run on whatever thread the task is posted to.
 */
package app.webrtc;

import android.util.Log;

import org.webrtc.zzwtec.PeerConnection;

public class IceStateChangeTask implements Runnable {
    public final PeerConnectionClient.PcObserver outer;
    public final PeerConnection.IceConnectionState state;

    public IceStateChangeTask(PeerConnectionClient.PcObserver pcObserver, PeerConnection.IceConnectionState iceConnectionState) {
        this.outer = pcObserver;
        this.state = iceConnectionState;
    }

    @Override // java.lang.Runnable
    public void run() {
        Log.d("PeerConnectionClient", "IceConnectionState: " + this.state);
        if (this.state == PeerConnection.IceConnectionState.CONNECTED) {
            PeerConnectionClient.getEvents(this.outer.client).onIceConnected();
        } else if (this.state == PeerConnection.IceConnectionState.DISCONNECTED) {
            PeerConnectionClient.getEvents(this.outer.client).onIceDisconnected();
        } else if (this.state == PeerConnection.IceConnectionState.FAILED) {
            PeerConnectionClient.reportError(this.outer.client, "ICE connection failed.");
        }
    }
}
