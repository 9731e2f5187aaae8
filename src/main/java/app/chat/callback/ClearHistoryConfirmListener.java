/*
 * Acts on the answer to the clear-history confirmation. On confirm, it deletes all messages of the
 * current conversation if one exists, redraws the message list and sets haveMoreData back to true.
 * On cancel, nothing changes.
 */
package app.chat.callback;

import android.os.Bundle;

import com.sk.pritavex.easeui.ui.EaseChatFragment;

import app.event.ConfirmDialog;

public class ClearHistoryConfirmListener implements ConfirmDialog.ConfirmListener {

    private final EaseChatFragment fragment;

    public ClearHistoryConfirmListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(boolean confirmed, Bundle bundle) {
        if (confirmed) {
            if (fragment.conversation != null) {
                fragment.conversation.clearAllMessages();
            }
            fragment.messageList.refresh();
            fragment.haveMoreData = true;
        }
    }
}
