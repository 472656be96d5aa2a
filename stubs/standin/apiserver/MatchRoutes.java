/*
 * Stand-in for the app's HTTP API server: the smart match (智能匹配). For the user's score and
 * batch it lists the universities (or, where the area fills in major groups or majors, those)
 * whose lines lie within the chosen range of the user's equivalent score, each with its class
 * (冲 稳 保 危) and probability as Admission reckons them, filtered as the list's filters ask, one
 * class (cwb) a tab, with how many rows each class holds. Also the risk notice before the list and
 * the majors of a major group.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class MatchRoutes {
    /** The score range around the user's equivalent score when the list sends none (range_score). */
    static final int DEFAULT_RANGE = 40;
    /** The tags filter (zd): 1 985, 2 211, 3 双一流, 4 强基计划. */
    private static final String[] TAG_FIELDS = {"", "is985", "is211", "issyl", "is_qiangji"};

    private MatchRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // MATCH_REMIND (kq, kf, pici, wl): a notice when the score is under the batch's line
        routes.on("/match/remind", call -> {
            JsonObject user = call.user();
            String kq = Admission.kq(call, user);
            String wl = Admission.wl(call, user);
            String pici = call.param("pici");
            int score = Admission.score(call, user);
            int line = 0;
            for (JsonObject batch : HomeRoutes.latestBatches(store, kq, wl)) {
                if (str(batch, "batch2").equals(pici)) {
                    line = num(batch, "score");
                }
            }
            boolean under = line > 0 && score < line;
            JsonObject bean = new JsonObject();
            bean.addProperty("is_alert", under ? "1" : "0");
            bean.addProperty("tip", under ? String.format("你的分数%d分低于%s最新控制线%d分，匹配结果风险较大，仅供参考", score, pici, line) : "");
            bean.addProperty("is_show_filter", "1");
            bean.addProperty("is_bound", "0");
            return bean;
        });
        // MATCH_NORMAL (kq, kf, wl, pici, range_score, dq, fw, zd, school_type, cwb, glsort, page): the universities
        routes.on("/match/normal", call -> {
            JsonObject user = call.user();
            String kq = Admission.kq(call, user);
            String wl = Admission.wl(call, user);
            String pici = call.param("pici");
            int score = Admission.score(call, user);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject univ : filtered(store, call)) {
                List<JsonObject> lines = Admission.lines(univ, kq, wl, pici);
                if (lines.isEmpty()) {
                    continue;
                }
                JsonObject line = lines.get(0);
                int gap = Admission.equivalent(store, kq, wl, pici, score, str(line, "year")) - num(line, "min_score");
                rows.add(normalRow(store, univ, kq, wl, lines, gap));
            }
            return page(call, rows, "plan_year", str(rows.isEmpty() ? null : rows.get(0), "plan_year"));
        });
        // MATCH_MAJOR_GROUP (the same params): the major groups of the batch
        routes.on("/match/major/group", call -> {
            JsonObject user = call.user();
            String kq = Admission.kq(call, user);
            String pici = call.param("pici");
            int score = Admission.score(call, user);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject univ : filtered(store, call)) {
                for (Map.Entry<String, List<JsonObject>> group : ProbRoutes.groups(store, kq, str(univ, "cid")).entrySet()) {
                    if (pici.isEmpty() || str(group.getValue().get(0), "pici").equals(pici)) {
                        rows.add(groupRow(store, univ, kq, group.getValue(), score));
                    }
                }
            }
            return page(call, rows, null, null);
        });
        // MATCH_SPECIAL (the same params): the majors of universities in the batch
        routes.on("/match/special", call -> {
            JsonObject user = call.user();
            String kq = Admission.kq(call, user);
            String pici = call.param("pici");
            int score = Admission.score(call, user);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject univ : filtered(store, call)) {
                for (JsonObject major : Admission.majors(store, kq, m -> str(m, "cid").equals(str(univ, "cid")) && str(m, "group").isEmpty()
                        && (pici.isEmpty() || str(m, "pici").equals(pici)))) {
                    rows.add(specialRow(store, univ, kq, major, score));
                }
            }
            return page(call, rows, null, null);
        });
        // MAJOR_GROUP_KQ_MAJOR_LIST (major_group_code, kq, kf): the majors of a major group with their probability
        routes.on("/major/group/kq/major/list", call -> {
            JsonObject user = call.user();
            String kq = Admission.kq(call, user);
            String code = call.required("major_group_code");
            List<JsonObject> group = Admission.majors(store, kq, m -> str(m, "group").equals(code));
            if (group.isEmpty()) {
                throw ApiError.notFound("专业组");
            }
            int score = Admission.score(call, user);
            JsonArray majors = new JsonArray();
            for (JsonObject major : group) {
                int gap = gapOf(store, major, score);
                JsonObject row = new JsonObject();
                row.addProperty("major_code", str(major, "code"));
                row.addProperty("major_name", str(major, "name"));
                row.addProperty("plan_year", str(major, "year"));
                row.addProperty("jhrs", str(major, "plan"));
                row.addProperty("major_year", "4");
                row.addProperty("city", str(store.find("univs", "cid", str(major, "cid")), "city"));
                row.addProperty("is_new_major", "0");
                row.addProperty("gl", String.valueOf(Admission.percent(gap)));
                row.addProperty("gl_num", String.valueOf(Admission.percent(gap)));
                row.addProperty("gl_type", Admission.classOf(gap));
                row.addProperty("unusual", 0);
                majors.add(row);
            }
            return majors;
        });
        // TYPE_LIST (type): the latest VIP cards bought, for the list's header
        routes.on("/type/list", call -> {
            JsonArray notes = new JsonArray();
            for (JsonObject order : store.rows("orders", o -> str(o, "pay_status").equals("1"))) {
                JsonObject buyer = store.find("users", "uid", str(order, "uid"));
                String phone = str(buyer, "phone");
                notes.add(String.format("尾号%s的同学开通了%s", phone.length() > 4 ? phone.substring(phone.length() - 4) : phone,
                        str(order, "vip_list_category_name")));
            }
            return notes;
        });
    }

    /** The universities that pass the list's filters: areas (dq), types (fw), tags (zd) and nature (school_type). */
    static List<JsonObject> filtered(DataStore store, ApiCall call) {
        List<String> areas = UnivRoutes.areaNames(store, call.param("dq"));
        List<String> types = UnivRoutes.values(call.param("fw"));
        List<String> natures = UnivRoutes.values(call.param("school_type"));
        List<String> tags = UnivRoutes.values(call.param("zd"));
        return store.rows("univs", univ -> (areas.isEmpty() || areas.contains(str(univ, "location")))
                && (types.isEmpty() || types.contains(str(univ, "type_id")))
                && (natures.isEmpty() || natures.contains(str(univ, "school_type")))
                && hasTags(univ, tags));
    }

    private static boolean hasTags(JsonObject univ, List<String> tags) {
        for (String tag : tags) {
            int index = tag.matches("\\d") ? Integer.parseInt(tag) : 0;
            if (index > 0 && index < TAG_FIELDS.length && !str(univ, TAG_FIELDS[index]).equals("1")) {
                return false;
            }
        }
        return true;
    }

    /**
     * The rows within the range, counted by class, those of the asked class (cwb) in order of
     * probability (glsort "2" the lowest first), a page of them. Without a class only the counts:
     * the list asks for them first and then opens the first tab that has rows.
     */
    private static JsonObject page(ApiCall call, List<JsonObject> rows, String yearField, String year) {
        int range = call.intParam("range_score", DEFAULT_RANGE);
        rows.removeIf(row -> Math.abs(row.get("gap").getAsInt()) > range);
        int[] counts = new int[5];
        for (JsonObject row : rows) {
            counts[Integer.parseInt(str(row, "gl_type"))]++;
        }
        String cwb = call.param("cwb").split(",")[0];
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject row : rows) {
            if (str(row, "gl_type").equals(cwb)) {
                shown.add(row);
            }
        }
        Comparator<JsonObject> byProbability = Comparator.comparingInt(row -> row.get("gap").getAsInt());
        shown.sort("2".equals(call.param("glsort")) || "2".equals(call.param("gl_sort")) ? byProbability : byProbability.reversed());
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject row : DataStore.page(shown, call.page(), DataStore.PAGE_SIZE)) {
            page.add(DataStore.omit(row, "gap"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("chong_count", counts[1]);
        info.addProperty("wen_count", counts[2]);
        info.addProperty("bao_count", counts[3]);
        info.addProperty("wei_count", counts[4]);
        info.addProperty("len", DataStore.PAGE_SIZE);
        if (yearField != null) {
            info.addProperty(yearField, year);
            info.addProperty("luqu_year", year);
            info.addProperty("minscore_year", year);
            info.addProperty("top_mark", "");
        }
        info.add("info", toArray(page));
        return info;
    }

    /** The equivalent score's gap to a major's (or major group member's) line. */
    private static int gapOf(DataStore store, JsonObject major, int score) {
        return Admission.equivalent(store, str(major, "kq"), str(major, "wl"), str(major, "pici"), score, str(major, "year"))
                - num(major, "lscore");
    }

    /** MatchNormalKqBean: a university with its lines, its class and probability ("gap" for the list's own use). */
    private static JsonObject normalRow(DataStore store, JsonObject univ, String kq, String wl, List<JsonObject> lines, int gap) {
        JsonObject line = lines.get(0);
        JsonObject row = common(univ, gap);
        row.addProperty("college_code", str(univ, "cid"));
        row.addProperty("isDoubleA", str(univ, "issyl"));
        row.addProperty("level", str(univ, "level"));
        row.addProperty("lscore", str(line, "min_score"));
        row.addProperty("difen", str(line, "min_score"));
        row.addProperty("ascore", str(line, "avg_score"));
        row.addProperty("pjfen", str(line, "avg_score"));
        row.addProperty("plan_year", str(line, "year"));
        // the plan of the line's year: the university's majors of the batch and track
        int plan = 0;
        for (JsonObject major : Admission.majors(store, kq, m -> str(m, "cid").equals(str(univ, "cid")) && str(m, "pici").equals(str(line, "pici"))
                && str(m, "year").equals(str(line, "year")) && (wl.isEmpty() || str(m, "wl").isEmpty() || str(m, "wl").equals(wl)))) {
            plan += num(major, "plan");
        }
        row.addProperty("jhrs", String.valueOf(plan));
        row.addProperty("luqu", String.valueOf(Admission.percent(gap)));
        JsonArray collegeScores = new JsonArray();
        JsonArray paiming = new JsonArray();
        for (JsonObject each : lines) {
            int rank = Admission.rank(store, kq, wl, num(each, "min_score"));
            JsonObject collegeScore = new JsonObject();
            collegeScore.addProperty("year", str(each, "year"));
            collegeScore.addProperty("pici3", str(each, "pici"));
            collegeScore.addProperty("lscore", str(each, "min_score"));
            collegeScore.addProperty("zdwc", String.valueOf(rank));
            collegeScores.add(collegeScore);
            paiming.add(String.format("%s年最低分%s，位次%d", str(each, "year"), str(each, "min_score"), rank));
        }
        // a university's lines by year (its row's college_score list); luqu_score_data is a major's or group's
        row.add("college_score", collegeScores);
        row.add("luqu_score_data", new JsonArray());
        row.add("paiming", paiming);
        return row;
    }

    /** MatchMajorGroupKqBean: a major group of a university. */
    private static JsonObject groupRow(DataStore store, JsonObject univ, String kq, List<JsonObject> group, int score) {
        JsonObject first = group.get(0);
        int line = ProbRoutes.groupLine(group);
        int gap = Admission.equivalent(store, kq, "", str(first, "pici"), score, str(first, "year")) - line;
        int rank = Admission.rank(store, kq, "", line);
        JsonObject row = common(univ, gap);
        row.addProperty("college_name", str(univ, "name"));
        row.addProperty("college_code", str(univ, "cid"));
        row.addProperty("major_group_code", str(first, "group"));
        row.addProperty("major_num", String.valueOf(group.size()));
        CareerRoutes.addChoices(row, store, kq, str(first, "major_mark"));
        row.addProperty("is_new_major_group", "0");
        row.addProperty("plan_year", str(first, "year"));
        row.addProperty("major_score_year", str(first, "year"));
        row.addProperty("lscore", String.valueOf(line));
        row.addProperty("lzdwc", String.valueOf(rank));
        row.addProperty("zdwc", String.valueOf(rank));
        row.addProperty("min_score", String.valueOf(line));
        JsonObject luqu = new JsonObject();
        luqu.addProperty("year", str(first, "year"));
        luqu.addProperty("pici", str(first, "pici"));
        luqu.addProperty("score", String.valueOf(line));
        luqu.addProperty("zdwc", String.valueOf(rank));
        JsonArray scores = new JsonArray();
        scores.add(luqu);
        row.add("luqu_score_data", scores);
        return row;
    }

    /** MatchSpecialKqBean: a major of a university. */
    private static JsonObject specialRow(DataStore store, JsonObject univ, String kq, JsonObject major, int score) {
        int gap = gapOf(store, major, score);
        int rank = Admission.rank(store, kq, "", num(major, "lscore"));
        JsonObject row = common(univ, gap);
        row.addProperty("id", ProbRoutes.majorId(major));
        row.addProperty("college_name", str(univ, "name"));
        row.addProperty("college_code", str(univ, "cid"));
        row.addProperty("major_code", str(major, "code"));
        row.addProperty("major_name", str(major, "name"));
        CareerRoutes.addChoices(row, store, kq, str(major, "major_mark"));
        row.addProperty("is_new_major", "0");
        row.addProperty("plan_year", str(major, "year"));
        row.addProperty("major_score_year", num(major, "year"));
        row.addProperty("jhrs", str(major, "plan"));
        row.addProperty("lqrs", str(major, "plan"));
        row.addProperty("lscore", str(major, "lscore"));
        row.addProperty("lzdwc", String.valueOf(rank));
        row.addProperty("zdwc", String.valueOf(rank));
        row.addProperty("min_score", str(major, "lscore"));
        row.addProperty("city", str(univ, "city"));
        row.addProperty("unusual", 0);
        JsonObject luqu = new JsonObject();
        luqu.addProperty("year", str(major, "year"));
        luqu.addProperty("pici", str(major, "pici"));
        luqu.addProperty("score", str(major, "lscore"));
        luqu.addProperty("zdwc", String.valueOf(rank));
        luqu.addProperty("lqrs", str(major, "plan"));
        JsonArray scores = new JsonArray();
        scores.add(luqu);
        row.add("luqu_score_data", scores);
        return row;
    }

    /** The fields every match row has: the university, the class, the probability, and the gap it came from. */
    private static JsonObject common(JsonObject univ, int gap) {
        JsonObject row = DataStore.pick(univ, "cid", "name", "img", "location", "city", "is985", "is211", "type_id", "type_name", "school_type");
        row.addProperty("typeid", str(univ, "type_id"));
        row.addProperty("gl", String.valueOf(Admission.percent(gap)));
        row.addProperty("gl_num", String.valueOf(Admission.percent(gap)));
        row.addProperty("gl_type", Admission.classOf(gap));
        row.addProperty("type", Admission.classOf(gap));
        row.addProperty("gap", gap);
        return row;
    }
}
