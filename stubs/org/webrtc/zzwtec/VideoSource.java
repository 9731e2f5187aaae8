// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): a video source (no capture).
package org.webrtc.zzwtec;

public class VideoSource extends MediaSource {
    private final boolean screencast;
    private int width, height, fps;

    VideoSource(boolean screencast) {
        this.screencast = screencast;
    }

    public boolean isScreencast() {
        return screencast;
    }

    public void adaptOutputFormat(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }
}
