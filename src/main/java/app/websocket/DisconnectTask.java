/*
 * Runnable that calls disconnect(true) on a client; sendToSocket queues it on SingleThread after a
 * bye message is written.
 */
package app.websocket;

public class DisconnectTask implements Runnable {

    private final WebSocketChannelClient client;
    public DisconnectTask(WebSocketChannelClient client) {
        this.client = client;
    }
    @Override
    public void run() {
        client.disconnect(true);
    }

}
