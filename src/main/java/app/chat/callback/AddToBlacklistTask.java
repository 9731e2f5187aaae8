/*
 * Adds one contact to the chat SDK blacklist on whatever thread runs this task, then passes the
 * outcome to the fragment's UI thread as a BlacklistAddSuccessTask or BlacklistAddFailureTask. The
 * fields are public because those two follow-up tasks read the dialog to dismiss and the message
 * to show from them.
 */
package app.chat.callback;

import android.app.ProgressDialog;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.sk.pritavex.easeui.ui.EaseContactListFragment;

public class AddToBlacklistTask implements Runnable {

    public final EaseContactListFragment fragment;

    public final String username;

    public final ProgressDialog dialog;

    public final String successMessage;

    public final String failureMessage;

    public AddToBlacklistTask(EaseContactListFragment fragment, String username, ProgressDialog dialog, String successMessage, String failureMessage) {
        this.fragment = fragment;
        this.username = username;
        this.dialog = dialog;
        this.successMessage = successMessage;
        this.failureMessage = failureMessage;
    }

    @Override
    public void run() {
        try {
            // The call reports failure by throwing HyphenateException, which sends control to the
            // failure task instead of the success task.
            EMClient.getInstance().contactManager().addUserToBlackList(username, false);
            fragment.getActivity().runOnUiThread(new BlacklistAddSuccessTask(this));
        } catch (HyphenateException e) {
            e.printStackTrace();
            fragment.getActivity().runOnUiThread(new BlacklistAddFailureTask(this));
        }
    }
}
