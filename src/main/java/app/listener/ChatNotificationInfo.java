/*
 * Supplies the chat SDK's notification helper with the text, icon and launch target for
 * new-message notifications. The display text and icon are fixed; the summary line combines the
 * sender and message counts. getLaunchIntent reads routing fields from the message's custom
 * attributes to open a one-to-one or group chat screen. If a required attribute cannot be read, it
 * opens the main screen at the interaction tab instead.
 */
package app.listener;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.sk.pritavex.R;
import com.sk.pritavex.easeui.model.EaseNotifier;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.main.view.MainActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.sk.pritavex.module.main.view.MainFragment;

public class ChatNotificationInfo implements EaseNotifier.EaseNotificationInfoProvider {
    /**
     * Held from construction but not read by any method here; each intent is built against
     * ActivityUtils.getTopActivity() instead.
     */
    public final MainActivity activity;

    public ChatNotificationInfo(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * to set the text shown for a new message
     */
    @Override
    public String getDisplayedText(EMMessage message) {
        // 设置状态栏的消息提示，可以根据message的类型做相应提示
        return "您有一条消息";
    }

    /**
     * to set the notification content
     */
    @Override
    public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
        // Both counts are inserted as given, so fromUsersNum 3 and messageNum 5 produce
        // "3个圈友，发来了5条消息".
        return fromUsersNum + "个圈友，发来了" + messageNum + "条消息";
    }

    /**
     * to set the notification title
     */
    @Override
    public String getTitle(EMMessage message) {
        //您可以自定义消息 Title ，其他 Title 显示 app 名称
        return null;
    }

    /**
     * to set the small icon
     */
    @Override
    public int getSmallIcon(EMMessage message) {
        return R.mipmap.ic_launcher;
    }

    /**
     * 从信息中带出打开聊天界面参数(聊天对象,group id)
     */
    @Override
    public Intent getLaunchIntent(EMMessage message) {
        // Any chat screen already in the back stack is finished first, and the intent returned
        // below then starts a new one.
        if (ActivityUtils.isActivityExistsInStack(EaseChatActivity.class)) {//关闭已打开的聊天界面
            ActivityUtils.finishActivity(EaseChatActivity.class);
        }
        // The typed attribute getters throw HyphenateException when a value cannot be read;
        // catching it here turns a malformed message into the fallback intent rather than an
        // exception.
        try {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), EaseChatActivity.class);
            // Only the plain one-to-one chat type takes this branch; every other chat type is
            // routed as a group, carrying chatType 2 and group attributes.
            if (message.getChatType() == EMMessage.ChatType.Chat) {
                // to chat activity
                intent.putExtra("userId", message.getFrom());
                intent.putExtra("id", message.getIntAttribute("user_id"));
                intent.putExtra("nick", message.getStringAttribute("nick"));
                intent.putExtra("img_url", message.getStringAttribute("img_url_chat"));
            } else {
                // In the group case, "userId" carries the group id from the message attributes,
                // not the sender.
                intent.putExtra("chatType", 2);
                intent.putExtra("userId", message.getStringAttribute("hxGroup_id"));
                intent.putExtra("id", message.getIntAttribute("group_id"));
                intent.putExtra("groupName", message.getStringAttribute("groupName"));

            }
            return intent;
        } catch (HyphenateException e) {
            e.printStackTrace();
            // The fallback opens the main screen and asks for the interaction tab through the
            // "IT_TAB_POSTIION" extra.
            Intent intent = new Intent(ActivityUtils.getTopActivity(), MainActivity.class);
            intent.putExtra("IT_TAB_POSTIION", MainFragment.INTERACTION);//默认
            return intent;
        }
    }
}
