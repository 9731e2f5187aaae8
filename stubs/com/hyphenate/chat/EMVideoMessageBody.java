// Stand-in for the Hyphenate (Easemob) IM SDK: a video message's content with its thumbnail image.
package com.hyphenate.chat;

import java.io.File;

/**
 * Video message content whose sender copy starts with thumbnail status SUCCESSED. copyFor gives
 * each receiver's copy the same thumbnail URL, a local thumbnail named "th" plus the original name
 * beside the copy's localUrl, and status PENDING until EMServer downloads the thumbnail.
 */
public class EMVideoMessageBody extends EMFileMessageBody {
    int duration;
    String localThumb;
    String thumbnailUrl;
    int thumbWidth, thumbHeight;
    EMDownloadStatus thumbnailDownloadStatus = EMDownloadStatus.SUCCESSED;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration, long videoFileLength) {
        super(videoFilePath);
        this.localThumb = thumbPath;
        this.duration = duration;
        if (videoFileLength > 0) {
            fileLength = videoFileLength;
        }
    }

    @Override
    String kind() {
        return "video";
    }

    @Override
    EMFileMessageBody blank() {
        return new EMVideoMessageBody(null, null, duration, 0);
    }

    @Override
    EMMessageBody copyFor(String receiver) {
        EMVideoMessageBody b = (EMVideoMessageBody) super.copyFor(receiver);
        b.thumbnailUrl = thumbnailUrl;
        b.localThumb = localThumb == null ? null
                : new File(new File(b.localUrl).getParentFile(), "th" + new File(localThumb).getName()).getAbsolutePath();
        b.thumbnailDownloadStatus = EMDownloadStatus.PENDING;
        return b;
    }

    public int getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return fileLength;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public void setLocalThumb(String localThumb) {
        this.localThumb = localThumb;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return thumbnailDownloadStatus;
    }

    public int getThumbnailWidth() {
        return thumbWidth;
    }

    public int getThumbnailHeight() {
        return thumbHeight;
    }
}
