/*
 * Pairs one chat log record with an int item type; getItemType returns that code so a multi-item
 * adapter can choose a layout for each entry.
 */
package app.chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sk.pritavex.module.communityUser.model.ManagerServiceBean;

public class ChatLogItem implements MultiItemEntity {
    public ManagerServiceBean.ChatLogBean getChatLog() {
        return chatLog;
    }
    public ManagerServiceBean.ChatLogBean chatLog;

    public ChatLogItem(int itemType, ManagerServiceBean.ChatLogBean logBeans) {
        this.itemType=itemType;
        this.chatLog = logBeans;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int itemType;

}
