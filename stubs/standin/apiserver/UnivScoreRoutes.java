/*
 * Stand-in for the app's HTTP API server: a university's admission lines in an area (院校分数线)
 * and the hot universities of the score and plan search; a university's spring-exam lines (table
 * "univ_spring_lines"). A university's lines are those of its
 * row in "univs" (type 普通类) and those of the table "univ_score_lines" (earlier years, other
 * enrollment types), each {cid, kq, year, wl, pici, type_id, type_name, min_score, avg_score,
 * max_score}; the lowest rank of a line is read from the area's score table.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class UnivScoreRoutes {
    /** The universities one batch of the hot list holds. */
    private static final int HOT_BATCH = 6;
    /** The universities the recommended row shows. */
    private static final int RECOMMENDED = 8;

    private UnivScoreRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // UNIV_SCORE_PAGE (cid, kq, wl, page): a page of the lines of one track, wl "1" 理科, "0" 文科;
        // an area of major groups (tb_type "1") shows its lines with no track by 首选科目, not here
        routes.on("/univ/score/page", call -> {
            String wl = "1".equals(call.param("wl")) ? "2" : "1";
            String kq = call.required("kq");
            List<JsonObject> lines = lines(store, call.required("cid"), kq, wl,
                    !"1".equals(str(store.find("provinces", "kq", kq), "tb_type")));
            List<JsonObject> rows = DataStore.page(lines, call.page(), DataStore.PAGE_SIZE);
            JsonObject bean = UnivRoutes.listBean(rows, lines.size(), call.page(), DataStore.PAGE_SIZE);
            bean.addProperty("remark", lines.isEmpty() ? "该校在本省暂无" + ("2".equals(wl) ? "理科" : "文科") + "录取分数线" : "");
            bean.addProperty("top_remark", "");
            return bean;
        });
        // UNIV_SCORE_LIST (cid, kq): every line of the university in the area
        routes.on("/univ/score/list", call -> whole(lines(store, call.required("cid"), call.required("kq"), null)));
        // UNIV_SCORE_LIST_BY_MODE (cid, kq, wuli, ls): the lines of the physics ("1") or history track
        routes.on("/univ/score/list/by/mode", call -> whole(lines(store, call.required("cid"), call.required("kq"),
                "1".equals(call.param("wuli")) ? "2" : "1")));
        // UNIV_ENROLL_SCORE_SPRING (cid, kq): the university's spring-exam lines by major group, newest
        // first, each with the rank of its score in the area's spring table
        routes.on("/univ/enroll/score/spring", call -> {
            String cid = call.required("cid");
            String kq = call.required("kq");
            JsonObject area = store.find("spring", "kq", kq);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject line : store.rows("univ_spring_lines", l -> cid.equals(str(l, "cid")) && kq.equals(str(l, "kq")))) {
                JsonObject row = line.deepCopy();
                int rank = 0;
                for (JsonElement segment : area == null ? new JsonArray() : DataStore.array(area, "table")) {
                    if (segment.getAsJsonArray().get(0).getAsInt() >= num(line, "score")) {
                        rank += segment.getAsJsonArray().get(1).getAsInt();
                    }
                }
                row.addProperty("zdwc", rank > 0 ? String.valueOf(rank) : "");
                rows.add(row);
            }
            rows.sort(Comparator.comparingInt((JsonObject r) -> -num(r, "year")).thenComparing(r -> str(r, "major_group_code")));
            return whole(rows);
        });
        // ENROLL_TYPE_IDS (kq, cid, pici, wl, ...): the enrollment types of the university's lines
        routes.on("/enroll/type/ids", call -> {
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject line : lines(store, call.required("cid"), call.required("kq"), call.has("wl") ? call.param("wl") : null)) {
                if (!call.has("pici") || call.param("pici").equals(str(line, "pici"))) {
                    types.putIfAbsent(str(line, "type_id"), DataStore.pick(line, "type_id", "type_name"));
                }
            }
            return toArray(types.values());
        });
        // UNIV_HOT (kq, cids): a batch of the universities most looked at that have lines in the
        // area, after those of cids (the batch shown before); change_flag "0" when one batch holds all
        routes.on("/univ/hot", call -> {
            String kq = call.required("kq");
            List<JsonObject> univs = withLines(store, kq, null);
            univs.sort(Comparator.comparingInt((JsonObject u) -> -num(u, "heat")).thenComparingInt(u -> num(u, "rk_paiming")));
            List<String> shown = Arrays.asList(call.param("cids").split(","));
            int from = 0;
            for (int i = 0; i < univs.size(); i++) {
                if (shown.contains(str(univs.get(i), "cid"))) {
                    from = i + 1;
                }
            }
            if (from >= univs.size()) {
                from = 0;
            }
            List<JsonObject> batch = new ArrayList<>();
            for (int i = from; i < Math.min(univs.size(), from + HOT_BATCH); i++) {
                batch.add(DataStore.pick(univs.get(i), "cid", "name"));
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("change_flag", univs.size() > HOT_BATCH ? "1" : "0");
            bean.add("list", toArray(batch));
            return bean;
        });
        // UNIV_LIST_BY_KQ (kq, wl): the first universities by standing with lines in the area
        routes.on("/univ/list/by/kq", call -> {
            List<JsonObject> univs = withLines(store, call.required("kq"), call.has("wl") ? call.param("wl") : null);
            univs.sort(Comparator.comparingInt(u -> num(u, "rk_paiming")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject univ : univs.subList(0, Math.min(RECOMMENDED, univs.size()))) {
                rows.add(UnivRoutes.listItem(univ));
            }
            return toArray(rows);
        });
    }

    /** The universities with a line in the area (of the track wl, any when null). */
    private static List<JsonObject> withLines(DataStore store, String kq, String wl) {
        return store.rows("univs", univ -> !lines(store, str(univ, "cid"), kq, wl).isEmpty());
    }

    private static JsonObject whole(List<JsonObject> lines) {
        JsonObject bean = UnivRoutes.listBean(lines, lines.size(), 1, Math.max(1, lines.size()));
        bean.addProperty("remark", "");
        bean.addProperty("top_remark", "");
        return bean;
    }

    /** The university's lines in the area as UnivScoreBean rows, newest year first; a line with no track is of every track. */
    private static List<JsonObject> lines(DataStore store, String cid, String kq, String wl) {
        return lines(store, cid, kq, wl, true);
    }

    /** As above; a line with no track is left out of a track's lines unless trackless. */
    private static List<JsonObject> lines(DataStore store, String cid, String kq, String wl, boolean trackless) {
        List<JsonObject> all = new ArrayList<>();
        JsonObject univ = store.find("univs", "cid", cid);
        if (univ != null) {
            for (JsonElement line : DataStore.array(univ, "scores")) {
                JsonObject row = line.getAsJsonObject().deepCopy();
                row.addProperty("type_id", "1");
                row.addProperty("type_name", "普通类");
                all.add(row);
            }
        }
        all.addAll(store.rows("univ_score_lines", line -> cid.equals(str(line, "cid"))));
        JsonObject province = store.find("provinces", "kq", kq);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject line : all) {
            if (kq.equals(str(line, "kq")) && (wl == null || trackless && str(line, "wl").isEmpty() || wl.equals(str(line, "wl")))) {
                JsonObject row = DataStore.pick(line, "year", "pici", "type_id", "type_name");
                row.addProperty("gaofen", str(line, "max_score"));
                row.addProperty("pjfen", str(line, "avg_score"));
                row.addProperty("difen", str(line, "min_score"));
                int rank = ProvinceScores.rank(province, str(line, "wl"), num(line, "min_score"));
                row.addProperty("zdwc", rank > 0 ? String.valueOf(rank) : "");
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> -num(r, "year")).thenComparing(r -> str(r, "pici"))
                .thenComparing(r -> str(r, "type_id")));
        return rows;
    }
}
