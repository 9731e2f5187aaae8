// Stand-in for the Hyphenate (Easemob) IM SDK: a voice message's content.
package com.hyphenate.chat;

import java.io.File;

/**
 * Voice message content; length holds the duration given to the constructor, and blank() keeps it.
 */
public class EMVoiceMessageBody extends EMFileMessageBody {
    int length;

    public EMVoiceMessageBody(File voiceFile, int duration) {
        super(voiceFile == null ? null : voiceFile.getAbsolutePath());
        length = duration;
    }

    @Override
    String kind() {
        return "voice";
    }

    @Override
    EMFileMessageBody blank() {
        EMVoiceMessageBody b = new EMVoiceMessageBody(null, length);
        return b;
    }

    public int getLength() {
        return length;
    }

    public long getVoiceFileLength() {
        return fileLength;
    }
}
