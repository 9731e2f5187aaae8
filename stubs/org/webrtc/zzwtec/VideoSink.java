// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): receives video frames.
package org.webrtc.zzwtec;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
