/*
 * Forwards room client callbacks to the websocket RTC client. onRoomReady is posted to the
 * client's handler as a RoomRequestTask, so room setup runs on that handler's thread, and it is
 * dropped when there is no handler. Errors go through handleRoomError, and status callbacks go
 * straight to the client's events on the calling thread.
 */
package app.webrtc;

import garleno.apprtc.WebSocketRTCClient;

public class RoomEventsBridge implements RoomClient.Events {
    public final WebSocketRTCClient client;

    public RoomEventsBridge(WebSocketRTCClient webSocketRTCClient) {
        this.client = webSocketRTCClient;
    }

    @Override // app.webrtc.RoomClient.Events
    public void onRoomReady(RtcClient.SignalingParameters signalingParameters) {
        if (WebSocketRTCClient.getHandler(this.client) != null) {
            WebSocketRTCClient.getHandler(this.client).post(new RoomRequestTask(this, signalingParameters));
        }
    }

    @Override // app.webrtc.RoomClient.Events
    public void onError(String description) {
        WebSocketRTCClient.handleRoomError(this.client, description);
    }

    @Override // app.webrtc.RoomClient.Events
    public void onOredrError() {
        WebSocketRTCClient.getEvents(this.client).onOredrError();
    }

    @Override // app.webrtc.RoomClient.Events
    public void busyRoomCallBack() {
        WebSocketRTCClient.getEvents(this.client).busyRoomCallBack();
    }

    @Override // app.webrtc.RoomClient.Events
    public void noRoomCallBack() {
        WebSocketRTCClient.getEvents(this.client).noRoomCallBack();
    }

    @Override // app.webrtc.RoomClient.Events
    public void fullRoomCallBack() {
        WebSocketRTCClient.getEvents(this.client).fullRoomCallBack();
    }
}
