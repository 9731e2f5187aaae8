/*
 * Applies room parameters on the handler's thread. The client first takes in the parameters
 * through handleRoomParams and then gets onRoomConnected with the same object, in that order.
 */
package app.webrtc;

import android.util.Log;

import garleno.apprtc.WebSocketRTCClient;

public class RoomRequestTask implements Runnable {
    public final RoomEventsBridge outer;
    public final RtcClient.SignalingParameters params;

    public RoomRequestTask(RoomEventsBridge roomEventsBridge, RtcClient.SignalingParameters signalingParameters) {
        this.outer = roomEventsBridge;
        this.params = signalingParameters;
    }

    @Override // java.lang.Runnable
    public void run() {
        Log.d("WSRTCClient", "requested room");
        WebSocketRTCClient.handleRoomParams(this.outer.client, this.params);
        Log.d("WSRTCClient", "requested room not closed");
        this.outer.client.onRoomConnected(this.params);
    }
}
