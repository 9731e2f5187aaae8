/*
 * Reacts to the chat SDK's connection events for a ChatService. A disconnect caused by a login on
 * another device sets the logout flag, clears the stored and in-memory login, deletes the push
 * alias and logs out. Any other disconnect tries to log in again with the cached chat credentials.
 */
package app.event;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.sk.pritavex.App;

import app.common.util.PrefsUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

public class ConnectionListener implements EMConnectionListener {
    public final ChatService owner;

    public ConnectionListener (ChatService owner) {
        this.owner = owner;
    }

    @Override
    public void onConnected() {/*连接环信服务器成功*/
        LogUtils.d(new Object[]{"环信用户已登录"});
    }

    @Override
    public void onDisconnected(int errorCode) {/*断开与环信服务器的连接*/
        if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {/*退出登录并清除本地数据*/
            PrefsUtil.putBoolean("logout", true);
            App.getAppComponent().getLocalStore().clearLoginInfo();            /*清除数据库里的内容*/
            App.getInstance().setLoginInfo(null);            /*清除登录信息*/
            JPushInterface.deleteAlias(ChatService.getContext(owner), 1);
            ActivityUtils.getTopActivity().runOnUiThread(() -> ChatService.logout(owner));
        } else { /*其他错误尝试重新登录*/
            // Other error codes schedule a relogin on the main looper; the login info is checked
            // when the posted task runs, so a logout in between skips it.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (App.getInstance().getLoginInfo() != null) {
                    EMClient.getInstance().login(App.getInstance().getLoginInfo().getHxname(),
                            App.getInstance().getLoginInfo().getHxpwd(), new ReloginCallback(this));
                }
            });
        }
    }
}
