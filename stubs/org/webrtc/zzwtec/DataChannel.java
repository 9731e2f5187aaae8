// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): a data channel (opened by nobody here).
package org.webrtc.zzwtec;

public class DataChannel {
    private final String label;

    DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public void close() {
    }

    public void dispose() {
    }
}
