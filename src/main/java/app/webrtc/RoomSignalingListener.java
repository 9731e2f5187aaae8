/*
 * Routes the outcome of the room HTTP request back to its room client. An error is logged and
 * passed to the events' onError when events exist. A response goes to the client's handleResponse,
 * which drops it when there are no events.
 */
package app.webrtc;

import app.util.HttpRequest;
import app.util.Logger;

public class RoomSignalingListener implements HttpRequest.RequestListener2 {
    public final RoomClient owner;

    public RoomSignalingListener(RoomClient roomClient) {
        this.owner = roomClient;
    }

    @Override // app.util.HttpRequest.RequestListener2
    public void onRoomError(String response) {
        Logger.error("RoomRTCClient", "Room connection error: " + response);
        if (RoomClient.getEvents(this.owner) != null) {
            RoomClient.getEvents(this.owner).onError(response);
        }
    }

    @Override // app.util.HttpRequest.RequestListener2
    public void onRoomResponse(String response) {
        RoomClient.dispatchResponse(this.owner, response);
    }
}
