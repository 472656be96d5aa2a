/*
 * Stand-in part: the WebSocket server (Java-WebSocket) on a free port of 127.0.0.1 that the app's two
 * chat relays share, ChatRelay (group chat) and ConsultRelay (one-to-one consult). Each relay gives its
 * own handshake (join, from the query of the URL it was dialled with), leave and message handling.
 */
package standin.apiserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

abstract class WsRelay {
    private WebSocketServer server;

    /** A client connected with this query. */
    abstract void join(WebSocket conn, Map<String, String> query);

    abstract void leave(WebSocket conn);

    abstract void relay(WebSocket conn, String text);

    boolean listening() {
        return server != null;
    }

    /** Starts listening, secure (wss) when ssl is given, and waits for the port. */
    void listen(SSLContext ssl) {
        server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                join(conn, query(handshake.getResourceDescriptor()));
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                leave(conn);
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                relay(conn, message);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
            }
        };
        server.setReuseAddr(true);
        if (ssl != null) {
            server.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        }
        server.start();
        long end = System.currentTimeMillis() + 5000;
        while (server.getPort() <= 0 && System.currentTimeMillis() < end) {
            Thread.onSpinWait();
        }
    }

    public int port() {
        return server.getPort();
    }

    static void send(WebSocket conn, String frame) {
        if (conn.isOpen()) {
            conn.send(frame);
        }
    }

    private static Map<String, String> query(String resource) {
        Map<String, String> query = new HashMap<>();
        int at = resource.indexOf('?');
        for (String pair : at < 0 ? new String[0] : resource.substring(at + 1).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
