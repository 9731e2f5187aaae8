// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): the sender of one local track.
package org.webrtc.zzwtec;

public class RtpSender {
    private MediaStreamTrack track;

    RtpSender(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        this.track = track;
        return true;
    }

    public String id() {
        return track == null ? "" : track.id();
    }
}
