/*
 * Watches the chat SDK connection for the contact list fragment. Ordinary disconnects and
 * reconnects are moved onto the UI thread through DisconnectedTask and ConnectedTask.
 */
package app.chat.callback;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.sk.pritavex.easeui.ui.EaseContactListFragment;

public class ConnectionListener implements EMConnectionListener {

    public final EaseContactListFragment fragment;

    public ConnectionListener(EaseContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDisconnected(int error) {
        // User removal, login on another device and service restriction only set isConflict, and
        // no UI task is posted for them. Every other error code goes through DisconnectedTask.
        if (error == EMError.USER_REMOVED || error == EMError.USER_LOGIN_ANOTHER_DEVICE || error == EMError.SERVER_SERVICE_RESTRICTED) {
            fragment.isConflict = true;
        } else {
            fragment.getActivity().runOnUiThread(new DisconnectedTask(ConnectionListener.this));
        }
    }

    @Override
    public void onConnected() {
        fragment.getActivity().runOnUiThread(new ConnectedTask(ConnectionListener.this));
    }
}
