/*
 * Stand-in for the app's HTTP API server: a university's major lines and enrollment plans (the
 * major-score and plan tabs of its score page; the spring exam's plan by subject type), their
 * filters (batches, enroll types, subject marks), and the unlocking of that data with gold beans:
 * what unlocking costs and whether the user has, and spending the user's beans on it
 * (UNIV_FAVORITE, called once the source part's purchase screen reports success).
 *
 * Rows of the data set: univ_majors (cid, kq, year, wl, pici, type_id and type_name of the enroll
 * type, major code and name, and either a line: max_score, min_score, avg_score, zdwc, luqu; or a
 * plan: jhrs, xz, money; major_mark, major_mark_second and group where the area's rules have them) and univ_gold (cid,
 * gold_bean_num) and univ_spring_plans (a spring exam plan's group: cid, kq, year, subject_type and
 * its name, kind zhaolu or bulu, group, remark, min_score, zdwc, majors: code, name, num, xz,
 * money). The unlocks made are kept in univ_exchanges (uid, cid, etime).
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.apiserver.DataStore.array;
import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class UnivTabRoutes {
    private UnivTabRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        linkMajorLines(store);
        // COMMON_PICI_LIST (year, cid, kq): the batches the university has lines or plans in (CommonPiciBean)
        routes.on("/common/pici/list", call -> {
            Map<String, JsonObject> batches = new LinkedHashMap<>();
            for (JsonObject row : rows(store, call, null, "cid", "kq", "year")) {
                batches.computeIfAbsent(str(row, "pici"), pici -> DataStore.pick(row, "pici"));
            }
            return toArray(batches.values());
        });
        // UNIV_SPECIAL_LIST_ALT (lines), UNIV_SPECIAL_LIST (plans): cid, kq, year, pici, wl, major_mark;
        // the enroll types (UnivSpecialBean2)
        routes.on("/univ/special/list/alt", call -> enrollTypes(rows(store, call, true, "cid", "kq", "year", "pici", "wl", "major_mark")));
        routes.on("/univ/special/list", call -> enrollTypes(rows(store, call, false, "cid", "kq", "year", "pici", "wl", "major_mark")));
        // PICI_LIST (lines), TOPIC_2 (plans): cid, kq, year, pici; the subject marks of the new rules
        routes.on("/pici/list", call -> marks(rows(store, call, true, "cid", "kq", "year", "pici")));
        routes.on("/topic/2", call -> marks(rows(store, call, false, "cid", "kq", "year", "pici")));
        // MAJOR_SCORE_LIST_POST (cid, kq, wl, pici, year, type_id): MajorScoreListBean
        routes.on("/major/score/list/post", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : rows(store, call, true, "cid", "kq", "wl", "pici", "year", "type_id")) {
                JsonObject bean = new JsonObject();
                bean.addProperty("major", str(row, "name"));
                bean.addProperty("gaofen", str(row, "max_score"));
                bean.addProperty("difen", str(row, "min_score"));
                bean.addProperty("pjfen", str(row, "avg_score"));
                bean.addProperty("zdwc", str(row, "zdwc"));
                bean.addProperty("luqu", str(row, "luqu"));
                bean.addProperty("pc", str(row, "pici"));
                bean.addProperty("year", str(row, "year"));
                bean.addProperty("select_grade", str(row, "major_mark"));
                list.add(bean);
            }
            return listBean(list, "专业");
        });
        // SPECIAL_MAJOR_SCORE (cid, kq, pici, year, type_id): the lines as CommonRecruitBean
        routes.on("/special/major/score", call -> listBean(recruitBeans(rows(store, call, true, "cid", "kq", "pici", "year", "type_id")), "专业"));
        // SPECIAL_MAJOR_SCORE_MARK (cid, kq, pici, year, type_id, major_mark): the plans as CommonRecruitBean
        routes.on("/special/major/score/mark", call -> listBean(recruitBeans(rows(store, call, false, "cid", "kq", "pici", "year", "type_id", "major_mark")), "专业"));
        // MAJOR_SCORE_XGK (cid, kq, pici, year, type_id, major_mark): the lines by major group (MajorScoreXGKBean)
        routes.on("/major/score/xgk", call -> {
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonObject row : rows(store, call, true, "cid", "kq", "pici", "year", "type_id", "major_mark")) {
                groups.computeIfAbsent(str(row, "group"), g -> new ArrayList<>()).add(row);
            }
            JsonArray list = new JsonArray();
            for (List<JsonObject> group : groups.values()) {
                JsonObject bean = new JsonObject();
                bean.addProperty("college_code", str(group.get(0), "cid"));
                bean.addProperty("major_mark", str(group.get(0), "major_mark"));
                bean.add("info", recruitBeans(group));
                list.add(bean);
            }
            return listBean(list, "专业组");
        });
        // RECRUIT_LIST (cid, kq, wl, year, type_id, pici): the plans by batch (RecruitListBean)
        routes.on("/recruit/list", call -> {
            JsonObject info = new JsonObject();
            int count = 0;
            for (JsonObject row : rows(store, call, false, "cid", "kq", "wl", "year", "type_id", "pici")) {
                if (!info.has(str(row, "pici"))) {
                    info.add(str(row, "pici"), new JsonArray());
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("major_code", str(row, "code"));
                bean.addProperty("major", str(row, "name"));
                bean.addProperty("jhrs", str(row, "jhrs"));
                bean.addProperty("major_year", str(row, "xz"));
                bean.addProperty("major_money", str(row, "money"));
                bean.addProperty("select_grade", str(row, "major_mark"));
                bean.addProperty("major_mark", str(row, "major_mark"));
                bean.addProperty("pici", str(row, "pici"));
                info.getAsJsonArray(str(row, "pici")).add(bean);
                count++;
            }
            JsonObject bean = summary(count, "专业");
            bean.addProperty("collegeCode", call.required("cid"));
            bean.add("info", info);
            return bean;
        });
        // UNIV_SUBJECT_TYPES (kq, cid, year): the spring exam's subject types the university plans for (UnivSubjectTypeBean)
        routes.on("/univ/subject/types", call -> {
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject plan : springPlans(store, call)) {
                types.computeIfAbsent(str(plan, "subject_type"), t -> DataStore.pick(plan, "subject_type", "subject_type_name"));
            }
            return toArray(types.values());
        });
        // SPRING_RECRUIT_GROUP (cid, kq, year, subject_type): the spring plan's groups, admission and backfill (SpringRecruitGroupBean)
        routes.on("/spring/recruit/group", call -> {
            String type = call.param("subject_type");
            JsonObject bean = new JsonObject();
            bean.add("zhaolu_major_group", new JsonArray());
            bean.add("bulu_major_group", new JsonArray());
            for (JsonObject plan : springPlans(store, call)) {
                if (type == null || type.isEmpty() || str(plan, "subject_type").equals(type)) {
                    bean.getAsJsonArray(str(plan, "kind") + "_major_group").add(springGroup(plan));
                }
            }
            int groups = bean.getAsJsonArray("zhaolu_major_group").size() + bean.getAsJsonArray("bulu_major_group").size();
            bean.addProperty("remark", groups == 0 ? "暂无该条件下的数据" : "");
            bean.addProperty("plan_data_explains", str(store.config().getAsJsonObject("explain"), "plan_data_explains"));
            return bean;
        });
        // UNIV_GOLD_MSG (cid): what unlocking the university's data costs and whether the user has (UnivGoldMsgBean)
        routes.on("/univ/gold/msg", call -> {
            JsonObject price = store.require("univ_gold", "cid", call.required("cid"), "院校金豆价格");
            JsonObject exchange = exchange(store, call.user(), str(price, "cid"));
            JsonObject bean = new JsonObject();
            bean.addProperty("gold_bean_num", str(price, "gold_bean_num"));
            bean.addProperty("is_exchange", exchange != null ? "1" : "0");
            bean.addProperty("exchange_etime", exchange != null ? str(exchange, "etime") : "");
            return bean;
        });
        // UNIV_FAVORITE (cid): unlocks the university's data with the user's gold beans, for a year
        routes.on("/univ/favorite", call -> {
            JsonObject user = call.user();
            JsonObject price = store.require("univ_gold", "cid", call.required("cid"), "院校金豆价格");
            if (exchange(store, user, str(price, "cid")) == null) {
                int cost = num(price, "gold_bean_num");
                if (num(user, "gold") < cost) {
                    throw new ApiError("400", "金豆不足，请先充值");
                }
                user.addProperty("gold", num(user, "gold") - cost);
                JsonObject row = new JsonObject();
                row.addProperty("uid", str(user, "uid"));
                row.addProperty("cid", str(price, "cid"));
                row.addProperty("etime", LocalDate.now().plusYears(1).toString());
                store.insert("univ_exchanges", row);
            }
            return null;
        });
    }

    /** Lists the major codes of univ_majors' lines in the university's line rows, which give the years of major lines. */
    private static void linkMajorLines(DataStore store) {
        for (JsonObject univ : store.rows("univs")) {
            for (int i = 0; i < array(univ, "scores").size(); i++) {
                JsonObject line = array(univ, "scores").get(i).getAsJsonObject();
                JsonArray majors = new JsonArray();
                for (JsonObject row : store.rows("univ_majors", r -> r.has("min_score") && str(r, "cid").equals(str(univ, "cid"))
                        && str(r, "kq").equals(str(line, "kq")) && str(r, "year").equals(str(line, "year")) && str(r, "wl").equals(str(line, "wl")))) {
                    majors.add(str(row, "code"));
                }
                if (majors.size() > 0) {
                    line.add("majors", majors);
                }
            }
        }
    }

    /**
     * The rows of univ_majors that are lines (lines true), plans (false) or either (null) and match
     * each of the call's params named; cid, kq and year are required, an empty or absent other
     * param matches all, and so do type_id "0" (none chosen) and wl "3" (the new rules' code).
     */
    private static List<JsonObject> rows(DataStore store, ApiCall call, Boolean lines, String... params) throws ApiError {
        Map<String, String> filter = new LinkedHashMap<>();
        for (String param : params) {
            String value = param.equals("cid") || param.equals("kq") || param.equals("year") ? call.required(param) : call.param(param);
            boolean any = value == null || value.isEmpty() || (param.equals("type_id") && value.equals("0"))
                    || (param.equals("wl") && value.equals("3"));
            if (!any) {
                filter.put(param, value);
            }
        }
        return store.rows("univ_majors", row -> {
            if (lines != null && row.has("min_score") != lines) {
                return false;
            }
            for (Map.Entry<String, String> entry : filter.entrySet()) {
                if (!str(row, entry.getKey()).equals(entry.getValue())) {
                    return false;
                }
            }
            return true;
        });
    }

    private static List<JsonObject> springPlans(DataStore store, ApiCall call) throws ApiError {
        String cid = call.required("cid");
        String kq = call.required("kq");
        String year = call.required("year");
        return store.rows("univ_spring_plans", p -> str(p, "cid").equals(cid) && str(p, "kq").equals(kq) && str(p, "year").equals(year));
    }

    /** SpringRecruitBean: the group with its majors (Major), their plans summed. */
    private static JsonObject springGroup(JsonObject plan) {
        JsonObject group = new JsonObject();
        group.addProperty("id", str(plan, "group"));
        group.addProperty("major_group_code", str(plan, "group"));
        group.addProperty("group_remark", str(plan, "remark"));
        group.addProperty("group_min_score", str(plan, "min_score"));
        group.addProperty("group_zdwc", str(plan, "zdwc"));
        JsonArray majors = new JsonArray();
        int jhrs = 0;
        for (int i = 0; i < array(plan, "majors").size(); i++) {
            JsonObject major = array(plan, "majors").get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("major_code", str(major, "code"));
            row.addProperty("major", str(major, "name"));
            row.addProperty("num", str(major, "num"));
            row.addProperty("zsjh_major_year", str(major, "xz"));
            row.addProperty("zsjh_major_money", str(major, "money"));
            majors.add(row);
            jhrs += num(major, "num");
        }
        group.addProperty("group_jhrs", String.valueOf(jhrs));
        group.addProperty("group_major_num", String.valueOf(majors.size()));
        group.add("major_info", majors);
        return group;
    }

    private static JsonArray enrollTypes(List<JsonObject> rows) {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            types.computeIfAbsent(str(row, "type_id"), id -> DataStore.pick(row, "type_id", "type_name", "pici"));
        }
        return toArray(types.values());
    }

    private static JsonArray marks(List<JsonObject> rows) {
        List<String> marks = new ArrayList<>();
        for (JsonObject row : rows) {
            if (!str(row, "major_mark").isEmpty() && !marks.contains(str(row, "major_mark"))) {
                marks.add(str(row, "major_mark"));
            }
        }
        JsonArray array = new JsonArray();
        marks.forEach(array::add);
        return array;
    }

    private static JsonArray recruitBeans(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject bean = new JsonObject();
            bean.addProperty("college_code", str(row, "cid"));
            bean.addProperty("major_group_code", str(row, "group"));
            bean.addProperty("major_code", str(row, "code"));
            bean.addProperty("major_name", str(row, "name"));
            bean.addProperty("major_mark", str(row, "major_mark"));
            bean.addProperty("major_mark_second", str(row, "major_mark_second"));
            bean.addProperty("jhrs", row.has("min_score") ? str(row, "luqu") : str(row, "jhrs"));
            bean.addProperty("major_year", str(row, "xz"));
            bean.addProperty("major_money", str(row, "money"));
            bean.addProperty("max_score", str(row, "max_score"));
            bean.addProperty("score", str(row, "min_score"));
            bean.addProperty("avg_score", str(row, "avg_score"));
            bean.addProperty("zdwc", str(row, "zdwc"));
            list.add(bean);
        }
        return list;
    }

    /** The bean of a list: its remark for an empty one, its count on top otherwise. */
    private static JsonObject listBean(JsonArray list, String what) {
        JsonObject bean = summary(list.size(), what);
        bean.add("list", list);
        return bean;
    }

    private static JsonObject summary(int count, String what) {
        JsonObject bean = new JsonObject();
        bean.addProperty("remark", count == 0 ? "暂无该条件下的数据" : "");
        bean.addProperty("top_remark", count == 0 ? "" : "共" + count + "个" + what);
        return bean;
    }

    /** The user's unlock of the university's data still in force, or null. */
    private static JsonObject exchange(DataStore store, JsonObject user, String cid) {
        String today = LocalDate.now().toString();
        for (JsonObject row : store.rows("univ_exchanges", r -> str(r, "uid").equals(str(user, "uid")) && str(r, "cid").equals(cid))) {
            if (str(row, "etime").compareTo(today) >= 0) {
                return row;
            }
        }
        return null;
    }
}
