// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): the receiver of one remote track.
package org.webrtc.zzwtec;

public class RtpReceiver {
    private final MediaStreamTrack track;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public String id() {
        return track.id();
    }
}
