/*
 * Lets a multi-type chat list choose a row layout for each Hyphenate message. getItemType first
 * splits on whether the sender matches the logged-in user's hx_login, then maps text, image, voice
 * and video to a code.
 */
package com.sk.pritavex.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hyphenate.chat.EMMessage;
import com.sk.pritavex.app.MyApplication;
import com.sk.pritavex.utils.MyUtils;

public class MyEMMessage implements MultiItemEntity {

    private EMMessage emMessage;

    public EMMessage getEmMessage() {
        return emMessage;
    }

    public void setEmMessage(EMMessage emMessage) {
        this.emMessage = emMessage;
    }

    // 收到的消息为1、7、2、3、9，自己发出的消息为4、8、5、6、10，其他类型为0
    @Override
    public int getItemType() {
        // The sender from getFrom() is compared with the stored user's hx_login; any message whose
        // sender does not match takes this received branch.
        if (!emMessage.getFrom().equals(MyUtils.getUser(MyApplication.getAppContext()).getHx_login())) {
            switch (emMessage.getType()) {
                case TXT:
                    // A text message carrying a targetUrl ext key is checked before plain text.
                    // For example, a received one returns 7, while the same message sent by the
                    // user returns 8.
                    if (emMessage.ext().containsKey("targetUrl")) {
                        return 7;
                    }
                    return 1;
                case IMAGE:
                    return 2;
                case VOICE:
                    return 3;
                case VIDEO:
                    return 9;
            }
        } else {
            switch (emMessage.getType()) {
                case TXT:
                    if (emMessage.ext().containsKey("targetUrl")) {
                        return 8;
                    }
                    return 4;
                case IMAGE:
                    return 5;
                case VOICE:
                    return 6;
                case VIDEO:
                    return 10;
            }
        }
        // Reached by any other message type in either branch, such as a location or file message.
        return 0;
    }
}
