/*
 * Finishes a login once the chat client answers, choosing the login screen's next step from the
 * two community flags in the login info. Success and failure end in the same navigation on the UI
 * thread. Failure only adds a short toast, so a chat-server problem does not stop the user from
 * moving on. Both paths stop early when the fragment has no activity.
 */
package app.login.listener;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.login.view.LoginFragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

public class LoginSuccessCallback implements EMCallBack {
    public final LoginFragment fragment;
    public final LoginInfo info;

    public LoginSuccessCallback(LoginFragment fragment, LoginInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onSuccess() {
        // Groups and conversations are loaded into memory here, before the hop to the UI thread
        // and before any screen change.
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            fragment.stateMain();
            // Either flag at 1 wins, so sh=0, xq=1 goes to main. Otherwise sh=0 goes to location
            // before xq is checked. A flag other than 0 or 1 on both sides leads nowhere.
            if (info.getShCommunity() == 1 || info.getXqCommunity() == 1) {
                //跳转到主页
                fragment.jumpToMain();
            } else if (info.getShCommunity() == 0) {
                //跳转设定位置
                fragment.jumpToLocation();
            } else if (info.getXqCommunity() == 0) {
                //跳转到设定兴趣
                fragment.jumpToInterest();
            }
        });
    }

    @Override
    public void onError(int i, String s) {

        // Posted to the main looper so the toast and the fragment calls run on the UI thread,
        // whatever thread reports the error.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (AppUtils.isAppForeground()) {
                ToastUtils.showShort("与聊天服务器通讯失败");
            }
            Activity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            fragment.stateMain();
            activity.runOnUiThread(() -> {
                fragment.stateMain();
                if (info.getShCommunity() == 1 || info.getXqCommunity() == 1) {
                    //跳转到主页
                    fragment.jumpToMain();
                } else if (info.getShCommunity() == 0) {
                    //跳转设定位置
                    fragment.jumpToLocation();
                } else if (info.getXqCommunity() == 0) {
                    //跳转到设定兴趣
                    fragment.jumpToInterest();
                }

            });
        });
    }

    @Override
    public void onProgress(int i, String s) {

    }
}
