/*
 * Connects the chat input menu to the chat fragment. Typed text pings the fragment's typing
 * handler, and sent text and big emojis become outgoing messages. Voice touches go to the recorder
 * view, which reports the recorded file back so it can be sent.
 */
package app.chat.callback;

import android.view.MotionEvent;
import android.view.View;

import com.sk.pritavex.easeui.domain.EaseEmojicon;
import com.sk.pritavex.easeui.ui.EaseChatFragment;
import com.sk.pritavex.easeui.widget.EaseChatInputMenu;

public class ChatInputMenuListener implements EaseChatInputMenu.InputMenuListener {

    public final EaseChatFragment fragment;

    public ChatInputMenuListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TypingHandler treats message code 0 as a keystroke, so every text change counts as one.
        fragment.typingHandler.sendEmptyMessage(0);
    }

    @Override
    public void onSendText(String content) {
        fragment.inputContent = content;
        // Set before sending so that SendMessageCallback.onSuccess sees it and runs the fragment's
        // autoReply once the send succeeds.
        fragment.isReply = true;
        fragment.sendTextMessage(content);
    }

    @Override
    public boolean onVoiceTouch(View v, MotionEvent event) {
        // The recorder view decides whether the touch is consumed. When a recording finishes, its
        // callback supplies the file path and length, and these are sent as a voice message.
        return fragment.voiceRecorderView.handleTouch(v, event, (voiceFilePath, voiceTimeLength) -> fragment.sendVoiceMessage(voiceFilePath, voiceTimeLength));
    }

    @Override
    public void onBigExpressionClick(EaseEmojicon emojicon) {
        fragment.sendBigExpressionMessage(emojicon.getEmojiCode(), emojicon.getIdentity());
    }
}
