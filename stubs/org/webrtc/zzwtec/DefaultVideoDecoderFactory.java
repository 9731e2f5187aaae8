// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): the default video decoder factory (no codecs here).
package org.webrtc.zzwtec;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
