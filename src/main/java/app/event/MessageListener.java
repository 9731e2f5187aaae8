/*
 * Reacts to chat SDK message events on behalf of a ChatService. Ordinary messages move to the top
 * activity's UI thread and signal the main screen through TagBus. For the first message in a
 * batch, a notification is raised while the app is in the background, a temporary chat is started
 * with unknown non-friends, and the sender or group is removed from the delete table. Command
 * messages either broadcast a group-wide mute change or are appended to a per-user disk cache of
 * unread shares, and recalls refresh the interaction screen.
 */
package app.event;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.sk.pritavex.App;
import com.sk.pritavex.easeui.ui.EaseChatFragment;
import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.sk.pritavex.module.interaction.view.UnReadShareFragment;
import com.sk.pritavex.module.main.view.MainActivity;

import app.common.cache.TagBus;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListener implements EMMessageListener {
    public final ChatService owner;

    public MessageListener(ChatService owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {/*收到消息*/
        LogUtils.d(new Object[]{"有人给你发了消息"});
        // All work runs on the top activity's UI thread; requireNonNull makes a missing top
        // activity fail with a NullPointerException here rather than later.
        Objects.requireNonNull(ActivityUtils.getTopActivity()).runOnUiThread(() -> {
            // MAIN is posted for every batch, even an empty one or one sent by the current user.
            TagBus.getInstance().post("MAIN", 1);
            if (messages.size() > 0) {
                // Only the first message is examined; later messages in the same list get no
                // notification, temporary chat or delete-table update.
                EMMessage message = messages.get(0);
                String userName = message.getFrom();
                LogUtils.d(new Object[]{"来自:" + userName});
                /*自己给自己发了消息也不接收*/
                if (App.getInstance().getLoginInfo() != null) {
                    // A message from the logged-in chat name returns from the runnable, which also
                    // skips the EASE post at its end.
                    if (userName.equals(App.getInstance().getLoginInfo().getHxname())) {
                        return;
                    }
                }
                // A notification needs the app in the background and openNotice equal to 1; a
                // group message is also skipped when its recipient, the group id, is in the
                // not-disturb list.
                if (!AppUtils.isAppForeground()) {
                    /*检查是否接收通知*/
                    if (App.getInstance().getLoginInfo() != null
                            && App.getInstance().loginInfo.getOpenNotice() == 1) /*接收通知*/ {
                        /*判断是否来自群聊*/
                        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                            String groupId = message.getTo();
                            if (App.getInstance().getNotDisturbList().contains(groupId)) {
                                // if this group is in not disturb group list
                                // no notification
                            } else {
                                ChatService.getNotifyHelper().getNotifier().notify(message);
                            }
                        } else {
                            ChatService.getNotifyHelper().getNotifier().notify(message);
                        }
                    } else {
                        LogUtils.d(new Object[]{"用户设置免打扰消息"});
                    }
                }
                /*如果没有这个人信息并且消息是单聊并且这个人不是好友*/
                if (App.getInstance().getLoginInfo() != null && App.getAppComponent().getLocalStore().
                        getHxUserInfo(userName, App.getInstance().getLoginInfo().
                                getHxname()) == null && message.getChatType() ==
                        EMMessage.ChatType.Chat && message.getIntAttribute("isFriend", 0) == 0) {
                    // Reached only for one-to-one messages from a sender with no stored profile
                    // under this login whose isFriend attribute is 0 or absent, since absent reads
                    // as 0.
                    LogUtils.d(new Object[]{"没有临时会话并且不是好友"});
                    // runOnUiThread runs the action at once when it is called on the UI thread, as
                    // here, so this nested call executes synchronously.
                    Objects.requireNonNull(ActivityUtils.getTopActivity()).
                            runOnUiThread(() -> ChatService.addTemporaryChat(owner, userName));
                }
                // The delete-table key differs by chat type: the recipient (group id) for group
                // messages, the sender for one-to-one messages, each paired with the current
                // login's chat name.
                if (App.getInstance().getLoginInfo() == null) {
                    // no login info, nothing to remove from the delete table
                } else if (message.getChatType() == EMMessage.ChatType.GroupChat) { /*群消息*/
                    /*如果在已经成为了一个群的成员，需要从删除表中删除此人*/
                    Objects.requireNonNull(ActivityUtils.getTopActivity()).runOnUiThread(() -> App.getAppComponent().getLocalStore().
                            deleteHxDeleteBean(message.getTo(), App.getInstance().getLoginInfo().getHxname()));
                } else {
                    /*如果在已经成为了一个单聊会话的成员，需要从删除表中删除此人*/
                    LogUtils.d(new Object[]{"把此人从删除表删除" + userName});
                    Objects.requireNonNull(ActivityUtils.getTopActivity()).runOnUiThread(() -> App.getAppComponent().getLocalStore().
                            deleteHxDeleteBean(userName, App.getInstance().getLoginInfo().getHxname()));
                }
            }
            // EASE is posted whenever an InteractionFragment is registered with the App, also for
            // an empty batch.
            if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
                Objects.requireNonNull(ActivityUtils.getTopActivity()).runOnUiThread(() -> TagBus.getInstance().post("EASE", 1));
            }
        });
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {/*收到透传消息*/
        LogUtils.d(new Object[]{"收到透传消息"});
        /*透传消息：action 为 forbidAll 时同步全员禁言状态，否则作为分享消息缓存*/
        ActivityUtils.getTopActivity().runOnUiThread(() -> {
            // As with ordinary messages, only the first command message in the batch is handled.
            if (messages.size() > 0) {
                EMMessage message = messages.get(0);
                // A missing action attribute reads as empty, so such a message goes to the share
                // branch.
                if (message.getStringAttribute("action", "").equals("forbidAll")) {
                    // The mute change is broadcast only while MainActivity is in the stack and an
                    // EaseChatFragment is registered; otherwise it is dropped and not cached.
                    if (ActivityUtils.isActivityExistsInStack(MainActivity.class) && App.getInstance().hasFragment(EaseChatFragment.class.getSimpleName())) {
                        int circleId = message.getIntAttribute("circleId", 0);
                        int forbid = message.getIntAttribute("forbid", 0);
                        // Example: circleId 12 and forbid 1 give the tag payload "forbidAll_12_1";
                        // a missing attribute becomes 0.
                        TagBus.getInstance().post("CHAT", "forbidAll_" + circleId + "_" + forbid);
                    }
                } else if (App.getInstance().getLoginInfo() != null) {
                    // The key is "unReadShare" plus the login id, so each account keeps its own
                    // list; an empty array is stored first when none exists, so the read inside
                    // the try finds one.
                    if (CacheDiskUtils.getInstance().getJSONArray("unReadShare" + App.getInstance().getLoginInfo().getId()) == null) {
                        JSONArray jsonArray = new JSONArray();
                        CacheDiskUtils.getInstance().put("unReadShare" + App.getInstance().getLoginInfo().getId(), jsonArray);
                    }
                    /*缓存分享消息*/
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Read-append-write of the whole array: the stored list grows by one entry
                        // per share command, with missing attributes saved as 0 or empty strings.
                        JSONArray jsonArray = CacheDiskUtils.getInstance().getJSONArray("unReadShare" + App.getInstance().getLoginInfo().getId());
                        jsonObject.put("uid", message.getIntAttribute("uid", 0));
                        jsonObject.put("albumId", message.getIntAttribute("albumId", 0));
                        jsonObject.put("action", message.getStringAttribute("action", ""));
                        jsonObject.put("content", message.getStringAttribute("content", ""));
                        jsonObject.put("nickname", message.getStringAttribute("nickname", ""));
                        jsonObject.put("portraitUrl", message.getStringAttribute("portraitUrl", ""));
                        jsonObject.put("pic", message.getStringAttribute("pic", ""));
                        jsonObject.put("time", message.getStringAttribute("time", ""));
                        jsonArray.put(jsonObject);
                        // Writing last means a JSONException from any put above leaves the stored
                        // list unchanged.
                        CacheDiskUtils.getInstance().put("unReadShare" + App.getInstance().getLoginInfo().getId(), jsonArray);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    // Refresh tags go out only while MainActivity is in the stack: SHARE for a
                    // registered InteractionFragment and SHARE_UNREAD for an UnReadShareFragment,
                    // and both may fire.
                    if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                        if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
                            Objects.requireNonNull(ActivityUtils.getTopActivity()).runOnUiThread(() -> TagBus.getInstance().post("SHARE", 1));
                        }
                        if (App.getInstance().hasFragment(UnReadShareFragment.class.getSimpleName())) {
                            Objects.requireNonNull(ActivityUtils.getTopActivity()).runOnUiThread(() -> TagBus.getInstance().post("SHARE_UNREAD", 1));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {/*收到已读回执*/
        LogUtils.d(new Object[]{"收到已读回执"});
    }

    @Override
    public void onMessageDelivered(List<EMMessage> message) { /*收到已送达回执*/
        LogUtils.d(new Object[]{"收到已送达回执"});
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {/*消息被撤回*/
        LogUtils.d(new Object[]{"消息被撤回"});
        /*如果在互动界面*/
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class) && App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
            // Unlike onMessageReceived, the checks run on whatever thread calls this method; only
            // the TagBus post moves to the UI thread.
            Objects.requireNonNull(ActivityUtils.getTopActivity()).runOnUiThread(() -> TagBus.getInstance().post("EASE", 1));
        }
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {/*消息状态变动*/
        LogUtils.d(new Object[]{"消息状态变动"});
    }
}
