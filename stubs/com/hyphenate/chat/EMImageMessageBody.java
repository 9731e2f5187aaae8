// Stand-in for the Hyphenate (Easemob) IM SDK: an image message's content; the thumbnail is the image itself.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    String thumbnailUrl;
    String thumbnailLocalPath;
    boolean sendOriginalImage;
    int width, height;
    EMDownloadStatus thumbnailDownloadStatus = EMDownloadStatus.SUCCESSED;

    public EMImageMessageBody(File imageFile) {
        super(imageFile == null ? null : imageFile.getAbsolutePath());
        thumbnailLocalPath = localUrl;
    }

    /** Reads the image size from the sender's file (or, for a receiver, the downloaded one). */
    private void measure() {
        if (width > 0 || localUrl == null || !new File(localUrl).isFile()) {
            return;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localUrl, o);
        width = Math.max(o.outWidth, 0);
        height = Math.max(o.outHeight, 0);
    }

    @Override
    String kind() {
        return "image";
    }

    @Override
    EMFileMessageBody blank() {
        return new EMImageMessageBody(null);
    }

    @Override
    EMMessageBody copyFor(String receiver) {
        EMImageMessageBody b = (EMImageMessageBody) super.copyFor(receiver);
        b.thumbnailUrl = thumbnailUrl;
        b.thumbnailLocalPath = new File(new File(b.localUrl).getParentFile(), "th" + new File(b.localUrl).getName()).getAbsolutePath();
        b.thumbnailDownloadStatus = EMDownloadStatus.PENDING;
        b.sendOriginalImage = sendOriginalImage;
        b.width = width;
        b.height = height;
        return b;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String thumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    public void setThumbnailLocalPath(String path) {
        thumbnailLocalPath = path;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return thumbnailDownloadStatus;
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public int getWidth() {
        measure();
        return width;
    }

    public int getHeight() {
        measure();
        return height;
    }

    @Override
    public String toString() {
        return "image:" + fileName;
    }
}
