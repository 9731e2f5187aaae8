/*
 * Runnable that calls disconnect(true) on the listener's client; WebSocketListener.onError queues
 * it on SingleThread.
 */
package app.websocket;

public class CloseTask implements Runnable {
    private final WebSocketListener listener;
    public CloseTask(WebSocketListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.client.disconnect(true);
    }
}
