/*
 * Stand-in for the app's HTTP API server: what users write. Feedback and reports are kept (table
 * "feedback"). The community's posts (table "posts", seeded) can be listed, read and published;
 * comments on a post (FIND_COMMENT) are kept with their replies and come back in the post's
 * comment list, newest first, each comment with its replies. A reaction (FIND_EMOTE, emote_type
 * 1 to 5, 0 to take it back) is kept per user on the post or comment ("emotes": uid → type) and
 * counted as its likes.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class FeedbackRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Experience a comment, a post and a new reaction earn their writer. */
    private static final int COMMENT_EXPERIENCE = 2;
    private static final int POST_EXPERIENCE = 3;
    private static final int REACTION_EXPERIENCE = 1;

    private FeedbackRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // REPORT, REPORT_ALT (content, type), FEEDBACK (type, content), FEEDBACK_SUBMIT
        Route feedback = call -> {
            JsonObject user = call.userOrNull();
            JsonObject row = new JsonObject();
            row.addProperty("uid", user == null ? "" : str(user, "uid"));
            row.addProperty("path", call.path());
            row.addProperty("type", call.param("type"));
            row.addProperty("about_id", call.param("id"));
            row.addProperty("content", call.path().equals("/feedback/submit") ? String.valueOf(call.params())
                    : call.required("content"));
            row.addProperty("time", LocalDateTime.now().format(TIME));
            store.insert("feedback", row);
            call.setMessage("提交成功，感谢您的反馈");
            return null;
        };
        routes.on("/report", feedback);
        routes.on("/report/alt", feedback);
        routes.on("/feedback", feedback);
        routes.on("/feedback/submit", feedback);
        // FIND_DYNAMIC_LIST (topic_id, sort_type, page, author_uid, dynamics_type, clockin_id),
        // FIND_DYNAMIC_BY_TYPE (page, dynamics_type): the posts that the user liked; newest first
        // (sort_type 1: most liked); dynamics_type 0 is every kind
        Route posts = call -> {
            String liker = call.path().endsWith("/by/type") ? str(call.user(), "uid") : null;
            List<JsonObject> rows = store.rows("posts", p -> matchesIfSent(call, p, "topic_id")
                    && (call.param("dynamics_type").equals("0") || matchesIfSent(call, p, "dynamics_type"))
                    && matchesIfSent(call, p, "clockin_id") && (liker == null || emotes(p).has(liker))
                    && (!call.has("author_uid") || str(p, "uid").equals(call.param("author_uid"))));
            rows.sort(call.param("sort_type").equals("1")
                    ? Comparator.comparingInt((JsonObject p) -> emotes(p).size()).reversed()
                    : Comparator.comparing((JsonObject p) -> str(p, "insert_time")).reversed());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject post : DataStore.page(rows, call.page(), DataStore.PAGE_SIZE)) {
                list.add(post(store, post, call.userOrNull()));
            }
            return toArray(list);
        };
        routes.on("/find/dynamic/list", posts);
        routes.on("/find/dynamic/by/type", posts);
        // FIND_DYNAMIC_DETAIL (dynamics_id), FIND_CLOCK_IN_DYNAMIC_DETAIL (clockin_dynamics_id); a deleted post is a
        // success with no data, as FindDynamicPresenter checks it
        routes.on("/find/dynamic/detail", call -> postOrNull(store, call.required("dynamics_id"), call.userOrNull()));
        routes.on("/find/clock/in/dynamic/detail", call -> postOrNull(store, call.required("clockin_dynamics_id"), call.userOrNull()));
        // FIND_DYNAMIC_POST (title, jump_link, img_fids, topic_id, dynamics_type, clockin_id, mood_id)
        routes.on("/find/dynamic/post", call -> {
            JsonObject user = call.user();
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId());
            row.addProperty("uid", str(user, "uid"));
            row.addProperty("title", call.required("title"));
            for (String field : new String[]{"jump_link", "topic_id", "dynamics_type", "clockin_id", "mood_id"}) {
                row.addProperty(field, call.param(field));
            }
            JsonArray images = new JsonArray();
            for (String fid : call.param("img_fids").split(",")) {
                if (!fid.isEmpty()) {
                    JsonObject image = new JsonObject();
                    image.addProperty("fid", fid);
                    images.add(image);
                }
            }
            row.add("img_list", images);
            row.addProperty("insert_time", String.valueOf(FindRoutes.now()));
            row.addProperty("audit_status", "1");
            row.addProperty("status", "1");
            store.insert("posts", row);
            return experience(user, row, POST_EXPERIENCE);
        });
        // FIND_EMOTE (dynamics_id, comment_id, emote_type): the user's reaction to a post or a comment
        routes.on("/find/emote", call -> {
            JsonObject user = call.user();
            JsonObject target = call.has("comment_id")
                    ? store.require("comments", "id", call.param("comment_id"), "评论")
                    : store.require("posts", "id", call.required("dynamics_id"), "动态");
            if (!target.has("emotes")) {
                target.add("emotes", new JsonObject());
            }
            JsonObject emotes = target.getAsJsonObject("emotes");
            String uid = str(user, "uid");
            String type = call.param("emote_type");
            boolean isNew = !emotes.has(uid);
            if (type.isEmpty() || type.equals("0")) {
                emotes.remove(uid);
            } else {
                emotes.addProperty(uid, type);
            }
            return experience(user, target, isNew && emotes.has(uid) ? REACTION_EXPERIENCE : 0);
        });
        // FIND_COMMENT (dynamics_id, content, comment_id, comment_uid, first_comment_id, type, ...)
        routes.on("/find/comment", call -> {
            JsonObject user = call.user();
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId());
            row.addProperty("dynamics_id", call.required("dynamics_id"));
            row.addProperty("content", call.required("content"));
            row.addProperty("first_comment_id", call.param("first_comment_id"));
            row.addProperty("comment_id", call.param("comment_id"));
            row.addProperty("comment_uid", call.param("comment_uid"));
            JsonObject repliedTo = store.find("users", "uid", call.param("comment_uid"));
            row.addProperty("comment_member_nickname", str(repliedTo, "nickname"));
            for (String field : new String[]{"topic_id", "clockin_id", "dynamics_type"}) {
                row.addProperty(field, call.param(field));
            }
            row.addProperty("uid", str(user, "uid"));
            row.addProperty("nickname", str(user, "nickname"));
            row.addProperty("head", str(user, "head"));
            row.addProperty("role", str(user, "role"));
            row.addProperty("insert_time", String.valueOf(FindRoutes.now()));
            store.insert("comments", row);
            return experience(user, row, COMMENT_EXPERIENCE);
        });
        // FIND_COMMENT_LIST (dynamics_id, page): the post's comments with their replies
        routes.on("/find/comment/list", call -> {
            String post = call.required("dynamics_id");
            List<JsonObject> firsts = store.rows("comments",
                    c -> str(c, "dynamics_id").equals(post) && str(c, "first_comment_id").isEmpty());
            firsts.sort(Comparator.comparing((JsonObject c) -> str(c, "insert_time")).reversed()
                    .thenComparing(c -> num(c, "id"), Comparator.reverseOrder()));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject comment : DataStore.page(firsts, call.page(), DataStore.PAGE_SIZE)) {
                JsonObject row = DataStore.omit(comment, "first_comment_id", "comment_id", "comment_uid",
                        "comment_member_nickname", "emotes");
                reactions(row, comment, call.userOrNull());
                JsonArray replies = new JsonArray();
                for (JsonObject reply : store.rows("comments", c -> str(c, "first_comment_id").equals(str(comment, "id")))) {
                    JsonObject item = DataStore.omit(reply, "emotes");
                    reactions(item, reply, call.userOrNull());
                    replies.add(item);
                }
                row.add("reply_list", replies);
                row.addProperty("reply_num", String.valueOf(replies.size()));
                list.add(row);
            }
            return toArray(list);
        });
    }

    private static JsonObject postOrNull(DataStore store, String id, JsonObject user) {
        JsonObject post = store.find("posts", "id", id);
        return post == null ? null : post(store, post, user);
    }

    /** FindDynamicBean / FindDynamicDetailBean: the post with its author, counts and the user's reaction. */
    private static JsonObject post(DataStore store, JsonObject post, JsonObject user) {
        JsonObject row = DataStore.omit(post, "emotes");
        JsonObject author = store.find("users", "uid", str(post, "uid"));
        for (String field : new String[]{"nickname", "head", "role"}) {
            row.addProperty(field, str(author, field));
        }
        FindRoutes.decorate(store, row, author, user);
        String id = str(post, "id");
        row.addProperty("comment_num", String.valueOf(store.rows("comments", c -> str(c, "dynamics_id").equals(id)).size()));
        row.addProperty("share_num", String.valueOf(num(post, "share_num")));
        if (!row.has("img_list")) {
            row.add("img_list", new JsonArray());
        }
        if (!row.has("clockin_id")) {
            row.addProperty("clockin_id", "0");
        }
        reactions(row, post, user);
        return row;
    }

    /** like_num and the user's like_emote_type ("0" for none) of a post or comment. */
    private static void reactions(JsonObject row, JsonObject target, JsonObject user) {
        JsonObject emotes = emotes(target);
        row.addProperty("like_num", String.valueOf(emotes.size()));
        String mine = user == null ? "" : str(emotes, str(user, "uid"));
        row.addProperty("like_emote_type", mine.isEmpty() ? "0" : mine);
    }

    private static JsonObject emotes(JsonObject target) {
        return target.has("emotes") ? target.getAsJsonObject("emotes") : new JsonObject();
    }

    /** FindExperienceBean: the experience the user earned by writing or reacting to target. */
    private static JsonObject experience(JsonObject user, JsonObject target, int earned) {
        JsonObject bean = FindRoutes.experience(user, earned);
        bean.addProperty("id", str(target, "id"));
        return bean;
    }

    private static boolean matchesIfSent(ApiCall call, JsonObject row, String field) {
        return !call.has(field) || str(row, field).equals(call.param(field));
    }
}
