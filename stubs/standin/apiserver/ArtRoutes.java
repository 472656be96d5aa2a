/*
 * Stand-in for the app's HTTP API server: the art-exam admission plans of an area and year
 * (data/art_plans, one row a planned major of a college in a subject, batch and exam form) and the
 * colleges' art admission results (data/art_scores). College names come from data/univs.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.apiserver.DataStore.str;

final class ArtRoutes {
    private ArtRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // ART_NAVIGATION_URL (kq, year): the year's subjects and its batches, each with its exam forms
        routes.on("/art/navigation", call -> {
            List<JsonObject> plans = plans(store, call.required("kq"), call.required("year"));
            Set<String> subjects = new LinkedHashSet<>();
            Map<String, Set<String>> forms = new LinkedHashMap<>();
            for (JsonObject plan : plans) {
                subjects.add(str(plan, "subject"));
                forms.computeIfAbsent(str(plan, "pici"), p -> new LinkedHashSet<>()).add(str(plan, "ksxs"));
            }
            JsonObject navigation = new JsonObject();
            JsonArray subjectList = new JsonArray();
            subjects.forEach(subjectList::add);
            navigation.add("subject_list", subjectList);
            JsonArray catalogs = new JsonArray();
            forms.forEach((pici, ksxs) -> {
                JsonObject catalog = new JsonObject();
                catalog.addProperty("pici", pici);
                JsonArray ksxsList = new JsonArray();
                ksxs.forEach(ksxsList::add);
                catalog.add("ksxs_list", ksxsList);
                catalogs.add(catalog);
            });
            navigation.add("catalog_list", catalogs);
            return navigation;
        });
        // ART_BATCH_LIST_URL (kq, year, subject, cid, pici, ksxs; "" for any, page): a page of the
        // plans, grouped by batch and exam form, then by college
        routes.on("/art/batch/list", call -> {
            String subject = call.required("subject");
            String cid = call.param("cid");
            String pici = call.param("pici");
            String ksxs = call.param("ksxs");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject plan : plans(store, call.required("kq"), call.required("year"))) {
                if (str(plan, "subject").equals(subject) && (cid.isEmpty() || str(plan, "cid").equals(cid))
                        && (pici.isEmpty() || str(plan, "pici").equals(pici)) && (ksxs.isEmpty() || str(plan, "ksxs").equals(ksxs))) {
                    rows.add(plan);
                }
            }
            Map<String, JsonObject> batches = new LinkedHashMap<>();
            for (JsonObject plan : DataStore.page(rows, call.page(), DataStore.PAGE_SIZE)) {
                JsonObject batch = batches.computeIfAbsent(str(plan, "pici") + "|" + str(plan, "ksxs"), key -> {
                    JsonObject newBatch = DataStore.pick(plan, "pici", "ksxs", "remark");
                    newBatch.add("college_list", new JsonArray());
                    return newBatch;
                });
                JsonArray colleges = batch.getAsJsonArray("college_list");
                JsonObject college = null;
                for (int i = 0; i < colleges.size(); i++) {
                    if (str(colleges.get(i).getAsJsonObject(), "cid").equals(str(plan, "cid"))) {
                        college = colleges.get(i).getAsJsonObject();
                    }
                }
                if (college == null) {
                    college = DataStore.pick(plan, "cid", "college_code");
                    college.addProperty("college_name", str(store.find("univs", "cid", str(plan, "cid")), "name"));
                    college.addProperty("jhrs", "0");
                    college.add("plan_list", new JsonArray());
                    colleges.add(college);
                }
                college.addProperty("jhrs", String.valueOf(DataStore.num(college, "jhrs") + DataStore.num(plan, "jhrs")));
                college.getAsJsonArray("plan_list").add(DataStore.pick(plan, "major_code", "major_name", "jhrs", "major_year", "major_money"));
            }
            return DataStore.toArray(batches.values());
        });
        // ART_COLLEGE_SCORE_URL (kq, year, cid): the college's admission results of the year
        routes.on("/art/college/score", call -> {
            String kq = call.required("kq");
            String year = call.required("year");
            String cid = call.required("cid");
            List<JsonObject> scores = new ArrayList<>();
            for (JsonObject score : store.rows("art_scores", s -> str(s, "kq").equals(kq) && str(s, "year").equals(year) && str(s, "cid").equals(cid))) {
                JsonObject bean = DataStore.omit(score, "kq", "year");
                bean.addProperty("college_name", str(store.find("univs", "cid", cid), "name"));
                scores.add(bean);
            }
            return DataStore.toArray(scores);
        });
    }

    private static List<JsonObject> plans(DataStore store, String kq, String year) {
        return store.rows("art_plans", p -> str(p, "kq").equals(kq) && str(p, "year").equals(year));
    }
}
