/*
 * Receives WebSocketService callbacks and forwards them to one WebSocketChannelClient through its
 * static accessors. onOpen goes straight to the client's events. onClose clears the listener, sets
 * disconnected under the client's lock, wakes any disconnect(true) waiting there, stops the send
 * thread and then fires onWebSocketClose. onError hands a blocking disconnect to SingleThread.
 */
package app.websocket;

import app.util.Logger;
import garleno.interfaces.WebsocketInterf;
import garleno.webrtc.SingleThread;

//websocket 的控制类，相应服务的回调。
public class WebSocketListener  implements WebsocketInterf {
    public final WebSocketChannelClient client;
    public WebSocketListener(WebSocketChannelClient client) {
        this.client = client;
    }

    @Override
    public void onClose() {
        Logger.info("WSChannelRTCClient", "onClose");

        // 清除websocket的监听
        WebSocketChannelClient.clearListenerOf(client);
        // The flag is set and notify is called under the same lock that disconnect(true) waits on,
        // so a waiting disconnect returns early.
        synchronized (WebSocketChannelClient.getLock(client)) {
            // 状态设置为关闭
            WebSocketChannelClient.setDisconnectedOf(client, true);
            WebSocketChannelClient.getLock(client).notify();
        }
        //释放资源
        WebSocketChannelClient.releaseThreadsOf(client);
        //执行事件，关闭的回调
        WebSocketChannelClient.getEvents(client).onWebSocketClose();

    }

    @Override
    public void onError(Exception e) {
        // 用单一线程执行调用方法disconnect

        SingleThread.getInstance().execute(new CloseTask(this));
    }

    @Override
    public void onMessage(String message) {
        //接受服务端的websocket 消息
        if (!message.equals("close")) {
            // Text equal to close never reaches the client; other text reaches events only while
            // the socket reports CONNECTED.
            WebSocketChannelClient.dispatchMessageOf(client, message);
        }

    }

    @Override
    public void onOpen() {
        Logger.info("WSChannelRTCClient", "onOpen");
        WebSocketChannelClient.getEvents(client).onWebSocketOpen();
    }

}
