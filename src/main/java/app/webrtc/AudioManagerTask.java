/*
 * Runnable wrapper that refreshes the audio manager's devices by calling updateDevices when run,
 * so the refresh can be posted to a thread or handler.
 */
package app.webrtc;

import garleno.apprtc.AppRTCAudioManager;

public class AudioManagerTask implements Runnable {
    public final AppRTCAudioManager manager;

    public AudioManagerTask(AppRTCAudioManager appRTCAudioManager) {
        this.manager = appRTCAudioManager;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppRTCAudioManager.updateDevices(this.manager);
    }
}
