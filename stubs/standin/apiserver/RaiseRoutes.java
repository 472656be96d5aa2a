/*
 * Stand-in for the app's score-raise (高考提分) server, whose answers the app reads in their own
 * envelope, {"status":"200","message":<payload>} (RaiseBaseBean). Subjects, grades, difficulties,
 * textbooks, their chapters and knowledge points, and teaching videos come from the data set; a
 * user's exercise setting, practices, watched videos and wrong answers are kept per user.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.apiserver.DataStore.matches;
import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class RaiseRoutes {
    private RaiseRoutes() {
    }

    /** An answer in the score-raise envelope: ApiServer sends body as it is. */
    static final class Answer {
        final JsonObject body = new JsonObject();

        Answer(Object payload) {
            body.addProperty("status", ApiServer.OK);
            body.add("message", new com.google.gson.Gson().toJsonTree(payload));
        }
    }

    private interface Raise {
        Object answer(ApiCall call) throws ApiError;
    }

    private static void on(Routes routes, String path, Raise route) {
        routes.on(path, call -> new Answer(route.answer(call)));
    }

    static void register(Routes routes, DataStore store) {
        on(routes, "/raise/banner", call -> toArray(store.rows("raise_banners")));
        // RAISE_SUBJECTS, RAISE_SUBJECT_LIST_URL (userId): the subjects, the latter with the user's wrong-answer counts
        on(routes, "/raise/subjects", call -> toArray(store.rows("raise_subjects")));
        on(routes, "/raise/subject/list", call -> {
            String uid = str(call.user(), "uid");
            List<JsonObject> subjects = new ArrayList<>();
            for (JsonObject subject : store.rows("raise_subjects")) {
                JsonObject row = subject.deepCopy();
                String id = str(subject, "subjectId");
                row.addProperty("errorTotals", String.valueOf(store.rows("raise_wrongs",
                        w -> str(w, "uid").equals(uid) && str(w, "subjectId").equals(id)).size()));
                subjects.add(row);
            }
            return toArray(subjects);
        });
        on(routes, "/raise/grade/list", call -> toArray(store.rows("raise_grades")));
        on(routes, "/raise/degree/list", call -> toArray(store.rows("raise_degrees")));
        on(routes, "/raise/topic/type", call -> new JsonArray());
        // RAISE_BOOK_LIST_URL (gradeId, subjectId): the textbooks
        on(routes, "/raise/book/list", call -> {
            String grade = call.param("gradeId");
            String subject = call.required("subjectId");
            List<JsonObject> books = new ArrayList<>();
            for (JsonObject book : store.rows("raise_books", b -> str(b, "subjectId").equals(subject)
                    && (grade.isEmpty() || str(b, "gradeId").equals(grade)))) {
                books.add(pick(book, "bookId", "bookName", "coverURL"));
            }
            return toArray(books);
        });
        // RAISE_KNOWLEDGE_URL / RAISE_MENU_LIST_URL (bookId, level): the knowledge points / chapters under level
        on(routes, "/raise/knowledge", call -> children(store, call, false));
        on(routes, "/raise/menu/list", call -> children(store, call, true));
        // RAISE_EXERCISE_SET_URL (userId): the user's exercise setting; posted: kept
        on(routes, "/raise/exercise/set", call -> {
            JsonObject user = call.user();
            JsonObject set = store.find("raise_sets", "uid", str(user, "uid"));
            if (call.method().equals("POST")) {
                if (set == null) {
                    set = new JsonObject();
                    set.addProperty("uid", str(user, "uid"));
                    store.insert("raise_sets", set);
                }
                set.addProperty("exerciseNumber", call.param("exerciseNumber"));
                set.addProperty("exerciseDegree", call.required("exerciseDegree"));
                return null;
            }
            if (set == null) {
                set = new JsonObject();
                set.addProperty("exerciseNumber", "10");
                set.addProperty("exerciseDegree", "1");
            }
            return pick(set, "exerciseNumber", "exerciseDegree");
        });
        // RAISE_RECOMMEND_VIDEO_URL, RAISE_RECOMMEND_VIDEO_LIST_URL (gradeId, subjectId, knowledgeIds): the videos, most played first
        Raise videos = call -> {
            List<JsonObject> rows = store.rows("raise_videos", v -> matches(str(v, "gradeId"), call.param("gradeId"))
                    && matches(str(v, "subjectId"), call.param("subjectId"))
                    && (call.param("knowledgeIds").isEmpty() || str(v, "knowledgeIds").equals(call.param("knowledgeIds"))));
            rows.sort((a, b) -> Integer.compare(DataStore.num(b, "playSum"), DataStore.num(a, "playSum")));
            List<JsonObject> beans = new ArrayList<>();
            for (JsonObject row : rows) {
                JsonObject bean = row.deepCopy();
                bean.addProperty("dataId", str(row, "videoId"));
                beans.add(bean);
            }
            return toArray(beans);
        };
        on(routes, "/raise/recommend/video", videos);
        on(routes, "/raise/recommend/video/list", videos);
        // RAISE_VIDEO_LIST_URL (userId): the videos the user watched
        on(routes, "/raise/video/list", call -> {
            String uid = str(call.user(), "uid");
            return toArray(store.rows("raise_watched", w -> str(w, "uid").equals(uid)));
        });
        // RAISE_PRACTICE_LIST_URL (userId), RAISE_WRONG_LIST_URL (subjectId, pageNumber): the user's practices and wrong answers
        on(routes, "/raise/practice/list", call -> {
            String uid = str(call.user(), "uid");
            return list(store.rows("raise_practices", p -> str(p, "uid").equals(uid)));
        });
        // RAISE_PRACTICE_INFO_URL (examId): one of the user's practices with its answers;
        // RAISE_USER_EXERCISE_INFO_URL (subjectId, knowledgeId): the user's latest practice of a knowledge point
        on(routes, "/raise/practice/info", call -> {
            JsonObject practice = practice(store, call, p -> str(p, "examId").equals(call.param("examId")));
            JsonObject info = new JsonObject();
            info.add("userExerciseInfo", DataStore.omit(practice, "details", "uid"));
            info.add("userExerciseDetailList", DataStore.array(practice, "details"));
            return info;
        });
        on(routes, "/raise/user/exercise/info", call -> DataStore.omit(practice(store, call, p -> str(p, "subjectId").equals(call.param("subjectId"))
                && matches(str(p, "knowledgeIds"), call.param("knowledgeId"))), "details", "uid"));
        // (errorReason, masteryDegree, knowledgeIds: filters; errorRate 1 lowest, 2 highest rate of wrong answers first; pageSize)
        on(routes, "/raise/wrong/list", call -> {
            String uid = str(call.user(), "uid");
            String reason = call.param("errorReason");
            List<JsonObject> rows = store.rows("raise_wrongs", w -> str(w, "uid").equals(uid) && matches(str(w, "subjectId"), call.param("subjectId"))
                    && (reason.isEmpty() || java.util.Arrays.asList(str(w, "errorReason").split(",")).contains(reason))
                    && matches(str(w, "masteryDegree"), call.param("masteryDegree")) && matches(str(w, "knowledgeIds"), call.param("knowledgeIds")));
            if (!call.param("errorRate").isEmpty()) {
                java.util.Comparator<JsonObject> rate = java.util.Comparator.comparingDouble(w -> DataStore.num(w, "errorNumbers")
                        / (double) Math.max(1, DataStore.num(w, "errorNumbers") + DataStore.num(w, "rightNumbers")));
                rows.sort(call.param("errorRate").equals("2") ? rate.reversed() : rate);
            }
            int size = call.intParam("pageSize", DataStore.PAGE_SIZE);
            int number = Math.max(1, call.intParam("pageNumber", 1));
            JsonObject page = list(DataStore.page(rows, number, size));
            page.addProperty("count", String.valueOf(rows.size()));
            page.addProperty("isLastPage", number * size >= rows.size());
            return page;
        });
    }

    /** The user's latest practice that the filter takes. */
    private static JsonObject practice(DataStore store, ApiCall call, java.util.function.Predicate<JsonObject> filter) throws ApiError {
        String uid = str(call.user(), "uid");
        List<JsonObject> rows = store.rows("raise_practices", p -> str(p, "uid").equals(uid) && filter.test(p));
        if (rows.isEmpty()) {
            throw ApiError.notFound("练习");
        }
        return rows.get(rows.size() - 1);
    }

    /** CommonListListBean of rows: one page holding all of them. */
    private static JsonObject list(List<JsonObject> rows) {
        JsonObject bean = new JsonObject();
        bean.add("list", toArray(rows));
        bean.addProperty("count", String.valueOf(rows.size()));
        bean.addProperty("isLastPage", true);
        return bean;
    }

    /** Knowledge or RaiseMenuBean rows of the book under the level ("" for the top). */
    private static JsonArray children(DataStore store, ApiCall call, boolean menus) throws ApiError {
        String book = call.required("bookId");
        String level = call.param("level");
        JsonArray rows = new JsonArray();
        int index = 0;
        for (JsonObject row : store.rows("raise_knowledge", k -> str(k, "bookId").equals(book) && str(k, "parent").equals(level))) {
            if (menus) {
                JsonObject menu = new JsonObject();
                menu.addProperty("menuIndex", index++);
                menu.addProperty("menuLevel", str(row, "knowledgeLevel"));
                menu.addProperty("menuName", str(row, "menuName"));
                rows.add(menu);
            } else {
                rows.add(pick(row, "knowledgeLevel", "knowledgeIndex", "knowledgeNames"));
            }
        }
        return rows;
    }
}
