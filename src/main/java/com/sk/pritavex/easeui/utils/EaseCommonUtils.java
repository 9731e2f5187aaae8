package com.sk.pritavex.easeui.utils;

import android.icu.text.Transliterator;
import android.os.Environment;
import android.text.TextUtils;

import com.hyphenate.chat.EMConversation;
import com.sk.pritavex.easeui.domain.EaseUser;

import java.util.Locale;

/**
 * Small helpers of the chat screens: the index letter of a contact, the conversation type of a
 * chat type, and whether external storage is there.
 */
public class EaseCommonUtils {

    /**
     * Sets the user's index letter from the first character of the nickname (the user name when
     * no nickname is set): a Latin letter gives itself upper-cased, a Chinese character the first
     * letter of its pinyin, anything else "#".
     */
    public static void setUserInitialLetter(EaseUser user) {
        final String defaultLetter = "#";
        String name = user.getNickname();
        if (TextUtils.isEmpty(name)) {
            user.setInitialLetter(defaultLetter);
            return;
        }
        String first = name.trim();
        if (first.isEmpty()) {
            user.setInitialLetter(defaultLetter);
            return;
        }
        first = first.substring(0, first.offsetByCodePoints(0, 1));
        String latin = first;
        char c = first.charAt(0);
        if (!(c < 128)) {
            try {
                latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(first);
            } catch (RuntimeException e) {
                latin = first;
            }
        }
        if (!TextUtils.isEmpty(latin)) {
            char letter = Character.toUpperCase(latin.trim().isEmpty() ? ' ' : latin.trim().charAt(0));
            if (letter >= 'A' && letter <= 'Z') {
                user.setInitialLetter(String.valueOf(letter).toUpperCase(Locale.ROOT));
                return;
            }
        }
        user.setInitialLetter(defaultLetter);
    }

    /**
     * 1 is a single chat, 2 a group chat, any other value a chat room.
     */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == 1) {
            return EMConversation.EMConversationType.Chat;
        } else if (chatType == 2) {
            return EMConversation.EMConversationType.GroupChat;
        } else {
            return EMConversation.EMConversationType.ChatRoom;
        }
    }

    public static boolean isSdcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
