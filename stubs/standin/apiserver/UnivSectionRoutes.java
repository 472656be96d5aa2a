/*
 * Stand-in for the app's HTTP API server: a university's admission rules (招生章程), year by year.
 * The years of its rules (CID_LIST, CID_LIST_POST) and one year's text (CID_YEAR, CID_YEAR_POST);
 * the detail's guide_year_list gives the same years. The detail's other sections (departments yxsz,
 * special majors tszy / wpzt, scholarships jxj_list) come with the university's row (UnivRoutes).
 *
 * A row of the data set (univ_rules): cid, year, content (HTML).
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.apiserver.DataStore.str;

final class UnivSectionRoutes {
    private UnivSectionRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // CID_LIST (the spring detail's), CID_LIST_POST (cid): the years of the university's rules, newest first
        Route years = call -> {
            String cid = call.required("cid");
            store.require("univs", "cid", cid, "院校");
            return years(store, cid);
        };
        routes.on("/cid/list", years);
        routes.on("/cid/list/post", years);
        // CID_YEAR, CID_YEAR_POST (cid, year): that year's rules
        Route text = call -> {
            String cid = call.required("cid");
            String year = call.required("year");
            for (JsonObject rule : store.rows("univ_rules")) {
                if (str(rule, "cid").equals(cid) && str(rule, "year").equals(year)) {
                    return str(rule, "content");
                }
            }
            throw ApiError.notFound(year + "年招生章程");
        };
        routes.on("/cid/year", text);
        routes.on("/cid/year/post", text);
    }

    /** The years of the university's rules, newest first. */
    static JsonArray years(DataStore store, String cid) {
        List<String> years = new ArrayList<>();
        for (JsonObject rule : store.rows("univ_rules")) {
            if (str(rule, "cid").equals(cid)) {
                years.add(str(rule, "year"));
            }
        }
        years.sort(Comparator.reverseOrder());
        JsonArray array = new JsonArray();
        years.forEach(array::add);
        return array;
    }
}
