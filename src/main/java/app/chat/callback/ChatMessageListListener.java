/*
 * Handles events from the chat message list for EaseChatFragment. Avatar taps open a profile
 * screen, failed messages can be resent after a confirmation, and bubble long-presses open a
 * context menu. Every prepared message receives the fragment's status callback. Several events are
 * also forwarded to chatFragmentHelper, and each of those calls checks the helper for null first.
 */
package app.chat.callback;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EMLog;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.easeui.ui.ContextMenuActivity;
import com.sk.pritavex.easeui.ui.EaseChatFragment;
import com.sk.pritavex.easeui.widget.EaseChatMessageList;
import com.sk.pritavex.module.interaction.model.HxGroupInfo;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;

import app.event.ConfirmDialog;
import com.blankj.utilcode.util.ActivityUtils;

public class ChatMessageListListener implements EaseChatMessageList.MessageListener {

    public final EaseChatFragment fragment;

    public ChatMessageListListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAvatarClick(String username) {
        //头像点击事件
        if (username.equals(App.getInstance().loginInfo.getHxname())) {
            // Tapping your own avatar does nothing, and the helper is not notified either.
            return;
        }
        // With chatType 1, the profile opened is always the one for fragment.id, not one looked up
        // from the tapped username.
        if (fragment.chatType == 1) {
            // Any profile screen already in the back stack is finished first, so the new one
            // replaces it instead of stacking on top.
            if (ActivityUtils.isActivityExistsInStack(QyDetailActivity.class)) {
                ActivityUtils.finishActivity(QyDetailActivity.class);
            }

            Intent intent = new Intent(fragment.getContext(), QyDetailActivity.class);
            intent.putExtra("id", fragment.id);
            ActivityUtils.startActivity(intent);
        } else if (fragment.hxGroupInfo != null) {
            for (HxGroupInfo.CirclesBean.MembersListBean member : fragment.hxGroupInfo.getCircles().getMembersList()) {
                if (member.getHxname().equals(username)) {
                    if (ActivityUtils.isActivityExistsInStack(QyDetailActivity.class)) {
                        ActivityUtils.finishActivity(QyDetailActivity.class);
                    }

                    Intent intent = new Intent(fragment.getContext(), QyDetailActivity.class);
                    intent.putExtra("id", member.getUserId());
                    ActivityUtils.startActivity(intent);
                }
            }
        }

        // The helper is told about the tapped user even when no profile screen was opened.
        if (fragment.chatFragmentHelper != null) {
            fragment.chatFragmentHelper.onChatUserChanged(username);
        }
    }

    @Override
    public boolean onMessageResend(EMMessage message) {
        // Re-send message
        EMLog.i("EaseChatFragment", "onResendClick");
        // The resend happens only after the user confirms; cancelling leaves the failed message as
        // it is.
        new ConfirmDialog(fragment.getContext(), R.string.resend, R.string.confirm_resend, null, (confirmed, bundle) -> {
            if (!confirmed) {
                return;
            }
            // The status is reset to CREATE before sendMessage, the same reset ReloginCallback
            // performs before it resends.
            message.setStatus(EMMessage.Status.CREATE);
            fragment.sendMessage(message);
        }, true).show();
        return true;
    }

    @Override
    public void onAvatarLongPress(String username) {
        // Long press avatar
        if (fragment.chatFragmentHelper != null) {
            // The long press is only passed to the helper; without a helper it has no effect.
            fragment.chatFragmentHelper.onTitleUpdated(username);
        }
    }

    @Override
    public void onBubbleLongClick(EMMessage message) {
        // Long press message
        fragment.contextMenuMessage = message;
        // The message is stored on the fragment because the menu's choice comes back later through
        // onActivityResult with REQUEST_CODE_CONTEXT_MENU. The "ischatroom" extra is true only
        // when chatType is 3.
        fragment.startActivityForResult((new Intent(fragment.getActivity(), ContextMenuActivity.class)).putExtra("message", message).putExtra("ischatroom", fragment.chatType == 3),
                EaseChatFragment.REQUEST_CODE_CONTEXT_MENU);
        if (fragment.chatFragmentHelper != null) {
            fragment.chatFragmentHelper.onMessageSent(message);
        }
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        // Click message
        if (fragment.chatFragmentHelper == null) {
            // Without a helper, the click is reported as not consumed (false).
            return false;
        }
        return fragment.chatFragmentHelper.shouldInterceptMessage(message);
    }

    @Override
    public void onPrepareMessage(EMMessage message) {
        // Every prepared message is given the same messageStatusCallback instance owned by the
        // fragment.
        message.setMessageStatusCallback(fragment.messageStatusCallback);
    }
}
