// Stands in for the door video call's signalling server (the room server behind the call URL
// http://<host>/<room>/1/ios and its TCP relay), which can't be had. It listens on 127.0.0.1 and
// speaks the protocol of the app's client (app.webrtc.RoomClient, garleno.services.WebSocketService,
// app.websocket.WebSocketChannelClient):
//  - HTTP GET /<room>/<mode>/<platform> joins the room. Mode "1" (the app answering a call) joins a
//    room somebody opened, else answers {"room":"noroom"}; any other mode (the door panel calling)
//    opens the room. A third member gets {"room":"full"}. The answer: pcConfig (a JSON string with
//    iceServers), roomKey, me (the member's name), tcpLink "127.0.0.1/<tcp port>/<room>/<me>",
//    roomLink, initiator ("0" for the one who opened the room, "1" otherwise).
//  - TCP, one line of text per message: the first line {"r":room,"u":me,"t":"open"} attaches the
//    connection to the member; {"r","u","message":{...}} hands the message object to the room's other
//    members (offer, answer, candidate, remove-candidates, bye, {"type":"malimalihome"} to open the
//    door, ...); a bye also takes the sender out of the room. A bare {"type":"hi"} heartbeat is
//    answered with {"type":"hi"}; any other line is handed to the others as it is. Lines for a member
//    whose connection is not open yet wait for it. A closed connection leaves the room.
// There is no media: the media engine is a stand-in too (stubs/org/webrtc).
package signal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import garleno.apprtc.AppRtcSDKControl;

public final class SignalServer {

    static final class Member {
        final String name;
        final boolean opener;
        Socket socket;
        OutputStream out;
        final List<String> pending = new ArrayList<>();

        Member(String name, boolean opener) {
            this.name = name;
            this.opener = opener;
        }
    }

    static HttpServer http;
    static ServerSocket tcp;
    static ExecutorService executor;
    static final Map<String, Map<String, Member>> ROOMS = new LinkedHashMap<>();
    static int nextMember;

    private SignalServer() {
    }

    /**
     * Starts the stand-in (HTTP on the given port, 0 = a free one; the TCP relay on a free port),
     * with no rooms, and points the app's call URL at it (the AppRtcSDKControl.CALL_URL_PROPERTY
     * system property). Returns the HTTP port.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "signal-stand-in");
            t.setDaemon(true);
            return t;
        });
        tcp = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", SignalServer::serve);
        http.setExecutor(executor);
        http.start();
        final ServerSocket server = tcp;
        executor.execute(() -> accept(server));
        System.setProperty(AppRtcSDKControl.CALL_URL_PROPERTY, url());
        log("listening on " + url() + ", relay on port " + tcp.getLocalPort());
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (tcp != null) {
            try {
                tcp.close();
            } catch (IOException ignored) {
            }
            tcp = null;
        }
        synchronized (ROOMS) {
            for (Map<String, Member> room : ROOMS.values()) {
                for (Member m : room.values()) {
                    closeQuietly(m);
                }
            }
            ROOMS.clear();
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** The base URL of the call server (the app builds base + room + "/1/ios"). */
    public static String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0])
                : java.net.URI.create(AppRtcSDKControl.DEFAULT_CALL_URL).getPort());
    }

    static void log(String line) {
        System.out.println("[signal] " + line);
    }

    // ---------------------------------------------------------------- HTTP: joining a room

    static void serve(HttpExchange exchange) throws IOException {
        String answer;
        int status = 200;
        String[] parts = exchange.getRequestURI().getPath().replaceAll("^/+", "").split("/");
        if (parts.length < 1 || parts[0].isEmpty()) {
            status = 404;
            answer = "{\"error\":\"no room\"}";
        } else {
            answer = join(parts[0], parts.length > 1 ? parts[1] : "");
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String join(String roomKey, String mode) {
        Member member;
        synchronized (ROOMS) {
            Map<String, Member> room = ROOMS.get(roomKey);
            boolean answering = "1".equals(mode);
            if (answering && (room == null || room.isEmpty())) {
                log("join " + roomKey + ": noroom");
                return "{\"room\":\"noroom\"}";
            }
            if (room != null && room.size() >= 2) {
                log("join " + roomKey + ": full");
                return "{\"room\":\"full\"}";
            }
            if (room == null) {
                room = new LinkedHashMap<>();
                ROOMS.put(roomKey, room);
            }
            member = new Member("m" + (++nextMember), room.isEmpty());
            room.put(member.name, member);
        }
        try {
            JSONObject pcConfig = new JSONObject().put("iceServers", new JSONArray());
            JSONObject answer = new JSONObject()
                    .put("pcConfig", pcConfig.toString())
                    .put("roomKey", roomKey)
                    .put("me", member.name)
                    .put("tcpLink", "127.0.0.1/" + tcp.getLocalPort() + "/" + roomKey + "/" + member.name)
                    .put("roomLink", url() + roomKey)
                    .put("initiator", member.opener ? "0" : "1");
            log("join " + roomKey + ": " + member.name + (member.opener ? " (opened)" : ""));
            return answer.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- TCP: the relay

    static void accept(ServerSocket server) {
        while (!server.isClosed()) {
            try {
                final Socket socket = server.accept();
                ExecutorService e = executor;
                if (e == null) {
                    socket.close();
                    return;
                }
                e.execute(() -> connection(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    static void connection(Socket socket) {
        String roomKey = null;
        Member member = null;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                JSONObject json = parse(line);
                if (member == null) {
                    // The first line attaches the connection to a member who joined over HTTP.
                    if (json == null || !"open".equals(json.optString("t"))) {
                        log("dropped a connection that did not open: " + line);
                        return;
                    }
                    roomKey = json.optString("r");
                    member = attach(roomKey, json.optString("u"), socket);
                    if (member == null) {
                        log("dropped a connection for unknown member " + json.optString("u") + " of " + roomKey);
                        return;
                    }
                    continue;
                }
                if (json != null && !json.has("message") && "hi".equals(json.optString("type"))) {
                    send(member, "{\"type\":\"hi\"}");
                    continue;
                }
                JSONObject message = json == null ? null : json.optJSONObject("message");
                relay(roomKey, member, message != null ? message.toString() : line);
                if (message != null && "bye".equals(message.optString("type"))) {
                    leave(roomKey, member);
                }
            }
        } catch (IOException e) {
            // The connection is gone.
        } finally {
            if (member != null) {
                leave(roomKey, member);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    static JSONObject parse(String line) {
        try {
            return new JSONObject(line);
        } catch (JSONException e) {
            return null;
        }
    }

    static Member attach(String roomKey, String name, Socket socket) throws IOException {
        Member member;
        synchronized (ROOMS) {
            Map<String, Member> room = ROOMS.get(roomKey);
            member = room == null ? null : room.get(name);
            if (member == null) {
                return null;
            }
        }
        synchronized (member) {
            member.socket = socket;
            member.out = socket.getOutputStream();
            for (String waiting : member.pending) {
                write(member, waiting);
            }
            member.pending.clear();
        }
        log(roomKey + ": " + name + " connected");
        return member;
    }

    static void relay(String roomKey, Member from, String text) {
        List<Member> others = new ArrayList<>();
        synchronized (ROOMS) {
            Map<String, Member> room = ROOMS.get(roomKey);
            if (room != null) {
                for (Member m : room.values()) {
                    if (m != from) {
                        others.add(m);
                    }
                }
            }
        }
        log(roomKey + ": " + from.name + " -> " + others.size() + ": " + text);
        for (Member m : others) {
            send(m, text);
        }
    }

    static void send(Member member, String text) {
        synchronized (member) {
            if (member.out == null) {
                member.pending.add(text);
            } else {
                write(member, text);
            }
        }
    }

    static void write(Member member, String text) {
        try {
            member.out.write((text + "\n").getBytes(StandardCharsets.UTF_8));
            member.out.flush();
        } catch (IOException e) {
            log(member.name + ": write failed: " + e.getMessage());
        }
    }

    static void leave(String roomKey, Member member) {
        synchronized (ROOMS) {
            Map<String, Member> room = ROOMS.get(roomKey);
            if (room != null && room.remove(member.name) != null) {
                log(roomKey + ": " + member.name + " left");
                if (room.isEmpty()) {
                    ROOMS.remove(roomKey);
                }
            }
        }
    }

    static void closeQuietly(Member member) {
        synchronized (member) {
            if (member.socket != null) {
                try {
                    member.socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
