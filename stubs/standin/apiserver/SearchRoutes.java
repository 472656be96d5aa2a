/*
 * Stand-in for the app's HTTP API server: the search of every kind of content by a word, as the
 * search host's result pages ask for it. The answer is a list of groups (SearchOneTypeBean:
 * type_id, type_name, data), one a kind, by the app's type ids: 1 universities, 2 majors,
 * 3 occupations, 4 news, 5 subjects (专题), 8 live lessons, 12 career articles, 13 career videos,
 * 14 career tests, 15 score-raising videos, 16 the user's practices. A row is in its kind's group
 * when its name or title holds the word; each group is a page of its kind's rows.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class SearchRoutes {
    private static final Map<Integer, String> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put(1, "院校");
        KINDS.put(2, "专业");
        KINDS.put(3, "职业");
        KINDS.put(4, "资讯");
        KINDS.put(5, "选科");
        KINDS.put(8, "在线课堂");
        KINDS.put(12, "文章");
        KINDS.put(13, "视频");
        KINDS.put(14, "测评");
        KINDS.put(15, "课程");
        KINDS.put(16, "练习");
    }

    private SearchRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // SEARCH_ONE_TYPE (keyword, type_id, page, num, kq): the group of the kind, every kind's for 0 (全部)
        routes.on("/search/one/type", call -> {
            String keyword = call.required("keyword");
            int typeId = call.intParam("type_id", -1);
            if (typeId != 0 && !KINDS.containsKey(typeId)) {
                throw ApiError.badParam("type_id");
            }
            return groups(store, call, keyword, typeId == 0 ? KINDS.keySet() : List.of(typeId), call.page(),
                    call.intParam("num", DataStore.PAGE_SIZE));
        });
        // SEARCH_KW, SEARCH_KW_ALT (kw, page, num): they name no kind, so every kind's page
        Route byWord = call -> groups(store, call, call.required("kw"), KINDS.keySet(), call.page(),
                call.intParam("num", DataStore.PAGE_SIZE));
        routes.on("/search/kw", byWord);
        routes.on("/search/kw/alt", byWord);
    }

    private static JsonArray groups(DataStore store, ApiCall call, String keyword, Collection<Integer> kinds, int page, int size) {
        JsonArray groups = new JsonArray();
        for (int kind : kinds) {
            JsonObject group = new JsonObject();
            group.addProperty("type_id", String.valueOf(kind));
            group.addProperty("type_name", KINDS.get(kind));
            group.add("data", toArray(DataStore.page(found(store, call, kind, keyword), page, size)));
            groups.add(group);
        }
        return groups;
    }

    /** The rows of a kind that hold the keyword, in the bean its readers parse. */
    private static List<JsonObject> found(DataStore store, ApiCall call, int kind, String keyword) {
        JsonObject user = call.userOrNull();
        List<JsonObject> rows = new ArrayList<>();
        switch (kind) {
            case 1:
                for (JsonObject univ : store.rows("univs", u -> str(u, "name").contains(keyword))) {
                    rows.add(UnivRoutes.withLine(univ, call.param("kq"), ""));
                }
                break;
            case 2:
                for (JsonObject major : store.rows("majors", m -> str(m, "name").contains(keyword))) {
                    rows.add(MajorRoutes.listItem(major));
                }
                break;
            case 3:
                for (JsonObject job : store.rows("jobs", j -> str(j, "name").contains(keyword))) {
                    rows.add(JobRoutes.listItem(job));
                }
                break;
            case 4:
                rows = titled(NewsRoutes.page(store, call.param("kq"), "", 1, Integer.MAX_VALUE), "title", keyword);
                break;
            case 5:
                for (JsonObject subject : store.rows("find_subjects", s -> str(s, "title").contains(keyword))) {
                    rows.add(DataStore.pick(subject, "id", "title", "img", "time"));
                }
                break;
            case 8:
                for (JsonObject course : store.rows("classrooms")) {
                    for (JsonObject lesson : LiveRoutes.lessons(course, user, store)) {
                        if ((str(course, "title") + str(lesson, "course_title")).contains(keyword)) {
                            rows.add(lesson);
                        }
                    }
                }
                break;
            case 12:
                rows = titled(CareerRoutes.articles(store, ""), "title", keyword);
                break;
            case 13:
                rows = titled(CareerRoutes.videos(store, ""), "title", keyword);
                break;
            case 14:
                for (JsonObject test : store.rows("career_tests", t -> str(t, "name").contains(keyword))) {
                    rows.add(CareerRoutes.testBean(store, user, test));
                }
                break;
            case 15:
                rows = store.rows("raise_videos", v -> (str(v, "videoTitle") + str(v, "knowledgeNames")).contains(keyword));
                break;
            default:
                // a guest has no practices
                String uid = str(user, "uid");
                rows = store.rows("raise_practices", p -> !uid.isEmpty() && str(p, "uid").equals(uid)
                        && (str(p, "menuNames") + str(p, "knowledgeNames")).contains(keyword));
        }
        return rows;
    }

    private static List<JsonObject> titled(List<JsonObject> rows, String field, String keyword) {
        rows.removeIf(row -> !str(row, field).contains(keyword));
        return rows;
    }
}
