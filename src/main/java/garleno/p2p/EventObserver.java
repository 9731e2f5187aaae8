package garleno.p2p;

/**
 * Told each text an EventSubject receives.
 */
public interface EventObserver {
    void handleMessage(String message);
}
