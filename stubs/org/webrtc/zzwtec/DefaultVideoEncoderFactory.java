// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): the default video encoder factory (no codecs here).
package org.webrtc.zzwtec;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
