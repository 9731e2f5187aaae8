// Stands in for the door intercom, the other side of a door video call (a device that can't be had),
// on the signalling stand-in (SignalServer): it opens the call's room as the caller, answers the
// app's offer (an answer announcing audio and video, and one candidate), and keeps every line it is
// sent, so a test can see the app's messages (bye, {"type":"malimalihome"} to open the door, ...).
package signal;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class DoorPanel {
    static final String ANSWER_SDP = "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
            + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=mid:audio\r\na=sendrecv\r\na=rtpmap:111 opus/48000/2\r\n"
            + "m=video 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=mid:video\r\na=sendonly\r\na=rtpmap:96 VP8/90000\r\n";

    public final String room;
    public final String me;
    private final Socket socket;
    private final OutputStream out;
    private final List<String> received = new ArrayList<>();
    private int doorOpened;

    private DoorPanel(String room, String me, Socket socket) throws IOException {
        this.room = room;
        this.me = me;
        this.socket = socket;
        this.out = socket.getOutputStream();
    }

    /** Calls into the room: joins it as its opener over SignalServer's HTTP and opens the relay connection. */
    public static DoorPanel call(String room) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(SignalServer.url() + room + "/0/door").openConnection();
        String body;
        try (InputStream in = c.getInputStream()) {
            body = new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
        try {
            JSONObject json = new JSONObject(body);
            if (json.has("room")) {
                throw new IOException("room " + room + ": " + json.getString("room"));
            }
            String[] link = json.getString("tcpLink").split("/");
            DoorPanel panel = new DoorPanel(room, json.getString("me"), new Socket(link[0], Integer.parseInt(link[1])));
            panel.writeLine(new JSONObject().put("r", room).put("u", panel.me).put("t", "open").toString());
            Thread reader = new Thread(panel::read, "door-panel-" + room);
            reader.setDaemon(true);
            reader.start();
            return panel;
        } catch (JSONException e) {
            throw new IOException("bad room answer: " + body, e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private void read() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                synchronized (this) {
                    received.add(line);
                    notifyAll();
                }
                handle(line);
            }
        } catch (IOException e) {
            // Closed.
        }
    }

    private void handle(String line) {
        JSONObject json;
        try {
            json = new JSONObject(line);
        } catch (JSONException e) {
            return;
        }
        String type = json.optString("type");
        try {
            if ("offer".equals(type)) {
                send(new JSONObject().put("type", "answer").put("sdp", ANSWER_SDP));
                send(new JSONObject().put("type", "candidate").put("label", 0).put("id", "audio")
                        .put("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
            } else if ("malimalihome".equals(type)) {
                synchronized (this) {
                    doorOpened++;
                }
            }
        } catch (JSONException | IOException e) {
            SignalServer.log("door panel " + room + ": " + e);
        }
    }

    /** Sends a message object to the app's side (wrapped for the relay). */
    public void send(JSONObject message) throws IOException {
        try {
            writeLine(new JSONObject().put("r", room).put("u", me).put("message", message).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Hangs up: sends {"type":"bye"} and closes the connection. */
    public void hangUp() throws IOException {
        try {
            send(new JSONObject().put("type", "bye"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        close();
    }

    public void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private synchronized void writeLine(String line) throws IOException {
        out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** How many open-door messages the panel got. */
    public synchronized int doorOpenedCount() {
        return doorOpened;
    }

    /** Every line the panel got so far. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    /**
     * Waits up to timeoutMillis for a line whose JSON "type" is the given one (or, for a type that is
     * not JSON, a line equal to it); returns the line or null.
     */
    public synchronized String await(String type, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        int seen = 0;
        while (true) {
            for (; seen < received.size(); seen++) {
                String line = received.get(seen);
                if (line.equals(type)) {
                    return line;
                }
                try {
                    if (type.equals(new JSONObject(line).optString("type"))) {
                        return line;
                    }
                } catch (JSONException ignored) {
                }
            }
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return null;
            }
            wait(left);
        }
    }
}
