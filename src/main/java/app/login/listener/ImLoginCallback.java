/*
 * Handles the result of a chat-client login for the register screen. On success it loads groups
 * and conversations, then on the UI thread restores the fragment's main state and navigates by the
 * two community flags in the login info. On error it posts the same navigation to the main looper,
 * so the user moves on whether the chat login succeeds or fails.
 */
package app.login.listener;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.login.view.RegisterFragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ImLoginCallback implements EMCallBack {
    public final RegisterFragment registerFragment;
    public final LoginInfo loginInfo;

    public ImLoginCallback(RegisterFragment registerFragment, LoginInfo loginInfo) {
        this.registerFragment = registerFragment;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();

        // Nothing is posted if the fragment is no longer attached to an activity.
        Activity activity = registerFragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            registerFragment.stateMain();

            // Go to main if either community is set, otherwise let the user pick the missing one
            if (loginInfo.getShCommunity() == 1 || loginInfo.getXqCommunity() == 1) {
                registerFragment.jumpToMain();
            } else if (loginInfo.getShCommunity() == 0) {
                registerFragment.jumpToLocation();

            } else if (loginInfo.getXqCommunity() == 0) {

                registerFragment.jumpToInterest();
            }
        });
    }

    @Override
    public void onError(int code, String message) {
        // Posting to the main looper runs the toast and the fragment calls on the UI thread,
        // whichever thread reports the error.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The message shows only when AppUtils.isAppForeground() is true. The navigation below runs either way.
            if (AppUtils.isAppForeground()) {
                ToastUtils.showShort("与聊天服务器通讯失败");
            }
            Activity activity = registerFragment.getActivity();
            if (activity == null) {
                return;
            }
            registerFragment.stateMain();

            activity.runOnUiThread(() -> {
                registerFragment.stateMain();

                // Uses the same branch order as onSuccess, so any change to these navigation rules
                // must be made in both places.
                if (loginInfo.getShCommunity() == 1 || loginInfo.getXqCommunity() == 1) {
                    registerFragment.jumpToMain();
                } else if (loginInfo.getShCommunity() == 0) {
                    registerFragment.jumpToLocation();

                } else if (loginInfo.getXqCommunity() == 0) {
                    registerFragment.jumpToInterest();
                }
            });
        });


    }

    @Override
    public void onProgress(int progress, String status) {

    }
}
