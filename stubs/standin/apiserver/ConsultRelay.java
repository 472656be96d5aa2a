/*
 * Stand-in for the expert consult's chat (IM) server: a plain WebSocket server on 127.0.0.1
 * (Java-WebSocket) that delivers a one-to-one message to both of its parties' connections and
 * keeps every conversation's messages, newest first, for the HTTP routes that hand out the
 * conversation list and its history. A client connects with ?userId=<uid>&token=<its chat token>;
 * the token is the one the server handed that user (tokenOf). The frames are the consult client's:
 * a message (cmd 11) is the message itself, the heartbeat is {"cmd":13} both ways.
 */
package standin.apiserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ConsultRelay extends WsRelay {
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<WebSocket, String> members = new HashMap<>();

    /** Starts listening on a free port of 127.0.0.1, once. */
    public synchronized ConsultRelay start() {
        if (!listening()) {
            listen(null);
        }
        return this;
    }

    /** The chat token of user uid, made at the first ask. */
    public synchronized String tokenOf(String uid) {
        return tokens.computeIfAbsent(uid, u -> UUID.randomUUID().toString().replace("-", ""));
    }

    /** A copy of the conversation's messages between a and b, newest first. */
    public synchronized List<JsonObject> records(String a, String b) {
        return new ArrayList<>(records.getOrDefault(key(a, b), new ArrayList<>()));
    }

    /** Every conversation of uid, each as its newest message, the most recent first. */
    public synchronized List<JsonObject> conversations(String uid) {
        List<JsonObject> latest = new ArrayList<>();
        for (List<JsonObject> list : records.values()) {
            JsonObject last = list.get(0);
            if (DataStore.str(last, "fromId").equals(uid) || DataStore.str(last, "to").equals(uid)) {
                latest.add(last);
            }
        }
        latest.sort((x, y) -> Long.compare(Long.parseLong(DataStore.str(y, "insTime")), Long.parseLong(DataStore.str(x, "insTime"))));
        return latest;
    }

    private static String key(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    @Override
    synchronized void join(WebSocket conn, Map<String, String> query) {
        String uid = query.getOrDefault("userId", "");
        if (uid.isEmpty() || !query.getOrDefault("token", "").equals(tokens.get(uid))) {
            conn.close();
            return;
        }
        members.put(conn, uid);
    }

    @Override
    synchronized void leave(WebSocket conn) {
        members.remove(conn);
    }

    /** A heartbeat is answered; a message from the connected user is kept and sent to both parties. */
    @Override
    synchronized void relay(WebSocket conn, String text) {
        String uid = members.get(conn);
        if (uid == null) {
            return;
        }
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String cmd = DataStore.str(message, "cmd");
        if (cmd.equals("13")) {
            send(conn, "{\"cmd\":13}");
        } else if (cmd.equals("11") && !DataStore.str(message, "to").isEmpty()) {
            message.remove("status");
            message.addProperty("id", UUID.randomUUID().toString());
            message.addProperty("fromId", uid);
            message.addProperty("insTime", String.valueOf(System.currentTimeMillis()));
            String to = DataStore.str(message, "to");
            records.computeIfAbsent(key(uid, to), k -> new ArrayList<>()).add(0, message);
            for (Map.Entry<WebSocket, String> entry : members.entrySet()) {
                if (entry.getValue().equals(uid) || entry.getValue().equals(to)) {
                    send(entry.getKey(), message.toString());
                }
            }
        }
    }
}
