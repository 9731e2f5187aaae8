/*
 * Handler bound to the client's HandlerThread looper that turns posted Message objects into socket
 * writes on that thread.
 */
package app.websocket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.Logger;

public class MessageHandler extends Handler {

    private final WebSocketChannelClient client;

    public MessageHandler(WebSocketChannelClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        // Code 1 carries wrapped JSON text in msg.obj and writes it; code 2 ignores obj and sends
        // a bye; other codes do nothing.
        switch (msg.what) {
            case 1:
                Logger.info("WSChannelRTCClient", "发送消息" + msg.obj.toString());
                // sendToSocket also starts a disconnect when the written text is a bye message.
                WebSocketChannelClient.sendToSocketOf(client, msg.obj.toString());
                break;
            case 2:
                WebSocketChannelClient.sendByeOf(client);
        }
    }

}
