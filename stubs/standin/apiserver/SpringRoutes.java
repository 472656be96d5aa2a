/*
 * Stand-in for the app's HTTP API server: the spring exam (春季高考) of the areas that hold one
 * (data/spring: an area's spring universities and majors (MajorName: the major's code and name, its
 * spring m_code), its candidates' spring scores, the score table and the past years' lines and numbers). A score's rank is the number of candidates of the
 * area's table at that score or above.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static standin.apiserver.DataStore.str;

final class SpringRoutes {
    private static final int HOME_NEWS = 5;
    /** How many times a user may save the spring score of an area, the first entry included. */
    private static final int GRADE_LIMIT = 3;

    private SpringRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // SPRING_HOME (dq): SpringHomeBean, the area's banners, news, spring universities and the user's grade
        routes.on("/spring/home", call -> {
            String kq = call.required("dq");
            JsonObject home = new JsonObject();
            home.add("banner", DataStore.toArray(HomeRoutes.banners(store, "home", kq)));
            home.add("news_list", DataStore.toArray(NewsRoutes.page(store, kq, "", 1, HOME_NEWS)));
            home.add("college_list", DataStore.toArray(univs(store, area(store, kq))));
            home.add("grade_info", grade(store, call, kq));
            return home;
        });
        // SPRING_GRADE (kq): SpringGradeBean, the user's spring score and its rank, how many more saves it has
        routes.on("/spring/grade", call -> {
            String kq = call.required("kq");
            JsonObject bean = new JsonObject();
            bean.add("info", grade(store, call, kq));
            bean.addProperty("is_after_gaokao", "1");
            JsonObject user = call.userOrNull();
            int saved = user == null ? 0 : saves(own(area(store, kq), user));
            bean.addProperty("total_num", String.valueOf(GRADE_LIMIT));
            bean.addProperty("remain_num", String.valueOf(Math.max(0, GRADE_LIMIT - saved)));
            return bean;
        });
        // SPRING_GRADE_SUBMIT (kq, grade, pm: optional): the user's spring score and rank, kept for the area
        routes.on("/spring/grade/submit", call -> {
            JsonObject user = call.user();
            JsonObject area = area(store, call.required("kq"));
            String score = call.required("grade");
            if (!score.matches("\\d{1,3}")) {
                throw ApiError.badParam("grade");
            }
            if (!call.param("pm").matches("\\d*")) {
                throw ApiError.badParam("pm");
            }
            JsonObject grade = own(area, user);
            int saved = saves(grade);
            if (saved >= GRADE_LIMIT) {
                throw new ApiError("400", "成绩修改次数已用完");
            }
            if (grade == null) {
                grade = new JsonObject();
                grade.addProperty("uid", str(user, "uid"));
                area.getAsJsonArray("grades").add(grade);
            }
            grade.addProperty("saves", saved + 1);
            grade.addProperty("grade", score);
            grade.addProperty("pm", call.param("pm"));
            return null;
        });
        // SPRING_UNIV_FILTER (kq, dq area ids, fw type ids, school_type nature ids, page, len)
        routes.on("/spring/univ/filter", call -> {
            List<String> areas = ids(call.param("dq"));
            List<String> types = ids(call.param("fw"));
            List<String> natures = ids(call.param("school_type"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject univ : univs(store, area(store, call.required("kq")))) {
                JsonObject full = store.find("univs", "cid", str(univ, "cid"));
                JsonObject province = store.find("provinces", "name", str(full, "location"));
                if ((areas.isEmpty() || areas.contains(str(province, "kq"))) && (types.isEmpty() || types.contains(str(full, "type_id")))
                        && (natures.isEmpty() || natures.contains(str(full, "school_type")))) {
                    rows.add(univ);
                }
            }
            return DataStore.toArray(DataStore.page(rows, call.page(), call.intParam("len", DataStore.PAGE_SIZE)));
        });
        // SPRING_UNIV_HOT (kq, keyword, page): UnivHotBean, a page of the area's spring universities
        routes.on("/spring/univ/hot", call -> {
            JsonObject hot = new JsonObject();
            hot.add("list", DataStore.toArray(DataStore.page(search(univs(store, area(store, call.required("kq"))), "name",
                    call.param("keyword")), call.page(), DataStore.PAGE_SIZE)));
            return hot;
        });
        // SPRING_UNIV_SEARCH (kw, kq, page)
        routes.on("/spring/univ/search", call -> DataStore.toArray(DataStore.page(search(univs(store,
                area(store, call.required("kq"))), "name", call.required("kw")), call.page(), DataStore.PAGE_SIZE)));
        // SPRING_MAJOR_SEARCH (kw, page): the spring majors of every area whose names hold kw
        routes.on("/spring/major/search", call -> {
            List<JsonObject> majors = new ArrayList<>();
            store.rows("spring").forEach(a -> majors.addAll(majors(a)));
            return DataStore.toArray(DataStore.page(search(majors, "m_name", call.required("kw")), call.page(), DataStore.PAGE_SIZE));
        });
        // SPRING_TYPE_LIST (dq, type 1 universities, 2 majors): all of the area's
        routes.on("/spring/type/list", call -> {
            JsonObject area = area(store, call.required("dq"));
            return DataStore.toArray("2".equals(call.param("type")) ? majors(area) : univs(store, area));
        });
        // SPRING_TYPE_SEARCH (dq, type 1 universities, 2 majors, 3 news; kw, page)
        routes.on("/spring/type/search", call -> {
            String kq = call.required("dq");
            String kw = call.required("kw");
            List<JsonObject> rows = switch (call.required("type")) {
                case "1" -> search(univs(store, area(store, kq)), "name", kw);
                case "2" -> search(majors(area(store, kq)), "m_name", kw);
                default -> search(NewsRoutes.page(store, kq, "", 1, Integer.MAX_VALUE), "title", kw);
            };
            return DataStore.toArray(DataStore.page(rows, call.page(), DataStore.PAGE_SIZE));
        });
        // SCORE_SPRING_LIST (kq, year): the area's spring score table, from the top: the candidates at each
        // score and at it or above (ScoreItemBean)
        routes.on("/score/spring/list", call -> {
            JsonArray rows = new JsonArray();
            int total = 0;
            for (JsonElement element : DataStore.array(area(store, call.required("kq")), "table")) {
                total += element.getAsJsonArray().get(1).getAsInt();
                JsonObject row = new JsonObject();
                row.addProperty("score", element.getAsJsonArray().get(0).getAsString());
                row.addProperty("personNum", element.getAsJsonArray().get(1).getAsString());
                row.addProperty("total", String.valueOf(total));
                rows.add(row);
            }
            return rows;
        });
        // SPRING_OLD_DATA (kq): SpringOldDataBean, the lines and numbers of the past years
        routes.on("/spring/old/data", call -> {
            JsonObject old = new JsonObject();
            JsonArray skx = new JsonArray();
            JsonArray bk = new JsonArray();
            JsonArray plan = new JsonArray();
            for (JsonElement element : DataStore.array(area(store, call.required("kq")), "old")) {
                JsonObject year = element.getAsJsonObject();
                skx.add(DataStore.pick(year, "year", "skx_score", "bulu_score"));
                bk.add(DataStore.pick(year, "year", "bk_person_num"));
                JsonObject planned = DataStore.pick(year, "year");
                planned.addProperty("bk_person_num", str(year, "plan_person_num"));
                plan.add(planned);
            }
            old.add("skx_data", skx);
            old.add("bk_person_num_data", bk);
            old.add("plan_person_num_data", plan);
            return old;
        });
    }

    private static JsonObject area(DataStore store, String kq) throws ApiError {
        return store.require("spring", "kq", kq, "春季高考考区");
    }

    private static List<JsonObject> univs(DataStore store, JsonObject area) {
        List<JsonObject> univs = new ArrayList<>();
        for (JsonElement cid : DataStore.array(area, "univs")) {
            univs.add(UnivRoutes.listItem(store.find("univs", "cid", cid.getAsString())));
        }
        return univs;
    }

    private static List<JsonObject> majors(JsonObject area) {
        List<JsonObject> majors = new ArrayList<>();
        DataStore.array(area, "majors").forEach(m -> majors.add(m.getAsJsonObject()));
        return majors;
    }

    private static List<JsonObject> search(List<JsonObject> rows, String field, String keyword) {
        String kw = keyword == null ? "" : keyword;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            if (DataStore.matches(str(row, field), kw)) {
                found.add(row);
            }
        }
        return found;
    }

    /**
     * GradeRankBean of the user's spring score in the area: the score and the rank the user gave,
     * else its rank in the table.
     */
    private static JsonObject grade(DataStore store, ApiCall call, String kq) throws ApiError {
        JsonObject area = area(store, kq);
        JsonObject user = call.userOrNull();
        JsonObject info = new JsonObject();
        JsonObject grade = user == null ? null : own(area, user);
        if (grade != null) {
            int score = DataStore.num(grade, "grade");
            int rank = 0;
            for (JsonElement row : DataStore.array(area, "table")) {
                if (row.getAsJsonArray().get(0).getAsInt() >= score) {
                    rank += row.getAsJsonArray().get(1).getAsInt();
                }
            }
            info.addProperty("grade", String.valueOf(score));
            info.addProperty("pm", str(grade, "pm").isEmpty() ? String.valueOf(rank) : str(grade, "pm"));
            info.addProperty("status", "1");
        }
        return info;
    }

    /** The user's spring score entry of the area, or null. */
    private static JsonObject own(JsonObject area, JsonObject user) {
        for (JsonElement element : DataStore.array(area, "grades")) {
            if (str(element.getAsJsonObject(), "uid").equals(str(user, "uid"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** How many times the entry was saved: a seeded one counts once. */
    private static int saves(JsonObject grade) {
        return grade == null ? 0 : Math.max(1, DataStore.num(grade, "saves"));
    }

    static List<String> ids(String joined) {
        // "0" is the 全国 / 不限 row of the app's filters
        return joined == null ? List.of() : Arrays.stream(joined.split(",")).filter(id -> !id.isEmpty() && !id.equals("0")).toList();
    }
}
