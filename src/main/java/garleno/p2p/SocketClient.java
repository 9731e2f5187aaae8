/*
 * Keeps one process-wide non-blocking TCP channel, held in static fields and a lazily created
 * instance, for sending JSON and reading text replies. connectServer connects on a new thread,
 * registers the channel with a shared selector and then starts ReadHandlerThread, which blocks in
 * select. sendMsg queues outgoing objects, and an AsyncTask writes and empties the whole queue.
 * Each received chunk is decoded as UTF-8, checked for two marker strings that trigger
 * onConnectToCall, and passed to every registered EventObserver.
 */
package garleno.p2p;

import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class SocketClient implements EventSubject {
    /* Socket */
    public static SocketClient mSocketClient = null;
    public static SocketChannel socketChannel = null;
    public static String address = "192.168.2.102";//local IP
    public static int port = 12345;
    public static LinkedList<JSONObject> wsSendQueue = new LinkedList<JSONObject>();
    public static Selector selector = null;
    public ReadHandlerThread readHandler;
    public Thread myThread;
    public List<OnConnectListerner> connectListerners = new ArrayList<>();
    public List<EventObserver> list = new ArrayList<>();
    public boolean isListering = false;//是否开启了监听

    /**
     * Non-blocking mode is why connect may return before the handshake ends, and it is required
     * before the channel can be registered with a selector.
     */
    public SocketClient() {
        try {
            socketChannel = SocketChannel.open();
            socketChannel.configureBlocking(false);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 初始化ip地址
     *
     * @param address
     */
    public static void initIpAddress(String address) {
        SocketClient.address = address;
    }


    //开启读取监听
    public void beginReadListerner() {
        isListering = true;
        readHandler = new ReadHandlerThread();
        myThread = new Thread(readHandler);
        myThread.start();
    }

    /**
     * A new client and channel are built only while the static channel is null, which
     * closeSocketChannel restores.
     */
    public static SocketClient getInstant() {
        if (socketChannel == null) {
            mSocketClient = new SocketClient();
        }
        return mSocketClient;
    }


    /**
     * The listener is added before the thread runs because the result callback looks it up in
     * connectListerners. An already connected channel reports false and opens no second selector
     * or read thread.
     */
    public void connectServer(final OnConnectListerner onConnectListerner) {
        connectListerners.add(onConnectListerner);
        new Thread(new Runnable() {
            @Override
            public void run() {
                SocketAddress sad = new InetSocketAddress(address, port);
                try {
                    if (socketChannel.isConnected()) {
                        onConnectListerner(onConnectListerner, onConnectListerner, false);
                        return;
                    }
                    boolean isConnected = socketChannel.connect(sad);
                    if (!isConnected) {
                        // Polls the non-blocking handshake; a refused connection makes
                        // finishConnect throw, and the catch reports false.
                        while (!socketChannel.finishConnect()) {
                        }
                    }
                    // Must come before beginReadListerner, whose thread calls select on this
                    // static selector at once.
                    selector = Selector.open();
                    socketChannel.register(selector, SelectionKey.OP_READ);//注册读取事件
                    onConnectListerner(onConnectListerner, onConnectListerner, true);
                    beginReadListerner();
                } catch (Exception e) {
                    e.printStackTrace();
                    onConnectListerner(onConnectListerner, onConnectListerner, false);
                }
            }
        }).start();
    }

    /**
     * Calls back only the listener passed in, once per entry equal to it, so a listener added by
     * two connectServer calls hears each result twice.
     */
    private void onConnectListerner(OnConnectListerner onListerner, OnConnectListerner onConnectListerner, boolean b) {
        if (!connectListerners.isEmpty()) {
            for (OnConnectListerner o : connectListerners) {
                if (o != null) {
                    if (o.equals(onConnectListerner))
                        onListerner.onRusultCallBack(b);
                }
            }
        }
    }

    /**
     * Adding under the queue lock makes a caller wait while a drain is writing. Each call starts
     * its own task, and a later task may find the queue already empty.
     */
    public synchronized void sendMsg(JSONObject msg) {
        synchronized (wsSendQueue) {
            wsSendQueue.add(msg);
        }
        requestQueueDrainInBackground();
    }

    private void requestQueueDrainInBackground() {
        new AsyncTask<Void, Void, Void>() {
            public Void doInBackground(Void... none) {
                maybeDrainQueue();
                return null;
            }
        }.execute();
    }

    /**
     * Writes each object as UTF-8 JSON text with no separator, looping because a non-blocking
     * write may send only part. Objects met while not connected are skipped and then cleared, so
     * they are lost; a failure on one is logged and the rest are still tried.
     */
    private void maybeDrainQueue() {
        synchronized (wsSendQueue) {
            for (JSONObject msg : wsSendQueue) {
                try {
                    ByteBuffer byteBuffer = ByteBuffer.wrap(msg.toString().getBytes("UTF-8"));
                    if (socketChannel.isConnected())
                        while (byteBuffer.hasRemaining())
                            socketChannel.write(byteBuffer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            wsSendQueue.clear();
        }
    }

    /**
     * Nulling the static channel and instance makes the next getInstant build a fresh client.
     */
    public void closeSocketChannel() {
        try {
            if (socketChannel != null)
                socketChannel.close();
            if (selector != null)
                selector.close();
            socketChannel = null;
            SocketClient.mSocketClient = null;
            isListering = false;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void onConnectToCall(boolean b) {
        for (OnConnectListerner o : connectListerners) {
            if (o != null) {
                o.onConnectToCall(b);
            }
        }
    }

    /**
     * Decoding a read-only view leaves the caller's buffer position unchanged; malformed UTF-8
     * yields an empty string.
     */
    public static String getString(ByteBuffer buffer) {
        try {
            String result = "";
            Charset charset = Charset.forName("UTF-8");
            CharsetDecoder decoder = charset.newDecoder();
            CharBuffer decode = decoder.decode(buffer.asReadOnlyBuffer());
            result = decode.toString();
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    @Override
    public void registerObserver(EventObserver obj) {
        list.add(obj);
    }

    @Override
    public void removeObserver(EventObserver obj) {
        list.remove(obj);
    }

    /**
     * Runs on the caller's thread, which for received data is the read thread; an observer that
     * registers or removes during handleMessage makes the iterator throw
     * ConcurrentModificationException.
     */
    @Override
    public void notifyObserver(String arg) {
        Iterator<EventObserver> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().handleMessage(arg);
        }
    }

    class ReadHandlerThread implements Runnable {
        public int count_zore = 0;

        @Override
        public void run() {
            try {
                // The loop ends when select returns no ready keys or throws, for example after the
                // selector is closed.
                while (selector.select() > 0) {
                    Iterator<SelectionKey> it = selector.selectedKeys().iterator();
                    while (it.hasNext()) {
                        final SelectionKey sk = it.next();
                        it.remove();
                        if (sk.isReadable()) {
                            SocketChannel socketChannel = (SocketChannel) sk.channel();
                            ByteBuffer buf = ByteBuffer.allocate(4096);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            int byteCount = 0;
                            // Drains what is available in 4096-byte steps: bytes are copied from
                            // the array start, and flip puts the position back to zero so the next
                            // read lands there again. A result of 0 means nothing more is ready;
                            // -1 means the peer closed.
                            while ((byteCount = socketChannel.read(buf)) > 0) {
                                baos.write(buf.array(), 0, byteCount);
                                ((Buffer) buf).flip();
                            }
                            String receivedString = new String(baos.toByteArray(), "UTF-8");//不会乱码的中文读取
                            // A readable event can carry no bytes, for instance end of stream
                            // alone; it is not reported to observers.
                            if (receivedString.length() == 0 || receivedString.isEmpty() || receivedString.equals("")) {
                                //连续读取到0字节
                            } else {
                                /**对服务器返回数据做出如下判断**/
                                if (receivedString.contains("comeonbaby")) {
                                    onConnectToCall(true);
                                }
                                if (receivedString.contains("ohnobaby")) {
                                    onConnectToCall(false);
                                }
                                notifyObserver(receivedString);
                            }
                            // Text read before end of stream was already delivered; the thread
                            // then cancels the key, closes the channel and returns without
                            // notifying anyone.
                            if (byteCount < 0) {
                                sk.cancel();
                                socketChannel.close();
                                return;
                            }
                        }
                        try {
                            selector.selectedKeys().remove(sk);//不进行移除通知 selecor 已经处理完它，它会不断通知你，哪时候删除哪时候走下面的Catch
                        } catch (ConcurrentModificationException e) {
                            //NOT DO
                        }
                    }
                }
            } catch (Exception e) {
                Log.d("SCLIENT","连接出错");
                e.printStackTrace();
            }
        }
    }

}
