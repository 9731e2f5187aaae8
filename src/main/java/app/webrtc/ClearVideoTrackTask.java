/*
 * Sets the client's remote video track to null when run, so later code finds no remote video
 * track.
 */
package app.webrtc;

public class ClearVideoTrackTask implements Runnable {
    public final PeerConnectionClient.PcObserver outer;

    public ClearVideoTrackTask(PeerConnectionClient.PcObserver pcObserver) {
        this.outer = pcObserver;
    }

    @Override // java.lang.Runnable
    public void run() {
        PeerConnectionClient.setRemoteVideoTrack(this.outer.client, null);
    }
}
