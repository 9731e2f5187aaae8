/*
 * When run, tells the client's service to disconnect, passing false.
 */
package app.webrtc;

import garleno.apprtc.WebSocketRTCClient;

public class DisconnectTask implements Runnable {
  public final WebSocketRTCClient client;

  public DisconnectTask(WebSocketRTCClient client) {
    this.client = client;
  }

  @Override
  public void run() {
    WebSocketRTCClient.getService(client).disconnect(false);
  }
}
