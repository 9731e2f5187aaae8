/*
 * Handles a dialog button for the video recorder. Whichever button index is pressed, it closes the
 * dialog and calls sendVideo on the activity with a null argument.
 */
package app.chat.callback;

import android.content.DialogInterface;

import com.sk.pritavex.easeui.ui.RecorderVideoActivity;

public class ConfirmSendVideoListener implements
        DialogInterface.OnClickListener {

    private final RecorderVideoActivity activity;


    public ConfirmSendVideoListener(RecorderVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        arg0.dismiss();
        activity.sendVideo(null);
    }
}
