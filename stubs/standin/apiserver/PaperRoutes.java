/*
 * Stand-in for the app's HTTP API server: past papers, practice sets and teachers' videos (真题库).
 * Papers, practices and videos come from the data set, filtered by subject (xk_id), textbook version and year; a
 * paper's file is a page this server serves. What a user does is kept per user: collected papers,
 * the papers opened (the history), the practices collected and their wrong answers, and the
 * teachers' videos watched, looked at, collected and commented on.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.apiserver.DataStore.matches;
import static standin.apiserver.DataStore.page;
import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class PaperRoutes {
    private PaperRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // EXAM_PROPERTY (is_lz): the subjects, textbook versions and years to filter by
        routes.on("/exam/property", call -> {
            JsonObject property = new JsonObject();
            JsonArray majors = new JsonArray();
            for (JsonObject subject : store.rows("raise_subjects")) {
                JsonObject major = new JsonObject();
                major.addProperty("id", str(subject, "subjectId"));
                major.addProperty("name", str(subject, "subjectName"));
                majors.add(major);
            }
            property.add("xueke", majors);
            JsonArray versions = new JsonArray();
            JsonArray years = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject paper : store.rows("old_exams")) {
                if (!seen.contains(str(paper, "version_name"))) {
                    seen.add(str(paper, "version_name"));
                    JsonObject version = new JsonObject();
                    version.addProperty("id", str(paper, "version_name"));
                    version.addProperty("name", str(paper, "version_name"));
                    versions.add(version);
                }
                if (!seen.contains(str(paper, "year"))) {
                    seen.add(str(paper, "year"));
                    JsonObject year = new JsonObject();
                    year.addProperty("year", str(paper, "year"));
                    years.add(year);
                }
            }
            property.add("version", versions);
            property.add("years", years);
            return property;
        });
        // EXAM_RECOMMEND_LIST_URL (uid): a paper and a practice of each subject
        routes.on("/exam/recommend/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonObject user = call.userOrNull();
            for (JsonObject practice : store.rows("exam_practices")) {
                JsonObject row = pick(practice, "pid", "name", "nandu", "nums", "total");
                row.addProperty("id", str(practice, "pid"));
                row.addProperty("is_lx", "1");
                row.addProperty("xueke", subjectName(store, str(practice, "xk_id")));
                rows.add(row);
            }
            for (JsonObject paper : store.rows("old_exams")) {
                JsonObject row = old(store, user, paper);
                row.addProperty("pid", str(paper, "kj_id"));
                row.addProperty("is_lx", "0");
                row.addProperty("banben", str(paper, "version_name"));
                row.addProperty("xueke", subjectName(store, str(paper, "xk_id")));
                rows.add(row);
            }
            return toArray(rows);
        });
        // OLD_EXAM_LIST_URL (xk_id, version_name, page), EXAM_OLD_LIST (xk_id, year, page): the papers
        Route papers = call -> {
            List<JsonObject> rows = new ArrayList<>();
            String subject = call.param("xk_id").equals("0") ? "" : call.param("xk_id");
            for (JsonObject paper : store.rows("old_exams", p -> matches(str(p, "xk_id"), subject)
                    && matches(str(p, "version_name"), call.param("version_name")) && matches(str(p, "year"), call.param("year")))) {
                rows.add(old(store, call.userOrNull(), paper));
            }
            return list(page(rows, call.page(), DataStore.PAGE_SIZE), rows.size());
        };
        routes.on("/old/exam/list", papers);
        routes.on("/exam/old/list", papers);
        // OLD_EXAM_FILE_URL (pid): the paper's file address
        routes.on("/old/exam/file", call -> {
            JsonObject paper = store.require("old_exams", "kj_id", call.required("pid"), "试卷");
            JsonObject url = new JsonObject();
            url.addProperty("data", "/web/old/exam?pid=" + str(paper, "kj_id"));
            return url;
        });
        routes.on("/web/old/exam", call -> {
            JsonObject paper = store.require("old_exams", "kj_id", call.required("pid"), "试卷");
            return WebPage.of(str(paper, "name"), str(paper, "year"), str(paper, "content"));
        });
        // EXAM_COLLECT_URL / EXAM_CANCEL_COLLECT_URL / EXAM_LIKE_URL (pid): collect, uncollect, toggle
        routes.on("/exam/collect", call -> collect(store, call, true));
        routes.on("/exam/cancel/collect", call -> collect(store, call, false));
        routes.on("/exam/like", call -> collect(store, call, !kept(store, call.user(), "exam_collections", call.required("pid"))));
        // OLD_EXAM_BROWSE_URL (pid): the paper into the user's history
        routes.on("/old/exam/browse", call -> {
            JsonObject user = call.user();
            String pid = call.required("pid");
            store.delete("exam_history", r -> str(r, "uid").equals(str(user, "uid")) && str(r, "pid").equals(pid));
            store.insert("exam_history", row(user, pid));
            return null;
        });
        // USER_OLD_EXAM_LIST_URL: my collected papers; OLD_EXAM_LIST_BY_USER_URL: the papers I opened
        routes.on("/user/old/exam/list", call -> userPapers(store, call, "exam_collections"));
        routes.on("/old/exam/list/by/user", call -> userPapers(store, call, "exam_history"));
        // EXAM_PRACTICE_LIST_URL (xk_id, page): the practices of a subject
        routes.on("/exam/practice/list", call -> {
            String subject = call.param("xk_id").equals("0") ? "" : call.param("xk_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject practice : store.rows("exam_practices", p -> matches(str(p, "xk_id"), subject))) {
                rows.add(pick(practice, "pid", "name", "nandu", "nums", "total"));
            }
            return list(page(rows, call.page(), DataStore.PAGE_SIZE), rows.size());
        });
        // EXAM_ERROR_LIST_URL (page): the practices holding the user's wrong answers, newest first
        routes.on("/exam/error/list", call -> {
            JsonObject user = call.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject error : store.rows("exam_errors", e -> str(e, "uid").equals(str(user, "uid")))) {
                JsonObject practice = store.find("exam_practices", "pid", str(error, "pid"));
                if (practice != null) {
                    JsonObject row = pick(practice, "pid", "name", "nandu");
                    row.addProperty("nums", str(error, "nums"));
                    row.addProperty("addtime", str(error, "addtime"));
                    row.addProperty("xueke", subjectName(store, str(practice, "xk_id")));
                    rows.add(0, row);
                }
            }
            return list(page(rows, call.page(), DataStore.PAGE_SIZE), rows.size());
        });
        // EXAM_PRACTICE_RECORD_URL (pid, t_id): a question of the practice answered wrong; no t_id:
        // the practice's wrong answers out of the user's book
        routes.on("/exam/practice/record", call -> {
            JsonObject user = call.user();
            String pid = call.required("pid");
            store.require("exam_practices", "pid", pid, "练习");
            List<JsonObject> kept = store.rows("exam_errors", e -> str(e, "uid").equals(str(user, "uid")) && str(e, "pid").equals(pid));
            if (call.param("t_id").isEmpty()) {
                store.delete("exam_errors", kept::contains);
                call.setMessage("已移出错题本");
                return null;
            }
            JsonObject error = kept.isEmpty() ? row(user, pid) : kept.get(0);
            if (kept.isEmpty()) {
                error.addProperty("addtime", java.time.LocalDate.now().toString());
                store.insert("exam_errors", error);
            }
            error.addProperty("nums", String.valueOf(DataStore.num(error, "nums") + 1));
            return null;
        });
        // EXAM_VIDEO_LIST_URL (xk_id, page): the teachers' video courses of a subject
        routes.on("/exam/video/list", call -> {
            String subject = call.param("xk_id").equals("0") ? "" : call.param("xk_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject course : store.rows("exam_videos", v -> matches(str(v, "xk_id"), subject))) {
                rows.add(pick(course, "vp_id", "title", "teacher_name", "img", "is_wbl"));
            }
            return toArray(page(rows, call.page(), DataStore.PAGE_SIZE));
        });
        // VIDEO_DETAIL_LIST_URL (vp_id, page, page_len): a course's videos, with how often each was looked at and commented
        routes.on("/video/detail/list", call -> {
            JsonObject course = store.require("exam_videos", "vp_id", call.required("vp_id"), "视频");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement lesson : DataStore.array(course, "lessons")) {
                rows.add(video(store, course, lesson.getAsJsonObject()));
            }
            return toArray(page(rows, call.page(), call.intParam("page_len", DataStore.PAGE_SIZE)));
        });
        // VIDEO_TOKEN_URL (v_id): the video is looked at once more (its "人观看")
        routes.on("/video/token", call -> {
            String id = str(requireVideo(store, call.required("v_id")), "v_id");
            JsonObject look = new JsonObject();
            look.addProperty("pid", id);
            store.insert("video_looks", look);
            return String.valueOf(store.rows("video_looks", l -> str(l, "pid").equals(id)).size());
        });
        // VIDEO_COUNT_URL (v_id): a success when the user has collected the video, an error when not;
        // VIDEO_PROGRESS_URL (v_id) collects it, VIDEO_STATUS_URL (v_id) lets it go
        routes.on("/video/count", call -> {
            String id = str(requireVideo(store, call.required("v_id")), "v_id");
            if (call.userOrNull() == null || !kept(store, call.userOrNull(), "video_collections", id)) {
                throw new ApiError("404", "未收藏");
            }
            return id;
        });
        routes.on("/video/progress", call -> collectVideo(store, call, true));
        routes.on("/video/status", call -> collectVideo(store, call, false));
        // USER_VIDEO_LIST_URL (page): the videos the user collected; USER_VIDEO_DETAIL_LIST_URL (page): those watched
        routes.on("/user/video/list", call -> userVideos(store, call, "video_collections"));
        routes.on("/user/video/detail/list", call -> userVideos(store, call, "video_watches"));
        // VIDEO_WATCH_RECORD_URL (v_id): the user has watched the video; VIDEO_PLAY_URL (vid): its address
        routes.on("/video/watch/record", call -> {
            JsonObject user = call.user();
            String id = call.required("v_id");
            store.delete("video_watches", w -> str(w, "uid").equals(str(user, "uid")) && str(w, "pid").equals(id));
            store.insert("video_watches", row(user, id));
            return null;
        });
        routes.on("/video/play", call -> {
            JsonObject url = new JsonObject();
            url.addProperty("url", "/web/video?v_id=" + call.required("vid"));
            JsonObject data = new JsonObject();
            data.add("data", url);
            return data;
        });
        // VIDEO_COMMENT_URL (v_id, content): the user's comment on a video; VIDEO_COMMENT_REPLY_URL (dt_id: the
        // video, id: the comment replied to, fid: its first comment, content): a reply; both kept
        routes.on("/video/comment", call -> comment(store, call, call.required("v_id"), null));
        routes.on("/video/comment/reply", call -> comment(store, call, call.required("dt_id"),
                store.require("video_comments", "id", call.required("id"), "评论")));
        // VIDEO_DELETE_URL (id): the writer deletes a comment, a first one with its replies
        routes.on("/video/delete", call -> {
            JsonObject comment = store.require("video_comments", "id", call.required("id"), "评论");
            String id = str(comment, "id");
            if (!str(comment, "uid").equals(str(call.user(), "uid"))) {
                throw new ApiError("403", "只能删除自己的评论");
            }
            store.delete("video_comments", c -> str(c, "id").equals(id) || str(c, "first_id").equals(id));
            call.setMessage("删除成功");
            return null;
        });
        // ONE_COMMENT_LIST (id: the video, page): CommentOneBean, its first comments, newest first
        routes.on("/one/comment/list", call -> {
            String video = call.required("id");
            List<JsonObject> firsts = store.rows("video_comments", c -> str(c, "pid").equals(video) && str(c, "first_id").isEmpty());
            java.util.Collections.reverse(firsts);
            JsonArray info = new JsonArray();
            for (JsonObject first : page(firsts, call.page(), DataStore.PAGE_SIZE)) {
                JsonObject item = commentItem(store, call, first);
                item.addProperty("pl_id", video);
                item.addProperty("hf", String.valueOf(store.rows("video_comments", c -> str(c, "first_id").equals(str(first, "id"))).size()));
                info.add(item);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("count", firsts.size());
            bean.add("info", info);
            return bean;
        });
        // TWO_COMMENT_LIST, VIDEO_COMMENT_TWO_URL (first_id, page): CommentTwoBean, the replies of a first comment
        Route replies = call -> {
            String first = call.required("first_id");
            List<JsonObject> rows = store.rows("video_comments", c -> str(c, "first_id").equals(first));
            JsonArray info = new JsonArray();
            for (JsonObject reply : page(rows, call.page(), DataStore.PAGE_SIZE)) {
                info.add(commentItem(store, call, reply));
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("count", String.valueOf(rows.size()));
            bean.addProperty("first_id", first);
            bean.add("info", info);
            return bean;
        };
        routes.on("/two/comment/list", replies);
        routes.on("/video/comment/two", replies);
        // USER_PRACTICE_HISTORY_URL (page): the practices the user collected, as the collections page asks
        // for them; EXAM_PRACTICE_MARK_URL (pid): one of them let go
        routes.on("/user/practice/history", call -> {
            JsonObject user = call.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject mark : store.rows("exam_practice_marks", m -> str(m, "uid").equals(str(user, "uid")))) {
                JsonObject practice = store.find("exam_practices", "pid", str(mark, "pid"));
                if (practice != null) {
                    rows.add(0, pick(practice, "pid", "name", "nandu", "nums", "total"));
                }
            }
            return list(page(rows, call.page(), DataStore.PAGE_SIZE), rows.size());
        });
        routes.on("/exam/practice/mark", call -> {
            JsonObject user = call.user();
            String pid = call.required("pid");
            store.delete("exam_practice_marks", m -> str(m, "uid").equals(str(user, "uid")) && str(m, "pid").equals(pid));
            call.setMessage("已取消收藏");
            return null;
        });
        // PRACTICE_URL (pid): the practice set's page
        routes.on("/practice", call -> {
            JsonObject practice = store.require("exam_practices", "pid", call.required("pid"), "练习");
            return WebPage.of(str(practice, "name"), str(practice, "nandu"), str(practice, "nums") + "题");
        });
        // EXAM_QUERY_URL (zy_type 1 practices, 2 papers, 3 videos; keyword, page): search
        routes.on("/exam/query", call -> {
            String keyword = call.param("keyword");
            List<JsonObject> rows = new ArrayList<>();
            if (call.param("zy_type").equals("2")) {
                for (JsonObject paper : store.rows("old_exams", p -> matches(str(p, "name"), keyword))) {
                    rows.add(old(store, call.userOrNull(), paper));
                }
            } else if (call.param("zy_type").equals("1")) {
                for (JsonObject practice : store.rows("exam_practices", p -> matches(str(p, "name"), keyword))) {
                    rows.add(pick(practice, "pid", "name", "nandu", "nums", "total"));
                }
            } else if (call.param("zy_type").equals("3")) {
                for (JsonObject course : store.rows("exam_videos", v -> matches(str(v, "title"), keyword))) {
                    rows.add(pick(course, "vp_id", "title", "teacher_name", "img", "is_wbl"));
                }
            }
            JsonObject found = list(page(rows, call.page(), call.intParam("page_len", DataStore.PAGE_SIZE)), rows.size());
            found.add("data", found.get("list"));
            return found;
        });
    }

    private static String subjectName(DataStore store, String id) {
        JsonObject subject = store.find("raise_subjects", "subjectId", id);
        return subject == null ? "" : str(subject, "subjectName");
    }

    /** VideoDetailListBean of a course's lesson (zsd_title the course's title): nums how often it was looked at, pl_nums its comments and replies. */
    private static JsonObject video(DataStore store, JsonObject course, JsonObject lesson) {
        JsonObject video = lesson.deepCopy();
        String id = str(video, "v_id");
        video.addProperty("vp_id", str(course, "vp_id"));
        video.addProperty("zsd_title", str(course, "title"));
        video.addProperty("teacher_name", str(course, "teacher_name"));
        video.addProperty("teach_name", str(course, "teacher_name"));
        video.addProperty("xk_id", str(course, "xk_id"));
        video.addProperty("is_wbl", str(course, "is_wbl"));
        video.addProperty("nums", String.valueOf(store.rows("video_looks", l -> str(l, "pid").equals(id)).size()));
        video.addProperty("pl_nums", String.valueOf(store.rows("video_comments", c -> str(c, "pid").equals(id)).size()));
        return video;
    }

    /** The video (a course's lesson) of the id, as its lists show it, or null. */
    private static JsonObject findVideo(DataStore store, String id) {
        for (JsonObject course : store.rows("exam_videos")) {
            for (JsonElement lesson : DataStore.array(course, "lessons")) {
                if (str(lesson.getAsJsonObject(), "v_id").equals(id)) {
                    return video(store, course, lesson.getAsJsonObject());
                }
            }
        }
        return null;
    }

    private static JsonObject requireVideo(DataStore store, String id) throws ApiError {
        JsonObject video = findVideo(store, id);
        if (video == null) {
            throw ApiError.notFound("视频");
        }
        return video;
    }

    private static Object collectVideo(DataStore store, ApiCall call, boolean on) throws ApiError {
        JsonObject user = call.user();
        String id = str(requireVideo(store, call.required("v_id")), "v_id");
        store.delete("video_collections", r -> str(r, "uid").equals(str(user, "uid")) && str(r, "pid").equals(id));
        if (on) {
            store.insert("video_collections", row(user, id));
        }
        call.setMessage(on ? "收藏成功" : "已取消收藏");
        return id;
    }

    /** The user's videos of table, newest first. */
    private static JsonArray userVideos(DataStore store, ApiCall call, String table) throws ApiError {
        JsonObject user = call.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.rows(table, r -> str(r, "uid").equals(str(user, "uid")))) {
            JsonObject video = findVideo(store, str(row, "pid"));
            if (video != null) {
                rows.add(0, video);
            }
        }
        return toArray(page(rows, call.page(), DataStore.PAGE_SIZE));
    }

    /** ExamOldBean of a paper, is_sc whether the user collected it. */
    private static JsonObject old(DataStore store, JsonObject user, JsonObject paper) {
        JsonObject bean = pick(paper, "kj_id", "name");
        bean.addProperty("id", str(paper, "kj_id"));
        bean.addProperty("kejian_url", "/web/old/exam?pid=" + str(paper, "kj_id"));
        bean.addProperty("is_sc", user != null && kept(store, user, "exam_collections", str(paper, "kj_id")) ? 1 : 0);
        return bean;
    }

    /** Keeps the user's comment on a video, or the reply to the comment to, with its writer's name and time (epoch seconds). */
    private static Object comment(DataStore store, ApiCall call, String video, JsonObject to) throws ApiError {
        JsonObject user = call.user();
        JsonObject comment = row(user, video);
        comment.addProperty("id", store.nextId());
        comment.addProperty("content", call.required("content"));
        comment.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        if (to != null) {
            comment.addProperty("first_id", str(to, "first_id").isEmpty() ? str(to, "id") : str(to, "first_id"));
            comment.addProperty("uids", str(to, "uid"));
            comment.addProperty("nickname_a", str(store.find("users", "uid", str(to, "uid")), "nickname"));
        }
        store.insert("video_comments", comment);
        call.setMessage("评论成功");
        return null;
    }

    /** A comment as CommentOneBean / CommentTwoBean read it: its writer's name, head and role; isgz whether the user follows the writer. */
    private static JsonObject commentItem(DataStore store, ApiCall call, JsonObject comment) {
        JsonObject item = pick(comment, "id", "content", "uid", "time", "uids", "nickname_a");
        JsonObject writer = store.find("users", "uid", str(comment, "uid"));
        for (String field : new String[]{"nickname", "head", "role"}) {
            item.addProperty(field, str(writer, field));
        }
        item.addProperty("zan", "0");
        item.addProperty("isdz", "0");
        item.addProperty("isgz", FindRoutes.concernStatus(store, call.userOrNull(), str(comment, "uid")).equals("0") ? "0" : "1");
        return item;
    }

    private static JsonObject list(List<JsonObject> rows, int count) {
        JsonObject list = new JsonObject();
        list.addProperty("count", count);
        list.addProperty("total_page", (count + DataStore.PAGE_SIZE - 1) / DataStore.PAGE_SIZE);
        list.add("list", toArray(rows));
        return list;
    }

    private static JsonObject row(JsonObject user, String pid) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", str(user, "uid"));
        row.addProperty("pid", pid);
        return row;
    }

    private static boolean kept(DataStore store, JsonObject user, String table, String pid) {
        return !store.rows(table, r -> str(r, "uid").equals(str(user, "uid")) && str(r, "pid").equals(pid)).isEmpty();
    }

    private static Object collect(DataStore store, ApiCall call, boolean on) throws ApiError {
        JsonObject user = call.user();
        String pid = call.required("pid");
        store.require("old_exams", "kj_id", pid, "试卷");
        store.delete("exam_collections", r -> str(r, "uid").equals(str(user, "uid")) && str(r, "pid").equals(pid));
        if (on) {
            store.insert("exam_collections", row(user, pid));
        }
        call.setMessage(on ? "收藏成功" : "已取消收藏");
        return null;
    }

    /** The user's papers of table, newest first. */
    private static JsonObject userPapers(DataStore store, ApiCall call, String table) throws ApiError {
        JsonObject user = call.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.rows(table, r -> str(r, "uid").equals(str(user, "uid")))) {
            JsonObject paper = store.find("old_exams", "kj_id", str(row, "pid"));
            if (paper != null) {
                rows.add(0, old(store, user, paper));
            }
        }
        return list(page(rows, call.page(), DataStore.PAGE_SIZE), rows.size());
    }
}
