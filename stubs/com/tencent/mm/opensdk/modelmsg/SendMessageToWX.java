// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelmsg.SendMessageToWX): a share of a
// WXMediaMessage to a chat (WXSceneSession) or the timeline (WXSceneTimeline). There is no WeChat
// app here, so IWXAPI.sendReq never sends it.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;
    }
}
