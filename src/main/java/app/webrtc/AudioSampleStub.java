/*
 * Declares a samples-ready callback type for the audio device module, with isEnabled and release
 * members.
 */
package app.webrtc;

import org.webrtc.zzwtec.audio.JavaAudioDeviceModule;

public class AudioSampleStub implements JavaAudioDeviceModule.SamplesReadyCallback {
    public boolean isEnabled() {
        throw null;
    }

    public void release() {
        throw null;
    }
}
