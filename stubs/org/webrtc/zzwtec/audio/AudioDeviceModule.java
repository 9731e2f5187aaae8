// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): the audio device module the factory uses.
package org.webrtc.zzwtec.audio;

public interface AudioDeviceModule {
    void release();

    void setSpeakerMute(boolean mute);

    void setMicrophoneMute(boolean mute);
}
