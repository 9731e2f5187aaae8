// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelmsg.WXMediaMessage): what a share
// shows in WeChat (title, description, thumbnail bytes) around its media object.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    /** The shared thing itself: a web page (WXWebpageObject) or a picture (WXImageObject). */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
