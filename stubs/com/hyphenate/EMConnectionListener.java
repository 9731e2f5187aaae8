// Stand-in for the Hyphenate (Easemob) IM SDK: told when the client connects to or disconnects from the IM server.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
