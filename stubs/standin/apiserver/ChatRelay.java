/*
 * Stand-in for the app's chat (IM) server: a WebSocket server on 127.0.0.1 (Java-WebSocket) that
 * relays a group's messages between its connected clients and keeps every group's records, newest
 * first, for the HTTP routes that hand out chat history. A client connects with
 * ?username=<uid>&password=<its chat password>&toId=<group>; the password is the one the server
 * handed that user (passwordOf). The frames are the app's: {"code","command","data"} to the
 * client (29 the session id, 9 a notice of who entered and how many are online, 11 a message,
 * 13 the heartbeat's answer), and the app's message or {"cmd":13} heartbeat from it.
 *
 * Secure (wss) or plain (ws), as the calling app's client dials it; a secure relay makes its own
 * self-signed certificate for 127.0.0.1 with the JDK's keytool, and certificate() is what a host
 * trusts to reach it.
 */
package standin.apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ChatRelay extends WsRelay {
    private static final Gson GSON = new Gson();

    private final boolean secure;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<WebSocket, String[]> members = new HashMap<>();
    private X509Certificate certificate;

    public ChatRelay(boolean secure) {
        this.secure = secure;
    }

    /** Starts listening on a free port of 127.0.0.1, once. */
    public synchronized ChatRelay start() throws IOException {
        if (!listening()) {
            listen(secure ? sslContext() : null);
        }
        return this;
    }

    /** The relay's certificate (a secure relay's, once started), to be trusted by its clients. */
    public X509Certificate certificate() {
        return certificate;
    }

    /** The chat password of user uid, made at the first ask. */
    public synchronized String passwordOf(String uid) {
        return passwords.computeIfAbsent(uid, u -> UUID.randomUUID().toString().replace("-", ""));
    }

    /** A copy of the group's messages, newest first. */
    public synchronized List<JsonObject> records(String group) {
        return new ArrayList<>(records.getOrDefault(group, new ArrayList<>()));
    }

    @Override
    synchronized void join(WebSocket conn, Map<String, String> query) {
        String uid = query.getOrDefault("username", "");
        String group = query.getOrDefault("toId", "");
        if (uid.isEmpty() || group.isEmpty() || !query.getOrDefault("password", "").equals(passwords.get(uid))) {
            send(conn, frame(10001, 0, "连接失败"));
            conn.close();
            return;
        }
        members.put(conn, new String[]{uid, group});
        send(conn, frame(10000, 29, UUID.randomUUID().toString()));
        JsonObject notice = new JsonObject();
        notice.addProperty("userId", uid);
        notice.addProperty("onlineUsers", online(group));
        broadcast(group, frame(0, 9, notice));
    }

    @Override
    synchronized void leave(WebSocket conn) {
        members.remove(conn);
    }

    /** A heartbeat is answered; a message of the sender's group is kept and sent to the whole group. */
    @Override
    synchronized void relay(WebSocket conn, String text) {
        String[] member = members.get(conn);
        if (member == null) {
            return;
        }
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        int cmd = message.has("cmd") ? message.get("cmd").getAsInt() : 0;
        if (cmd == 13) {
            send(conn, frame(0, 13, null));
        } else if (cmd == 11) {
            message.addProperty("id", UUID.randomUUID().toString());
            message.addProperty("from", member[0]);
            message.addProperty("group_id", member[1]);
            records.computeIfAbsent(member[1], g -> new ArrayList<>()).add(0, message);
            broadcast(member[1], frame(0, 11, message));
        }
    }

    private int online(String group) {
        int count = 0;
        for (String[] member : members.values()) {
            if (member[1].equals(group)) {
                count++;
            }
        }
        return count;
    }

    private void broadcast(String group, String frame) {
        for (Map.Entry<WebSocket, String[]> entry : members.entrySet()) {
            if (entry.getValue()[1].equals(group)) {
                send(entry.getKey(), frame);
            }
        }
    }

    private static String frame(int code, int command, Object data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("code", code);
        frame.addProperty("command", command);
        if (data != null) {
            frame.add("data", GSON.toJsonTree(data));
        }
        return GSON.toJson(frame);
    }

    /** A key and self-signed certificate for 127.0.0.1, made by the JDK's keytool in a temporary folder. */
    private SSLContext sslContext() throws IOException {
        File dir = Files.createTempDirectory("chat-relay").toFile();
        File store = new File(dir, "relay.p12");
        char[] pass = UUID.randomUUID().toString().toCharArray();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "relay", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "30", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", new String(pass), "-keypass", new String(pass))
                .redirectErrorStream(true).start();
        try {
            process.getInputStream().readAllBytes();
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keys.load(in, pass);
            }
            certificate = (X509Certificate) keys.getCertificate("relay");
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, pass);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            store.delete();
            dir.delete();
        }
    }
}
