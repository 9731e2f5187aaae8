/*
 * Receives an HxUserInfo profile for the chat fragment. On success it stores the profile and
 * friend flag on the fragment, sets it as App's temporary user and builds the conversation and
 * message list. When activity_type is set, it also saves a local record for a non-friend who has
 * none, deletes the HxDeleteBean record for this pair and notifies the interaction screen over
 * TagBus. On error the dialog closes and the chat UI is still built, without any profile data.
 */
package app.chat.callback;

import android.text.TextUtils;

import com.sk.pritavex.App;
import com.sk.pritavex.easeui.ui.EaseChatFragment;
import com.sk.pritavex.module.interaction.model.HxTemporaryUser;
import com.sk.pritavex.module.interaction.model.HxUserInfo;
import com.sk.pritavex.module.interaction.view.InteractionFragment;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.common.cache.TagBus;
import com.blankj.utilcode.util.LogUtils;

public class UserInfoObserver extends ErrorHandlingObserver<HxUserInfo> {

    public final EaseChatFragment fragment;

    public UserInfoObserver(EaseChatFragment fragment, StateView stateView) {
        super(stateView);
        this.fragment = fragment;
    }

    @Override
    public void onNext(HxUserInfo data) {
        fragment.loading.dismiss();
        fragment.userInfo = data;
        // An isFriend value of 0 is treated as not a friend further down.
        fragment.isFriend = data.getIsFriend();

        HxTemporaryUser temporaryUser = new HxTemporaryUser();
        temporaryUser.setHxname(data.getHxname());
        temporaryUser.setNickname(data.getNickname());
        temporaryUser.setUserId(data.getId());
        temporaryUser.setPortraitUrl(data.getPortraitUrl());
        // Replaces the single temporary user kept by App with this profile.
        App.getInstance().setTemporaryUser(temporaryUser);

        fragment.onConversationInit();
        fragment.onMessageListInit();

        // The local-store steps run only when activity_type is non-empty; both null and "" skip
        // them.
        if (!TextUtils.isEmpty(fragment.activity_type)) {
            // Records are looked up by both the chat target and the logged-in hx name, so each
            // account keeps its own. A record is inserted only when none exists and isFriend is 0.
            if (App.getAppComponent().getLocalStore().getHxUserInfo(fragment.toChatUsername, App.getInstance().getLoginInfo().getHxname()) == null && fragment.isFriend == 0) {
                LogUtils.d("发给一个没有存临时会话的非好友" + fragment.toChatUsername);
                if (fragment.userInfo != null) {
                    // The logged-in hx name is stamped on the record before insertion, which ties
                    // the record to the current account.
                    fragment.userInfo.setlocalHxName(App.getInstance().getLoginInfo().getHxname());
                    App.getAppComponent().getLocalStore().insertHxUserInfo(fragment.userInfo, fragment.getActivity());
                }
            }

            String username = App.getInstance().getLoginInfo().getHxname();
            // Runs whether or not a record was inserted above.
            App.getAppComponent().getLocalStore().deleteHxDeleteBean(fragment.toChatUsername, username);

            if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
                LogUtils.d("发送消息更新列表");
                // The list update is posted only while InteractionFragment is registered in App.
                TagBus.getInstance().post("EASE", 1);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.loading.dismiss();
        LogUtils.e(e.getLocalizedMessage());
        fragment.onConversationInit();
        fragment.onMessageListInit();
    }
}
