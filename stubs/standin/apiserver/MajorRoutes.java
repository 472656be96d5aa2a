/*
 * Stand-in for the app's HTTP API server: majors. The tree of subjects, categories and majors of
 * a level (bz 1 undergraduate, 2 specialist), a major's introduction and employment figures, a
 * category's page, recommended majors, the search by name, the universities that offer a major,
 * and the user's collection of majors.
 *
 * A major row of the data set: code, name, bz, its subject (dalei_code, dalei_name) and category
 * (lei_code, lei_name), the CommonJsonA fields, its employment rates (jyl: year, ratio), trade_stat and
 * city_stat (Stat: key, value a fraction) and its recommendation (recommend: type_id, exponent, reason).
 * Universities list the codes they offer; a spring major is offered where an area's spring plans
 * (univ_spring_plans) hold it.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static standin.apiserver.DataStore.array;
import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class MajorRoutes {
    /** The CommonJsonA fields of a major row. */
    private static final String[] INTRO_FIELDS = {"bz", "code", "course", "dalei_code", "dalei_name", "degree", "jy",
            "major_goal", "pjxz", "sex_ratio", "xkjy", "xz"};

    private MajorRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // BZ_INFO, BZ_INFO_SIMPLE (bz): the subjects (dalei), categories by subject (lei), majors by category
        Route tree = call -> {
            String bz = call.param("bz").isEmpty() ? "1" : call.param("bz");
            return tree(store.rows("majors", m -> str(m, "bz").equals(bz)));
        };
        routes.on("/bz/info", tree);
        routes.on("/bz/info/simple", tree);
        // MAJOR_INTRO, MAJOR_INTRO_SIMPLE (code): CommonJsonA, with the majors of the same category
        Route intro = call -> {
            JsonObject major = store.require("majors", "code", call.required("code"), "专业");
            JsonObject bean = pick(major, INTRO_FIELDS);
            JsonArray similar = new JsonArray();
            for (JsonObject other : store.rows("majors", m -> str(m, "lei_code").equals(str(major, "lei_code"))
                    && !str(m, "code").equals(str(major, "code")))) {
                similar.add(node(str(other, "code"), str(other, "name")));
            }
            bean.add("major_similar", similar);
            bean.add("jyl", array(major, "jyl"));
            return bean;
        };
        routes.on("/major/intro", intro);
        routes.on("/major/intro/simple", intro);
        // MAJOR_EXTRA, MAJOR_EXTRA_SIMPLE (code): where its graduates work, by trade and by city
        Route extra = call -> pick(store.require("majors", "code", call.required("code"), "专业"),
                "trade_stat", "city_stat", "remark");
        routes.on("/major/extra", extra);
        routes.on("/major/extra/simple", extra);
        // CATEGORY_DETAIL (code, kq, bz): a category, its majors and the universities offering them
        routes.on("/category/detail", call -> {
            String code = call.required("code");
            List<JsonObject> majors = store.rows("majors", m -> str(m, "lei_code").equals(code));
            if (majors.isEmpty()) {
                throw ApiError.notFound("专业类");
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("code", code);
            bean.addProperty("name", str(majors.get(0), "lei_name"));
            bean.addProperty("img", "");
            bean.addProperty("zyjd", str(majors.get(0), "major_goal"));
            bean.addProperty("jyfx", str(majors.get(0), "jy"));
            JsonArray majorList = new JsonArray();
            List<String> codes = new ArrayList<>();
            for (JsonObject major : majors) {
                majorList.add(node(str(major, "code"), str(major, "name")));
                codes.add(str(major, "code"));
            }
            bean.add("major_list", majorList);
            List<JsonObject> colleges = store.rows("univs", u -> offersAny(u, codes));
            colleges.sort(Comparator.comparingInt(u -> num(u, "rk_paiming")));
            JsonArray collegeList = new JsonArray();
            for (JsonObject univ : colleges) {
                JsonObject college = pick(univ, "cid", "name");
                college.addProperty("rank", str(univ, "rk_paiming"));
                collegeList.add(college);
            }
            bean.add("college_list", collegeList);
            bean.add("college_paiming_list", collegeList.deepCopy());
            return bean;
        });
        // MAJOR_TYPES: the kinds of recommendation; MAJOR_RECOMMEND (type_id): the majors of one
        routes.on("/major/types", call -> store.config().get("major_recommend_types"));
        routes.on("/major/recommend", call -> {
            String type = call.param("type_id");
            List<JsonObject> majors = store.rows("majors",
                    m -> m.has("recommend") && (type.isEmpty() || str(m.getAsJsonObject("recommend"), "type_id").equals(type)));
            majors.sort(Comparator.comparingInt((JsonObject m) -> num(m.getAsJsonObject("recommend"), "exponent")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject major : majors) {
                JsonObject row = pick(major.getAsJsonObject("recommend"), "exponent", "reason");
                row.addProperty("major_code", str(major, "code"));
                row.addProperty("major_name", str(major, "name"));
                list.add(row);
            }
            return list;
        });
        // SEARCH_MAJOR_NAMES (kw): MajorName, SEARCH_MAJORS (keyword, page): Major; the majors whose name holds the word
        routes.on("/search/major/names", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject major : byName(store, call.param("kw"))) {
                list.add(listItem(major));
            }
            return list;
        });
        routes.on("/search/majors", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject major : DataStore.page(byName(store, call.param("keyword")), call.page(), DataStore.PAGE_SIZE)) {
                list.add(CareerRoutes.majorItem(major));
            }
            return list;
        });
        // UNIV_LIST_PAGED (code, dq, fw, kq, wl, page, plan_major): the universities whose spring plans
        // in kq hold the major (by its name, plan_major)
        routes.on("/univ/list/paged", call -> offering(store, call, u -> !store.rows("univ_spring_plans",
                p -> str(p, "cid").equals(str(u, "cid")) && str(p, "kq").equals(call.param("kq"))
                        && holds(array(p, "majors"), call.param("plan_major"))).isEmpty()));
        // CODE_INFO (code): "1" when the user has collected the major; POST_CODE_A collects it,
        // POST_CODE_B and VERIFY_CODE (code) give it up
        routes.on("/code/info", call -> UnivRoutes.isCollected(store, call.user(), UnivRoutes.COLLECT_MAJOR,
                call.required("code")) ? "1" : "0");
        routes.on("/post/code/a", call -> {
            JsonObject user = call.user();
            String code = call.required("code");
            store.require("majors", "code", code, "专业");
            UnivRoutes.addCollection(store, user, UnivRoutes.COLLECT_MAJOR, code);
            return code;
        });
        Route uncollect = call -> {
            UnivRoutes.removeCollection(store, call.user(), UnivRoutes.COLLECT_MAJOR, call.required("code"));
            return call.param("code");
        };
        routes.on("/post/code/b", uncollect);
        routes.on("/verify/code", uncollect);
    }

    /** The universities that offer major code (filters dq, fw), with their lines in kq: List<Univ>. */
    static JsonArray offering(DataStore store, ApiCall call) throws ApiError {
        return offering(store, call, u -> offersAny(u, List.of(call.param("code"))));
    }

    /** The universities that offers accepts, filtered by dq and fw, with their lines in kq: List<Univ>. */
    private static JsonArray offering(DataStore store, ApiCall call, Predicate<JsonObject> offers) throws ApiError {
        store.require("majors", "code", call.required("code"), "专业");
        List<String> areas = UnivRoutes.areaNames(store, call.param("dq"));
        List<String> types = UnivRoutes.values(call.param("fw"));
        List<JsonObject> univs = store.rows("univs", u -> offers.test(u)
                && (areas.isEmpty() || areas.contains(str(u, "location")))
                && (types.isEmpty() || types.contains(str(u, "type_id"))));
        univs.sort(Comparator.comparingInt(u -> num(u, "rk_paiming")));
        JsonArray list = new JsonArray();
        for (JsonObject univ : DataStore.page(univs, call.page(), DataStore.PAGE_SIZE)) {
            list.add(UnivRoutes.withLine(univ, call.param("kq"), call.param("wl")));
        }
        return list;
    }

    /** MajorName of a major. */
    static JsonObject listItem(JsonObject major) {
        JsonObject item = new JsonObject();
        item.addProperty("code", str(major, "code"));
        item.addProperty("name", str(major, "name"));
        item.addProperty("m_code", str(major, "code"));
        item.addProperty("m_name", str(major, "name"));
        item.addProperty("level", str(major, "bz"));
        item.addProperty("t_code", str(major, "lei_code"));
        item.addProperty("t_name", str(major, "lei_name"));
        return item;
    }

    private static List<JsonObject> byName(DataStore store, String keyword) {
        return store.rows("majors", m -> !keyword.isEmpty() && str(m, "name").contains(keyword));
    }

    /** Whether a plan's majors (code, name) hold the one named name. */
    private static boolean holds(JsonArray majors, String name) {
        for (int i = 0; i < majors.size(); i++) {
            if (str(majors.get(i).getAsJsonObject(), "name").equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static boolean offersAny(JsonObject univ, List<String> codes) {
        JsonArray offered = array(univ, "majors");
        for (int i = 0; i < offered.size(); i++) {
            if (codes.contains(offered.get(i).getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The major tree (CommonJsonD) of the rows: the subjects (dalei), categories by subject (lei), majors by category. */
    static JsonObject tree(List<JsonObject> rows) {
        JsonArray subjects = new JsonArray();
        Map<String, JsonArray> categories = new LinkedHashMap<>();
        Map<String, JsonArray> majors = new LinkedHashMap<>();
        for (JsonObject major : rows) {
            String subject = str(major, "dalei_code");
            String category = str(major, "lei_code");
            if (!categories.containsKey(subject)) {
                subjects.add(node(subject, str(major, "dalei_name")));
                categories.put(subject, new JsonArray());
            }
            if (!majors.containsKey(category)) {
                categories.get(subject).add(node(category, str(major, "lei_name")));
                majors.put(category, new JsonArray());
            }
            majors.get(category).add(node(str(major, "code"), str(major, "name")));
        }
        JsonObject bean = new JsonObject();
        bean.add("dalei", subjects);
        bean.add("lei", toObject(categories));
        bean.add("major", toObject(majors));
        return bean;
    }

    /** MajorCategory {code, name}. */
    private static JsonObject node(String code, String name) {
        JsonObject node = new JsonObject();
        node.addProperty("code", code);
        node.addProperty("name", name);
        return node;
    }

    private static JsonObject toObject(Map<String, JsonArray> map) {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, JsonArray> entry : map.entrySet()) {
            object.add(entry.getKey(), entry.getValue());
        }
        return object;
    }
}
