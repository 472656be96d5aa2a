/*
 * Stand-in for the app's HTTP API server: the search of universities by type (院校大全). UNIV_NAV
 * gives a type's entries, drawn from the universities of the data set (their cities, tags, majors,
 * kinds, rankings and provinces); UNIVS_BY_NAV lists the universities under one entry, page by page.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static standin.apiserver.DataStore.array;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class UnivNavRoutes {
    /** The types by their id (UnivChooseType.httpID - 1), under the names the app shows. */
    private static final String[] TYPES = {"按城市选", "按特色选", "按专业选", "按行业选", "按排行榜选", "按区域选"};
    /** The tags of 按特色选 and the university field that holds each. */
    private static final String[][] TAGS = {{"985", "is985"}, {"211", "is211"}, {"双一流", "issyl"}, {"强基计划", "is_qiangji"}};

    private UnivNavRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // UNIV_NAV (type): UnivNavBean, the type's name and its entries
        routes.on("/univ/nav", call -> {
            int type = call.intParam("type", 0);
            if (type < 1 || type > TYPES.length) {
                throw ApiError.badParam("type");
            }
            Set<String> entries = new LinkedHashSet<>();
            for (JsonObject univ : store.rows("univs")) {
                entries.addAll(entries(store, type, univ));
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("type_name", TYPES[type - 1]);
            JsonArray navData = new JsonArray();
            entries.forEach(navData::add);
            bean.add("nav_data", navData);
            return bean;
        });
        // UNIVS_BY_NAV (type_name, nav_name, page, pagesize): List<Univ>, the entry's universities
        routes.on("/univs/by/nav", call -> {
            int type = java.util.Arrays.asList(TYPES).indexOf(call.required("type_name")) + 1;
            if (type == 0) {
                throw ApiError.badParam("type_name");
            }
            String nav = call.required("nav_name");
            List<JsonObject> univs = type == 5 ? ranked(store, nav) : store.rows("univs", univ -> entries(store, type, univ).contains(nav));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject univ : DataStore.page(univs, call.page(), call.intParam("pagesize", DataStore.PAGE_SIZE))) {
                rows.add(UnivRoutes.listItem(univ));
            }
            return toArray(rows);
        });
    }

    /** The entries of type type that a university stands under. */
    private static List<String> entries(DataStore store, int type, JsonObject univ) {
        List<String> entries = new ArrayList<>();
        switch (type) {
            case 1:
                entries.add(str(univ, "city"));
                break;
            case 2:
                for (String[] tag : TAGS) {
                    if (str(univ, tag[1]).equals("1")) {
                        entries.add(tag[0]);
                    }
                }
                break;
            case 3:
                array(univ, "majors").forEach(code -> {
                    JsonObject major = store.find("majors", "code", code.getAsString());
                    if (major != null) {
                        entries.add(str(major, "name"));
                    }
                });
                break;
            case 4:
                entries.add(str(univ, "type_name"));
                break;
            case 5:
                for (JsonObject ranking : store.rows("rankings")) {
                    array(ranking, "entries").forEach(entry -> {
                        if (str(entry.getAsJsonObject(), "cid").equals(str(univ, "cid"))) {
                            entries.add(str(ranking, "name"));
                        }
                    });
                }
                break;
            default:
                entries.add(str(univ, "location"));
        }
        entries.removeIf(String::isEmpty);
        return entries;
    }

    /** The universities of a ranking, in its order. */
    private static List<JsonObject> ranked(DataStore store, String name) {
        List<JsonObject> univs = new ArrayList<>();
        JsonObject ranking = store.find("rankings", "name", name);
        if (ranking != null) {
            array(ranking, "entries").forEach(entry -> {
                JsonObject univ = store.find("univs", "cid", str(entry.getAsJsonObject(), "cid"));
                if (univ != null) {
                    univs.add(univ);
                }
            });
        }
        return univs;
    }
}
