// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec.audio): the Java audio device module. There
// is no audio I/O here; it keeps its settings and mute states.
package org.webrtc.zzwtec.audio;

import android.content.Context;

public class JavaAudioDeviceModule implements AudioDeviceModule {

    /** Gets recorded audio samples (none are recorded here). */
    public interface SamplesReadyCallback {
    }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String errorMessage);

        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioRecordError(String errorMessage);
    }

    public interface AudioTrackErrorCallback {
        void onWebRtcAudioTrackInitError(String errorMessage);

        void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioTrackError(String errorMessage);
    }

    public enum AudioRecordStartErrorCode { AUDIO_RECORD_START_EXCEPTION, AUDIO_RECORD_START_STATE_MISMATCH }

    public enum AudioTrackStartErrorCode { AUDIO_TRACK_START_EXCEPTION, AUDIO_TRACK_START_STATE_MISMATCH }

    public static class Builder {
        private final Context context;
        private SamplesReadyCallback samplesReadyCallback;
        private boolean hardwareAec = true;
        private boolean hardwareNs = true;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setSamplesReadyCallback(SamplesReadyCallback callback) {
            samplesReadyCallback = callback;
            return this;
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            hardwareAec = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            hardwareNs = use;
            return this;
        }

        /**
         * This error callback and the playback one below are dropped in this stub; WebRTC's module
         * calls them on recording and playback errors.
         */
        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
            return this;
        }

        public Builder setAudioTrackErrorCallback(AudioTrackErrorCallback callback) {
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(this);
        }
    }

    private final SamplesReadyCallback samplesReadyCallback;
    private boolean speakerMute;
    private boolean microphoneMute;
    private boolean released;

    private JavaAudioDeviceModule(Builder builder) {
        samplesReadyCallback = builder.samplesReadyCallback;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * This check and the noise suppressor one below give a fixed false here; WebRTC asks the
     * device whether the built-in effect exists.
     */
    public static boolean isBuiltInAcousticEchoCancelerSupported() {
        return false;
    }

    public static boolean isBuiltInNoiseSuppressorSupported() {
        return false;
    }

    /**
     * Only marks the module as released; WebRTC's release frees the native audio module.
     */
    @Override
    public void release() {
        released = true;
    }

    @Override
    public void setSpeakerMute(boolean mute) {
        speakerMute = mute;
    }

    @Override
    public void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }

    public boolean isSpeakerMute() {
        return speakerMute;
    }

    public boolean isMicrophoneMute() {
        return microphoneMute;
    }
}
