/*
 * Stand-in for the app's HTTP API server: the occupation library (职业百科). Its categories with
 * their occupations, the search by name, an occupation's detail (with whether the user collected
 * it), collecting it (JOB_COLLECT) and giving it up (INFO_ID); the collection is listed by
 * COLLECT_LIST type 8. Its banner opens the occupation test's page (/web/hp/ad).
 *
 * An occupation row of the data set: id, name, its category (category_id, category_name) and its
 * sections (detail: type, type_name, content as HTML).
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class JobRoutes {
    private JobRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // the page of the library's test banner (ApiUrls.getHpAdUrl): the data set's occupation test
        routes.on("/web/hp/ad", call -> {
            JsonObject test = store.require("career_tests", "assess_type", "8", "测评");
            return WebPage.of(str(test, "name"), "", str(test, "describe"));
        });
        // JOB_LIST: the categories in the data set's order, each with its occupations (JobListHttpBean)
        routes.on("/job/list", call -> {
            Map<String, JsonObject> categories = new LinkedHashMap<>();
            for (JsonObject job : store.rows("jobs")) {
                JsonObject category = categories.computeIfAbsent(str(job, "category_id"), id -> {
                    JsonObject newCategory = pick(job, "category_id", "category_name");
                    newCategory.add("info", new JsonArray());
                    return newCategory;
                });
                category.getAsJsonArray("info").add(listItem(job));
                category.addProperty("info_num", category.getAsJsonArray("info").size());
            }
            return toArray(categories.values());
        });
        // JOB_SEARCH (kw): the occupations whose name holds kw
        routes.on("/job/search", call -> {
            String kw = call.required("kw");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject job : store.rows("jobs", j -> str(j, "name").contains(kw))) {
                rows.add(listItem(job));
            }
            return toArray(rows);
        });
        // JOB_DETAIL (info_id): JobDetailBean, is_enshrine "1" when the user collected it
        routes.on("/job/detail", call -> {
            JsonObject job = store.require("jobs", "id", call.required("info_id"), "职业");
            JsonObject bean = pick(job, "name", "detail");
            bean.addProperty("info_id", str(job, "id"));
            bean.addProperty("source_mark", "");
            JsonObject user = call.userOrNull();
            boolean collected = user != null && UnivRoutes.isCollected(store, user, UnivRoutes.COLLECT_JOB, str(job, "id"));
            bean.addProperty("is_enshrine", collected ? "1" : "0");
            return bean;
        });
        // JOB_COLLECT (info_id): the user collects an occupation; INFO_ID (info_id): gives it up
        routes.on("/job/collect", call -> {
            String id = call.required("info_id");
            store.require("jobs", "id", id, "职业");
            UnivRoutes.addCollection(store, call.user(), UnivRoutes.COLLECT_JOB, id);
            call.setMessage("收藏成功");
            return id;
        });
        routes.on("/info/id", call -> {
            String id = call.required("info_id");
            UnivRoutes.removeCollection(store, call.user(), UnivRoutes.COLLECT_JOB, id);
            call.setMessage("已取消收藏");
            return id;
        });
    }

    /** An occupation as the lists show it (JobBean, JobCollectBean). */
    static JsonObject listItem(JsonObject job) {
        JsonObject item = pick(job, "id", "name", "category_name");
        item.addProperty("info_id", str(job, "id"));
        item.addProperty("c_name", str(job, "category_name"));
        return item;
    }
}
