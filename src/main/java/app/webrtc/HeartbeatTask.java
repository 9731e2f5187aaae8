/*
 * Timer task that, on each run, builds a JSON object with type set to "hi" and sends its text
 * through the client's service; it runs on the Timer's thread.
 */
package app.webrtc;

import java.util.TimerTask;

import org.json.JSONObject;

import garleno.apprtc.WebSocketRTCClient;

public class HeartbeatTask extends TimerTask {
  public final WebSocketRTCClient client;

  public HeartbeatTask(WebSocketRTCClient client) {
    super();
    this.client = client;
  }

  @Override
  public void run() {
    JSONObject heartJSON = new JSONObject();
    WebSocketRTCClient.putJsonValue(heartJSON, "type", "hi");
    WebSocketRTCClient.getService(client).sendMessage(heartJSON.toString());
  }
}
