package app.event;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.sk.pritavex.App;
import com.sk.pritavex.module.interaction.view.InteractionFragment;

import app.common.cache.TagBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

/**
 * Result of the chat login that ConnectionListener retries after a lost connection. Once back in,
 * groups and conversations are reloaded and the interaction list, if shown, fetches fresh data.
 */
public class ReloginCallback implements EMCallBack {
    public final ConnectionListener listener;

    public ReloginCallback(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName()) && ActivityUtils.getTopActivity() != null) {
            ActivityUtils.getTopActivity().runOnUiThread(() -> TagBus.getInstance().post("EASE", 2));
        }
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.d("环信重新登录失败:" + code + " " + message);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
