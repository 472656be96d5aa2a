/*
 * Stand-in for the app's HTTP API server: the expert system's files of a user (我的档案): the
 * base information, the two grade records (the gaokao's and the latest exam's), the plan, and the
 * pictures of the user's volunteer tables. Each is kept per user as the app saves it. Pictures are
 * uploaded to the address the upload information gives, then filed by their ids; the list gives
 * each as a data: address of the uploaded bytes.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.apiserver.DataStore.str;

final class SuperSysRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The parameters the app sends with every call, not part of a record. */
    private static final List<String> NOT_SAVED = List.of("app", "appver", "dev", "tsid", "token", "id", "uid", "status", "insert_time", "update_time");

    private SuperSysRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        routes.on("/super/sys/base/info", call -> record(store, "supersys_base", call.user(), null));
        routes.on("/super/sys/save/base/info", call -> save(store, "supersys_base", call, null));
        // the grade records, one with is_gaokao "1", one with "0"
        routes.on("/super/sys/grade/info", call -> record(store, "supersys_grades", call.user(), gaokao(call)));
        routes.on("/super/sys/save/grade/info", call -> save(store, "supersys_grades", call, gaokao(call)));
        routes.on("/super/sys/plan/info", call -> record(store, "supersys_plans", call.user(), null));
        routes.on("/super/sys/save/plan/info", call -> save(store, "supersys_plans", call, null));
        // where to upload pictures: this server's upload address and the user's upload token
        routes.on("/super/sys/upload/info", call -> {
            JsonObject user = call.user();
            JsonObject token = store.find("supersys_tokens", "uid", str(user, "uid"));
            if (token == null) {
                token = new JsonObject();
                token.addProperty("uid", str(user, "uid"));
                token.addProperty("upload_token", UUID.randomUUID().toString());
                store.insert("supersys_tokens", token);
            }
            JsonObject info = new JsonObject();
            info.addProperty("api_url", "/web/super/sys/upload");
            info.addProperty("upload_token", str(token, "upload_token"));
            return info;
        });
        // the pictures (myfile[]) with the upload token: SuperSysUploadResultBean {fid, s_name} each
        routes.on("/web/super/sys/upload", call -> {
            JsonObject user = call.user();
            JsonObject token = store.find("supersys_tokens", "uid", str(user, "uid"));
            if (token == null || !str(token, "upload_token").equals(call.param("upload_token"))) {
                throw new ApiError("403", "上传凭证无效");
            }
            JsonArray results = new JsonArray();
            for (ApiCall.Upload upload : call.uploads()) {
                JsonObject file = new JsonObject();
                file.addProperty("fid", store.nextId());
                file.addProperty("uid", str(user, "uid"));
                file.addProperty("s_name", upload.fileName);
                file.addProperty("img", "data:" + mimeType(upload.fileName) + ";base64,"
                        + Base64.getEncoder().encodeToString(upload.content));
                store.insert("supersys_files", file);
                results.add(DataStore.pick(file, "fid", "s_name"));
            }
            if (results.size() == 0) {
                throw ApiError.badParam("myfile[]");
            }
            return results;
        });
        // files the uploaded pictures (fid, comma separated) in the user's volunteer tables
        routes.on("/super/sys/post/folder/id", call -> {
            String uid = str(call.user(), "uid");
            for (String fid : call.required("fid").split(",")) {
                JsonObject file = store.find("supersys_files", "fid", fid.trim());
                if (file == null || !str(file, "uid").equals(uid)) {
                    throw ApiError.notFound("文件");
                }
                JsonObject volunteer = new JsonObject();
                volunteer.addProperty("id", store.nextId());
                volunteer.addProperty("uid", uid);
                volunteer.addProperty("img", str(file, "img"));
                store.insert("supersys_volunteers", volunteer);
            }
            return "";
        });
        // SuperSysVolunteerInfoBean {id, img} of each filed picture, oldest first
        routes.on("/super/sys/volunteer/list", call -> {
            String uid = str(call.user(), "uid");
            JsonArray list = new JsonArray();
            for (JsonObject volunteer : store.rows("supersys_volunteers", v -> str(v, "uid").equals(uid))) {
                list.add(DataStore.pick(volunteer, "id", "img"));
            }
            return list;
        });
        // takes a picture (id) out of the user's volunteer tables
        routes.on("/super/sys/post/record/id", call -> {
            String uid = str(call.user(), "uid");
            String id = call.required("id");
            if (store.rows("supersys_volunteers", v -> str(v, "id").equals(id) && str(v, "uid").equals(uid)).isEmpty()) {
                throw ApiError.notFound("志愿表");
            }
            store.delete("supersys_volunteers", v -> str(v, "id").equals(id) && str(v, "uid").equals(uid));
            return "";
        });
    }

    private static String gaokao(ApiCall call) {
        return call.param("is_gaokao").equals("1") ? "1" : "0";
    }

    /** The user's record of table (of that is_gaokao, when given); an empty one before the first save. */
    private static JsonObject record(DataStore store, String table, JsonObject user, String isGaokao) {
        for (JsonObject row : store.rows(table, r -> str(r, "uid").equals(str(user, "uid")))) {
            if (isGaokao == null || str(row, "is_gaokao").equals(isGaokao)) {
                return row;
            }
        }
        JsonObject empty = new JsonObject();
        if (isGaokao != null) {
            empty.addProperty("is_gaokao", isGaokao);
        }
        return empty;
    }

    /** Saves what the app sends as the user's record of table, in place of the one before. */
    private static Object save(DataStore store, String table, ApiCall call, String isGaokao) throws ApiError {
        JsonObject user = call.user();
        JsonObject row = record(store, table, user, isGaokao);
        if (!row.has("id")) {
            row.addProperty("id", store.nextId());
            row.addProperty("uid", str(user, "uid"));
            row.addProperty("status", "1");
            row.addProperty("insert_time", LocalDateTime.now().format(TIME));
            store.insert(table, row);
        }
        for (Map.Entry<String, String> param : call.params().entrySet()) {
            if (!NOT_SAVED.contains(param.getKey())) {
                row.addProperty(param.getKey(), param.getValue());
            }
        }
        if (isGaokao != null) {
            row.addProperty("is_gaokao", isGaokao);
        }
        row.addProperty("update_time", LocalDateTime.now().format(TIME));
        call.setMessage("保存成功");
        return "";
    }

    private static String mimeType(String fileName) {
        String name = fileName == null ? "" : fileName.toLowerCase();
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".webp")) {
            return "image/webp";
        }
        return "image/jpeg";
    }
}
