package garleno.p2p;

/**
 * Results of SocketClient: whether the connection was made, and whether the other side took the
 * call ("comeonbaby") or refused it ("ohnobaby").
 */
public interface OnConnectListerner {
    void onRusultCallBack(boolean connected);

    void onConnectToCall(boolean accepted);
}
