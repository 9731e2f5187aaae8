/*
 * When run, hands the connected service to the client through onServiceConnected, so that step can
 * be posted to run on another thread.
 */
package app.webrtc;

import garleno.apprtc.WebSocketRTCClient;
import garleno.services.WebSocketService;

public class ServiceConnectTask implements Runnable {
  public final WebSocketRTCClient client;
  public final WebSocketService service;

  public ServiceConnectTask(WebSocketRTCClient client, WebSocketService service) {
    this.client = client;
    this.service = service;
  }

  @Override
  public void run() {
    WebSocketRTCClient.onServiceConnected(client, service);
  }
}
