/*
 * Stand-in for the app's HTTP API server: financial aid and loans (资助贷款). Each aid (data/grants)
 * belongs to a university of the data set, whose area, type, tags and level the list's filters
 * match; the search finds aid by its own or its university's name.
 */
package standin.apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static standin.apiserver.DataStore.str;

final class GrantRoutes {
    private static final String[] TAG_FIELDS = {"", "is985", "is211", "issyl", "is_qiangji"};

    private GrantRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // dq (area ids), fw (type ids), zd (tags 1..4), bz (batches 1, 2 本科; 3, 4 专科), page
        routes.on("/grant/list", call -> {
            List<String> areas = ids(call.param("dq"));
            List<String> types = ids(call.param("fw"));
            List<String> tags = ids(call.param("zd"));
            List<String> batches = ids(call.param("bz"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject grant : store.rows("grants")) {
                JsonObject univ = store.find("univs", "cid", str(grant, "cid"));
                JsonObject area = store.find("provinces", "name", str(univ, "location"));
                boolean match = (areas.isEmpty() || areas.contains(str(area, "kq")))
                        && (types.isEmpty() || types.contains(str(univ, "type_id")))
                        && (tags.isEmpty() || tags.stream().anyMatch(t -> t.matches("[1-4]") && "1".equals(str(univ, TAG_FIELDS[Integer.parseInt(t)]))))
                        && (batches.isEmpty() || batches.stream().anyMatch(b -> str(univ, "bz").equals(b.compareTo("3") < 0 ? "1" : "2")));
                if (match) {
                    rows.add(bean(grant, univ));
                }
            }
            return DataStore.toArray(DataStore.page(rows, call.page(), DataStore.PAGE_SIZE));
        });
        // kw: the universities whose names hold it, for the search's suggestions
        routes.on("/grant/univ/search", call -> {
            String keyword = call.required("kw");
            return DataStore.toArray(store.rows("univs", u -> DataStore.matches(str(u, "name"), keyword)).stream()
                    .map(u -> DataStore.pick(u, "cid", "name")).toList());
        });
        // kw, page: the aid whose name or university's name holds kw
        routes.on("/grant/search", call -> {
            String keyword = call.required("kw");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject grant : store.rows("grants")) {
                JsonObject univ = store.find("univs", "cid", str(grant, "cid"));
                if (DataStore.matches(str(univ, "name"), keyword) || DataStore.matches(str(grant, "ming"), keyword)) {
                    rows.add(bean(grant, univ));
                }
            }
            return DataStore.toArray(DataStore.page(rows, call.page(), DataStore.PAGE_SIZE));
        });
    }

    /** SsBean: the aid with its university's name. */
    private static JsonObject bean(JsonObject grant, JsonObject univ) {
        JsonObject bean = DataStore.pick(grant, "cid", "ming", "edu", "biaozhun");
        bean.addProperty("name", str(univ, "name"));
        return bean;
    }

    private static List<String> ids(String joined) {
        // "0" is the 全国 / 不限 row of the app's filters
        return joined == null ? List.of() : Arrays.stream(joined.split(",")).filter(id -> !id.isEmpty() && !id.equals("0")).toList();
    }
}
