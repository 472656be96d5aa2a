/*
 * Stand-in for the app's HTTP API server: the admission probability (录取概率). Suggested
 * universities, the check before a probability is shown (a VIP "004" card or one of the user's
 * free tries), and the probability of a university, of its major groups and of its majors for the
 * user's score, reckoned by Admission from the data set's lines: the universities' lines
 * (univs.json) and the majors' and major groups' lines (admission_majors.json); the spring exam's
 * from its major groups (spring_plans.json) and the spring score.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class ProbRoutes {
    /** How many probabilities a user without the VIP card may see, of each kind (PROB_COUNT_BY_TYPE type). */
    static final int FREE_TRIES = 1;
    /** How many universities a PROB_UNIVS answer suggests. */
    private static final int SUGGESTED = 8;
    /** The type the detail pages' free tries count under. */
    private static final String COMMON_TYPE = "1";

    private ProbRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // PROB_UNIVS (kq): universities for the user's score, the nearest lines first; each call the next ones
        routes.on("/prob/univs", call -> {
            JsonObject user = call.userOrNull();
            String kq = user == null ? call.param("kq") : Admission.kq(call, user);
            String wl = user == null ? "" : Admission.wl(call, user);
            int score = user == null ? 0 : Admission.score(user);
            List<JsonObject> univs = store.rows("univs", u -> !Admission.lines(u, kq, wl, "").isEmpty());
            univs.sort(Comparator.comparingInt(u -> Math.abs(num(Admission.lines(u, kq, wl, "").get(0), "min_score") - score)));
            int turn = user == null ? 0 : nextTurn(store, user, "prob_univs");
            int pages = Math.max(1, (univs.size() + SUGGESTED - 1) / SUGGESTED);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject univ : DataStore.page(univs, turn % pages + 1, SUGGESTED)) {
                rows.add(UnivRoutes.withLine(univ, kq, wl));
            }
            return toArray(rows);
        });
        // UNIV_BY_KQ (kq, keyword, pici, wl, page): the probability search, the universities whose
        // name holds the keyword; iszs "1" for those that admit in the area's batch
        routes.on("/univ/by/kq", call -> {
            String kq = call.required("kq");
            String keyword = call.param("keyword");
            List<JsonObject> univs = store.rows("univs", u -> DataStore.matches(str(u, "name"), keyword));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject univ : DataStore.page(univs, call.page(), DataStore.PAGE_SIZE)) {
                JsonObject row = UnivRoutes.withLine(univ, kq, call.param("wl"));
                row.addProperty("iszs", Admission.lines(univ, kq, call.param("wl"), call.param("pici")).isEmpty() ? "0" : "1");
                rows.add(row);
            }
            return toArray(rows);
        });
        // PROB_COUNT_BY_TYPE (cid, type): whether the card is open, and the free tries left
        routes.on("/prob/count/by/type", call -> {
            JsonObject user = call.user();
            JsonObject bean = new JsonObject();
            bean.addProperty("is_vip", Admission.opened(store, user, Admission.PROB_OPERATION) ? "1" : "0");
            bean.addProperty("remain_num", String.valueOf(freeTriesLeft(store, user, call.has("type") ? call.param("type") : COMMON_TYPE)));
            return bean;
        });
        // DYNAMIC_MARK (kq, cid, wl, pici, type_id): may the user see this university's probability;
        // without the VIP card each one shown takes a free try
        routes.on("/dynamic/mark", call -> {
            JsonObject user = call.user();
            JsonObject univ = store.require("univs", "cid", call.required("cid"), "院校");
            if (Admission.grade(user) == null) {
                throw new ApiError("400", "请先填写高考成绩");
            }
            String kq = Admission.kq(call, user);
            if (Admission.lines(univ, kq, Admission.wl(call, user), "").isEmpty()) {
                throw new ApiError("400", str(univ, "name") + "在你所在地区暂无录取数据，无法测算录取概率");
            }
            if (!Admission.opened(store, user, Admission.PROB_OPERATION)) {
                if (freeTriesLeft(store, user, COMMON_TYPE) <= 0) {
                    throw new ApiError("400", "免费测算次数已用完，开通升学卡VIP即可继续查看录取概率");
                }
                JsonObject tried = new JsonObject();
                tried.addProperty("uid", str(user, "uid"));
                tried.addProperty("type", COMMON_TYPE);
                tried.addProperty("cid", str(univ, "cid"));
                store.insert("prob_tries", tried);
            }
            return null;
        });
        // PROB_COMMON_SELECT (kq, kf, wl, cid, pici, pici3, type_id): ProbCommonBean, a university's probability
        routes.on("/prob/common/select", call -> {
            JsonObject user = call.user();
            JsonObject univ = store.require("univs", "cid", call.required("cid"), "院校");
            String kq = Admission.kq(call, user);
            String wl = Admission.wl(call, user);
            List<String> batches = Admission.batches(univ, kq, wl);
            if (batches.isEmpty()) {
                throw new ApiError("400", str(univ, "name") + "在你所在地区暂无录取数据");
            }
            String pici = batches.contains(call.param("pici3")) ? call.param("pici3")
                    : batches.contains(call.param("pici")) ? call.param("pici") : batches.get(0);
            JsonObject line = Admission.lines(univ, kq, wl, pici).get(0);
            String year = str(line, "year");
            int min = num(line, "min_score");
            int equivalent = Admission.equivalent(store, kq, wl, pici, Admission.score(call, user), year);
            String type = Admission.classOf(equivalent - min);

            JsonObject bean = new JsonObject();
            bean.add("college_info", UnivRoutes.listItem(univ));
            bean.add("pici3_list", strings(batches));
            bean.addProperty("pici3", pici);
            bean.addProperty("type", type);
            bean.addProperty("result", Admission.percent(equivalent - min) + "%");
            bean.addProperty("explain", Admission.explain(type));
            bean.addProperty("lq_analysis", Admission.analysis(equivalent, "该校", year, min));
            bean.addProperty("lqgl_tips", "");
            bean.add("equit_analysis", rankAnalysis(store, kq, wl, equivalent, min, year));
            JsonArray collegeScore = new JsonArray();
            List<JsonObject> years = Admission.lines(univ, kq, wl, "");
            years.sort(Comparator.comparing(l -> str(l, "year")));
            JsonArray paiming = new JsonArray();
            for (JsonObject each : years) {
                JsonObject row = new JsonObject();
                row.addProperty("year", str(each, "year"));
                row.addProperty("pici3", str(each, "pici"));
                row.addProperty("lscore", str(each, "min_score"));
                row.addProperty("ascore", str(each, "avg_score"));
                row.addProperty("hscore", str(each, "max_score"));
                row.addProperty("zdwc", String.valueOf(Admission.rank(store, kq, wl, num(each, "min_score"))));
                collegeScore.add(row);
                paiming.add(String.format("%s年%s最低分%s，位次%d", str(each, "year"), str(each, "pici"),
                        str(each, "min_score"), Admission.rank(store, kq, wl, num(each, "min_score"))));
            }
            bean.add("college_score", collegeScore);
            bean.addProperty("college_score_year", year);
            bean.add("paiming_list", paiming);
            JsonArray majors = new JsonArray();
            for (JsonObject major : Admission.majors(store, kq, m -> str(m, "cid").equals(str(univ, "cid"))
                    && str(m, "pici").equals(pici) && (wl.isEmpty() || str(m, "wl").isEmpty() || str(m, "wl").equals(wl)))) {
                int majorLine = num(major, "lscore");
                JsonObject row = new JsonObject();
                row.addProperty("plan_major_code", str(major, "code"));
                row.addProperty("major", str(major, "name"));
                row.addProperty("plan_jhrs", str(major, "plan"));
                row.addProperty("lscore", str(major, "lscore"));
                row.addProperty("zdwc", String.valueOf(Admission.rank(store, kq, wl, majorLine)));
                row.addProperty("luqu", str(major, "plan"));
                row.addProperty("major_lqgl", Admission.percent(equivalent - majorLine) + "%");
                majors.add(row);
            }
            bean.add("major_score", majors);
            bean.addProperty("major_score_year", year);
            bean.addProperty("plan_year", year);
            return bean;
        });
        // PROB_SPRING_DETAIL (kq, kf the spring score, cid): ProbSpringDetailBean, a university's spring major
        // groups with their probability; the university's by its easiest group. Code 2401: no spring plan in the area
        routes.on("/prob/spring/detail", call -> {
            String cid = call.required("cid");
            List<JsonObject> groups = FormRoutes.springGroups(store, call);
            groups.removeIf(group -> !str(group, "cid").equals(cid));
            if (groups.isEmpty()) {
                throw new ApiError("2401", "该学校暂未公布招生计划");
            }
            JsonArray table = DataStore.array(store.require("spring", "kq", Admission.kq(call, call.user()), "春季高考考区"), "table");
            JsonObject easiest = groups.get(groups.size() - 1);
            int score = call.intParam("kf", 0);
            JsonObject bean = new JsonObject();
            bean.addProperty("gl", str(easiest, "gl") + "%");
            bean.addProperty("gl_type", str(easiest, "gl_type"));
            bean.addProperty("last_year_score", String.valueOf(score));
            bean.addProperty("last_year_total", String.valueOf(springRank(table, score)));
            bean.addProperty("major_group_min_score", str(easiest, "min_score"));
            bean.addProperty("major_group_min_zdwc", String.valueOf(springRank(table, num(easiest, "min_score"))));
            bean.addProperty("major_score_year", str(easiest, "plan_year"));
            bean.addProperty("plan_year", str(easiest, "plan_year"));
            JsonArray bands = new JsonArray();
            int top = 0;
            for (JsonElement row : table) {
                int line = row.getAsJsonArray().get(0).getAsInt();
                JsonObject band = new JsonObject();
                band.addProperty("min_score", line);
                band.addProperty("max_score", bands.isEmpty() ? line : top);
                band.addProperty("person_num", row.getAsJsonArray().get(1).getAsInt());
                bands.add(band);
                top = line;
            }
            bean.add("ranking_data", bands);
            JsonArray list = new JsonArray();
            for (JsonObject group : groups) {
                JsonObject row = DataStore.omit(group, "gap", "tb_major");
                row.addProperty("gl", str(group, "gl") + "%");
                list.add(row);
            }
            bean.add("major_group_list", list);
            return bean;
        });
        // PROB_UNIV_URL (cid, pici, kq, kf, wl): universities of the batch whose lines are near this one's
        routes.on("/prob/univ", call -> {
            JsonObject user = call.user();
            JsonObject univ = store.require("univs", "cid", call.required("cid"), "院校");
            String kq = Admission.kq(call, user);
            String wl = Admission.wl(call, user);
            String pici = call.param("pici");
            List<JsonObject> own = Admission.lines(univ, kq, wl, pici);
            if (own.isEmpty()) {
                return new JsonArray();
            }
            int line = num(own.get(0), "min_score");
            int score = Admission.score(call, user);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject other : store.rows("univs", u -> !str(u, "cid").equals(str(univ, "cid")))) {
                List<JsonObject> lines = Admission.lines(other, kq, wl, pici);
                if (!lines.isEmpty() && Math.abs(num(lines.get(0), "min_score") - line) <= 20) {
                    int equivalent = Admission.equivalent(store, kq, wl, pici, score, str(lines.get(0), "year"));
                    int gap = equivalent - num(lines.get(0), "min_score");
                    JsonObject row = UnivRoutes.withLine(other, kq, wl);
                    row.addProperty("pici", pici);
                    row.addProperty("gl", Admission.percent(gap) + "%");
                    row.addProperty("gl_type", Admission.classOf(gap));
                    rows.add(row);
                }
            }
            return toArray(rows);
        });
        // PROB_GD_RANK (kq, kf, cid, pici, type_id): ProbGdBean, the university's major groups with their probability
        routes.on("/prob/gd/rank", call -> {
            JsonObject user = call.user();
            JsonObject univ = store.require("univs", "cid", call.required("cid"), "院校");
            String kq = Admission.kq(call, user);
            int score = Admission.score(call, user);
            List<JsonObject> groups = new ArrayList<>();
            for (List<JsonObject> group : groups(store, kq, str(univ, "cid")).values()) {
                groups.add(groupRow(store, univ, group, score));
            }
            return gdBean(store, univ, kq, groups);
        });
        // PROB_GD_PLAN (kq, kf, cid, pici, type_id): ProbGdBean, the university's majors with their probability
        routes.on("/prob/gd/plan", call -> {
            JsonObject user = call.user();
            JsonObject univ = store.require("univs", "cid", call.required("cid"), "院校");
            String kq = Admission.kq(call, user);
            int score = Admission.score(call, user);
            List<JsonObject> majors = new ArrayList<>();
            for (JsonObject major : Admission.majors(store, kq, m -> str(m, "cid").equals(str(univ, "cid")) && str(m, "group").isEmpty())) {
                majors.add(majorRow(store, univ, major, score));
            }
            return gdBean(store, univ, kq, majors);
        });
        // PROB_MAJOR_GROUP (major_group_code, kq, kf, pici): ProbMajorGroupBean, one major group's probability
        routes.on("/prob/major/group", call -> {
            JsonObject user = call.user();
            String kq = Admission.kq(call, user);
            String code = call.required("major_group_code");
            List<JsonObject> group = Admission.majors(store, kq, m -> str(m, "group").equals(code));
            if (group.isEmpty()) {
                throw ApiError.notFound("专业组");
            }
            JsonObject univ = store.require("univs", "cid", str(group.get(0), "cid"), "院校");
            int score = Admission.score(call, user);
            int line = groupLine(group);
            String year = str(group.get(0), "year");
            int equivalent = Admission.equivalent(store, kq, "", str(group.get(0), "pici"), score, year);
            JsonObject bean = detailBean(store, kq, equivalent, line, year, "该专业组");
            int plan = 0;
            JsonArray majors = new JsonArray();
            for (JsonObject major : group) {
                plan += num(major, "plan");
                majors.add(majorRow(store, univ, major, score));
            }
            bean.addProperty("major_group_jhrs", String.valueOf(plan));
            bean.addProperty("major_group_jhrs_year", year);
            bean.addProperty("major_group_lqrs", String.valueOf(plan));
            bean.addProperty("major_group_lqrs_year", year);
            bean.addProperty("major_group_wk_lqrs", String.valueOf(plan));
            bean.addProperty("major_group_lk_lqrs", "0");
            bean.add("info", majors);
            JsonArray others = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> other : groups(store, kq, str(univ, "cid")).entrySet()) {
                if (!other.getKey().equals(code)) {
                    others.add(groupRow(store, univ, other.getValue(), score));
                }
            }
            bean.add("guess_like_major_group", others);
            return bean;
        });
        // PROB_MAJOR_SPECIAL (kq, kf, pici, id): ProbMajorSpecialBean, one major's probability (id: cid-code)
        routes.on("/prob/major/special", call -> {
            JsonObject user = call.user();
            String kq = Admission.kq(call, user);
            String id = call.required("id");
            List<JsonObject> found = Admission.majors(store, kq, m -> majorId(m).equals(id));
            if (found.isEmpty()) {
                throw ApiError.notFound("专业");
            }
            JsonObject major = found.get(0);
            JsonObject univ = store.require("univs", "cid", str(major, "cid"), "院校");
            int score = Admission.score(call, user);
            int line = num(major, "lscore");
            String year = str(major, "year");
            int equivalent = Admission.equivalent(store, kq, "", str(major, "pici"), score, year);
            JsonObject bean = detailBean(store, kq, equivalent, line, year, "该专业");
            bean.addProperty("lq_min_score", String.valueOf(line));
            bean.addProperty("lq_min_score_ranking", str(bean, "min_score_ranking"));
            bean.addProperty("jhrs", str(major, "plan"));
            bean.addProperty("major_jhrs_year", year);
            bean.addProperty("lqrs", str(major, "plan"));
            bean.addProperty("major_lqrs_year", year);
            bean.addProperty("wk_lqrs", str(major, "plan"));
            bean.addProperty("lk_lqrs", "0");
            JsonArray others = new JsonArray();
            for (JsonObject other : Admission.majors(store, kq, m -> str(m, "cid").equals(str(major, "cid"))
                    && str(m, "group").isEmpty() && !majorId(m).equals(id))) {
                others.add(majorRow(store, univ, other, score));
            }
            bean.add("guess_like_major_group", others);
            return bean;
        });
    }

    /** The free tries of a kind the user has left. */
    static int freeTriesLeft(DataStore store, JsonObject user, String type) {
        String uid = str(user, "uid");
        return Math.max(0, FREE_TRIES - store.rows("prob_tries", t -> str(t, "uid").equals(uid) && str(t, "type").equals(type)).size());
    }

    /** A spring score's rank in the area's table (score, candidates): the candidates at it or above. */
    private static int springRank(JsonArray table, int score) {
        int rank = 0;
        for (JsonElement row : table) {
            if (row.getAsJsonArray().get(0).getAsInt() >= score) {
                rank += row.getAsJsonArray().get(1).getAsInt();
            }
        }
        return rank;
    }

    /** How many times the user asked for this before (0 the first time), counted up. */
    private static int nextTurn(DataStore store, JsonObject user, String what) {
        String uid = str(user, "uid");
        JsonObject row = store.find("prob_turns", "key", uid + ":" + what);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("key", uid + ":" + what);
            row.addProperty("turn", 0);
            store.insert("prob_turns", row);
        }
        int turn = num(row, "turn");
        row.addProperty("turn", turn + 1);
        return turn;
    }

    /** The university's major groups in the area, by group code, in the data set's order. */
    static Map<String, List<JsonObject>> groups(DataStore store, String kq, String cid) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject major : Admission.majors(store, kq, m -> str(m, "cid").equals(cid) && !str(m, "group").isEmpty())) {
            groups.computeIfAbsent(str(major, "group"), g -> new ArrayList<>()).add(major);
        }
        return groups;
    }

    /** A major group's line: its majors' lowest. */
    static int groupLine(List<JsonObject> group) {
        int line = Integer.MAX_VALUE;
        for (JsonObject major : group) {
            line = Math.min(line, num(major, "lscore"));
        }
        return line;
    }

    /** A major's id in the answers: its university's cid and its code. */
    static String majorId(JsonObject major) {
        return str(major, "cid") + "-" + str(major, "code");
    }

    /** A major group as Major reads it, with its probability for the score. */
    private static JsonObject groupRow(DataStore store, JsonObject univ, List<JsonObject> group, int score) {
        JsonObject first = group.get(0);
        int line = groupLine(group);
        int gap = Admission.equivalent(store, str(first, "kq"), "", str(first, "pici"), score, str(first, "year")) - line;
        JsonObject row = new JsonObject();
        row.addProperty("id", str(first, "cid") + "-" + str(first, "group"));
        row.addProperty("major_group_code", str(first, "group"));
        row.addProperty("major", str(first, "group_name"));
        row.addProperty("college_name", str(univ, "name"));
        row.addProperty("college_code", str(univ, "cid"));
        CareerRoutes.addChoices(row, store, str(first, "kq"), str(first, "major_mark"));
        row.addProperty("num", String.valueOf(group.size()));
        row.addProperty("min_score", String.valueOf(line));
        row.addProperty("gl", Admission.percent(gap) + "%");
        row.addProperty("gl_type", Admission.classOf(gap));
        row.addProperty("is_new_major", "0");
        return row;
    }

    /** A major as Major reads it, with its probability for the score. */
    private static JsonObject majorRow(DataStore store, JsonObject univ, JsonObject major, int score) {
        int line = num(major, "lscore");
        int gap = Admission.equivalent(store, str(major, "kq"), str(major, "wl"), str(major, "pici"), score, str(major, "year")) - line;
        JsonObject row = new JsonObject();
        row.addProperty("id", majorId(major));
        row.addProperty("major_code", str(major, "code"));
        row.addProperty("major", str(major, "name"));
        row.addProperty("major_group_code", str(major, "group"));
        row.addProperty("college_name", str(univ, "name"));
        row.addProperty("college_code", str(univ, "cid"));
        CareerRoutes.addChoices(row, store, str(major, "kq"), str(major, "major_mark"));
        row.addProperty("num", str(major, "plan"));
        row.addProperty("jhrs", str(major, "plan"));
        row.addProperty("min_score", str(major, "lscore"));
        row.addProperty("gl", Admission.percent(gap) + "%");
        row.addProperty("gl_type", Admission.classOf(gap));
        row.addProperty("is_new_major", "0");
        return row;
    }

    /** ProbGdBean: the university, the ranks of its lines, the rows. */
    private static JsonObject gdBean(DataStore store, JsonObject univ, String kq, List<JsonObject> rows) {
        JsonObject bean = new JsonObject();
        bean.add("college_info", UnivRoutes.listItem(univ));
        JsonArray paiming = new JsonArray();
        for (JsonObject row : rows) {
            paiming.add(String.format("%s 最低分%s，位次%d", str(row, "major"), str(row, "min_score"),
                    Admission.rank(store, kq, "", num(row, "min_score"))));
        }
        bean.add("paiming", paiming);
        bean.add("info", toArray(rows));
        return bean;
    }

    /** The fields the major group and major detail pages share: the class, the reasoning, the ranks. */
    private static JsonObject detailBean(DataStore store, String kq, int equivalent, int line, String year, String what) {
        String type = Admission.classOf(equivalent - line);
        JsonObject bean = new JsonObject();
        bean.addProperty("type", type);
        bean.addProperty("explain", Admission.explain(type));
        bean.addProperty("lq_analysis", Admission.analysis(equivalent, what, year, line));
        bean.addProperty("min_score", String.valueOf(line));
        bean.addProperty("min_score_ranking", String.valueOf(Admission.rank(store, kq, "", line)));
        bean.addProperty("exchange_last_year_score", String.valueOf(equivalent));
        bean.addProperty("exchange_last_year_paiming", String.valueOf(Admission.rank(store, kq, "", equivalent)));
        bean.add("ranking_data", Admission.distribution(store, kq, "", line));
        return bean;
    }

    /** ProbCommonBean.EquitAnalysisBean: the user's equivalent score and rank against the line's. */
    private static JsonObject rankAnalysis(DataStore store, String kq, String wl, int equivalent, int line, String year) {
        int myRank = Admission.rank(store, kq, wl, equivalent);
        int lineRank = Admission.rank(store, kq, wl, line);
        JsonObject analysis = new JsonObject();
        analysis.addProperty("exchange_last_year_score", String.valueOf(equivalent));
        analysis.addProperty("exchange_last_year_paiming", String.valueOf(myRank));
        analysis.addProperty("min_college_score", String.valueOf(line));
        analysis.addProperty("min_college_score_ranking", String.valueOf(lineRank));
        analysis.addProperty("analysis", String.format("按%s年位次换算，你的位次约%d，该校最低录取位次约%d", year, myRank, lineRank));
        analysis.add("ranking_data", Admission.distribution(store, kq, wl, line));
        return analysis;
    }

    private static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }
}
