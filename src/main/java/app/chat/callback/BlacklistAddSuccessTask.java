/*
 * Runs on the UI thread after a successful blacklist add. It dismisses the parent task's dialog,
 * toasts the success message, then refreshes the contact list fragment.
 */
package app.chat.callback;

import android.widget.Toast;

public class BlacklistAddSuccessTask implements Runnable {

    private final AddToBlacklistTask parentTask;

    public BlacklistAddSuccessTask(AddToBlacklistTask parentTask) {
        this.parentTask = parentTask;
    }

    @Override
    public void run() {
        parentTask.dialog.dismiss();
        Toast.makeText(parentTask.fragment.getActivity(), parentTask.successMessage, Toast.LENGTH_SHORT).show();
        parentTask.fragment.refresh();
    }
}
