/*
 * Completes joining a chat room for the chat fragment. Success is handled on the UI thread: the
 * dialog closes, the title is set, the conversation and message list are built and the offline
 * banner is hidden. Failure closes the dialog and finishes the activity. Both paths return early
 * when the fragment has no activity.
 */
package app.chat.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;
import com.sk.pritavex.easeui.ui.EaseChatFragment;

public class JoinRoomCallback implements EMValueCallBack<EMChatRoom> {


    public final EaseChatFragment fragment;

    public final ProgressDialog dialog;


    public JoinRoomCallback(EaseChatFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(final EMChatRoom value) {
        final Activity activity = fragment.getActivity();
        // A fragment that is not attached has no activity, so there is nothing to update.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            dialog.dismiss();
            // The dialog is dismissed before this check, so a result that no longer applies still
            // closes it. The rest is skipped if the activity is finishing or if the joined room id
            // differs from the chat's target.
            if (activity.isFinishing() || !fragment.toChatUsername.equals(value.getId())) {
                return;
            }
            // If the room manager returns no room, the title falls back to the room id held in
            // toChatUsername.
            EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(fragment.toChatUsername);
            if (room != null) {
                fragment.titleBar.setTitle(room.getName());
                EMLog.d("EaseChatFragment", "join room success : " + room.getName());
            } else {
                fragment.titleBar.setTitle(fragment.toChatUsername);
            }
            fragment.onConversationInit();
            fragment.onMessageListInit();
            fragment.kickedForOfflineLayout.setVisibility(View.GONE);
        });
    }

    @Override
    public void onError(final int error, String errorMsg) {
        EMLog.d("EaseChatFragment", "join room failure : " + error);
        final Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> dialog.dismiss());
        // A failed join closes the chat screen.
        activity.finish();
    }
}
