/*
 * Status callback for an outgoing chat message. Success and progress refresh the message list once
 * it has been initialised, and success also runs autoReply when isReply is set. On error, a muted
 * user is told so and nothing else happens. Codes below 400 start a fresh login whose
 * ReloginCallback resends the message, and the list is refreshed for every error except muting.
 */
package app.chat.callback;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.sk.pritavex.App;
import com.sk.pritavex.easeui.ui.EaseChatFragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

public class SendMessageCallback implements EMCallBack {

    public final EaseChatFragment fragment;

    public SendMessageCallback(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        if (fragment.isMessageListInited) {
            fragment.messageList.refresh();
            if (fragment.isReply) {
                // Only autoReply is moved to the UI thread; the refresh just above runs on the
                // callback's own thread. isReply is not reset here.
                Objects.requireNonNull(fragment.getActivity()).runOnUiThread(() -> fragment.autoReply());
            }
        }
    }

    @Override
    public void onError(int code, String error) {
        LogUtils.eTag("EaseChatRowPresenter", "onError: " + code + ", error: " + error);
        // Returns before both the relogin and the list refresh.
        if (code == EMError.USER_MUTED) {
            ToastUtils.showShort("您已被禁言");
            return;
        }
        // Only codes under 400 start a login; for example, 300 does and 401 does not. The login
        // call is made from the UI thread with the stored hx name and password.
        if (code < 400) {
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(() -> EMClient.getInstance().login(App.getInstance().getLoginInfo().getHxname(),
                    App.getInstance().getLoginInfo().getHxpwd(), new ReloginCallback(SendMessageCallback.this)));
        }

        if (fragment.isMessageListInited) {
            fragment.messageList.refresh();
        }
    }

    @Override
    public void onProgress(int progress, String status) {
        LogUtils.eTag("EaseChatFragment", "onProgress: " + progress);
        // Each progress report refreshes the whole list.
        if (fragment.isMessageListInited) {
            fragment.messageList.refresh();
        }
    }
}
