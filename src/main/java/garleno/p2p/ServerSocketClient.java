/*
 * Listens on TCP port 12345 with a non-blocking NIO selector, feeds text received from connected
 * peers to the registered EventObservers, and writes queued JSON objects to the most recently
 * accepted peer. getInstant builds the instance: its constructor opens and binds the channel and
 * starts a ReadHandlerThread that loops on select. The channel, selector, current client socket
 * and outgoing queue are static and shared by every instance, while observers belong to each
 * instance. sendData queues a message and starts an AsyncTask that writes the whole queue and then
 * empties it.
 */
package garleno.p2p;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * 接受连接服务端
 */
public class ServerSocketClient implements EventSubject {
    public static ServerSocketClient mSocketClient;
    public static ServerSocketChannel serverSocketChannel = null;
    public static ReadHandlerThread readHandler;
    public Thread myThread;
    public static Selector selector;
    public static SocketChannel client = null;
    public List<EventObserver> list = new ArrayList<EventObserver>();
    public static int port = 12345;
    /**
     * Set only after the bind and the listener start have succeeded.
     */
    public static boolean started = false;
    public int count;
    public static LinkedList<JSONObject> wsSendQueue=new LinkedList<>();
    public boolean needResendOffer = true;
    public static boolean canSendOffer = false;

    public ServerSocketClient() {

        try {

            serverSocketChannel = ServerSocketChannel.open();
            serverSocketChannel.configureBlocking(false);
            ServerSocket serverSocket = serverSocketChannel.socket();

            serverSocket.bind(new InetSocketAddress(port));//绑定端口
            selector = Selector.open();
            serverSocketChannel.register(selector, SelectionKey.OP_ACCEPT); //注册
            beginReadListerner();
            started = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /*单例模式*/

    static public ServerSocketClient getInstant() {
        // A new instance is built whenever the channel is still null, which includes the case
        // where opening it failed on an earlier attempt.
        if (serverSocketChannel == null) {
            mSocketClient = new ServerSocketClient();
        }
        return mSocketClient;
    }

    /*启动读取监控*/
    public void beginReadListerner() {
        readHandler = new ReadHandlerThread();
        myThread = new Thread(readHandler);
        myThread.start();
    }

    /*端口监听的消息回调*/
    class ReadHandlerThread implements Runnable {
        public ReadHandlerThread instant;

        public ReadHandlerThread() {

        }

        @Override
        public void run() {
            try {
                while (true) {

                    selector.select();
                    //返回SelectionKey集合  
                    Set<SelectionKey> selectedKeys = selector.selectedKeys();
                    for (SelectionKey selectionKey : selectedKeys) {
                        if (selectionKey.isAcceptable()) {
                            //返回创建此键的通道
                            ServerSocketChannel server = (ServerSocketChannel) selectionKey.channel();
                            // Each accept overwrites client, so sendData writes only to the latest
                            // peer, though earlier peers stay registered for reading.
                            client = server.accept();
                            client.configureBlocking(false);
                            client.register(selector, SelectionKey.OP_READ);

                        } else if (selectionKey.isReadable()) {
                            SocketChannel sc = (SocketChannel) selectionKey.channel();
                            // One read takes at most 5120 bytes, so a longer message arrives over
                            // several reads and each piece is handled separately. For example, a
                            // 6000-byte object yields a first piece without its closing brace.
                            ByteBuffer buf = ByteBuffer.allocate(5120);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            int byteCount = sc.read(buf);
                            // read returns -1 once the peer has closed its end, and the else
                            // branch then cancels the key and closes the channel. A read of 0
                            // bytes gives an empty string, which is skipped.
                            if (byteCount >= 0) {
                                baos.write(buf.array(), 0, byteCount);

                                buf.flip();
                                String fromClientMsg = new String(baos.toByteArray(), "UTF-8");
                                /*保证是json格式-------start*/
                                if (fromClientMsg.length() != 0 && !fromClientMsg.isEmpty() && !fromClientMsg.equals("")) {

                                    // A piece that does not start with a brace becomes a
                                    // resendoffer message. A piece that starts with one but does
                                    // not end with one becomes a second fixed message.
                                    if (!fromClientMsg.startsWith("{")) {
                                        fromClientMsg = "{\"type\":\"resendoffer\"}";
                                    }
                                    if (!fromClientMsg.endsWith("}")) {
                                        fromClientMsg = "{\"type\":\"23333\"}";
                                    }
                                    notifyObserver(fromClientMsg);
                                }


                                baos.close();
                                buf.clear();
                            } else {
                                selectionKey.cancel();
                                sc.close();
                            }


                        } else {
                            // A key that is neither acceptable nor readable closes the current
                            // client and leaves the key loop. The selected set is still cleared
                            // below.
                            client.close();
                            client = null;
                            break;

                        }
                    }
                    // The selector never removes handled keys itself, so without this clear they
                    // would be handled again after the next select.
                    selectedKeys.clear();

                }


            } catch (Exception e) {
                // Any exception ends this loop and starts a fresh reader thread on the same static
                // selector.
                beginReadListerner();
                e.printStackTrace();
            }
        }


    }

    /**
     * Messages queued by several calls may all be written by one drain. A later drain then finds
     * the queue empty.
     */
    public synchronized void sendData(JSONObject msg) {
        synchronized (wsSendQueue){
            wsSendQueue.add(msg);
        }
        requestQueueDrainInBackground();
    }
    private void requestQueueDrainInBackground() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... unused) {
                maybeDrainQueue();
                return null;
            }
        }.execute();
    }


    private void maybeDrainQueue() {

        synchronized (wsSendQueue){
            // Each message goes to the current client, with a 100 ms pause between messages. The
            // inner write loop repeats because a non-blocking write may take only part of the
            // buffer.
            for (JSONObject msg : wsSendQueue) {
                if (client != null && client.isConnected()) {
                    try {
                        ByteBuffer byteBuffer = ByteBuffer.wrap(msg.toString().getBytes("UTF-8"));
                        while (byteBuffer.hasRemaining()) {
                            client.write(byteBuffer);
                        }

                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            wsSendQueue.clear();
        }

    }

    public void closeClient() {
        try {
            if (client != null && client.isOpen()) {
                client.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void registerObserver(EventObserver observer) {
        list.add(observer);
    }

    @Override
    public void removeObserver(EventObserver observer) {
        list.remove(observer);
    }

    @Override
    public void notifyObserver(String message) {
        // Called from the reader thread, so observers run there, in registration order.
        for (EventObserver eventObserver : list) {
            eventObserver.handleMessage(message);
        }
    }
}
