/*
 * Posted to the UI thread by ConnectionListener to tell the contact list fragment that the
 * connection is back.
 */
package app.chat.callback;

public class ConnectedTask implements Runnable {
    private final ConnectionListener listener;

    public ConnectedTask(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.onConnectionConnected();
    }
}
