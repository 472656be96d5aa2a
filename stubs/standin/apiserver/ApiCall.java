/*
 * Stand-in for the app's HTTP API server: one request as the routes read it. Its parameters come
 * from the query and from the body (a form, the text parts of a multipart form, or a JSON object),
 * the way OkGo sends them; the user is the one whose login token the app sends in the "token"
 * header, or whose session the PHPSESSID cookie names.
 */
package standin.apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ApiCall {
    /** A file part of a multipart form. */
    static final class Upload {
        final String field;
        final String fileName;
        final byte[] content;

        Upload(String field, String fileName, byte[] content) {
            this.field = field;
            this.fileName = fileName;
            this.content = content;
        }
    }

    private final DataStore store;
    private final String method;
    private final String path;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Upload> uploads = new ArrayList<>();
    private final String token;
    private String sessionId;
    private String newSessionId;
    private String message = "success";

    ApiCall(HttpExchange exchange, DataStore store) throws IOException {
        this.store = store;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        parseForm(exchange.getRequestURI().getRawQuery());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length > 0) {
            parseBody(contentType == null ? "" : contentType, body);
        }
        token = exchange.getRequestHeaders().getFirst("token");
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("PHPSESSID")) {
                    sessionId = pair[1];
                }
            }
        }
        if (sessionId == null) {
            sessionId = newSessionId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    String method() {
        return method;
    }

    String path() {
        return path;
    }

    /** The parameter, "" when it was not sent. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    boolean has(String name) {
        return !param(name).isEmpty();
    }

    /** The parameter, which must be sent and not empty. */
    String required(String name) throws ApiError {
        String value = param(name);
        if (value.isEmpty()) {
            throw ApiError.badParam(name);
        }
        return value;
    }

    /** A number parameter; fallback when it is missing or not a number. */
    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The page the app asks for, counted from 1. */
    int page() {
        return Math.max(1, intParam("page", 1));
    }

    Map<String, String> params() {
        return params;
    }

    List<Upload> uploads() {
        return uploads;
    }

    /** The envelope's message for a success. */
    String message() {
        return message;
    }

    void setMessage(String message) {
        this.message = message;
    }

    /** The logged-in user, or null. */
    JsonObject userOrNull() {
        return store.userBySession(token, sessionId);
    }

    /** The logged-in user; a call that needs one and has none answers "9001" (login expired). */
    JsonObject user() throws ApiError {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new ApiError(ApiError.LOGIN_EXPIRED, "登录已过期，请重新登录");
        }
        return user;
    }

    String sessionId() {
        return sessionId;
    }

    /** The session this call opened (sent back as the PHPSESSID cookie), or null. */
    String newSessionId() {
        return newSessionId;
    }

    private void parseBody(String contentType, byte[] body) {
        String lower = contentType.toLowerCase();
        if (lower.startsWith("multipart/")) {
            int at = lower.indexOf("boundary=");
            if (at >= 0) {
                parseMultipart(body, contentType.substring(at + "boundary=".length()).replace("\"", "").trim());
            }
        } else if (lower.contains("json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                    JsonElement value = entry.getValue();
                    params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.merge(key, value, (old, added) -> old + "," + added);
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                uploads.add(new Upload(name, fileName, bytes));
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        int end = headers.indexOf('"', start);
        return end < 0 ? null : new String(headers.substring(start, end).getBytes(StandardCharsets.ISO_8859_1),
                StandardCharsets.UTF_8);
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
