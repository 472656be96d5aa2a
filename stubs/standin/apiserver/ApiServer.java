/*
 * Stand-in for the app's HTTP API server, which can't be had. A small HTTP server on 127.0.0.1
 * (the JDK's com.sun.net.httpserver) that answers the paths of ApiUrls the app's jobs call, in the
 * envelope BaseBean parses: {"code":"200","message":...,"extraData":...}. Its data lives in memory
 * (DataStore), seeded from the data set under standin/apiserver/data; what the app posts is kept
 * there and comes back in later reads. An unknown path answers an error in the envelope. A few
 * paths under /web/ are pages (WebPage) that the answers link to by their full address.
 *
 * Started in-process by tests and by the start command: new ApiServer().start(), then the app's
 * domain setting is pointed at baseUrl().
 */
package standin.apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    /** The envelope's success code, as BaseBean reads it. */
    static final String OK = "200";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final DataStore store;
    private final Routes routes = new Routes();
    private HttpServer http;
    private ExecutorService executor;

    /** A server over a fresh copy of the shipped data set; stop() ends it. */
    public ApiServer() {
        store = DataStore.load();
        AccountRoutes.register(routes, store);
        ShellRoutes.register(routes, store);
        HomeRoutes.register(routes, store);
        UnivRoutes.register(routes, store);
        MajorRoutes.register(routes, store);
        NewsRoutes.register(routes, store);
        SourceRoutes.register(routes, store);
        VipRoutes.register(routes, store);
        FeedbackRoutes.register(routes, store);
        ScoreRoutes.register(routes, store);
        // the parts' route groups, under their part's line
        // part shell:

        // part univ:
        JobRoutes.register(routes, store);

        // part prob:
        ProbRoutes.register(routes, store);
        MatchRoutes.register(routes, store);

        // part form:
        FormRoutes.register(routes, store);

        // part find:
        FindRoutes.register(routes, store);
        FindUpdateRoutes.register(routes, store);

        // part career:
        CareerRoutes.register(routes, store);
        NatureRoutes.register(routes, store);
        ChooseRoutes.register(routes, store);

        // part vip:
        ExpertRoutes.register(routes, store);
        PointRoutes.register(routes, store);
        CouponRoutes.register(routes, store);
        InviteRoutes.register(routes, store);
        SuperSysRoutes.register(routes, store);

        // part study:
        LiveRoutes.register(routes, store);
        RaiseRoutes.register(routes, store);
        PaperRoutes.register(routes, store);

        // part spring:
        GrantRoutes.register(routes, store);
        SeniorRoutes.register(routes, store);
        ControlRoutes.register(routes, store);
        SpringRoutes.register(routes, store);
        ArtRoutes.register(routes, store);

        // part account:
        MineRoutes.register(routes, store);
        ChildRoutes.register(routes, store);

        // part ubind1:
        UnivNavRoutes.register(routes, store);

        // part udetail:
        UnivDetailRoutes.register(routes, store);

        // part usection:
        UnivSectionRoutes.register(routes, store);

        // part uscore:
        UnivScoreRoutes.register(routes, store);

        // part utab:
        UnivTabRoutes.register(routes, store);

        // part ucompare:
        UnivPkRoutes.register(routes, store);

        // part search:
        BbsRoutes.register(routes, store);
        ConsultRoutes.register(routes, store);

        // part search (result pages):
        SearchRoutes.register(routes, store);
    }

    /** Listens on 127.0.0.1 at a free port. */
    public synchronized ApiServer start() throws IOException {
        if (http != null) {
            return this;
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "api-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            executor = null;
        }
    }

    public synchronized int port() {
        if (http == null) {
            throw new IllegalStateException("not started");
        }
        return http.getAddress().getPort();
    }

    /** The address the app's domain setting takes: http://127.0.0.1:port, no trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * Marks an order paid, as the payment provider's notice would. Only a test calls this; no
     * HTTP path leads here, so over HTTP every order stays unpaid.
     */
    public void markOrderPaid(String orderId) {
        synchronized (store) {
            VipRoutes.markPaid(store, orderId);
        }
    }

    /** The id of the user's latest order (the one the app just placed), or null. */
    public String lastOrderOf(String phone) {
        synchronized (store) {
            JsonObject user = store.find("users", "phone", phone);
            String latest = null;
            for (JsonObject order : store.rows("orders")) {
                if (user != null && DataStore.str(order, "uid").equals(DataStore.str(user, "uid"))) {
                    latest = DataStore.str(order, "order_id");
                }
            }
            return latest;
        }
    }

    /** The certificate of the live chat's socket (self-signed, 127.0.0.1), which a host trusts to reach it. */
    public java.security.cert.X509Certificate liveChatCertificate() {
        return LiveRoutes.chat().certificate();
    }

    /** The last SMS code sent to phone (what the phone would receive), or null. */
    public String smsCodeSentTo(String phone) {
        synchronized (store) {
            return store.smsCode(phone);
        }
    }

    /** Ends every login session and token, as when they expire on the server. */
    public void expireLogins() {
        synchronized (store) {
            store.expireLogins();
        }
    }

    /** Publishes a new app version in the configuration (code, ver), as the publisher does; the old one's code comes back. */
    public String releaseVersion(String code, String ver) {
        synchronized (store) {
            JsonObject version = store.config().getAsJsonObject("app").getAsJsonObject("app_version_info");
            String old = version.get("code").getAsString();
            version.addProperty("code", code);
            version.addProperty("ver", ver);
            return old;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        ApiCall call = null;
        try {
            call = new ApiCall(exchange, store);
            Route route = routes.get(call.path());
            if (route == null) {
                throw new ApiError("404", "没有这个接口: " + call.path());
            }
            Object extraData;
            synchronized (store) {
                extraData = route.answer(call);
            }
            if (extraData instanceof RaiseRoutes.Answer) {
                // the score-raise server's own envelope
                send(exchange, call, "application/json;charset=utf-8",
                        GSON.toJson(withAddresses(((RaiseRoutes.Answer) extraData).body, "http://" + host(exchange))));
                return;
            }
            if (extraData instanceof WebPage) {
                send(exchange, call, "text/html;charset=utf-8", ((WebPage) extraData).html);
                return;
            }
            if (extraData instanceof WebFile) {
                send(exchange, call, "application/octet-stream", ((WebFile) extraData).content);
                return;
            }
            envelope.addProperty("code", OK);
            envelope.addProperty("message", call.message());
            envelope.add("extraData", withAddresses(GSON.toJsonTree(extraData), "http://" + host(exchange)));
        } catch (ApiError error) {
            envelope.addProperty("code", error.code);
            envelope.addProperty("message", error.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("code", "500");
            envelope.addProperty("message", "服务器错误: " + e);
        }
        send(exchange, call, "application/json;charset=utf-8", GSON.toJson(envelope));
    }

    /**
     * The tree with every "/web/..." text (the pages this server serves, as the data set names
     * them) made a full address on server.
     */
    private static JsonElement withAddresses(JsonElement tree, String server) {
        if (tree.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                entry.setValue(withAddresses(entry.getValue(), server));
            }
        } else if (tree.isJsonArray()) {
            JsonArray array = tree.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, withAddresses(array.get(i), server));
            }
        } else if (tree.isJsonPrimitive() && tree.getAsJsonPrimitive().isString() && tree.getAsString().startsWith("/web/")) {
            return new JsonPrimitive(server + tree.getAsString());
        }
        return tree;
    }

    private String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null ? host : "127.0.0.1:" + port();
    }

    private static void send(HttpExchange exchange, ApiCall call, String contentType, String text) throws IOException {
        send(exchange, call, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, ApiCall call, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if (call != null && call.newSessionId() != null) {
            exchange.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + call.newSessionId() + "; Path=/");
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
