package garleno.interfaces;

/**
 * What an RTCSDK tells its user about a call. Every callback comes on the main thread.
 */
public interface StateListener {
    /** The signalling connection to the room is open. */
    void onWebSocketOpen();

    /** A message from the other side that is not part of the call set-up (e.g. a bye). */
    void onMessage(String s);

    /** An error; the code is one of AppRtcSDKControl's ERROR_* values. */
    void onError(int i);

    /** The signalling connection is closed. */
    void onClose();

    void onStatusChange(CallStatus callStatus);

    void logAndToast(String s);
}
