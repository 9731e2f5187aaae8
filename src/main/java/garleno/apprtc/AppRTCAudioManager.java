/*
 * Switches the device into call audio and back. start records the mode, speakerphone and mute
 * state, takes transient voice-call focus, sets communication mode with the microphone unmuted,
 * registers a headset-plug receiver and picks the output once. stop restores the recorded values.
 * running guards both methods, so a second start does nothing until stop runs, and stop without
 * start does nothing. The receiver records hasWiredHeadset and posts an AudioManagerTask for this
 * manager to the main handler; updateDevices is the public way in to the private update.
 */
package garleno.apprtc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import app.util.Logger;
import app.webrtc.AudioManagerTask;

/**
 * Audio of a call: while started, the phone is in communication mode with the microphone on, and
 * the sound goes to the speaker unless a wired headset is plugged in (plugging or unplugging one
 * switches again). stop() puts back what was there before.
 */
public class AppRTCAudioManager {
    public static final String TAG = "AppRTCAudioManager";

    public final Context context;
    public final AudioManager audioManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;
    public boolean hasWiredHeadset;
    /**
     * Holds MODE_INVALID until start reads the real mode; stop restores whatever start saved.
     */
    public int savedAudioMode = AudioManager.MODE_INVALID;
    public boolean savedIsSpeakerPhoneOn;
    public boolean savedIsMicrophoneMute;
    public BroadcastReceiver wiredHeadsetReceiver;

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    private AppRTCAudioManager(Context context) {
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static void updateDevices(AppRTCAudioManager manager) {
        manager.updateAudioDeviceState();
    }

    public void start() {
        // With no audio service, running stays false, so a later stop also does nothing.
        if (running || audioManager == null) {
            return;
        }
        running = true;
        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        savedIsMicrophoneMute = audioManager.isMicrophoneMute();
        audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(false);
        wiredHeadsetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The plug broadcast's state extra is 1 when a headset is in; any other value, or
                // no extra, counts as unplugged.
                hasWiredHeadset = intent.getIntExtra("state", 0) == 1;
                handler.post(new AudioManagerTask(AppRTCAudioManager.this));
            }
        };
        context.registerReceiver(wiredHeadsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        updateAudioDeviceState();
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        // Drops posted device updates so that none runs after the saved state is restored.
        handler.removeCallbacksAndMessages(null);
        if (wiredHeadsetReceiver != null) {
            context.unregisterReceiver(wiredHeadsetReceiver);
            wiredHeadsetReceiver = null;
        }
        audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        audioManager.setMicrophoneMute(savedIsMicrophoneMute);
        audioManager.setMode(savedAudioMode);
        audioManager.abandonAudioFocus(null);
    }

    private void updateAudioDeviceState() {
        if (!running) {
            return;
        }
        // Speaker only when no wired headset is in: plugging one in turns the speaker off, and
        // unplugging turns it back on. setSpeakerphoneOn is skipped when nothing would change.
        boolean speaker = !hasWiredHeadset;
        Logger.debug(TAG, "speakerphone " + speaker);
        if (audioManager.isSpeakerphoneOn() != speaker) {
            audioManager.setSpeakerphoneOn(speaker);
        }
    }
}
