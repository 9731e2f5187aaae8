// Stand-in for the Hyphenate (Easemob) IM SDK: a file message's content.
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(File file) {
        super(file == null ? null : file.getAbsolutePath());
    }

    EMNormalFileMessageBody() {
        super(null);
    }

    @Override
    String kind() {
        return "file";
    }

    @Override
    EMFileMessageBody blank() {
        return new EMNormalFileMessageBody();
    }

    public long getFileSize() {
        return fileLength;
    }

    @Override
    public String toString() {
        return "normal file:" + fileName;
    }
}
