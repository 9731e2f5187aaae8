/*
 * Runs on the UI thread after a failed blacklist add. It closes the parent task's progress dialog
 * and shows that task's failure message as a short toast.
 */
package app.chat.callback;

import android.widget.Toast;

public class BlacklistAddFailureTask implements Runnable {

    private final AddToBlacklistTask parentTask;

    public BlacklistAddFailureTask(AddToBlacklistTask parentTask) {
        this.parentTask = parentTask;
    }

    @Override
    public void run() {
        parentTask.dialog.dismiss();
        Toast.makeText(parentTask.fragment.getActivity(), parentTask.failureMessage, Toast.LENGTH_SHORT).show();
    }
}
