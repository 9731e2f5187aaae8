/*
 * Sends JSON messages for one room over a WebSocketService and passes the server's text to
 * WebSocketEvents. send() queues a message while the socket is NEW or CONNECTED; the flush wraps
 * each one with the room fields and posts it to a MessageHandler on a private HandlerThread, which
 * writes it. connect() restarts that thread and installs a WebSocketListener, whose onClose sets
 * disconnected under lock, wakes disconnect(true) and releases the thread. The static Of and get
 * accessors give the listener, handler and tasks in this package access to private state.
 */
package app.websocket;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;
import garleno.services.WebSocketService;
import garleno.webrtc.SingleThread;

public class WebSocketChannelClient {
//房间ID，发送时放在 "r" 字段
    private String roomId;
//发送时放在 "u" 字段
    private String roomName;
//服务器地址
    private String serverUrl;
//websocket 服务
    private WebSocketService socket;
    //WEBsocket操作的监听
    private final WebSocketEvents events;
    //锁 ，主要用来在disconnect 状态的时候使用加锁
    private final Object lock = new Object();

    private HandlerThread handlerThread;
    //处理发送消息的handler
    private Handler handler;

    /**
     * Set false by connect() and true by WebSocketListener.onClose; disconnect(true) waits on lock
     * for it.
     */
    private boolean disconnected;
    //待发送的消息队列
    private LinkedList<JSONObject> pendingMessages;
    /**
     * Message.what codes read by MessageHandler: 1 writes obj as text, 2 sends a bye.
     */
    private final int messageSend = 1;
    private final int messageFlush = 2;

    /**
     * Makes releaseThreads run once per connection; afterwards the handler is null and queued
     * messages are dropped until connect starts it again.
     */
    private boolean released = false;

    // clear listener
    public static void clearListenerOf(WebSocketChannelClient client) {
        client.clearListener();
    }

    // 通知有消息到了
    public static void dispatchMessageOf(WebSocketChannelClient client, String message) {
        client.dispatchMessage(message);
    }

    public static boolean setDisconnectedOf(WebSocketChannelClient client, boolean disconnected) {
        client.disconnected = disconnected;
        return disconnected;
    }

    public static Object getLock(WebSocketChannelClient client) {
        return client.lock;
    }

    //发送websocket
    public static void sendToSocketOf(WebSocketChannelClient client, String message) {
        client.sendToSocket(message);
    }

    public static void releaseThreadsOf(WebSocketChannelClient client) {
        client.releaseThreads();
    }

    public static WebSocketEvents getEvents(WebSocketChannelClient client) {
        return client.events;
    }

    public static void sendByeOf(WebSocketChannelClient client) {
        client.sendBye();
    }

    public static WebSocketService getSocket(WebSocketChannelClient client) {
        return client.socket;
    }


    /**
     * Starts the send thread at once; until connect() sets a socket, send() returns without
     * queuing.
     */
    public WebSocketChannelClient(WebSocketEvents events) {
        this.events = events;
        pendingMessages = new LinkedList<JSONObject>();
        startHandler();

    }

    /**
     * Resets disconnected and released and restarts the send thread if releaseThreads stopped it,
     * then installs a new listener on the given service before it dials tcpLink.
     */
    public void connect(String tcpLink, String roomID, String roomName, WebSocketService webSocketService) {
        serverUrl = tcpLink;
        this.roomId = roomID;
        this.roomName = roomName;
        disconnected = false;
        // Uses the same monitor as the synchronized releaseThreads and send, so a release cannot
        // run while startHandler is creating the thread.
        synchronized (this) {
            released = false;
            startHandler();
        }
        socket = webSocketService;
        Logger.info("WSChannelRTCClient", "connect websocket");
        webSocketService.setListener(new WebSocketListener(this));
        webSocketService.connectTo(tcpLink);

    }

    // 仅在已连接时转发消息
    private void dispatchMessage(String message) {
        // Text arriving in any state other than CONNECTED is dropped.
        if (socket != null && socket.getConnectionState() == WebSocketService.WebSocketConnectionState.CONNECTED) {
            events.onWebSocketMessage(message);
        }
    }

    //移除监听
    private void clearListener() {
        if (socket != null) {
            socket.setListener(null);
        }
    }

    // 开启新的线程
    private void startHandler() {
        // The null check keeps an existing thread; releaseThreads nulls handlerThread so the next
        // connect() builds a new one.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("WebSocketChannelClient");
            handlerThread.start();
            handler = new MessageHandler(this, handlerThread.getLooper());
        }
    }

    // 释放线程
    private synchronized void releaseThreads() {
        if (released) {
            return;
        }
        released = true;

        Logger.info("WSChannelRTCClient", "清除发送消息线程");
        if (handler != null) {
            // Removes Messages that were posted but not yet handled, so those sends never reach
            // the socket.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
    }

    //websocket 发送命令
    synchronized public void send(JSONObject message) {
        if (socket == null) {
            return;
        }
        Logger.info("WSChannelRTCClient", "webSocketService状态:" + socket.getConnectionState());
        // A state other than the four listed matches no case, and the message is neither queued
        // nor reported.
        switch (socket.getConnectionState()) {
            // NEW counts as sendable: the message is posted now and written by the handler thread
            // whatever the socket state is by then.
            case NEW:
            case CONNECTED:
                //加入队列后发送
                synchronized (pendingMessages) {
                    pendingMessages.add(message);
                }
                flush();
                break;
            case CLOSED:
            case ERROR:
                //websocket 已关闭或出错，发送失败
                SingleThread.getInstance().execute(new SendFailureTask(this, message));
                break;
        }
    }

    // 引起线程发送
    private void flush() {
        flushQueuedMessages();
    }

    // 把队列中的消息交给handler发送
    private void flushQueuedMessages() {
        // Each queued message becomes an object with r, u and message; e.g. room id 7, name a and
        // {"type":"offer"} give {"r":"7","u":"a","message":{"type":"offer"}}.
        synchronized (pendingMessages) {
            try {
                for (JSONObject ps : pendingMessages) {
                    JSONObject jb = new JSONObject();
                    jb.put("r", roomId);
                    jb.put("u", roomName);
                    jb.put("message", ps);
                    // With no socket or handler the post is skipped, but the clear below still
                    // empties the queue.
                    if (socket == null||handler==null) {//对发送端对websocket 进行判断，和其数据管道
                        continue;
                    }
                    handler.sendMessage(handler.obtainMessage(messageSend, jb.toString()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A JSONException aborts the flush before the clear, so the queue keeps all its
                // messages.
                throw new RuntimeException(e);
            }
            pendingMessages.clear();
        }
    }

    // 关闭
    public void disconnect(boolean waitForComplete) {
        // A bye goes straight to the socket from the calling thread, ahead of any messages still
        // queued on the handler; the send thread is then stopped before the socket is closed.
        onDisconnecting();
        if (socket != null) {
            Log.d("WSChannelRTCClient", "Disonnect WebSocket. State: " + socket.getConnectionState());
        }
        sendBye();
        //结束所有的线程
        releaseThreads();
        //关闭websocket
        if (socket != null) {
            Log.d("WSChannelRTCClient", "Disonnect WebSocket");
            socket.closeConnection();
        }

        // 等待关闭事件
        if (waitForComplete) {
            // The body waits once, up to 1000 ms, then breaks whether or not onClose has set
            // disconnected, so the call returns after about a second at most; an interrupt drops
            // the socket and its listener, and the loop waits again.
            synchronized (lock) {
                while (!disconnected) {
                    try {
                        lock.wait(1000);
                        break;
                    } catch (InterruptedException e) {
                        socket.setListener(null);
                        socket = null;
                        Log.e("WSChannelRTCClient", "Wait error: " + e.toString());
                    }
                }
            }
        }

        Log.d("WSChannelRTCClient", "Disonnecting WebSocket done.");
    }

    // 断开时发送bye消息
    private void sendBye() {
        // Builds {"r": roomId, "u": roomName, "message": {"type": "bye"}}, the same shape the
        // flush sends; any exception is only printed.
        try {
            JSONObject jb = new JSONObject();
            jb.put("r", roomId);
            jb.put("u", roomName);
            JSONObject js = new JSONObject();
            js.put("type", "bye");
            jb.put("message", js);
            if (socket != null) {
                socket.sendMessage(jb.toString());
                Logger.debug("WSChannelRTCClient", "closed send bye " + jb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the handler thread. A written text whose message.type is bye, for example one passed
     * to send(), queues a disconnect, and that disconnect sends one more bye directly before it
     * closes the socket.
     */
    private void sendToSocket(String msg) {
        if (socket != null) {
            socket.sendMessage(msg);
        }
        //发送bye消息时断开连接
        if (isByeMessage(msg)) {
            Log.i("WSChannelRTCClient", "bye字段");
            SingleThread.getInstance().execute(new DisconnectTask(this));
        }
    }

    private void onDisconnecting() {
    }

    private static boolean isByeMessage(String msg) {
        try {
            // Text that is not a JSON object, or that has no message object, gives false;
            // {"message":{"type":"bye"}} gives true.
            JSONObject inner = new JSONObject(msg).optJSONObject("message");
            return inner != null && "bye".equals(inner.optString("type"));
        } catch (JSONException e) {
            return false;
        }
    }
}
