package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import garleno.services.WebSocketService;

/**
 * Runs WebSocketService's requests on its handler thread: MSG_CONNECT (obj = the tcp link) opens
 * the socket, MSG_SEND (obj = the text) writes a line, MSG_CLOSE closes it, MSG_RECONNECT opens
 * the last link again while retries are left.
 */
public class ServiceHandler extends Handler {
    public final WebSocketService service;
    //最近一次连接的地址，重连时使用
    public String lastLink;

    public ServiceHandler(WebSocketService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == service.MSG_CONNECT) {
            lastLink = (String) msg.obj;
            service.connect(lastLink);
        } else if (msg.what == service.MSG_SEND) {
            service.writeLine((String) msg.obj);
        } else if (msg.what == service.MSG_CLOSE) {
            service.disconnect(true);
        } else if (msg.what == service.MSG_RECONNECT) {
            if (service.checkConnectionLost()) {
                return;
            }
            WebSocketService.WebSocketConnectionState state = service.getConnectionState();
            if (lastLink != null && service.retryCount > 0
                    && (state == WebSocketService.WebSocketConnectionState.ERROR
                    || state == WebSocketService.WebSocketConnectionState.CLOSED)) {
                service.retryCount--;
                service.connect(lastLink);
            }
        }
    }
}
