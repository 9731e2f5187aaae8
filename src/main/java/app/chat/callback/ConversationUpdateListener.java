/*
 * Refreshes the conversation list fragment each time the SDK reports a conversation update. The
 * method name onCoversationUpdate has to match the SDK interface it overrides.
 */
package app.chat.callback;

import com.hyphenate.EMConversationListener;
import com.sk.pritavex.easeui.ui.EaseConversationListFragment;

public class ConversationUpdateListener implements EMConversationListener {

    private final EaseConversationListFragment fragment;

    public ConversationUpdateListener(EaseConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCoversationUpdate() {
        fragment.refresh();
    }
}
