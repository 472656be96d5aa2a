/*
 * Stand-in for the app's HTTP API server: the community's older screens. An "update" is a post of
 * the community (the posts table) read through the old fields; its comments and replies are the
 * posts' comments. Subjects (专题) are seeded from data/find_subjects.json, each with a web page
 * and comments of its own (comments rows with subject_id). Likes, follows and collections are
 * the same that the newer screens keep (a post's emotes, find_follows, UnivRoutes' collections);
 * a member's homepage counts them.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class FindUpdateRoutes {
    /** POST_ID_TYPE's kinds (1 subject, 2 update, 3 topic) and the COLLECT_LIST types that list them. */
    private static final String[][] COLLECT_TYPES = {{"1", "5"}, {"2", "3"}, {"3", "4"}};

    private FindUpdateRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // UPDATE_DETAIL (id, page): {dtContent: Update}; an empty dtContent for a post that is gone
        routes.on("/update/detail", call -> {
            JsonObject post = store.find("posts", "id", call.required("id"));
            JsonObject bean = new JsonObject();
            bean.add("dtContent", post == null ? new JsonObject() : update(store, post, call.userOrNull()));
            return bean;
        });
        // COMMENT_ONE_LIST (id: the post), COMMENT_ONE_URL (id: the subject), page: CommentOneBean
        routes.on("/comment/one/list", call -> firstComments(store, call, "dynamics_id"));
        routes.on("/comment/one", call -> firstComments(store, call, "subject_id"));
        // COMMENT_TWO_LIST, COMMENT_TWO_URL, and the all-replies screen's COMMENT_REPLY_LIST,
        // SUBJECT_COMMENT_REPLY_LIST (id, first_id, page): CommentTwoBean, the replies of a comment
        Route replies = call -> {
            String first = call.required("first_id");
            List<JsonObject> rows = store.rows("comments", c -> str(c, "first_comment_id").equals(first));
            rows.sort(Comparator.comparingInt(c -> num(c, "id")));
            JsonArray info = new JsonArray();
            for (JsonObject reply : DataStore.page(rows, call.page(), DataStore.PAGE_SIZE)) {
                JsonObject item = comment(store, reply, call.userOrNull());
                JsonObject to = store.find("comments", "id", str(reply, "comment_id"));
                item.addProperty("content_a", str(to, "content"));
                item.addProperty("nickname_a", str(reply, "comment_member_nickname"));
                item.addProperty("uids", str(reply, "comment_uid"));
                info.add(item);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("count", String.valueOf(rows.size()));
            bean.addProperty("first_id", first);
            bean.add("info", info);
            return bean;
        };
        routes.on("/comment/two/list", replies);
        routes.on("/comment/two", replies);
        routes.on("/comment/reply/list", replies);
        routes.on("/subject/comment/reply/list", replies);
        // SHARE_STAT (id: a comment, dids: its update or subject, type): the writer deletes it with its replies
        routes.on("/share/stat", call -> {
            JsonObject comment = store.require("comments", "id", call.required("id"), "评论");
            String id = str(comment, "id");
            if (!str(comment, "uid").equals(str(call.user(), "uid"))) {
                throw new ApiError("403", "只能删除自己的评论");
            }
            store.delete("comments", c -> str(c, "id").equals(id) || str(c, "first_comment_id").equals(id));
            return "";
        });
        // REPORT_CONTENT (id, uid, content): a comment on an update; COMMENT_REPLY (dt_id, id: the
        // comment replied to, uid: its writer, fid: its first comment, content): a reply
        routes.on("/report/content", call -> {
            String post = str(store.require("posts", "id", call.required("id"), "动态"), "id");
            return addComment(store, call, "dynamics_id", post, null);
        });
        routes.on("/comment/reply", call -> {
            String post = str(store.require("posts", "id", call.required("dt_id"), "动态"), "id");
            return addComment(store, call, "dynamics_id", post, store.require("comments", "id", call.required("id"), "评论"));
        });
        // DYNAMIC_COMMENT (id: the subject, content); TOPIC_COMMENT (zt_id, id, uid, fpl_id, content): a reply there
        routes.on("/dynamic/comment", call -> {
            String subject = str(store.require("find_subjects", "id", call.required("id"), "专题"), "id");
            return addComment(store, call, "subject_id", subject, null);
        });
        routes.on("/topic/comment", call -> {
            String subject = str(store.require("find_subjects", "id", call.required("zt_id"), "专题"), "id");
            return addComment(store, call, "subject_id", subject, store.require("comments", "id", call.required("id"), "评论"));
        });
        // POST_ID_UID_TYPE (id, uid, type 1: a post, else a comment): a like; the ALT form takes it back
        routes.on("/post/id/uid/type", call -> like(store, call, true));
        routes.on("/post/id/uid/type/alt", call -> like(store, call, false));
        // POST_UIDS (uids): the user follows them; the ALT form stops following
        routes.on("/post/uids", call -> follow(store, call, true));
        routes.on("/post/uids/alt", call -> follow(store, call, false));
        // POST_ID_TYPE (id, type): the user collects a subject, an update or a topic; the ALT form gives it up
        routes.on("/post/id/type", call -> collect(store, call, true));
        routes.on("/post/id/type/alt", call -> collect(store, call, false));
        // SUBJECT_DETAIL (id): {count, url, ztContent: Subject}; the subject's page; SUBJECT_RECOMMEND_LIST (page)
        routes.on("/subject/detail", call -> {
            JsonObject subject = store.require("find_subjects", "id", call.required("id"), "专题");
            subject.addProperty("click_count", String.valueOf(num(subject, "click_count") + 1));
            JsonObject bean = new JsonObject();
            bean.addProperty("count", String.valueOf(commentsOf(store, "subject_id", str(subject, "id")).size()));
            bean.addProperty("url", "/web/subject?id=" + str(subject, "id"));
            bean.add("ztContent", subject(store, subject, call.userOrNull()));
            return bean;
        });
        routes.on("/web/subject", call -> {
            JsonObject subject = store.require("find_subjects", "id", call.required("id"), "专题");
            return WebPage.of(str(subject, "title"), "", str(subject, "content"));
        });
        // PROFILE_2 (uid): ProfileBean of a member's homepage: dt their updates, tjdt those they
        // recommended (liked), gz whom they follow, fs their fans, isgz whether the user follows them
        routes.on("/profile/2", call -> {
            JsonObject member = store.require("users", "uid", call.required("uid"), "用户");
            String uid = str(member, "uid");
            JsonObject bean = pick(member, "uid", "gender", "nickname", "head", "signature", "kq", "role", "prov", "city");
            bean.addProperty("wl", str(AccountRoutes.currentGrade(member), "wl"));
            bean.addProperty("dt", String.valueOf(updates(store, uid, false).size()));
            bean.addProperty("tjdt", String.valueOf(updates(store, uid, true).size()));
            bean.addProperty("gz", String.valueOf(store.rows("find_follows", f -> str(f, "uid").equals(uid)).size()));
            bean.addProperty("fs", String.valueOf(store.rows("find_follows", f -> str(f, "concern_uid").equals(uid)).size()));
            JsonObject user = call.userOrNull();
            bean.addProperty("isgz", user != null && !FindRoutes.concernStatus(store, user, uid).equals("0") ? "1" : "0");
            JsonObject term = new JsonObject();
            VipRoutes.addPaidTerm(store, member, term);
            bean.addProperty("isvip", term.has("vip_list_etime") ? "1" : "0");
            bean.addProperty("isSvip", VipRoutes.openedOperations(store, member).size() > 0 ? "1" : "0");
            bean.addProperty("etime", str(term, "vip_list_etime"));
            return bean;
        });
        // FOCUS_MESSAGES_NEW (uid, kw, page): FocusMsg {len, info: Ff}, whom the member follows, newest
        // first; FOCUS_MESSAGES_OLD: the member's fans; kw a part of their nicknames
        routes.on("/focus/messages/new", call -> focusList(store, call, true));
        routes.on("/focus/messages/old", call -> focusList(store, call, false));
        // UPDATE_USER_LIST (uid, page): {count, len, info: Update}, a member's updates;
        // UPDATE_FOLLOW_LIST (uid, page): the updates the member recommended (liked)
        routes.on("/update/user/list", call -> updateList(store, call, false));
        routes.on("/update/follow/list", call -> updateList(store, call, true));
        routes.on("/subject/recommend/list", call -> {
            List<JsonObject> rows = store.rows("find_subjects");
            rows.sort(Comparator.comparing((JsonObject s) -> str(s, "time")).reversed());
            JsonArray info = new JsonArray();
            for (JsonObject subject : DataStore.page(rows, call.page(), DataStore.PAGE_SIZE)) {
                info.add(subject(store, subject, call.userOrNull()));
            }
            JsonObject bean = new JsonObject();
            bean.add("info", info);
            bean.addProperty("len", rows.size());
            return bean;
        });
    }

    /** The collected item as its collection list shows it (COLLECT_LIST types 3, 4, 5), or null when it is gone. */
    static JsonObject collectedItem(DataStore store, String listType, String itemId) {
        switch (listType) {
            case "3": {
                JsonObject post = store.find("posts", "id", itemId);
                if (post == null) {
                    return null;
                }
                JsonObject item = update(store, post, null);
                item.addProperty("issc", "1");
                return item;
            }
            case "4": {
                JsonObject topic = store.find("find_topics", "id", itemId);
                if (topic == null) {
                    return null;
                }
                JsonObject item = pick(topic, "id", "title", "content");
                item.addProperty("subtitle", str(topic, "content"));
                item.addProperty("img", str(topic, "background_img_url"));
                item.addProperty("dt", String.valueOf(store.rows("posts", p -> str(p, "topic_id").equals(itemId)).size()));
                item.addProperty("issc", "1");
                return item;
            }
            case "5": {
                JsonObject subject = store.find("find_subjects", "id", itemId);
                if (subject == null) {
                    return null;
                }
                JsonObject item = subject(store, subject, null);
                item.addProperty("issc", "1");
                return item;
            }
            default:
                return null;
        }
    }

    /** Update: a post under the old names (dtzan likes, pl comments, fx shares, ht its topic, at the members it names: none; isdz, isgz, issc the user's marks). */
    private static JsonObject update(DataStore store, JsonObject post, JsonObject user) {
        String id = str(post, "id");
        JsonObject author = store.find("users", "uid", str(post, "uid"));
        JsonObject item = pick(post, "id", "uid", "title");
        item.addProperty("time", str(post, "insert_time"));
        item.addProperty("nickname", str(author, "nickname"));
        item.addProperty("head", str(author, "head"));
        item.addProperty("city", str(author, "city"));
        item.addProperty("role", str(author, "role"));
        item.addProperty("type", str(post, "dynamics_type"));
        JsonArray images = new JsonArray();
        for (com.google.gson.JsonElement image : DataStore.array(post, "img_list")) {
            images.add(image.isJsonObject() ? str(image.getAsJsonObject(), "img_url") : image.getAsString());
        }
        item.add("img", images);
        JsonObject emotes = post.has("emotes") ? post.getAsJsonObject("emotes") : new JsonObject();
        item.addProperty("dtzan", String.valueOf(emotes.size()));
        item.addProperty("pl", String.valueOf(commentsOf(store, "dynamics_id", id).size()));
        item.addProperty("fx", String.valueOf(num(post, "share_num")));
        JsonArray topics = new JsonArray();
        if (!str(post, "topic_id").isEmpty()) {
            JsonObject topic = new JsonObject();
            topic.addProperty("id", str(post, "topic_id"));
            topic.addProperty("title", str(post, "topic_title"));
            topics.add(topic);
        }
        item.add("ht", topics);
        item.add("at", new JsonArray());
        item.addProperty("isdz", user != null && emotes.has(str(user, "uid")) ? "1" : "0");
        item.addProperty("isgz", user != null && !FindRoutes.concernStatus(store, user, str(post, "uid")).equals("0") ? "1" : "0");
        item.addProperty("issc", collected(store, user, "3", id));
        return item;
    }

    /** The member's updates (or those the member liked), newest first. */
    private static List<JsonObject> updates(DataStore store, String uid, boolean liked) {
        List<JsonObject> rows = store.rows("posts", p -> liked ? p.has("emotes") && p.getAsJsonObject("emotes").has(uid) : str(p, "uid").equals(uid));
        rows.sort(Comparator.comparing((JsonObject p) -> str(p, "insert_time")).reversed());
        return rows;
    }

    /** Ff of each person the member follows (or each fan): wdgz whether the user follows them, isgz whether they follow the user. */
    private static Object focusList(DataStore store, ApiCall call, boolean following) throws ApiError {
        String uid = str(store.require("users", "uid", call.required("uid"), "用户"), "uid");
        List<JsonObject> follows = store.rows("find_follows", f -> str(f, following ? "uid" : "concern_uid").equals(uid));
        Collections.reverse(follows);
        follows.sort(Comparator.comparingLong((JsonObject f) -> Long.parseLong(str(f, "time"))).reversed());
        JsonObject user = call.userOrNull();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject follow : follows) {
            JsonObject person = store.find("users", "uid", str(follow, following ? "concern_uid" : "uid"));
            if (person != null && DataStore.matches(str(person, "nickname"), call.param("kw"))) {
                JsonObject item = pick(person, "uid", "role", "nickname", "head");
                item.addProperty("wdgz", FindRoutes.concernStatus(store, user, str(person, "uid")).equals("0") ? "0" : "1");
                item.addProperty("isgz", user != null && !FindRoutes.concernStatus(store, person, str(user, "uid")).equals("0") ? "1" : "0");
                rows.add(item);
            }
        }
        JsonArray info = new JsonArray();
        for (JsonObject item : DataStore.page(rows, call.page(), DataStore.PAGE_SIZE)) {
            info.add(item);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("len", info.size());
        bean.add("info", info);
        return bean;
    }

    private static Object updateList(DataStore store, ApiCall call, boolean liked) throws ApiError {
        List<JsonObject> rows = updates(store, str(store.require("users", "uid", call.required("uid"), "用户"), "uid"), liked);
        JsonArray info = new JsonArray();
        for (JsonObject post : DataStore.page(rows, call.page(), DataStore.PAGE_SIZE)) {
            info.add(update(store, post, call.userOrNull()));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("count", rows.size());
        bean.addProperty("len", info.size());
        bean.add("info", info);
        return bean;
    }

    /** Subject: a subject with its counts (pl comments, sc collections) and whether the user collected it. */
    private static JsonObject subject(DataStore store, JsonObject subject, JsonObject user) {
        String id = str(subject, "id");
        JsonObject author = store.find("users", "uid", str(subject, "uid"));
        JsonObject item = pick(subject, "id", "title", "img", "time");
        item.addProperty("click_count", String.valueOf(num(subject, "click_count")));
        item.addProperty("nickname", str(author, "nickname"));
        item.addProperty("head", str(author, "head"));
        item.addProperty("pl", String.valueOf(commentsOf(store, "subject_id", id).size()));
        item.addProperty("sc", String.valueOf(store.rows("collections", c -> str(c, "type").equals("5") && str(c, "item_id").equals(id)).size()));
        item.addProperty("issc", collected(store, user, "5", id));
        return item;
    }

    private static String collected(DataStore store, JsonObject user, String listType, String id) {
        if (user == null) {
            return "0";
        }
        String uid = str(user, "uid");
        return store.rows("collections", c -> str(c, "uid").equals(uid) && str(c, "type").equals(listType)
                && str(c, "item_id").equals(id)).isEmpty() ? "0" : "1";
    }

    private static List<JsonObject> commentsOf(DataStore store, String field, String id) {
        return store.rows("comments", c -> str(c, field).equals(id));
    }

    /** CommentOneBean: the first comments of a post or subject, newest first, with their counts. */
    private static Object firstComments(DataStore store, ApiCall call, String field) throws ApiError {
        String id = call.required("id");
        List<JsonObject> all = commentsOf(store, field, id);
        List<JsonObject> firsts = new ArrayList<>();
        int likes = 0;
        for (JsonObject comment : all) {
            if (str(comment, "first_comment_id").isEmpty()) {
                firsts.add(comment);
            }
            likes += comment.has("emotes") ? comment.getAsJsonObject("emotes").size() : 0;
        }
        firsts.sort(Comparator.comparing((JsonObject c) -> str(c, "insert_time")).reversed()
                .thenComparing(c -> num(c, "id"), Comparator.reverseOrder()));
        JsonArray info = new JsonArray();
        for (JsonObject comment : DataStore.page(firsts, call.page(), DataStore.PAGE_SIZE)) {
            JsonObject item = comment(store, comment, call.userOrNull());
            item.addProperty("pl_id", id);
            item.addProperty("hf", String.valueOf(store.rows("comments", c -> str(c, "first_comment_id").equals(str(comment, "id"))).size()));
            info.add(item);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("count", firsts.size());
        bean.addProperty("dzcount", likes);
        bean.addProperty("plcount", all.size());
        bean.add("info", info);
        return bean;
    }

    /** A comment or reply under the old names (zan likes; isdz, isgz the user's marks). */
    private static JsonObject comment(DataStore store, JsonObject comment, JsonObject user) {
        JsonObject item = pick(comment, "id", "content", "uid", "nickname", "head", "role");
        item.addProperty("time", str(comment, "insert_time"));
        JsonObject emotes = comment.has("emotes") ? comment.getAsJsonObject("emotes") : new JsonObject();
        item.addProperty("zan", String.valueOf(emotes.size()));
        item.addProperty("isdz", user != null && emotes.has(str(user, "uid")) ? "1" : "0");
        item.addProperty("isgz", user != null && !FindRoutes.concernStatus(store, user, str(comment, "uid")).equals("0") ? "1" : "0");
        return item;
    }

    /** A first comment (to is null) or a reply to the comment to, kept as the newer screens keep comments. */
    private static Object addComment(DataStore store, ApiCall call, String field, String about, JsonObject to) throws ApiError {
        JsonObject user = call.user();
        String content = call.required("content");
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId());
        row.addProperty(field, about);
        row.addProperty("content", content);
        String first = to == null ? "" : str(to, "first_comment_id").isEmpty() ? str(to, "id") : str(to, "first_comment_id");
        row.addProperty("first_comment_id", first);
        row.addProperty("comment_id", to == null ? "" : str(to, "id"));
        row.addProperty("comment_uid", to == null ? "" : str(to, "uid"));
        row.addProperty("comment_member_nickname", to == null ? "" : str(to, "nickname"));
        row.addProperty("uid", str(user, "uid"));
        row.addProperty("nickname", str(user, "nickname"));
        row.addProperty("head", str(user, "head"));
        row.addProperty("role", str(user, "role"));
        row.addProperty("insert_time", String.valueOf(FindRoutes.now()));
        store.insert("comments", row);
        call.setMessage("评论成功");
        return str(row, "id");
    }

    private static Object like(DataStore store, ApiCall call, boolean like) throws ApiError {
        JsonObject user = call.user();
        JsonObject target = call.param("type").equals("1")
                ? store.require("posts", "id", call.required("id"), "动态")
                : store.require("comments", "id", call.required("id"), "评论");
        if (!target.has("emotes")) {
            target.add("emotes", new JsonObject());
        }
        JsonObject emotes = target.getAsJsonObject("emotes");
        if (like) {
            emotes.addProperty(str(user, "uid"), "3");
        } else {
            emotes.remove(str(user, "uid"));
        }
        return String.valueOf(emotes.size());
    }

    private static Object follow(DataStore store, ApiCall call, boolean follow) throws ApiError {
        JsonObject user = call.user();
        String uid = str(user, "uid");
        for (String target : call.required("uids").split(",")) {
            String targetUid = str(store.require("users", "uid", target.trim(), "用户"), "uid");
            if (targetUid.equals(uid)) {
                throw ApiError.badParam("uids");
            }
            store.delete("find_follows", f -> str(f, "uid").equals(uid) && str(f, "concern_uid").equals(targetUid));
            if (follow) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", uid);
                row.addProperty("concern_uid", targetUid);
                row.addProperty("time", String.valueOf(FindRoutes.now()));
                store.insert("find_follows", row);
            }
        }
        call.setMessage(follow ? "关注成功" : "已取消关注");
        return "";
    }

    private static Object collect(DataStore store, ApiCall call, boolean collect) throws ApiError {
        JsonObject user = call.user();
        String id = call.required("id");
        String kind = call.required("type");
        for (String[] type : COLLECT_TYPES) {
            if (type[0].equals(kind)) {
                if (collectedItem(store, type[1], id) == null) {
                    throw ApiError.notFound("内容");
                }
                if (collect) {
                    UnivRoutes.addCollection(store, user, type[1], id);
                } else {
                    UnivRoutes.removeCollection(store, user, type[1], id);
                }
                call.setMessage(collect ? "收藏成功" : "已取消收藏");
                return id;
            }
        }
        throw ApiError.badParam("type");
    }
}
