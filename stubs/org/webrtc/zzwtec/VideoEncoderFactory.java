// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): makes video encoders (none here).
package org.webrtc.zzwtec;

public interface VideoEncoderFactory {
}
