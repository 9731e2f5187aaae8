/*
 * Receives loaded group information for the chat fragment. On success it stores the group, records
 * manager chat names, publishes every member to App as a temporary user, and rebuilds the
 * conversation and message list when the fragment requests it. It then enables or disables input
 * from the group's mute-all flag and whether the current user is a manager. On error it still
 * closes the loading dialog and rebuilds the message UI if requested, but leaves the input state
 * as it was.
 */
package app.chat.callback;

import com.sk.pritavex.App;
import com.sk.pritavex.easeui.ui.EaseChatFragment;
import com.sk.pritavex.module.interaction.model.HxGroupInfo;
import com.sk.pritavex.module.interaction.model.HxGroupTemporaryUser;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoObserver extends ErrorHandlingObserver<HxGroupInfo> {

    public final EaseChatFragment fragment;

    public GroupInfoObserver(EaseChatFragment fragment, StateView stateView) {
        super(stateView);
        this.fragment = fragment;
    }

    @Override
    public void onNext(HxGroupInfo data) {
        // The loading dialog closes first, whatever the group data turns out to contain.
        fragment.loading.dismiss();
        fragment.hxGroupInfo = data;
        if (fragment.hxGroupInfo != null) {
            List<HxGroupTemporaryUser> users = new ArrayList<>();
            for (HxGroupInfo.CirclesBean.MembersListBean member : fragment.hxGroupInfo.getCircles().getMembersList()) {
                // Members with isOwn 1 or 2 count as managers. Their names are added to
                // userManagerIds without clearing any earlier entries.
                if (member.getIsOwn() == 1
                        || member.getIsOwn() == 2) {
                    fragment.userManagerIds.add(member.getHxname());
                }

                HxGroupTemporaryUser user = new HxGroupTemporaryUser();
                user.setHxname(member.getHxname());
                user.setNickname(member.getNick_name());
                user.setUserId(member.getUserId());
                user.setPortraitUrl(member.getPortraitUrl());
                users.add(user);
            }
            // The whole member list is handed to App in one call, after every member has been
            // copied.
            App.getInstance().setGroupTemporaryUsers(users);
        }
        if (fragment.needRefreshMessageUI) {
            fragment.onConversationInit();
            fragment.onMessageListInit();
        }
        // Input is disabled only when forbidAll is "1" and your own hx name is not among the
        // managers. For example, forbidAll "1" with your own isOwn of 2 leaves input enabled, and
        // forbidAll "0" enables input for everyone.
        if ((fragment.hxGroupInfo.getCircles().getForbidAll().equals("1")) && !fragment.userManagerIds.contains(data.getMyInfo().getHxname())) {
            fragment.inputMenu.disableInput();
        } else {
            fragment.inputMenu.enableInput();
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.loading.dismiss();
        LogUtils.e(e.getLocalizedMessage());
        // The message UI is still built on error, so the chat opens without group data.
        if (fragment.needRefreshMessageUI) {
            fragment.onConversationInit();
            fragment.onMessageListInit();
        }
    }
}
