/*
 * Stand-in for the app's HTTP API server: what users write. Feedback and reports are kept (table
 * "feedback"); comments on a community post (FIND_COMMENT) are kept with their replies and come
 * back in the post's comment list, newest first, each comment with its replies.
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
    /** Experience a comment earns its writer. */
    private static final int COMMENT_EXPERIENCE = 2;

    private FeedbackRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // REPORT, REPORT_ALT (content, type), FEEDBACK (type, content), FEEDBACK_SUBMIT, REPORT_CONTENT (id, content)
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
        routes.on("/report/content", feedback);
        // FIND_COMMENT (dynamics_id, content, comment_id, comment_uid, first_comment_id, type, ...)
        routes.on("/find/comment", call -> {
            JsonObject user = call.user();
            JsonObject row = new JsonObject();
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
            row.addProperty("insert_time", LocalDateTime.now().format(TIME));
            store.insert("comments", row);
            user.addProperty("experience", num(user, "experience") + COMMENT_EXPERIENCE);
            JsonObject bean = new JsonObject();
            bean.addProperty("id", str(row, "id"));
            bean.addProperty("audit_status", "1");
            bean.addProperty("add_experience_num", String.valueOf(COMMENT_EXPERIENCE));
            bean.addProperty("is_up_experience_level", "0");
            return bean;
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
                        "comment_member_nickname");
                JsonArray replies = new JsonArray();
                for (JsonObject reply : store.rows("comments", c -> str(c, "first_comment_id").equals(str(comment, "id")))) {
                    replies.add(reply);
                }
                row.add("reply_list", replies);
                row.addProperty("reply_num", String.valueOf(replies.size()));
                list.add(row);
            }
            return toArray(list);
        });
    }
}
