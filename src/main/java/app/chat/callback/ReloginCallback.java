/*
 * Finishes the login that SendMessageCallback starts after a failed send. On success it reloads
 * all groups and conversations, notifies the interaction screen over TagBus when that fragment is
 * present, and resends the fragment's current message on the UI thread. A failed login only shows
 * a toast, and the message is not resent.
 */
package app.chat.callback;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.sk.pritavex.App;
import com.sk.pritavex.module.interaction.view.InteractionFragment;

import app.common.cache.TagBus;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

public class ReloginCallback implements EMCallBack {

    public final SendMessageCallback sendCallback;

    public ReloginCallback(SendMessageCallback sendCallback) {
        this.sendCallback = sendCallback;
    }

    @Override
    public void onSuccess() {
        // Groups and conversations are loaded into the SDK before the message is resent.
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        Objects.requireNonNull(sendCallback.fragment.getActivity()).runOnUiThread(() -> {

            if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
                // Posts the value 2 on the "EASE" tag; UserInfoObserver posts 1 on the same tag.
                TagBus.getInstance().post("EASE", 2);
            }

            // Set back to CREATE so that sendMessage sends the message again.
            sendCallback.fragment.currentMessage.setStatus(EMMessage.Status.CREATE);
            sendCallback.fragment.sendMessage(sendCallback.fragment.currentMessage); // 当未登录的时候，重新发送
        });

    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onError(int code, String message) {
        if (code == EMError.NETWORK_ERROR) {
            // Network errors get their own toast; every other code gets the general one.
            ToastUtils.showShort("连接服务器失败,请检查你的网络");
        } else {
            ToastUtils.showShort("与聊天服务器通讯失败,建议您重新登录");
        }
    }
}
