/*
 * Turns keystrokes into typing-indicator command messages for chatType 1 when turnOnTyping is on.
 * Code 0 is a keystroke and code 1 the idle timeout. The first keystroke sends a TypingBegin
 * command, each later one pushes the timeout back by five seconds, and after five quiet seconds a
 * TypingEnd command is sent. Both commands are marked for delivery only while the recipient is
 * online.
 */
package app.chat.callback;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.sk.pritavex.easeui.ui.EaseChatFragment;

/**
 * Determine whether to send typing cmd message to opposite
 */
public class TypingHandler extends Handler {


    public final EaseChatFragment fragment;

    public TypingHandler(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:  // Receive keystroke, start timing
                // With typing indicators off, a keystroke sends nothing and starts no timer.
                if (!fragment.turnOnTyping) return;
                // A pending code-1 message means TypingBegin was already sent, so only the timer
                // restarts.
                if (fragment.chatType == 1) {
                    // Remove previous timing
                    if (hasMessages(1)) removeMessages(1);
                    else {
                        // Start timing, send typing cmd message
                        EMMessage msg2 = EMMessage.createSendMessage(EMMessage.Type.CMD);
                        EMCmdMessageBody body = new EMCmdMessageBody("TypingBegin");
                        // Marked for online-only delivery, so the command is not kept for an
                        // offline recipient.
                        body.deliverOnlineOnly(true);
                        msg2.addBody(body);
                        msg2.setTo(fragment.toChatUsername);
                        EMClient.getInstance().chatManager().sendMessage(msg2);
                    }
                    // Each keystroke re-posts the 5000 ms timeout. For example, keys at 0 s, 2 s
                    // and 4 s give one TypingBegin at 0 s and a TypingEnd at about 9 s.
                    sendEmptyMessageDelayed(1, 5000);
                }
                break;

            case 1:  // 5s timeout, send keystroke end cmd to opposite
                // If indicators were switched off meanwhile, no TypingEnd is sent.
                if (!fragment.turnOnTyping) return;
                if (fragment.chatType == 1) {
                    // Clears everything queued on this handler, so no timeout stays pending and
                    // the next keystroke sends a new TypingBegin.
                    removeCallbacksAndMessages(null);
                    // Send typing end cmd
                    EMMessage msg3 = EMMessage.createSendMessage(EMMessage.Type.CMD);
                    EMCmdMessageBody body2 = new EMCmdMessageBody("TypingEnd");
                    body2.deliverOnlineOnly(true);
                    msg3.addBody(body2);
                    msg3.setTo(fragment.toChatUsername);
                    EMClient.getInstance().chatManager().sendMessage(msg3);
                }
                break;

            default:
                super.handleMessage(msg);
        }
    }
}
