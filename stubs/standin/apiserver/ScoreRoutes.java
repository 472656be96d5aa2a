/*
 * Stand-in for the app's HTTP API server: the score table (一分一段) of a province. Each score's
 * rank is read from the province's segments (ProvinceScores); the table lists, score by score
 * from the top, how many had that score and how many had it or more. The segments are those of
 * the data set's latest year of lines.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static standin.apiserver.DataStore.str;

final class ScoreRoutes {
    /** The highest score of the table. */
    private static final int TOP = 750;
    private static final int ROWS_PER_PAGE = 50;

    private ScoreRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // SCORE_LIST (kq, wl, year, page): CommonListListBean<ScoreItemBean>, a page of the table
        routes.on("/score/list", call -> {
            JsonObject province = store.require("provinces", "kq", call.required("kq"), "考区");
            String wl = call.param("wl");
            int bottom = lowestScore(province, wl);
            int total = Math.max(0, TOP - bottom + 1);
            List<JsonObject> rows = new ArrayList<>();
            int from = TOP - (call.page() - 1) * ROWS_PER_PAGE;
            for (int score = from; score > from - ROWS_PER_PAGE && score >= bottom; score--) {
                int atOrAbove = ProvinceScores.rank(province, wl, score);
                int above = score == TOP ? 0 : ProvinceScores.rank(province, wl, score + 1);
                JsonObject row = new JsonObject();
                row.addProperty("score", String.valueOf(score));
                row.addProperty("total", String.valueOf(atOrAbove));
                row.addProperty("personNum", String.valueOf(Math.max(0, atOrAbove - above)));
                rows.add(row);
            }
            return UnivRoutes.listBean(rows, total, call.page(), ROWS_PER_PAGE);
        });
        // SCORE_RECORD (kq, score), SCORE_RECORD_BY_TYPE (kq, score, wl): one score's line of the table
        Route record = call -> {
            JsonObject province = store.require("provinces", "kq", call.required("kq"), "考区");
            String wl = call.param("wl");
            int score = Math.min(TOP, call.intParam("score", 0));
            if (score <= 0) {
                throw ApiError.badParam("score");
            }
            int atOrAbove = ProvinceScores.rank(province, wl, score);
            int above = score == TOP ? 0 : ProvinceScores.rank(province, wl, score + 1);
            JsonObject bean = new JsonObject();
            bean.addProperty("total", String.valueOf(atOrAbove));
            bean.addProperty("btotal", String.valueOf(above));
            bean.addProperty("personNum", String.valueOf(Math.max(0, atOrAbove - above)));
            bean.addProperty("max_score", String.valueOf(TOP));
            bean.addProperty("curr_year", latestYear(store, str(province, "kq")));
            bean.addProperty("publish_status", atOrAbove > 0 ? "1" : "0");
            return bean;
        };
        routes.on("/score/record", record);
        routes.on("/score/record/by/type", record);
        // SCORE_BATCH_LIST (kq, year): the names of the area's batches
        routes.on("/score/batch/list", call -> {
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject batch : HomeRoutes.latestBatches(store, call.required("kq"), "")) {
                names.add(str(batch, "batch2"));
            }
            JsonArray list = new JsonArray();
            names.forEach(list::add);
            return list;
        });
        // SCORE_GK_TYPE (kq, year): the area's exam type
        routes.on("/score/gk/type", call -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("gk_type", str(store.require("provinces", "kq", call.required("kq"), "考区"), "gk_type"));
            return bean;
        });
    }

    /** The lowest score of the province's table: where its segments end (above TOP without a table). */
    private static int lowestScore(JsonObject province, String wl) {
        if (ProvinceScores.rank(province, wl, 1) == 0) {
            return TOP + 1;
        }
        int examinees = ProvinceScores.examinees(province, wl);
        for (int score = TOP; score > 0; score--) {
            if (ProvinceScores.rank(province, wl, score) >= examinees) {
                return score;
            }
        }
        return 1;
    }

    private static String latestYear(DataStore store, String kq) {
        List<JsonObject> batches = HomeRoutes.latestBatches(store, kq, "");
        return batches.isEmpty() ? "" : str(batches.get(0), "year");
    }
}
