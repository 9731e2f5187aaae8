// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): told the results of creating and setting session descriptions.
package org.webrtc.zzwtec;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
