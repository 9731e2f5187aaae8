// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): an audio track.
package org.webrtc.zzwtec;

public class AudioTrack extends MediaStreamTrack {
    private double volume = 1;

    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getVolume() {
        return volume;
    }
}
