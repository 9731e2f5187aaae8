// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): an audio or video source.
package org.webrtc.zzwtec;

public class MediaSource {
    public enum State { INITIALIZING, LIVE, ENDED, MUTED }

    private State state = State.LIVE;

    public State state() {
        return state;
    }

    public void dispose() {
        state = State.ENDED;
    }
}
