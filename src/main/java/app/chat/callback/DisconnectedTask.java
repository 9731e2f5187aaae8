/*
 * Posted to the UI thread by ConnectionListener for ordinary disconnects, telling the contact list
 * fragment that the connection dropped.
 */
package app.chat.callback;

public class DisconnectedTask implements Runnable {
    private final ConnectionListener listener;

    public DisconnectedTask(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.onConnectionDisconnected();
    }
}
