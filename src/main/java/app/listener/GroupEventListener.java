/*
 * Turns group-change events from the chat SDK into TagBus refresh posts for the screens showing
 * group data. Membership-changing events (removal, destruction, auto-accept, member joined or
 * exited) post "EASE", "MINE_USERINFO", "MYQUANZI" and sometimes "CHAT_INFO", each only when its
 * target fragment or activity is present. Every post runs on the UI thread of the activity reached
 * through the held fragment. All other callbacks only write a log line.
 */
package app.listener;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMMucSharedFile;
import com.sk.pritavex.App;
import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.sk.pritavex.module.interaction.view.QyChatInfoActivity;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.main.view.EaseCallBackFragment;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.mine.view.MineFragment;
import com.sk.pritavex.module.mine.view.MyQuanZiActivity;

import app.common.cache.TagBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;
import java.util.Objects;

public class GroupEventListener implements EMGroupChangeListener {
    /**
     * Only used for getActivity().runOnUiThread; a detached fragment makes Objects.requireNonNull
     * throw inside the callback.
     */
    public final EaseCallBackFragment fragment;

    public GroupEventListener(EaseCallBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
        LogUtils.d("接收到群组加入邀请");
    }

    @Override
    public void onRequestToJoinReceived(String groupId, String groupName, String applyer, String reason) {
        LogUtils.d("用户申请加入群");
    }

    @Override
    public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
        LogUtils.d("加群申请被同意");

    }

    @Override
    public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {
        LogUtils.d("加群申请被拒绝");
    }

    @Override
    public void onInvitationAccepted(String groupId, String inviter, String reason) {
        LogUtils.d("群组邀请被同意");
    }

    @Override
    public void onInvitationDeclined(String groupId, String invitee, String reason) {
        LogUtils.d("群组邀请被拒绝");
    }

    @Override
    public void onUserRemoved(String groupId, String groupName) {
        LogUtils.d("onUserRemoved" + groupId + " " + groupName);
        // The "EASE" 2 post needs both MainActivity in the back stack and a registered
        // InteractionFragment. The two posts below are checked independently of MainActivity.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
                Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("EASE", 2));

            }
        }
        //更新 群数量
        if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())) {
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("MINE_USERINFO", 1));

        }
        //更新 我的圈子
        if (ActivityUtils.isActivityExistsInStack(MyQuanZiActivity.class)) {

            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("MYQUANZI", 1));

        }
    }

    /**
     * Same three checks as onUserRemoved, but without a log line.
     */
    @Override
    public void onGroupDestroyed(String groupId, String groupName) {
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
                Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()-> TagBus.getInstance().post("EASE", 2));

            }
        }
        //更新 群数量
        if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())) {
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("MINE_USERINFO", 1));
        }
        //更新 我的圈子
        if (ActivityUtils.isActivityExistsInStack(MyQuanZiActivity.class)) {
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("MYQUANZI", 1));
        }
    }

    @Override
    public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
        LogUtils.d("接收邀请时自动加入到群组的通知");
        // Follows the same three-step pattern as onUserRemoved and onGroupDestroyed, so a change
        // to that pattern has to be made in all three places.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
                Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()-> TagBus.getInstance().post("EASE", 2));

            }
        }
        //更新 群数量
        if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())) {
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("MINE_USERINFO", 1));

        }

        //更新 我的圈子
        if (ActivityUtils.isActivityExistsInStack(MyQuanZiActivity.class)) {
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("MYQUANZI", 1));

        }
    }

    @Override
    public void onMuteListAdded(String chatGroupId, List<String> mutes, long muteExpire) {
        LogUtils.d("成员禁言的通知");
    }

    @Override
    public void onMuteListRemoved(String chatGroupId, List<String> mutes) {
        LogUtils.d("成员从禁言列表里移除通知");
    }

    @Override
    public void onAdminAdded(String chatGroupId, String administrator) {
        LogUtils.d("增加管理员的通知");
    }

    @Override
    public void onAdminRemoved(String chatGroupId, String administrator) {
        LogUtils.d("管理员移除的通知");
    }

    @Override
    public void onOwnerChanged(String chatGroupId, String newOwner, String oldOwner) {
        LogUtils.d("群所有者变动通知"+chatGroupId+" "+newOwner+" "+oldOwner);
    }

    @Override
    public void onMemberJoined(String chatGroupId, String member) {
        LogUtils.d("群组加入新成员通知"+member);
        // Unlike the removal handlers, everything here, including the "MINE_USERINFO" and
        // "MYQUANZI" posts, is skipped when MainActivity is not in the back stack.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(() -> {
                // The null check on the login info guards the getHxname call in the condition, so
                // a logged-out state skips the "EASE" post instead of throwing.
                LoginInfo info = App.getInstance().getLoginInfo();
                //我加入
                if (info != null &&
                        member.equals(App.getInstance().getLoginInfo().getHxname()) &&
                        App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
                    TagBus.getInstance().post("EASE", 2);
                }
                //对方加入
                if (ActivityUtils.isActivityExistsInStack(QyChatInfoActivity.class)) {
                    // Posted for any joining member, not only the current user, whenever the
                    // chat-info screen is in the back stack.
                    TagBus.getInstance().post("CHAT_INFO", 2);
                }

                //更新 群数量
                if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())) {
                    // Already on the UI thread here, so this nested runOnUiThread runs the post
                    // immediately rather than queuing it.
                    Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("MINE_USERINFO", 1));
                }
                //更新 我的圈子
                if (ActivityUtils.isActivityExistsInStack(MyQuanZiActivity.class)) {
                    Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("MYQUANZI", 1));

                }

            });

        }
    }

    @Override
    public void onMemberExited(String chatGroupId, String member) {
        LogUtils.d("群成员退出通知"+member);
        // Mirrors onMemberJoined: "EASE" 2 only when the leaving member is the logged-in user, and
        // "CHAT_INFO" 2 for anyone while the chat-info screen is open.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(() -> {
                LoginInfo info = App.getInstance().getLoginInfo();
                //更新自己的
                if (info != null && member.equals(App.getInstance().getLoginInfo().getHxname())) {
                    if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {

                        TagBus.getInstance().post("EASE", 2);
                    }
                }
                //更新对方的
                if (ActivityUtils.isActivityExistsInStack(QyChatInfoActivity.class)) {
                    TagBus.getInstance().post("CHAT_INFO", 2);
                }

                //更新 群数量
                if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())) {
                    Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("MINE_USERINFO", 1));

                }
                //更新 我的圈子
                if (ActivityUtils.isActivityExistsInStack(MyQuanZiActivity.class)) {
                    Objects.requireNonNull(fragment.getActivity()).runOnUiThread(()->TagBus.getInstance().post("MYQUANZI", 1));

                }

            });
        }
    }

    @Override
    public void onAnnouncementChanged(String chatGroupId, String announcement) {
        LogUtils.d("群公告变动通知");
    }

    @Override
    public void onSharedFileAdded(String chatGroupId, EMMucSharedFile sharedFile) {
        LogUtils.d("增加共享文件的通知");
    }

    @Override
    public void onSharedFileDeleted(String chatGroupId, String fileId) {
        LogUtils.d("群共享文件删除通知");
    }
}
