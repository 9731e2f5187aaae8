/*
 * Android service holding one line-based TCP connection for a room and reporting its life to a
 * WebsocketInterf listener. connect parses an "ip/port/roomName/roomId" link, opens the socket
 * with a timeout, writes an "open" JSON line and, if a listener is set, starts ReadThread to hand
 * each received line to it. Other calls post messages to a HandlerThread started in
 * onStartCommand; until then handler is null and those calls do nothing. Any sent or received line
 * whose message.type is "bye" closes the connection, and the close clears the listener.
 */
package garleno.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ServiceHandler;
import app.util.Logger;
import app.webrtc.RoomClient;
import app.webrtc.RtcClient;

import garleno.interfaces.WebsocketInterf;

public class WebSocketService extends Service
{
    public static final String TAG = WebSocketService.class.getSimpleName();
    public final int connectTimeout = 15 * 1000;//连接超时时间
    public BufferedReader reader;
    public OutputStream outputStream;
    public final int baseRetryCount = 0;
    public int maxRetryCount = 2;
    public int retryCount = baseRetryCount;

    /**
     * Becomes NEW on connectTo, CONNECTED on open, ERROR on a read, write or close failure,
     * CLOSEING on closeConnection and CLOSED in handleClose.
     */
    public WebSocketConnectionState connectionState = WebSocketConnectionState.CLOSED;
    public WebsocketInterf listener;

    public final int MSG_RECONNECT = 1;
    public final int MSG_CONNECT = 2;
    public final int MSG_SEND = 3;
    public final int MSG_CLOSE = 4;
    //重连间隔
    public final int reconnectDelay = 2 * 1000;

    public void setListener(WebsocketInterf listener)
    {
        this.listener = listener;
    }

    public StateCheckReceiver stateReceiver;

    public HandlerThread handlerThread;
    public Handler handler;

    /**
     * Starts the thread once; repeated onStartCommand calls keep the same looper and handler.
     */
    public final void startHandlerThread()
    {
        if (handlerThread == null)
        {
            handlerThread = new HandlerThread(TAG);
            handlerThread.start();
            handler = new ServiceHandler(this, handlerThread.getLooper());
        }
    }

    /**
     * Nothing is opened on the calling thread; the link is only posted with MSG_CONNECT.
     */
    public void connectTo(String wsServerUrl)
    {
        //ERROR/CLOSED 时调该方法重新连接 需要修改重连状态
        retryCount = maxRetryCount;
        connectionState = WebSocketConnectionState.NEW;

        if (handler != null)
        {
            handler.sendMessage(handler.obtainMessage(MSG_CONNECT, wsServerUrl));
        }
    }

    public void sendMessage(String message)
    {
        //不是已关闭或正在关闭
        if (connectionState != WebSocketConnectionState.CLOSED && connectionState != WebSocketConnectionState.CLOSEING)
        {
            if (handler != null)
            {
                handler.sendMessage(handler.obtainMessage(MSG_SEND, message));
            }
        }
    }

    /**
     * retryCount is reset in every state, but a close is posted only from CONNECTED or ERROR.
     */
    public void closeConnection()
    {
        retryCount = baseRetryCount;
        if (connectionState == WebSocketConnectionState.CONNECTED ||
                connectionState == WebSocketConnectionState.ERROR)
        {
            //正在关闭连接
            connectionState = WebSocketConnectionState.CLOSEING;
            if (handler != null)
            {
                handler.sendMessage(handler.obtainMessage(MSG_CLOSE));
            }
        }
    }

    public WebSocketConnectionState getConnectionState()
    {
        return connectionState;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Each bind gets a new binder, but all return this same service.
        return new LocalBinder();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        stateReceiver = new StateCheckReceiver();
        // From Android 14 (target 34) an app broadcast's receiver must say whether it is exported.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(stateReceiver, new IntentFilter("com.pointercn.check_websockect_state"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(stateReceiver, new IntentFilter("com.pointercn.check_websockect_state"));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        startHandlerThread();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (stateReceiver != null)
        {
            unregisterReceiver(stateReceiver);
        }
        // Passing false closes the socket without telling the listener; quit then drops messages
        // still queued.
        disconnect(false);
        if (handlerThread != null)
        {
            handlerThread.quit();
        }
    }

    public class LocalBinder extends Binder
    {
        public WebSocketService getService()
        {
            return WebSocketService.this;
        }
    }

    private class StateCheckReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Each matching broadcast posts another MSG_RECONNECT delayed by reconnectDelay, 2000
            // ms, so several broadcasts queue several.
            postReconnect();
        }
    }

    public final void postReconnect()
    {
        if (handler != null)
        {
            handler.sendEmptyMessageDelayed(MSG_RECONNECT, reconnectDelay);
        }
    }

    /**
     * 检测websocket连接断开  置为null 不继续连接
     *
     * @return
     */
    public final boolean checkConnectionLost()
    {
        // From NEW this returns true, but closeConnection posts nothing, since it acts only from
        // CONNECTED or ERROR.
        if (connectionState != WebSocketConnectionState.CLOSED && listener == null)
        {
            // 服务内丢失了 界面层的引用  外部不再有保持连接的意义  直接关闭掉
            Log.e(TAG, "need clear websocket");
            closeConnection();
            return true;
        }
        return false;
    }

    public volatile boolean connected = false;
    public Socket socket;

    /**
     * The link needs at least four slash-separated parts, as in "host/9000/lobby/42"; fewer makes
     * indexing throw outside the try, with no broadcast or cleanup. "/9000/lobby/42" returns
     * quietly because ip is empty.
     */
    public final void connect(String tcpLink)
    {
        Logger.info(TAG,"tcpLink:"+tcpLink.toString());
        String[] tcpSqlit = tcpLink.split("/");
        String ip = tcpSqlit[0];
        String port = tcpSqlit[1];
        String roomName = tcpSqlit[2];
        String roomId = tcpSqlit[3];
        Logger.info(TAG,"ip:"+ip);
        Logger.info(TAG,"port:"+port);
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
            return;
        }
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(ip, Integer.parseInt(port)), connectTimeout);
            connected = true;
            outputStream = socket.getOutputStream();
            this.reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            JSONObject jb = new JSONObject();
            jb.put("r",roomName);
            jb.put("u",roomId);
            jb.put("t","open");
            writeLine(jb.toString());
            handleOpen();
        } catch (Exception e) {
            Log.e(TAG, "连接出现异常" + e);
            // The listener is cleared before disconnect(true), so the state becomes CLOSED but
            // onClose is not called.
            Intent it = new Intent("com.garleno.sockettimeout");
            sendBroadcast(it);
            listener=null;
            disconnect(true);
        }
    }

    /**
     * Sharing the monitor with disconnect keeps a write from overlapping the streams being closed
     * and nulled. The sent line is checked by handleControlMessage too, so sending "bye" closes
     * the local side after writing.
     */
    public final synchronized void writeLine(final String msg) {
        if (!connected)
        {
            return;
        }
        try {
            if (outputStream != null)
            {
                outputStream.write((msg + '\n').getBytes("UTF-8"));
                outputStream.flush();
            }
            handleControlMessage(msg);
        } catch (Exception e) {
            handleError(e);
            e.printStackTrace();
        }
    }

    /**
     * The reader thread starts only when a listener exists; otherwise the connection is closed.
     */
    public final void handleOpen() {
        Log.i(TAG, "onOpen");
        if (listener != null) {
            // Set before onOpen, so a sendMessage made from onOpen is accepted.
            connectionState = WebSocketConnectionState.CONNECTED;
            listener.onOpen();
            new ReadThread().start();
        } else {
            disconnect(true);
        }
    }

    public final void dispatchMessage(String msg)
    {
        Logger.info(TAG, "receive:" + msg);
        if (listener != null)
        {
            listener.onMessage(msg);
        }
    }

    private class ReadThread extends Thread
    {
        @Override
        public void run()
        {
            try {
                String line;
                while (connected && (line = reader.readLine()) != null) {
                    dispatchMessage(line);
                    handleControlMessage(line);
                }
            } catch (Exception e) {
                // disconnect clears connected before closing the reader, so the exception this
                // causes in readLine is ignored instead of reported.
                if (connected) {
                    handleError(e);
                    e.printStackTrace();
                    connected = false;
                }
            }
        }
    }


    /**
     * Clearing the listener makes later reads, errors and checkConnectionLost see none.
     */
    public final void handleClose() {
        connectionState = WebSocketConnectionState.CLOSED;
        Log.i(TAG, "onClose");
        if (listener != null) {
            listener.onClose();
        }
        listener = null;
    }

    public final void handleError(Exception ex)
    {
        Log.e(TAG, "websocket异常", ex);
        Log.e(TAG, "websocket异常后断开websocket");
        connectionState = WebSocketConnectionState.ERROR;
        if (listener != null)
        {
            listener.onError(ex);
        }
    }

    /**
     * control decides whether the listener hears the outcome: handleClose, or handleError if a
     * close throws. A failure on one stream skips closing the later ones.
     */
    public synchronized void disconnect(boolean control) {
        connected = false;
        try {
            if (outputStream != null) {
                outputStream.close();
                outputStream=null;
            }
            if (reader != null) {
                reader.close();
                reader=null;
            }
            if (socket != null) {
                socket.close();
                socket=null;
            }
            if (control) {
                handleClose();
            }
        } catch (Exception e) {
            if (control) {
                handleError(e);
            }
            e.printStackTrace();
        }
    }

    /**
     * Only {"message":{"type":"bye"}} acts; non-JSON text or a message without a string type
     * throws JSONException and is ignored.
     */
    public final void handleControlMessage(String msg)
    {
        try
        {
            JSONObject jObj = new JSONObject(msg);
            if (!jObj.has("message"))
            {
                return;
            }
            JSONObject messageObject = jObj.getJSONObject("message");
            String messageType = messageObject.getString("type");

            if ("bye".equals(messageType))
            {
                disconnect(true);
            }
        }
        catch (JSONException e)
        {
        }
    }

    /**
     * The RoomClient connects by itself; this service's socket, state and listener are untouched.
     */
    public void openSocket(RtcClient.ConnectionParameters connectionParameters, String tcpLink, RoomClient.Events callbacks)
    {
        RoomClient roomClient = new RoomClient(connectionParameters.initer, connectionParameters.loopback, tcpLink, null, callbacks);
        roomClient.connect();

    }

    public enum WebSocketConnectionState
    {NEW, CONNECTED, CLOSED, ERROR, CLOSEING}
}
