/*
 * Stand-in for the app's HTTP API server: the new exam's subject requirements (component_choose).
 * The requirements of each area and year are the rows of subject_rules (kq, year, cid, major_code,
 * subject): the areas and years that have rows, the universities that ask for a subject, teach a
 * major or match a name, one university's list, and whether the user collected a university.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class ChooseRoutes {
    /** The subject of a major that asks for none. */
    private static final String ANY_SUBJECT = "不限";

    private ChooseRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // PROVINCES: ProvBean, the areas with requirements (kq to name) and every year any has
        routes.on("/provinces", call -> {
            JsonObject areas = new JsonObject();
            List<String> kqs = new ArrayList<>(distinct(store.rows("subject_rules"), "kq"));
            kqs.sort(Comparator.comparingInt(Integer::parseInt));
            for (String kq : kqs) {
                areas.addProperty(kq, str(store.find("provinces", "kq", kq), "name"));
            }
            JsonObject bean = new JsonObject();
            bean.add("pro", areas);
            bean.add("year", strings(new TreeSet<>(distinct(store.rows("subject_rules"), "year"))));
            return bean;
        });
        // KQ_STRING_LIST (kq): the years the area has requirements for
        routes.on("/kq/string/list", call -> {
            String kq = call.required("kq");
            return strings(new TreeSet<>(distinct(rules(store, kq, ""), "year")));
        });
        // KQ_YEAR_LIST (kq, year): the subjects the area's requirements of that year ask for
        routes.on("/kq/year/list", call -> {
            Set<String> subjects = new LinkedHashSet<>();
            for (JsonObject rule : rules(store, call.required("kq"), call.required("year"))) {
                for (String subject : str(rule, "subject").split("\\+")) {
                    if (!subject.equals(ANY_SUBJECT)) {
                        subjects.add(subject);
                    }
                }
            }
            return strings(subjects);
        });
        // SCHOOL_SCORES (kq, year, type, page; school, major or subject, and the filters dq, fw, bz):
        // CommonJsonA, a page of the universities with requirements that match
        routes.on("/school/scores", call -> {
            List<JsonObject> univs = univs(store, call);
            JsonObject bean = new JsonObject();
            bean.addProperty("len", String.valueOf(DataStore.PAGE_SIZE));
            bean.addProperty("count", String.valueOf(univs.size()));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject univ : DataStore.page(univs, call.page(), DataStore.PAGE_SIZE)) {
                JsonObject item = UnivRoutes.listItem(univ);
                item.addProperty("kq", call.param("kq"));
                item.addProperty("year", call.param("year"));
                items.add(item);
            }
            bean.add("info", toArray(items));
            return bean;
        });
        // MAJOR_DETAILS (cid, kq, year): the university's majors and the subjects each asks for
        routes.on("/major/details", call -> {
            String cid = call.required("cid");
            JsonArray list = new JsonArray();
            for (JsonObject rule : rules(store, call.required("kq"), call.required("year"))) {
                if (str(rule, "cid").equals(cid)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("major", str(store.find("majors", "code", str(rule, "major_code")), "name"));
                    row.addProperty("subject", str(rule, "subject"));
                    list.add(row);
                }
            }
            return list;
        });
        // CHOOSE_RESULT (cid): "1" when the user has collected the university, else "0"
        routes.on("/choose/result", call -> UnivRoutes.isCollected(store, call.user(), UnivRoutes.COLLECT_UNIV,
                call.required("cid")) ? "1" : "0");
    }

    /** The requirement rows of area kq in year (every year when empty). */
    private static List<JsonObject> rules(DataStore store, String kq, String year) {
        return store.rows("subject_rules", rule -> str(rule, "kq").equals(kq)
                && (year.isEmpty() || str(rule, "year").equals(year)));
    }

    /**
     * The universities with requirements in the area and year that match the search: by name
     * (school), by a major they teach (major), by a subject a major asks for (subject); then the
     * list's filters.
     */
    private static List<JsonObject> univs(DataStore store, ApiCall call) throws ApiError {
        String school = call.param("school");
        String major = call.param("major");
        String subject = call.param("subject");
        List<String> areas = UnivRoutes.areaNames(store, call.param("dq"));
        List<String> types = UnivRoutes.values(call.param("fw"));
        List<String> levels = UnivRoutes.values(call.param("bz"));
        Set<String> cids = new LinkedHashSet<>();
        for (JsonObject rule : rules(store, call.required("kq"), call.required("year"))) {
            String majorName = str(store.find("majors", "code", str(rule, "major_code")), "name");
            if (DataStore.matches(majorName, major) && DataStore.matches(str(rule, "subject"), subject)) {
                cids.add(str(rule, "cid"));
            }
        }
        List<JsonObject> univs = new ArrayList<>();
        for (String cid : cids) {
            JsonObject univ = store.find("univs", "cid", cid);
            if (univ != null && DataStore.matches(str(univ, "name"), school)
                    && (areas.isEmpty() || areas.contains(str(univ, "location")))
                    && (types.isEmpty() || types.contains(str(univ, "type_id")))
                    && (levels.isEmpty() || levels.contains(str(univ, "bz")))) {
                univs.add(univ);
            }
        }
        return univs;
    }

    private static Set<String> distinct(List<JsonObject> rows, String field) {
        Set<String> values = new LinkedHashSet<>();
        for (JsonObject row : rows) {
            values.add(str(row, field));
        }
        return values;
    }

    private static JsonArray strings(Iterable<String> values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }
}
