/*
 * Handles a newly added remote media stream unless the peer connection is gone or closed. A stream
 * with more than one audio or video track is reported as an error and dropped. With exactly one
 * video track and video enabled, that track becomes the client's remote video track, is enabled,
 * and gets every registered remote sink attached. Audio tracks are not touched here.
 */
package app.webrtc;

import android.util.Log;

import org.webrtc.zzwtec.MediaStream;
import org.webrtc.zzwtec.VideoSink;

public class AddRemoteStreamTask implements Runnable {
    public final PeerConnectionClient.PcObserver outer;
    public final MediaStream stream;

    public AddRemoteStreamTask(PeerConnectionClient.PcObserver pcObserver, MediaStream mediaStream) {
        this.outer = pcObserver;
        this.stream = mediaStream;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The stream is captured before this task runs, so the connection may have been closed or
        // released in between.
        if (PeerConnectionClient.getPeerConnection(this.outer.client) != null && !PeerConnectionClient.isClosed(this.outer.client)) {
            if (this.stream.audioTracks.size() > 1 || this.stream.videoTracks.size() > 1) {
                PeerConnectionClient.reportError(this.outer.client, "Weird-looking stream: " + this.stream);
                return;
            }
            if (this.stream.videoTracks.size() == 1) {
                Log.d("PeerConnectionClient", "addVideoTracks");
                if (PeerConnectionClient.isVideoEnabled(this.outer.client)) {
                    PeerConnectionClient.setRemoteVideoTrack(this.outer.client, this.stream.videoTracks.get(0));
                    if (PeerConnectionClient.getRemoteVideoTrack(this.outer.client) != null) {
                        PeerConnectionClient.getRemoteVideoTrack(this.outer.client).setEnabled(PeerConnectionClient.isVideoEnabled(this.outer.client));
                        for (VideoSink videoSink : PeerConnectionClient.getRemoteSinks(this.outer.client)) {
                            PeerConnectionClient.getRemoteVideoTrack(this.outer.client).addSink(videoSink);
                        }
                    }
                }
            }
        }
    }
}
