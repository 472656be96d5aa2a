/*
 * Stand-in for the app's HTTP API server: the 备考圈 community around the posts that
 * FeedbackRoutes lists and keeps. A user's community profile (onboarding steps, school, intro)
 * lives on the user's row; follows, topic views, reports, shares, claimed daily tasks and uploaded
 * images are kept in tables of their own; topics, clock-ins, schools, report reasons and the daily
 * tasks are seeded from data/find_*.json. Counts (followers, likes, a topic's posts) are computed
 * from the posts and comments as they stand.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static standin.apiserver.DataStore.array;
import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class FindRoutes {
    /** Experience a level takes; levels run from 1 to 8. */
    private static final int LEVEL_EXPERIENCE = 20;
    /** Experience a first follow earns. */
    private static final int FOLLOW_EXPERIENCE = 1;
    /** Experience a share earns. */
    private static final int SHARE_EXPERIENCE = 2;

    private FindRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // FIND_MEMBER_INFO (uid): FindMemberInfo, the community profile of any user
        routes.on("/find/member/info", call -> {
            JsonObject user = store.require("users", "uid", call.required("uid"), "用户");
            return member(store, user);
        });
        // FIND_PERMISSION: FindPermissionBean, the ends of the user's bans ("0": none)
        routes.on("/find/permission", call -> {
            JsonObject user = call.user();
            JsonObject bean = new JsonObject();
            for (String field : new String[]{"ban_dynamics_time", "ban_clockin_dynamics_time", "ban_comment_time", "ban_clockin_time"}) {
                bean.addProperty(field, str(user, field).isEmpty() ? "0" : str(user, field));
            }
            return bean;
        });
        // FIND_SCHOOL (kw, page): FindSchoolBean, the schools whose name has the keyword
        routes.on("/find/school", call -> {
            String kw = call.required("kw");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject school : store.rows("find_schools", s -> DataStore.matches(str(s, "schoolName"), kw))) {
                rows.add(pick(school, "orgId", "schoolCode", "schoolName", "areaCode", "areaName"));
            }
            return toArray(DataStore.page(rows, call.page(), DataStore.PAGE_SIZE));
        });
        // FIND_STEP_DATA (step_num, step_jdata): one onboarding step, FindPerfectInfoReqBean as JSON
        routes.on("/find/step/data", call -> {
            JsonObject user = call.user();
            int step = call.intParam("step_num", 0);
            JsonObject data = json(call.required("step_jdata"));
            switch (step) {
                case 1:
                    if (!str(data, "nickname").isEmpty()) {
                        user.addProperty("nickname", str(data, "nickname"));
                    }
                    if (!str(data, "head_fid").isEmpty()) {
                        JsonObject upload = store.require("find_uploads", "fid", str(data, "head_fid"), "图片");
                        user.addProperty("head", str(upload, "furl"));
                    }
                    break;
                case 2:
                    String gender = str(data, "gender");
                    if (!gender.equals("1") && !gender.equals("2")) {
                        throw ApiError.badParam("gender");
                    }
                    user.addProperty("gender", gender);
                    break;
                case 3:
                    bindSchool(store, user, data);
                    break;
                case 4:
                    user.addProperty("gk_year", str(data, "gk_year"));
                    break;
                default:
                    throw ApiError.badParam("step_num");
            }
            user.addProperty("find_step", String.valueOf(Math.max(step, num(user, "find_step"))));
            return "";
        });
        // JSON_STR (json_str: FindBindSchoolInfoBean): 编辑学校's school, as onboarding's step 3 binds it
        routes.on("/json/str", call -> {
            bindSchool(store, call.user(), json(call.required("json_str")));
            return "";
        });
        // JSON_STR_ALT (json_str: FindEditDateReqBean, one of target_score, intro, good_subject): 编辑资料's edits
        routes.on("/json/str/alt", call -> {
            JsonObject user = call.user();
            JsonObject data = json(call.required("json_str"));
            for (String field : new String[]{"target_score", "intro", "good_subject"}) {
                if (data.has(field)) {
                    user.add(field, data.get(field));
                }
            }
            return "";
        });
        // FIND_PERSON_INFO_STAT (author_uid): FindPersonInfoStatBean of a user's center
        routes.on("/find/person/info/stat", call -> {
            JsonObject author = store.require("users", "uid", call.required("author_uid"), "用户");
            return stat(store, author, call.userOrNull());
        });
        // FIND_FOLLOW (concern_type 1 follow, 2 unfollow; concern_uid, nickname): FindExperienceBean
        routes.on("/find/follow", call -> {
            JsonObject user = call.user();
            String uid = str(user, "uid");
            JsonObject target = store.require("users", "uid", call.required("concern_uid"), "用户");
            String targetUid = str(target, "uid");
            if (uid.equals(targetUid)) {
                throw ApiError.badParam("concern_uid");
            }
            boolean follow = call.required("concern_type").equals("1");
            boolean wasFollowing = follows(store, uid, targetUid);
            store.delete("find_follows", f -> str(f, "uid").equals(uid) && str(f, "concern_uid").equals(targetUid));
            if (follow) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", uid);
                row.addProperty("concern_uid", targetUid);
                row.addProperty("time", String.valueOf(now()));
                store.insert("find_follows", row);
            }
            JsonObject bean = experience(user, follow && !wasFollowing ? FOLLOW_EXPERIENCE : 0);
            bean.addProperty("id", targetUid);
            bean.addProperty("concern_status", concernStatus(store, user, targetUid));
            return bean;
        });
        // FIND_DYNAMICS_ID (dynamics_id): the author deletes a post, with its comments
        routes.on("/find/dynamics/id", call -> {
            JsonObject post = ownPost(store, call);
            String id = str(post, "id");
            store.delete("posts", p -> str(p, "id").equals(id));
            store.delete("comments", c -> str(c, "dynamics_id").equals(id));
            return "";
        });
        // DELETE_DYNAMIC (id): the writer deletes a post, a comment or a reply (with its replies)
        routes.on("/delete/dynamic", call -> {
            JsonObject user = call.user();
            String id = call.required("id");
            JsonObject comment = store.find("comments", "id", id);
            JsonObject post = store.find("posts", "id", id);
            JsonObject target = comment != null ? comment : post;
            if (target == null) {
                throw ApiError.notFound("内容");
            }
            if (!str(target, "uid").equals(str(user, "uid"))) {
                throw new ApiError("403", "只能删除自己的内容");
            }
            if (comment != null) {
                store.delete("comments", c -> str(c, "id").equals(id) || str(c, "first_comment_id").equals(id));
            } else {
                store.delete("posts", p -> str(p, "id").equals(id));
                store.delete("comments", c -> str(c, "dynamics_id").equals(id));
            }
            return "";
        });
        // FIND_TOPIC_LIST (kw, page): FindTopic2Bean; FIND_TOPIC_DETAIL_LIST (kw, page): FindTopicDetailBean
        Route topics = call -> {
            String kw = call.param("kw");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject topic : store.rows("find_topics", t -> DataStore.matches(str(t, "title"), kw))) {
                rows.add(topic(store, topic));
            }
            return toArray(DataStore.page(rows, call.page(), DataStore.PAGE_SIZE));
        };
        routes.on("/find/topic/list", topics);
        routes.on("/find/topic/detail/list", topics);
        // FIND_TOPIC_DETAIL (id): FindTopicDetailBean; a deleted topic is a success with no data, as FindTopicPresent checks it
        routes.on("/find/topic/detail", call -> {
            JsonObject topic = store.find("find_topics", "id", call.required("id"));
            return topic == null ? null : topic(store, topic);
        });
        // FIND_TOPIC_ID (id): the user has viewed a topic; FIND_POST_ID (id): the user follows it
        routes.on("/find/topic/id", call -> topicMark(store, call, "find_topic_views"));
        routes.on("/find/post/id", call -> topicMark(store, call, "find_topic_follows"));
        // FIND_REPLY_LIST (dynamics_id, first_comment_id, after_comment_id, page): replies of a comment
        routes.on("/find/reply/list", call -> {
            String first = call.required("first_comment_id");
            String after = call.param("after_comment_id");
            List<JsonObject> replies = store.rows("comments", c -> str(c, "first_comment_id").equals(first)
                    && (after.isEmpty() || num(c, "id") > DataStore.num(store.find("comments", "id", after), "id")));
            replies.sort(Comparator.comparingInt(c -> num(c, "id")));
            JsonObject user = call.userOrNull();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject reply : DataStore.page(replies, 1, DataStore.PAGE_SIZE)) {
                JsonObject row = DataStore.omit(reply, "emotes");
                JsonObject emotes = reply.has("emotes") ? reply.getAsJsonObject("emotes") : new JsonObject();
                row.addProperty("like_num", String.valueOf(emotes.size()));
                String mine = user == null ? "" : str(emotes, str(user, "uid"));
                row.addProperty("like_emote_type", mine.isEmpty() ? "0" : mine);
                rows.add(row);
            }
            return toArray(rows);
        });
        // FIND_DAILY_TASK: FindDailyTaskBean of each task, today's progress; FIND_TASK (task_type): its reward
        routes.on("/find/daily/task", call -> {
            JsonObject user = call.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject task : store.rows("find_tasks")) {
                rows.add(task(store, user, task));
            }
            return toArray(rows);
        });
        routes.on("/find/task", call -> {
            JsonObject user = call.user();
            JsonObject task = task(store, user, store.require("find_tasks", "task_type", call.required("task_type"), "任务"));
            if (!str(task, "task_status").equals("2")) {
                throw new ApiError("400", str(task, "task_status").equals("3") ? "奖励已领取" : "任务尚未完成");
            }
            JsonObject claim = new JsonObject();
            claim.addProperty("uid", str(user, "uid"));
            claim.addProperty("task_type", str(task, "task_type"));
            claim.addProperty("day", LocalDate.now().toString());
            store.insert("find_task_claims", claim);
            user.addProperty("gold", String.valueOf(num(user, "gold") + num(task, "points_num")));
            return "";
        });
        // FIND_IS_JOIN_CLOCK_IN: whether the user has posted to any clock-in
        routes.on("/find/is/join/clock/in", call -> {
            String uid = str(call.user(), "uid");
            JsonObject bean = new JsonObject();
            bean.addProperty("is_join", store.rows("posts", p -> str(p, "uid").equals(uid) && clockIn(p)).isEmpty() ? "0" : "1");
            return bean;
        });
        // FIND_ID_NAME_LIST: the clock-in categories; FIND_CLOCK_IN_LIST (is_recommend, type_id, page);
        // FIND_CLOCK_IN_PAGE (page): the clock-ins the user has joined
        routes.on("/find/id/name/list", call -> toArray(store.rows("find_clockin_types")));
        routes.on("/find/clock/in/list", call -> clockIns(store, call, store.rows("find_clockins",
                c -> (!call.param("is_recommend").equals("1") || str(c, "recommend").equals("1"))
                        && (!call.has("type_id") || str(c, "type_id").equals(call.param("type_id"))))));
        routes.on("/find/clock/in/page", call -> {
            String uid = str(call.user(), "uid");
            Set<String> joined = new HashSet<>();
            for (JsonObject post : store.rows("posts", p -> str(p, "uid").equals(uid) && clockIn(p))) {
                joined.add(str(post, "clockin_id"));
            }
            return clockIns(store, call, store.rows("find_clockins",
                    c -> joined.contains(str(c, "id")) || str(c, "uid").equals(uid)));
        });
        // FIND_INFORM_REASONS; FIND_INFORM (type_id, informed_uid, informed_nickname, content, content_id, reason_id, imgs_fid)
        routes.on("/find/inform/reasons", call -> toArray(store.rows("find_reasons")));
        routes.on("/find/inform", call -> {
            JsonObject user = call.user();
            String type = call.required("type_id");
            if (!type.matches("[1-7]")) {
                throw ApiError.badParam("type_id");
            }
            store.require("find_reasons", "reasonId", call.required("reason_id"), "举报原因");
            JsonObject row = new JsonObject();
            row.addProperty("uid", str(user, "uid"));
            for (String field : new String[]{"type_id", "informed_uid", "informed_nickname", "content", "content_id", "reason_id", "imgs_fid"}) {
                row.addProperty(field, call.param(field));
            }
            row.addProperty("time", String.valueOf(now()));
            store.insert("find_informs", row);
            call.setMessage("举报成功，我们会尽快处理");
            return "";
        });
        // FIND_SHARE (dynamics_id, dynamics_type, topic_id, clockin_id, share_type): a post was shared
        routes.on("/find/share", call -> {
            JsonObject user = call.user();
            JsonObject post = store.require("posts", "id", call.required("dynamics_id"), "动态");
            post.addProperty("share_num", String.valueOf(num(post, "share_num") + 1));
            JsonObject row = new JsonObject();
            row.addProperty("uid", str(user, "uid"));
            row.addProperty("dynamics_id", str(post, "id"));
            row.addProperty("time", String.valueOf(now()));
            store.insert("find_shares", row);
            JsonObject bean = experience(user, SHARE_EXPERIENCE);
            bean.addProperty("id", str(post, "id"));
            return bean;
        });
        // UPLOAD_TOKEN: where and with which token images go; the upload (myfile[], dir, upload_token)
        // keeps each image and answers UploadResultBean {fid, furl}; the image is served at its furl
        routes.on("/upload/token", call -> {
            JsonObject user = call.user();
            String token = str(user, "uid") + "-" + store.nextId();
            JsonObject row = new JsonObject();
            row.addProperty("token", token);
            store.insert("find_upload_tokens", row);
            JsonObject bean = new JsonObject();
            bean.addProperty("upload_token", token);
            bean.addProperty("upload_api_domain", "/web/upload");
            bean.addProperty("api_url", "/web/upload");
            return bean;
        });
        routes.on("/web/upload", call -> {
            store.require("find_upload_tokens", "token", call.required("upload_token"), "上传凭证");
            if (call.uploads().isEmpty()) {
                throw ApiError.badParam("myfile[]");
            }
            JsonArray results = new JsonArray();
            for (ApiCall.Upload upload : call.uploads()) {
                String fid = store.nextId();
                JsonObject row = new JsonObject();
                row.addProperty("fid", fid);
                row.addProperty("furl", "/web/upload/file?fid=" + fid);
                row.addProperty("dir", call.param("dir"));
                row.addProperty("name", upload.fileName);
                results.add(pick(row, "fid", "furl"));
                row.addProperty("content", Base64.getEncoder().encodeToString(upload.content));
                store.insert("find_uploads", row);
            }
            return results;
        });
        routes.on("/web/upload/file", call -> {
            JsonObject upload = store.require("find_uploads", "fid", call.required("fid"), "图片");
            return new WebFile(Base64.getDecoder().decode(str(upload, "content")));
        });
    }

    /** Binds the school of bind_school_info (org_id) to the user. */
    private static void bindSchool(DataStore store, JsonObject user, JsonObject data) throws ApiError {
        JsonObject bind = data.has("bind_school_info") ? data.getAsJsonObject("bind_school_info") : new JsonObject();
        JsonObject school = store.require("find_schools", "orgId", str(bind, "org_id"), "学校");
        user.addProperty("org_id", str(school, "orgId"));
        user.addProperty("school_code", str(school, "schoolCode"));
        user.addProperty("school_name", str(school, "schoolName"));
        user.addProperty("area_code", str(school, "areaCode"));
        user.addProperty("province_name", str(school, "province_name"));
        user.addProperty("city_name", str(school, "city_name"));
    }

    /** FindMemberInfo: the user's community profile; the onboarding step is find_step ("0" until one is saved). */
    static JsonObject member(DataStore store, JsonObject user) {
        JsonObject bean = pick(user, "uid", "role", "gender", "nickname", "head", "gk_year", "intro",
                "org_id", "school_code", "school_name", "area_code", "province_name", "city_name");
        int experience = num(user, "experience");
        bean.addProperty("experience_num", String.valueOf(experience));
        bean.addProperty("experience_level", level(experience));
        bean.addProperty("experience_level_name", "Lv" + level(experience));
        bean.addProperty("finish_step_num", str(user, "find_step").isEmpty() ? "0" : str(user, "find_step"));
        bean.addProperty("is_delete", "0");
        bean.addProperty("target_score", str(user, "target_score").isEmpty() ? "0" : str(user, "target_score"));
        // good_subject: each of the nine subjects "1" (good at it) or "0"
        JsonObject subjects = user.has("good_subject") ? user.getAsJsonObject("good_subject").deepCopy() : new JsonObject();
        for (String subject : new String[]{"chinese", "math", "english", "wuli", "hx", "sw", "ls", "dl", "zz"}) {
            if (!subjects.has(subject)) {
                subjects.addProperty(subject, "0");
            }
        }
        bean.add("good_subject", subjects);
        for (String field : new String[]{"gender", "nickname", "head", "gk_year", "intro", "school_name", "province_name", "city_name"}) {
            if (!bean.has(field)) {
                bean.addProperty(field, "");
            }
        }
        return bean;
    }

    /**
     * Adds what a post's readers show beside FeedbackRoutes' fields: the author's level and school,
     * and the user's relation to the author (concern_status).
     */
    static void decorate(DataStore store, JsonObject row, JsonObject author, JsonObject user) {
        int experience = num(author, "experience");
        row.addProperty("experience_level", level(experience));
        row.addProperty("experience_level_name", "Lv" + level(experience));
        row.addProperty("school_name", str(author, "school_name"));
        row.addProperty("concern_status", concernStatus(store, user, str(author, "uid")));
    }

    /** "0" not following, "1" following, "2" following each other; "0" for no user. */
    static String concernStatus(DataStore store, JsonObject user, String targetUid) {
        if (user == null) {
            return "0";
        }
        String uid = str(user, "uid");
        if (!follows(store, uid, targetUid)) {
            return "0";
        }
        return follows(store, targetUid, uid) ? "2" : "1";
    }

    private static boolean follows(DataStore store, String uid, String targetUid) {
        return !store.rows("find_follows", f -> str(f, "uid").equals(uid) && str(f, "concern_uid").equals(targetUid)).isEmpty();
    }

    private static String level(int experience) {
        return String.valueOf(Math.min(8, 1 + experience / LEVEL_EXPERIENCE));
    }

    /** FindExperienceBean for earned experience; is_up_experience_level when it crosses a level. */
    static JsonObject experience(JsonObject user, int earned) {
        int before = num(user, "experience");
        user.addProperty("experience", before + earned);
        JsonObject bean = new JsonObject();
        bean.addProperty("audit_status", "1");
        bean.addProperty("add_experience_num", String.valueOf(earned));
        boolean up = !level(before).equals(level(before + earned));
        bean.addProperty("is_up_experience_level", up ? "1" : "0");
        bean.addProperty("up_experience_level_name", up ? "Lv" + level(before + earned) : "");
        return bean;
    }

    private static JsonObject stat(DataStore store, JsonObject author, JsonObject user) {
        String uid = str(author, "uid");
        List<JsonObject> posts = store.rows("posts", p -> str(p, "uid").equals(uid));
        int dynamics = 0;
        int clockIns = 0;
        int liked = 0;
        int clockInLiked = 0;
        Set<String> topics = new HashSet<>();
        Set<String> clockInsJoined = new HashSet<>();
        for (JsonObject post : posts) {
            int likes = post.has("emotes") ? post.getAsJsonObject("emotes").size() : 0;
            if (clockIn(post)) {
                clockIns++;
                clockInLiked += likes;
                clockInsJoined.add(str(post, "clockin_id"));
            } else {
                dynamics++;
                liked += likes;
            }
            if (!str(post, "topic_id").isEmpty()) {
                topics.add(str(post, "topic_id"));
            }
        }
        int commentLiked = 0;
        for (JsonObject comment : store.rows("comments", c -> str(c, "uid").equals(uid))) {
            commentLiked += comment.has("emotes") ? comment.getAsJsonObject("emotes").size() : 0;
        }
        int likesGiven = 0;
        int clockInLikesGiven = 0;
        for (JsonObject post : store.rows("posts", p -> p.has("emotes") && p.getAsJsonObject("emotes").has(uid))) {
            if (clockIn(post)) {
                clockInLikesGiven++;
            } else {
                likesGiven++;
            }
        }
        int unclosed = 0;
        for (JsonObject task : store.rows("find_tasks")) {
            if (!str(task(store, author, task), "task_status").equals("3")) {
                unclosed++;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("concern_num", String.valueOf(store.rows("find_follows", f -> str(f, "uid").equals(uid)).size()));
        bean.addProperty("fans_num", String.valueOf(store.rows("find_follows", f -> str(f, "concern_uid").equals(uid)).size()));
        bean.addProperty("dynamics_num", String.valueOf(dynamics));
        bean.addProperty("clockin_dynamics_num", String.valueOf(clockIns));
        bean.addProperty("dynamics_liked_num", String.valueOf(liked));
        bean.addProperty("clockin_dynamics_liked_num", String.valueOf(clockInLiked));
        bean.addProperty("comment_liked_num", String.valueOf(commentLiked));
        bean.addProperty("topic_num", String.valueOf(topics.size()));
        bean.addProperty("join_clockin_num", String.valueOf(clockInsJoined.size()));
        bean.addProperty("create_clockin_num", String.valueOf(store.rows("find_clockins", c -> str(c, "uid").equals(uid)).size()));
        bean.addProperty("unclose_daily_task_num", String.valueOf(unclosed));
        bean.addProperty("concern_status", concernStatus(store, user, uid));
        bean.addProperty("dynamics_like_num", String.valueOf(likesGiven));
        bean.addProperty("clockin_dynamics_like_num", String.valueOf(clockInLikesGiven));
        return bean;
    }

    /** FindTopic2Bean / FindTopicDetailBean: a topic with its counts. */
    private static JsonObject topic(DataStore store, JsonObject topic) {
        String id = str(topic, "id");
        JsonObject row = DataStore.omit(topic, "recommend");
        List<JsonObject> posts = store.rows("posts", p -> str(p, "topic_id").equals(id));
        Set<String> writers = new HashSet<>();
        for (JsonObject post : posts) {
            writers.add(str(post, "uid"));
        }
        row.addProperty("dynamics_num", String.valueOf(posts.size()));
        row.addProperty("join_num", String.valueOf(writers.size()));
        row.addProperty("view_num", String.valueOf(store.rows("find_topic_views", v -> str(v, "topic_id").equals(id)).size()));
        JsonObject author = store.find("users", "uid", str(topic, "uid"));
        row.addProperty("nickname", str(author, "nickname"));
        if (!row.has("label_list")) {
            row.add("label_list", new JsonArray());
        }
        return row;
    }

    private static Object topicMark(DataStore store, ApiCall call, String table) throws ApiError {
        JsonObject user = call.user();
        String id = str(store.require("find_topics", "id", call.required("id"), "话题"), "id");
        String uid = str(user, "uid");
        if (store.rows(table, r -> str(r, "topic_id").equals(id) && str(r, "uid").equals(uid)).isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("topic_id", id);
            row.addProperty("uid", uid);
            store.insert(table, row);
        }
        return "";
    }

    /** FindDailyTaskBean: today's count of the task's action, and 1 to do, 2 to claim, 3 claimed. */
    private static JsonObject task(DataStore store, JsonObject user, JsonObject task) {
        String uid = str(user, "uid");
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        int done;
        switch (str(task, "task_type")) {
            case "1":
                done = store.rows("posts", p -> str(p, "uid").equals(uid) && !clockIn(p) && num(p, "insert_time") >= start).size();
                break;
            case "2":
                done = store.rows("posts", p -> str(p, "uid").equals(uid) && clockIn(p) && num(p, "insert_time") >= start).size();
                break;
            case "3":
                done = store.rows("find_follows", f -> str(f, "uid").equals(uid) && num(f, "time") >= start).size();
                break;
            case "4":
                done = store.rows("find_shares", s -> str(s, "uid").equals(uid) && num(s, "time") >= start).size();
                break;
            case "5":
                done = store.rows("comments", c -> str(c, "uid").equals(uid) && num(c, "insert_time") >= start).size();
                break;
            default:
                done = store.rows("posts", p -> p.has("emotes") && p.getAsJsonObject("emotes").has(uid)).size();
                break;
        }
        int required = num(task, "required_num");
        boolean claimed = !store.rows("find_task_claims", c -> str(c, "uid").equals(uid)
                && str(c, "task_type").equals(str(task, "task_type")) && str(c, "day").equals(LocalDate.now().toString())).isEmpty();
        JsonObject row = pick(task, "task_type", "required_num", "points_num");
        row.addProperty("finish_num", String.valueOf(Math.min(done, required)));
        row.addProperty("task_status", claimed ? "3" : done >= required ? "2" : "1");
        return row;
    }

    private static Object clockIns(DataStore store, ApiCall call, List<JsonObject> clockIns) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject clockIn : DataStore.page(clockIns, call.page(), DataStore.PAGE_SIZE)) {
            String id = str(clockIn, "id");
            JsonObject row = pick(clockIn, "id", "title", "img");
            row.addProperty("type_name", str(store.find("find_clockin_types", "id", str(clockIn, "type_id")), "name"));
            List<JsonObject> posts = store.rows("posts", p -> str(p, "clockin_id").equals(id));
            posts.sort(Comparator.comparing((JsonObject p) -> str(p, "insert_time")).reversed());
            row.addProperty("dynamics", posts.isEmpty() ? "" : str(posts.get(0), "title"));
            list.add(row);
        }
        JsonObject bean = new JsonObject();
        bean.add("list", toArray(list));
        return bean;
    }

    private static JsonObject ownPost(DataStore store, ApiCall call) throws ApiError {
        JsonObject user = call.user();
        JsonObject post = store.require("posts", "id", call.required("dynamics_id"), "动态");
        if (!str(post, "uid").equals(str(user, "uid"))) {
            throw new ApiError("403", "只能删除自己的动态");
        }
        return post;
    }

    static boolean clockIn(JsonObject post) {
        return !str(post, "clockin_id").isEmpty() && !str(post, "clockin_id").equals("0");
    }

    private static JsonObject json(String text) throws ApiError {
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // reported below
        }
        throw ApiError.badParam("step_jdata");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
