// Stand-in for the Hyphenate (Easemob) IM SDK: a file shared in a group.
package com.hyphenate.chat;

public class EMMucSharedFile {
    private final String fileId, fileName, fileOwner;
    private final long fileUpdateTime, fileSize;

    EMMucSharedFile(String fileId, String fileName, String fileOwner, long fileUpdateTime, long fileSize) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileOwner = fileOwner;
        this.fileUpdateTime = fileUpdateTime;
        this.fileSize = fileSize;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileOwner() {
        return fileOwner;
    }

    public long getFileUpdateTime() {
        return fileUpdateTime;
    }

    public long getFileSize() {
        return fileSize;
    }
}
