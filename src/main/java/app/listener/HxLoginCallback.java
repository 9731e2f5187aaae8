/*
 * Handles the result of a chat-server login started from the main fragment. On success it loads
 * groups and conversations, then posts "EASE" 2 on the UI thread if the interaction fragment is
 * registered. On failure it shows a toast only when the constructor's showErrors flag is set.
 */
package app.listener;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.sk.pritavex.App;
import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.sk.pritavex.module.main.view.MainFragment;

import app.common.cache.TagBus;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

public class HxLoginCallback implements EMCallBack {
    public final MainFragment fragment;
    public final boolean showErrors;

    public HxLoginCallback(MainFragment fragment, boolean showErrors) {
        this.fragment = fragment;
        this.showErrors = showErrors;
    }

    @Override
    public void onSuccess() {
        // Groups and conversations are loaded on the callback's own thread before any UI work is
        // posted.
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        //执行成功后,刷新好友列表
        Objects.requireNonNull(fragment.getActivity()).runOnUiThread(() -> {
            if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
                TagBus.getInstance().post("EASE", 2);
            }
        });
    }

    @Override
    public void onProgress(int progress, String status) {

    }

    @Override
    public void onError(int code, String message) {
        // With showErrors false, failures pass silently. Otherwise NETWORK_ERROR gets a
        // network-check message and every other code gets a re-login suggestion.
        if (showErrors) {
            if (code == EMError.NETWORK_ERROR) {
                ToastUtils.showShort("连接服务器失败,请检查你的网络");
            } else {
                ToastUtils.showShort("与聊天服务器通讯失败,建议您重新登录");
            }
        }
    }
}
