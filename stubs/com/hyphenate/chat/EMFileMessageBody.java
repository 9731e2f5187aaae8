// Stand-in for the Hyphenate (Easemob) IM SDK: the content of a message carrying a file. Sending "uploads" the file (its remote URL
// becomes the sender's file URI); the receiver's body points at a path in the receiver's chat folder,
// which EMChatManager.downloadAttachment fills by copying the uploaded file.
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus { DOWNLOADING, SUCCESSED, FAILED, PENDING }

    String fileName;
    String localUrl;
    String remoteUrl;
    String secret;
    long fileLength;
    EMDownloadStatus downloadStatus = EMDownloadStatus.SUCCESSED;

    protected EMFileMessageBody(String localPath) {
        localUrl = localPath;
        if (localPath != null) {
            File f = new File(localPath);
            fileName = f.getName();
            fileLength = f.length();
        }
    }

    /** Folder kind of the receiver's copy ("image", "video", "voice", "file"). */
    abstract String kind();

    /** A new body of the same kind, used for the receiver's copy. */
    abstract EMFileMessageBody blank();

    @Override
    EMMessageBody copyFor(String receiver) {
        EMFileMessageBody b = blank();
        b.fileName = fileName;
        b.remoteUrl = remoteUrl;
        b.secret = secret;
        b.fileLength = fileLength;
        b.localUrl = new File(com.hyphenate.util.PathUtil.dirFor(EMClient.getInstance().context(), receiver, kind()),
                EMServer.newId() + "_" + fileName).getAbsolutePath();
        b.downloadStatus = EMDownloadStatus.PENDING;
        return b;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(EMDownloadStatus status) {
        downloadStatus = status;
    }
}
