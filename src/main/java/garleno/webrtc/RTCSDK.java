package garleno.webrtc;

import android.content.Context;

import garleno.interfaces.StateListener;

/**
 * A door video call as its screen uses it.
 */
public interface RTCSDK {
    /** Who is told the call's states (on the main thread). */
    void setDelaultStateListener(StateListener stateListener);

    /** Joins the room and starts the call. */
    void startConnect(Context context);

    /** Sends a text (a JSON message such as {"type":"bye"}) to the other side. */
    void sendMessageToOther(String message);

    /** Ends the call. */
    void disconnect();
}
