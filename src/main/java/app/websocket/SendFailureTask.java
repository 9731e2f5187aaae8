/*
 * Runs on SingleThread when send() finds the socket CLOSED or ERROR: it logs the message that was
 * not sent and closes the client's socket, if it has one.
 */
package app.websocket;

import org.json.JSONObject;

import app.util.Logger;

public class SendFailureTask implements Runnable {
    private final WebSocketChannelClient client;
    private final JSONObject message;

    public SendFailureTask(WebSocketChannelClient client, JSONObject message) {
        this.client = client;
        this.message = message;
    }

    @Override
    public void run() {
        Logger.error(
                "WSChannelRTCClient", "WebSocket send() in error or closed state : " + message);
        // The socket is read when the task runs, not when it was queued.
        if (WebSocketChannelClient.getSocket(client) != null) {
            WebSocketChannelClient.getSocket(client).closeConnection();
        }
    }
}
