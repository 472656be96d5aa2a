/*
 * Stand-in for the app's HTTP API server: the expert consult chat. The chat code tells the app
 * where the chat socket (ConsultRelay) is and hands it its token; the conversation list and a
 * conversation's pages come from the relay's records; ending, rating and reading a conversation
 * are kept per conversation; images and voice are kept as uploads and served back by id.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.apiserver.DataStore.page;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class ConsultRoutes {
    /** The consult chat's socket, started at the first chat code. */
    private static final ConsultRelay CHAT = new ConsultRelay();
    private static final int PAGE_SIZE = 20;
    /** The chat code's answer when the expert asked for is none. */
    private static final String NO_EXPERT = "9003";

    private ConsultRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // CONSULT_CHAT_CODE (uid, id): where the chat socket is and the user's token, as a plain map
        routes.on("/consult/chat/code", call -> {
            String uid = self(call);
            Map<String, Object> code = new LinkedHashMap<>();
            String id = call.param("id");
            if (!id.isEmpty() && store.find("experts", "uid", id) == null && store.find("users", "uid", id) == null) {
                code.put("code", NO_EXPERT);
                code.put("message", "没有这位专家");
            } else {
                code.put("code", ApiServer.OK);
                code.put("ip", "//127.0.0.1");
                code.put("socket_dk", String.valueOf(CHAT.start().port()));
                code.put("data", CHAT.tokenOf(uid));
                code.put("upload_token", CHAT.tokenOf(uid));
            }
            return new WebFile(new com.google.gson.Gson().toJson(code).getBytes(StandardCharsets.UTF_8));
        });
        // CONSULT_CHAT_LIST (uid): the user's conversations, each as its newest message titled with the other party
        routes.on("/consult/chat/list", call -> {
            String uid = self(call);
            JsonArray list = new JsonArray();
            for (JsonObject last : CHAT.conversations(uid)) {
                JsonObject row = last.deepCopy();
                String other = str(last, "fromId").equals(uid) ? str(last, "to") : str(last, "fromId");
                row.addProperty("toName", nameOf(store, other));
                list.add(row);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("key", "1");
            bean.add("list", list);
            return bean;
        });
        // CONSULT_CHAT_RECORDS (uid, to_id, key): a page of the conversation, newest first; key is the page, answered with the next
        routes.on("/consult/chat/records", call -> {
            String uid = self(call);
            String to = call.required("to_id");
            int key = call.intParam("key", 0);
            if (key < 1) {
                throw ApiError.badParam("key");
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("key", String.valueOf(key + 1));
            bean.add("list", toArray(page(CHAT.records(uid, to), key, PAGE_SIZE)));
            return bean;
        });
        // CONSULT_CHAT_SEND: the report of a message the socket delivered; it must be one of the conversation's
        routes.on("/consult/chat/send", call -> {
            String uid = self(call, "from_id");
            String to = call.required("to");
            String content = call.required("content");
            if (CHAT.records(uid, to).stream().noneMatch(m -> str(m, "fromId").equals(uid) && str(m, "content").equals(content))) {
                throw ApiError.notFound("消息");
            }
            return null;
        });
        // CONSULT_CHAT_READ (uid, to_id): the user has read the conversation; the other party's messages are marked read ("3")
        routes.on("/consult/chat/read", call -> {
            String uid = self(call);
            for (JsonObject message : CHAT.records(uid, call.required("to_id"))) {
                if (!str(message, "fromId").equals(uid)) {
                    message.addProperty("readed", "3");
                }
            }
            return null;
        });
        // CONSULT_CHAT_END / CONSULT_CHAT_RATE (cid): a consult message of the user's, ended or rated
        routes.on("/consult/chat/end", call -> mark(store, call, "ended"));
        routes.on("/consult/chat/rate", call -> mark(store, call, "rated"));
        // CONSULT_CHAT_UPLOAD_IMAGE (type, file as Base64, suffix): kept, answered with its uri
        routes.on("/consult/chat/upload/image", call -> {
            call.user();
            byte[] content;
            try {
                content = Base64.getMimeDecoder().decode(call.required("file"));
            } catch (IllegalArgumentException e) {
                throw ApiError.badParam("file");
            }
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("uri", "/consult/chat/file?fid=" + keep(store, content, call.required("suffix")));
            return answer;
        });
        // CONSULT_CHAT_UPLOAD_AUDIO (upload_token, file): kept, answered with its fid
        routes.on("/consult/chat/upload/audio", call -> {
            String uid = str(call.user(), "uid");
            if (!call.required("upload_token").equals(CHAT.tokenOf(uid))) {
                throw ApiError.badParam("upload_token");
            }
            List<ApiCall.Upload> uploads = call.uploads();
            if (uploads.isEmpty()) {
                throw ApiError.badParam("file");
            }
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("fid", keep(store, uploads.get(0).content, "amr"));
            return List.of(answer);
        });
        // CONSULT_CHAT_AUDIO_URL (fid): the playable address of an uploaded file
        routes.on("/consult/chat/audio/url", call -> {
            JsonObject file = store.require("consult_files", "fid", call.required("fid"), "文件");
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("full_url", "/consult/chat/file?fid=" + str(file, "fid"));
            return List.of(answer);
        });
        routes.on("/consult/chat/file", call -> new WebFile(Base64.getDecoder().decode(
                str(store.require("consult_files", "fid", call.required("fid"), "文件"), "content"))));
    }

    /** The logged-in user's uid, which the call's uid param (or another named one) must be. */
    private static String self(ApiCall call, String... field) throws ApiError {
        String uid = str(call.user(), "uid");
        String name = field.length > 0 ? field[0] : "uid";
        if (!call.required(name).equals(uid)) {
            throw ApiError.badParam(name);
        }
        return uid;
    }

    private static String nameOf(DataStore store, String uid) {
        JsonObject expert = store.find("experts", "uid", uid);
        return expert != null ? str(expert, "name") : str(store.find("users", "uid", uid), "nickname");
    }

    private static Object mark(DataStore store, ApiCall call, String flag) throws ApiError {
        String uid = str(call.user(), "uid");
        String cid = call.required("cid");
        for (JsonObject last : CHAT.conversations(uid)) {
            String other = str(last, "fromId").equals(uid) ? str(last, "to") : str(last, "fromId");
            for (JsonObject message : CHAT.records(uid, other)) {
                if (str(message, "id").equals(cid)) {
                    message.addProperty(flag, "1");
                    return null;
                }
            }
        }
        throw ApiError.notFound("咨询");
    }

    private static String keep(DataStore store, byte[] content, String suffix) {
        JsonObject file = new JsonObject();
        file.addProperty("fid", store.nextId() + "." + suffix);
        file.addProperty("content", Base64.getEncoder().encodeToString(content));
        store.insert("consult_files", file);
        return str(file, "fid");
    }
}
