/*
 * Wraps a Hyphenate EMConversation so a multi-type list can pick a row layout: one-to-one chats
 * give item type 1, and every other conversation type gives 2. setConversation must run before
 * getItemType.
 */
package com.sk.pritavex.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hyphenate.chat.EMConversation;

public class MyEMConversation implements MultiItemEntity {

    private EMConversation conversation;

    public EMConversation getConversation() {
        return conversation;
    }

    public void setConversation(EMConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public int getItemType() {
        return conversation.getType() == EMConversation.EMConversationType.Chat ? 1 : 2;
    }
}
