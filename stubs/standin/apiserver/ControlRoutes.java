/*
 * Stand-in for the app's HTTP API server: the provincial control lines (省控线), read from the data
 * set's batch lines (data/batches: kq, year, wl, batch2, score). An area's subjects are its wl
 * values, 1 文科, 2 理科 and 3 综合 for the areas that no longer split them (wl "" in the data).
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.apiserver.DataStore.str;

final class ControlRoutes {
    private static final Map<String, String> SUBJECTS = Map.of("1", "文科", "2", "理科", "3", "综合");

    private ControlRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // CONTROL_NAMES (kq): the area's subjects as IdAndName
        routes.on("/control/names", call -> {
            JsonArray list = new JsonArray();
            lines(store, call.required("kq")).stream().map(ControlRoutes::wl).distinct().sorted().forEach(wl -> {
                JsonObject subject = new JsonObject();
                subject.addProperty("id", wl);
                subject.addProperty("name", SUBJECTS.get(wl));
                list.add(subject);
            });
            return list;
        });
        // CONTROL_BATCH (kq, wl): one list a batch of the subject's lines, year by year (ControlBatchBean)
        routes.on("/control/batch", call -> {
            String wl = call.required("wl");
            Map<String, JsonArray> byBatch = new LinkedHashMap<>();
            for (JsonObject line : lines(store, call.required("kq"))) {
                if (wl(line).equals(wl)) {
                    byBatch.computeIfAbsent(str(line, "batch2"), b -> new JsonArray()).add(bean(store, line));
                }
            }
            JsonArray list = new JsonArray();
            byBatch.values().forEach(list::add);
            return list;
        });
        // CONTROL_YEAR (kq, year; "0" for all): the lines of each year, newest first (ControlYearBean)
        routes.on("/control/year", call -> {
            String year = call.required("year");
            JsonObject byYear = new JsonObject();
            List<JsonObject> lines = lines(store, call.required("kq"));
            lines.sort(Comparator.comparing((JsonObject l) -> str(l, "year")).reversed());
            for (JsonObject line : lines) {
                if (year.equals("0") || year.equals(str(line, "year"))) {
                    if (!byYear.has(str(line, "year"))) {
                        byYear.add(str(line, "year"), new JsonArray());
                    }
                    byYear.getAsJsonArray(str(line, "year")).add(bean(store, line));
                }
            }
            return byYear;
        });
    }

    private static List<JsonObject> lines(DataStore store, String kq) {
        return store.rows("batches", b -> str(b, "kq").equals(kq));
    }

    private static String wl(JsonObject line) {
        return str(line, "wl").isEmpty() ? "3" : str(line, "wl");
    }

    /** A line with its batch, area, subject and the change from the year before (when that year has it). */
    private static JsonObject bean(DataStore store, JsonObject line) {
        JsonObject bean = DataStore.pick(line, "year", "batch2", "score");
        bean.addProperty("batch", str(line, "batch2"));
        bean.addProperty("provid", str(line, "kq"));
        bean.addProperty("wl", wl(line));
        String before = String.valueOf(DataStore.num(line, "year") - 1);
        store.rows("batches", b -> str(b, "kq").equals(str(line, "kq")) && str(b, "wl").equals(str(line, "wl"))
                && str(b, "batch2").equals(str(line, "batch2")) && str(b, "year").equals(before)).stream().findFirst()
                .ifPresent(b -> bean.addProperty("two_year_score_diff", String.valueOf(DataStore.num(line, "score") - DataStore.num(b, "score"))));
        return bean;
    }
}
