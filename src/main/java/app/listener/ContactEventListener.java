/*
 * Reacts to contact-list events from the chat SDK by clearing cached user data and posting refresh
 * tags on TagBus. Each post is only made when the screen that would consume it is present, either
 * a registered fragment or an activity in the back stack. All TagBus posts are sent from the UI
 * thread of the fragment's activity, reached through fragment.getActivity(). Invite accept and
 * decline callbacks only log.
 */
package app.listener;

import android.os.Handler;

import com.hyphenate.EMContactListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.sk.pritavex.App;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.sk.pritavex.module.main.view.EaseCallBackFragment;
import com.sk.pritavex.module.mine.view.MineFragment;

import app.common.cache.TagBus;
import com.sk.pritavex.easeui.utils.EaseCommonUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.Objects;

public class ContactEventListener implements EMContactListener {
    /**
     * Used only to reach its host activity for runOnUiThread; Objects.requireNonNull throws if the
     * fragment has no activity when an event arrives.
     */
    public final EaseCallBackFragment fragment;

    public ContactEventListener(EaseCallBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onContactAdded(String username) {//增加了联系人时回调此方法
        LogUtils.d("增加了联系人时回调此方法");
        // Removes the cached record for the added user under the current login's chat name, run on
        // the UI thread.
        Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->App.getAppComponent().getLocalStore().deleteHxUserInfo(username,App.getInstance().getLoginInfo().getHxname()));

        if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->{
                // This Handler is created inside the UI-thread lambda, so it binds to the main
                // looper; the "EASE" 2 post fires about 500 ms after the callback.
                new Handler().postDelayed(()->{
                    LogUtils.d("HX_REFRESH_DATA_WITH_CLIENT");
                    TagBus.getInstance().post("EASE", 2);

                },500);

            });
        }

        if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())) {
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("MINE_USERINFO", 1));
        }

        if (ActivityUtils.isActivityExistsInStack(EaseChatActivity.class)) {
            // The chat screen receives a tagged string, for example "addYou:alice" for username
            // alice.
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("CHAT", "addYou:"+username));
        }
    }

    @Override
    public void onContactDeleted(String username) {//被删除时回调此方法
        LogUtils.d("被删除时回调此方法"+username);
        // The final true argument lets the SDK create the conversation if none exists, and the
        // null check still guards the result.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(username, EaseCommonUtils.getConversationType(1), true);
        // The unread messages are cleared and "MAIN" 1 is posted only when the deleted contact had
        // at least one unread message; with zero unread, nothing is posted for this step.
        if (conversation!=null && conversation.getUnreadMsgCount()>0) {
            conversation.markAllMessagesAsRead();
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("MAIN", 1));
        }

        if (ActivityUtils.isActivityExistsInStack(EaseChatActivity.class)) {
            // Same string format as in onContactAdded but with the "userName:" prefix, e.g.
            // "userName:alice".
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("CHAT", "userName:"+username));
        }
        if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->{
                TagBus.getInstance().post("EASE", 2);

            });
        }
        if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())) {
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("MINE_USERINFO", 1));
        }
    }

    @Override
    public void onContactInvited(String username, String reason) {
        if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->{
                // Invitations post code 3 on "EASE", unlike add and delete, which post 2; nothing
                // is posted when the interaction fragment is not registered.
                TagBus.getInstance().post("EASE", 3);
                LogUtils.d("收到好友邀请");
            });

        }
    }

    @Override
    public void onFriendRequestAccepted(String username) {//好友请求被同意
        // Accepted and declined requests only log and trigger no refresh.
        LogUtils.d("好友请求被同意");
    }

    @Override
    public void onFriendRequestDeclined(String username) {//好友请求被拒绝
        LogUtils.d("好友请求被拒绝");
    }
}
