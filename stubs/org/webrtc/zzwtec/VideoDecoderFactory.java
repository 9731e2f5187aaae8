// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): makes video decoders (none here).
package org.webrtc.zzwtec;

public interface VideoDecoderFactory {
}
