/*
 * Stand-in for the app's HTTP API server: application forms (志愿表). Each user's forms are kept
 * (table "forms"), with their slots: the universities in the order filled, each with its majors.
 * A form's shape (how many universities, how many majors each) comes from form_rules by area and
 * batch. The smart fill picks universities from the data set by the gap between the user's
 * equivalent score and their lines (冲/稳/保 as Admission reckons them) in the proportions of the
 * chosen style; the risk check counts a form's slots by class, its empty slots and repeats.
 * Preferences (provinces, universities, majors) are kept per user and read back.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class FormRoutes {
    /** The subject fields a form and a grade carry. */
    private static final String[] SUBJECTS = {"wuli", "hx", "sw", "ls", "dl", "zz", "js", "select_grade1", "select_grade2"};
    /** The smart-fill styles (Constants.Lb): 冲稳保, 稳保, 保底, as shares of 冲, 稳 and 保 in percent. */
    private static final String[][] STYLES = {{"1", "30", "40", "30"}, {"2", "0", "50", "50"}, {"3", "0", "20", "80"}};
    /** The fewest 保 slots a form should hold before the check calls it risky. */
    static final int MIN_SAFE = 1;
    /** How many major groups a spring form holds, and majors a group. */
    private static final int SPRING_GROUPS = 6;
    private static final int SPRING_MAJORS = 6;

    private FormRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // URL_REPORT_LIST (kq, page): my forms in the area, newest first; URL_REPORT_PAGE the same in a CommonInfoListBean
        routes.on("/report/list", call -> toArray(reports(store, call)));
        routes.on("/report/page", call -> {
            JsonObject page = new JsonObject();
            List<JsonObject> reports = reports(store, call);
            page.addProperty("count", String.valueOf(reports.size()));
            page.addProperty("len", DataStore.PAGE_SIZE);
            page.add("info", toArray(reports));
            return page;
        });
        // URL_FORM_STRUCT (kq, pici, zyid, …): how many universities the form holds and how many majors each
        routes.on("/form/struct", call -> {
            JsonObject struct = struct(store, Admission.kq(call, call.user()), call.param("pici"));
            JsonObject form = store.find("forms", "id", call.param("zyid"));
            struct.addProperty("tbNum", form == null || !str(form, "uid").equals(str(call.user(), "uid")) ? 0 : DataStore.array(form, "slots").size());
            return struct;
        });
        // URL_KQ_FORM_DETAIL / INFO / SUMMARY (id): the form's slots
        Route detail = call -> {
            JsonObject form = form(store, call, call.required("id"));
            JsonObject bean = new JsonObject();
            bean.add("info", slots(form));
            bean.addProperty("url", str(form, "share_url"));
            bean.addProperty("name", str(form, "name"));
            return bean;
        };
        routes.on("/kq/form/detail", detail);
        routes.on("/kq/form/info", detail);
        routes.on("/kq/form/summary", detail);
        // URL_SAVE_RISK_FORM / UPDATE / SUBMIT, URL_SAVE_RANK_FORM, SAVE_ZYB: a form saved whole (id "0" a new one)
        Route save = call -> {
            JsonObject form = save(store, call);
            JsonObject result = new JsonObject();
            result.addProperty("id", str(form, "id"));
            return result;
        };
        routes.on("/save/risk/form", save);
        routes.on("/update/risk/form", save);
        routes.on("/submit/risk/form", save);
        routes.on("/save/rank/form", save);
        routes.on("/save/zyb", save);
        // ADD_FORM_ITEM (tb_id, cid, major_code, major_name, sort): one major added to a form's university
        routes.on("/add/form/item", call -> {
            JsonObject form = form(store, call, call.required("tb_id"));
            JsonObject univ = univOf(store, call.required("cid"));
            JsonObject slot = null;
            for (JsonElement element : DataStore.array(form, "slots")) {
                if (str(element.getAsJsonObject(), "cid").equals(str(univ, "cid"))) {
                    slot = element.getAsJsonObject();
                }
            }
            if (slot == null) {
                slot = slot(store, univ, str(form, "kq"), str(form, "wl"), str(form, "pici"), num(form, "grade"));
                slot.add("tb_major", new JsonArray());
                DataStore.array(form, "slots").add(slot);
            }
            JsonObject major = new JsonObject();
            major.addProperty("id", store.nextId());
            major.addProperty("major_code", call.required("major_code"));
            major.addProperty("major", call.param("major_name"));
            major.addProperty("sort", call.param("sort"));
            major.addProperty("num", call.param("num"));
            DataStore.array(slot, "tb_major").add(major);
            count(store, form);
            JsonObject result = new JsonObject();
            result.addProperty("id", str(major, "id"));
            result.addProperty("name", str(major, "major"));
            return result;
        });
        // DELETE_FORM_ITEM (id): one major taken out of its form
        routes.on("/delete/form/item", call -> {
            String id = call.required("id");
            for (JsonObject form : mine(store, call)) {
                for (JsonElement slot : DataStore.array(form, "slots")) {
                    java.util.Iterator<JsonElement> majors = DataStore.array(slot.getAsJsonObject(), "tb_major").iterator();
                    while (majors.hasNext()) {
                        if (str(majors.next().getAsJsonObject(), "id").equals(id)) {
                            majors.remove();
                        }
                    }
                }
                count(store, form);
            }
            return null;
        });
        // ZYID_STATUS (zyid: ids with commas) and FORM_IDS (idstr): my forms deleted
        routes.on("/zyid/status", call -> delete(store, call, call.required("zyid")));
        routes.on("/form/ids", call -> delete(store, call, call.required("idstr")));
        // URL_KQ_STATE (kq): the form template picture, for the export guide
        routes.on("/kq/state", call -> "/web/form/template");
        // the form as a page (the detail's share url) and the empty template
        routes.on("/web/form", call -> {
            JsonObject form = store.require("forms", "id", call.required("id"), "志愿表");
            StringBuilder body = new StringBuilder();
            for (JsonElement element : DataStore.array(form, "slots")) {
                JsonObject slot = element.getAsJsonObject();
                body.append(str(slot, "sort")).append(". ").append(str(slot, "name"));
                for (JsonElement major : DataStore.array(slot, "tb_major")) {
                    body.append(" ").append(str(major.getAsJsonObject(), "major"));
                }
                body.append("\n");
            }
            return WebPage.of(str(form, "name"), str(form, "pici"), body.toString().trim());
        });
        routes.on("/web/form/template", call -> WebPage.of("志愿表模板", "", "序号 院校 专业1-专业6 是否服从调剂"));

        // TB_STYLES (kq, pici): the smart fill's styles with their shares
        routes.on("/tb/styles", call -> {
            JsonArray styles = new JsonArray();
            for (String[] style : STYLES) {
                JsonObject row = new JsonObject();
                row.addProperty("style", style[0]);
                row.addProperty("chong", style[1]);
                row.addProperty("wen", style[2]);
                row.addProperty("bao", style[3]);
                row.addProperty("is_tj", "1");
                styles.add(row);
            }
            return styles;
        });
        // RECOMMEND_REPORT (+ BY_MARK, WITH_MARK) (kq, kf, wl, pici): how many universities are 冲, 稳 and 保 for the score
        Route report = call -> report(store, candidates(store, call));
        routes.on("/recommend/report", report);
        routes.on("/recommend/report/by/mark", report);
        routes.on("/recommend/report/with/mark", report);
        // RISK_UNIVS (+ BY_SENIOR, BY_TYPE) (risk_type, senior_type, kq, kf, wl, pici): the smart fill's universities
        Route fill = call -> toArray(smartFill(store, call));
        routes.on("/risk/univs", fill);
        routes.on("/risk/univs/by/senior", fill);
        routes.on("/risk/univs/by/type", fill);
        // UNIV_INFO_PAGE (+ BY_SELECT, BY_MARK, UNIV_INFO_BY_KF_WL)
        // (kq, kf, wl, pici, cwb, glsort, dq, fw, zd, school_type, keyword, page): the universities to pick
        // for a slot, those of one class (cwb) or all, with how many each class holds
        Route univs = call -> {
            List<JsonObject> rows = candidates(store, call);
            String keyword = call.param("keyword");
            List<String> areas = UnivRoutes.areaNames(store, call.param("dq"));
            rows.removeIf(row -> !DataStore.matches(str(row, "name"), keyword) || !areas.isEmpty() && !areas.contains(str(row, "location")));
            int[] counts = new int[5];
            for (JsonObject row : rows) {
                counts[Integer.parseInt(str(row, "gl_type"))]++;
            }
            String cwb = call.param("cwb");
            if (!cwb.isEmpty() && !cwb.equals("0")) {
                rows.removeIf(row -> !str(row, "gl_type").equals(cwb));
            }
            if ("2".equals(call.param("glsort"))) {
                java.util.Collections.reverse(rows);
            }
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject row : DataStore.page(rows, call.page(), DataStore.PAGE_SIZE)) {
                page.add(DataStore.omit(row, "gap"));
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("chong", counts[1]);
            bean.addProperty("wen", counts[2]);
            bean.addProperty("bao", counts[3]);
            bean.addProperty("count", String.valueOf(rows.size()));
            bean.addProperty("len", DataStore.PAGE_SIZE);
            bean.add("info", toArray(page));
            return bean;
        };
        for (String path : new String[]{"/univ/info/page", "/univ/info/page/by/select", "/univ/info/by/mark", "/univ/info/by/kf/wl"}) {
            routes.on(path, univs);
        }
        // UNIV_PAGE_BY_MARK and UNIV_LIST_WITH_MARK (kq, pici, dq, fw, zd, school_type, keyword, page): 全部院校 where a slot
        // is one major of one university, and where it is a major group: a row a university with a line and majors in the
        // batch (its major, or its group, is picked next), with its 文 and 理 lines
        Route byUniv = call -> {
            JsonObject user = call.user();
            String kq = Admission.kq(call, user);
            String pici = call.param("pici");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject univ : MatchRoutes.filtered(store, call)) {
                JsonObject row = slot(store, univ, kq, Admission.wl(call, user), pici, Admission.score(call, user));
                if (row.has("gap") && admits(store, univ, kq, pici) && DataStore.matches(str(univ, "name"), call.param("keyword"))) {
                    row.addProperty("year", str(row, "college_score_year"));
                    row.addProperty("wscore", lineOf(univ, kq, "1", pici, str(row, "year")));
                    row.addProperty("lscore", lineOf(univ, kq, "2", pici, str(row, "year")));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingInt((JsonObject s) -> s.get("gap").getAsInt()).reversed());
            return likeable(call, rows);
        };
        routes.on("/univ/page/by/mark", byUniv);
        routes.on("/univ/list/with/mark", byUniv);
        // UNIV_PAGE (dq, fw, school_type, kq, page): the spring 意向院校 picker's CommonListListBean, the area's
        // spring universities by the filters (as SPRING_UNIV_FILTER)
        routes.on("/univ/page", call -> {
            JsonObject bean = new JsonObject();
            bean.add("list", (JsonElement) routes.get("/spring/univ/filter").answer(call));
            return bean;
        });
        // COMMON_JSON (kq): the spring 意向专业 picker's major tree (CommonJsonD) of the majors the area's spring exam offers
        routes.on("/common/json", call -> {
            Set<String> codes = new HashSet<>();
            for (JsonElement major : DataStore.array(store.require("spring", "kq", Admission.kq(call, call.user()), "春季高考考区"), "majors")) {
                codes.add(str(major.getAsJsonObject(), "code"));
            }
            return MajorRoutes.tree(store.rows("majors", m -> codes.contains(str(m, "code"))));
        });
        // UNIV_LIST_BY_TYPE_ID (kq, kf, cid, pici, type_id): a university's majors in the batch, each as its slot, to pick one
        routes.on("/univ/list/by/type/id", call -> {
            JsonObject user = call.user();
            String kq = Admission.kq(call, user);
            String wl = Admission.wl(call, user);
            int score = Admission.score(call, user);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : majorSlots(store, slot(store, univOf(store, call.required("cid")), kq, wl, call.param("pici"), score), kq, wl, score)) {
                rows.add(DataStore.omit(row, "gap"));
            }
            return toArray(rows);
        });
        // MAJORS_BY_TYPE_ID (cid, pici, kq, kf, wl): the majors a university admits in the batch, to pick for its slot
        routes.on("/majors/by/type/id", call -> {
            JsonObject user = call.user();
            String kq = Admission.kq(call, user);
            String cid = univOf(store, call.required("cid")).get("cid").getAsString();
            String pici = call.param("pici");
            return majorsOf(store, kq, Admission.wl(call, user), Admission.score(call, user),
                    Admission.majors(store, kq, m -> str(m, "cid").equals(cid) && (pici.isEmpty() || str(m, "pici").equals(pici))));
        });
        // UNIV_LIST_BY_CID (kq, kf, cid, pici): a university's major groups in the batch, as slots for the score
        routes.on("/univ/list/by/cid", call -> {
            JsonObject user = call.user();
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject group : groupsOf(store, univOf(store, call.required("cid")), Admission.kq(call, user), Admission.wl(call, user),
                    call.required("pici"), Admission.score(call, user))) {
                groups.add(DataStore.omit(group, "gap"));
            }
            return toArray(groups);
        });
        // MAJORS_BY_GROUP_WITH_MARK (kq, kf, cid, pici, major_group_code): the majors of one major group, to pick for its slot
        routes.on("/majors/by/group/with/mark", call -> {
            JsonObject user = call.user();
            String kq = Admission.kq(call, user);
            String cid = call.required("cid");
            String group = call.required("major_group_code");
            String pici = call.param("pici");
            return majorsOf(store, kq, Admission.wl(call, user), Admission.score(call, user), Admission.majors(store, kq,
                    m -> str(m, "cid").equals(cid) && str(m, "group").equals(group) && (pici.isEmpty() || str(m, "pici").equals(pici))));
        });
        // RISK_REPORT, RISK_SELECT, RISK_WITH_MARK, RISK_DETAIL, RISK_CHECK_REPORT, RISK_REPORT_WITH_GRADE
        // (kq, kf, wl, pici, risk_type, detail_list): the risk check of the slots sent
        Route check = call -> riskCheck(store, call);
        for (String path : new String[]{"/risk/report", "/risk/select", "/risk/with/mark", "/risk/detail",
                "/risk/check/report", "/risk/report/with/grade"}) {
            routes.on(path, check);
        }

        // the spring exam's smart fill, from the area's spring major groups (spring_plans) and the spring score (kf)
        // RECOMMEND_REPORT_BY_KF (kq, kf): how many groups the score makes 冲, 稳 and 保
        routes.on("/recommend/report/by/kf", call -> report(store, springGroups(store, call)));
        // SPRING_BY_KQ (kq, kf): the one-tap fill: the groups the score may reach, from the hardest to the safest
        routes.on("/spring/by/kq", call -> {
            List<JsonObject> groups = springGroups(store, call);
            groups.removeIf(group -> str(group, "gl_type").equals(Admission.RISK));
            return springResult(groups.subList(0, Math.min(SPRING_GROUPS, groups.size())));
        });
        // SPRING_RESULT (kq, zyid): a saved spring form's groups, each with its saved majors and 服从调剂 (istj)
        routes.on("/spring/result", call -> {
            JsonObject form = form(store, call, call.required("zyid"));
            List<JsonObject> saved = new ArrayList<>();
            for (JsonElement element : DataStore.array(form, "slots")) {
                JsonObject slot = element.getAsJsonObject();
                for (JsonObject group : springGroups(store, str(form, "kq"), num(form, "grade"))) {
                    if (str(group, "cid").equals(str(slot, "cid")) && str(group, "major_group_code").equals(str(slot, "major_group_code"))) {
                        group.add("tb_major", slot.get("tb_major"));
                        group.add("istj", slot.get("istj"));
                        saved.add(group);
                    }
                }
            }
            return springResult(saved);
        });
        // MAJOR_LIST_BY_GROUP (kq, kf, cid, major_group_code, kw): a spring group's majors whose names hold kw
        routes.on("/major/list/by/group", call -> {
            String cid = call.required("cid");
            String code = call.required("major_group_code");
            for (JsonObject group : springGroups(store, call)) {
                if (str(group, "cid").equals(cid) && str(group, "major_group_code").equals(code)) {
                    JsonArray majors = new JsonArray();
                    for (JsonElement major : DataStore.array(group, "tb_major")) {
                        if (DataStore.matches(str(major.getAsJsonObject(), "major"), call.param("kw"))) {
                            majors.add(major);
                        }
                    }
                    return majors;
                }
            }
            throw ApiError.notFound("专业组");
        });
        // MG_SCHOOL_SEARCH (kq, kf, cid, city, fw, school_type, gl_type, page): FormMGSearchBean, a page of the area's
        // spring major groups of the university (cid) or by the filters (as SPRING_UNIV_FILTER) and class (-1 all), and
        // how many of them each class holds
        routes.on("/mg/school/search", call -> {
            List<String> areas = SpringRoutes.ids(call.param("city"));
            List<String> types = SpringRoutes.ids(call.param("fw"));
            List<String> natures = SpringRoutes.ids(call.param("school_type"));
            List<JsonObject> rows = new ArrayList<>();
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"total_count", "chong_count", "wen_count", "bao_count"}) {
                bean.addProperty(key, 0);
            }
            for (JsonObject group : springGroups(store, call)) {
                JsonObject province = store.find("provinces", "name", str(group, "location"));
                if ((call.param("cid").isEmpty() || str(group, "cid").equals(call.param("cid")))
                        && (areas.isEmpty() || areas.contains(str(province, "kq"))) && (types.isEmpty() || types.contains(str(group, "type_id")))
                        && (natures.isEmpty() || natures.contains(str(group, "school_type")))) {
                    String type = str(group, "gl_type");
                    bean.addProperty("total_count", num(bean, "total_count") + 1);
                    String count = type.equals(Admission.REACH) ? "chong_count" : type.equals(Admission.MATCH) ? "wen_count"
                            : type.equals(Admission.SAFE) ? "bao_count" : null;
                    if (count != null) {
                        bean.addProperty(count, num(bean, count) + 1);
                    }
                    if (call.param("gl_type").equals("-1") || call.param("gl_type").equals(type)) {
                        rows.add(DataStore.omit(group, "gap"));
                    }
                }
            }
            bean.add("list", toArray(DataStore.page(rows, call.page(), DataStore.PAGE_SIZE)));
            return bean;
        });

        // ENJOY_PROVINCE / SAVE_ENJOY_PROVINCE (enjoy_province_json): the provinces I like
        routes.on("/enjoy/province", call -> liked(store, call, "provinces", ""));
        routes.on("/save/enjoy/province", call -> like(store, call, "provinces", "", "enjoy_province_json"));
        // ENJOY_COLLEGE (pici) / _ALL and their saves (enjoy_college_json): the universities I like
        routes.on("/enjoy/college", call -> liked(store, call, "colleges", call.param("pici")));
        routes.on("/enjoy/college/all", call -> liked(store, call, "colleges", ""));
        routes.on("/save/enjoy/college", call -> like(store, call, "colleges", call.param("pici"), "enjoy_college_json"));
        routes.on("/save/enjoy/college/all", call -> like(store, call, "colleges", "", "enjoy_college_json"));
        // UNIV_LIST_BY_PICI (kq, pici, wl, kf, page): 精选院校, the universities of the batch, the lines nearest the score first
        routes.on("/univ/list/by/pici", call -> {
            JsonObject user = call.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject univ : store.rows("univs")) {
                JsonObject slot = slot(store, univ, Admission.kq(call, user), Admission.wl(call, user), call.param("pici"), Admission.score(call, user));
                if (slot.has("gap")) {
                    rows.add(slot);
                }
            }
            rows.sort(Comparator.comparingInt(row -> Math.abs(row.get("gap").getAsInt())));
            return likeable(call, rows);
        });
        // UNIV_LIST_BY_GRADE (kq, wl, kf, dq, fw, zd, school_type, pici, keyword, page): 全部院校, as the filters and keyword ask
        routes.on("/univ/list/by/grade", call -> {
            JsonObject user = call.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject univ : MatchRoutes.filtered(store, call)) {
                if (DataStore.matches(str(univ, "name"), call.param("keyword"))) {
                    rows.add(slot(store, univ, Admission.kq(call, user), Admission.wl(call, user), call.param("pici"), Admission.score(call, user)));
                }
            }
            return likeable(call, rows);
        });
        // ENJOY_TYPE (cid, pici, type_id): one university taken out of those I like for the batch, or added
        routes.on("/enjoy/type", call -> like(store, call, "colleges", call.param("pici"), "cid"));
        // ENJOY_MAJOR (pici) / _ALL and their saves (enjoy_major_json): the majors I like
        routes.on("/enjoy/major", call -> liked(store, call, "majors", call.param("pici")));
        routes.on("/enjoy/major/all", call -> liked(store, call, "majors", ""));
        routes.on("/save/enjoy/major", call -> like(store, call, "majors", call.param("pici"), "enjoy_major_json"));
        routes.on("/save/enjoy/major/all", call -> like(store, call, "majors", "", "enjoy_major_json"));
        // FORM_CITY_LIST (dq): the cities of a province that universities are in, with commas
        routes.on("/form/city/list", call -> {
            JsonObject province = store.require("provinces", "kq", call.required("dq"), "省份");
            Set<String> cities = new java.util.LinkedHashSet<>();
            for (JsonObject univ : store.rows("univs", u -> str(u, "location").equals(str(province, "name")))) {
                cities.add(str(univ, "city"));
            }
            return String.join(",", cities);
        });
        // ALL_MAJORS (pici): the majors by category, each marked when I like it
        routes.on("/all/majors", call -> {
            Set<String> liked = new HashSet<>();
            for (JsonElement major : likes(store, call.user(), "majors", call.param("pici"))) {
                liked.add(str(major.getAsJsonObject(), "major_code"));
            }
            java.util.Map<String, JsonObject> categories = new java.util.LinkedHashMap<>();
            for (JsonObject major : store.rows("majors")) {
                JsonObject category = categories.computeIfAbsent(str(major, "dalei_code"), code -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("code", code);
                    row.addProperty("name", str(major, "dalei_name"));
                    row.add("major_list", new JsonArray());
                    return row;
                });
                JsonObject row = new JsonObject();
                row.addProperty("code", str(major, "code"));
                row.addProperty("name", str(major, "name"));
                row.addProperty("is_enjoy", liked.contains(str(major, "code")) ? "1" : "0");
                category.getAsJsonArray("major_list").add(row);
                category.addProperty("major_num", category.getAsJsonArray("major_list").size());
            }
            return toArray(categories.values());
        });
    }

    // --- forms

    /** My forms in the call's area, newest first, as ReportBean reads them. */
    private static List<JsonObject> reports(DataStore store, ApiCall call) throws ApiError {
        List<JsonObject> forms = mine(store, call);
        forms.sort(Comparator.comparing((JsonObject f) -> num(f, "update_time")).thenComparing(f -> num(f, "id")).reversed());
        List<JsonObject> reports = new ArrayList<>();
        String uid = str(call.user(), "uid");
        boolean paidCheck = !store.rows("orders", o -> str(o, "uid").equals(uid) && str(o, "category_id").equals("21")
                && str(o, "pay_status").equals("1")).isEmpty();
        for (JsonObject form : DataStore.page(forms, call.page(), DataStore.PAGE_SIZE)) {
            form.addProperty("is_pay_checkrisk", paidCheck ? "1" : "0");
            reports.add(DataStore.omit(form, "slots", "uid", "share_url"));
        }
        return reports;
    }

    private static List<JsonObject> mine(DataStore store, ApiCall call) throws ApiError {
        JsonObject user = call.user();
        String kq = Admission.kq(call, user);
        return store.rows("forms", f -> str(f, "uid").equals(str(user, "uid")) && (kq.isEmpty() || str(f, "kq").equals(kq)));
    }

    /** My form of the id; an error for another's or none. */
    private static JsonObject form(DataStore store, ApiCall call, String id) throws ApiError {
        JsonObject form = store.find("forms", "id", id);
        if (form == null || !str(form, "uid").equals(str(call.user(), "uid"))) {
            throw ApiError.notFound("志愿表");
        }
        return form;
    }

    /** The form's shape for the area and batch: form_rules, else the area's row without a batch. */
    static JsonObject struct(DataStore store, String kq, String pici) {
        JsonObject rule = null;
        for (JsonObject row : store.rows("form_rules", r -> str(r, "kq").equals(kq) || str(r, "kq").isEmpty())) {
            if (str(row, "pici").equals(pici) || (rule == null && str(row, "pici").isEmpty())) {
                rule = row;
            }
        }
        JsonObject struct = new JsonObject();
        struct.addProperty("tbCollegeNum", str(rule, "college_num"));
        struct.addProperty("tbMajorNum", str(rule, "major_num"));
        struct.addProperty("pici", pici);
        struct.addProperty("kq", kq);
        return struct;
    }

    /** The form the call sends, saved over the one of its id or as a new one. */
    private static JsonObject save(DataStore store, ApiCall call) throws ApiError {
        JsonObject user = call.user();
        String name = call.required("name").trim();
        if (name.isEmpty()) {
            throw ApiError.badParam("name");
        }
        JsonArray list;
        try {
            list = JsonParser.parseString(decode(call.required("detail_list"))).getAsJsonArray();
        } catch (RuntimeException e) {
            throw ApiError.badParam("detail_list");
        }
        String id = call.param("id");
        if (id.isEmpty()) {
            id = call.param("zyid");
        }
        JsonObject form = id.isEmpty() || id.equals("0") ? null : form(store, call, id);
        if (form == null) {
            form = new JsonObject();
            form.addProperty("id", store.nextId());
            form.addProperty("uid", str(user, "uid"));
            form.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            form.addProperty("is_pay_download", "0");
            form.addProperty("is_pay_checkrisk", "0");
            form.addProperty("type", "1");
            store.insert("forms", form);
        }
        JsonObject grade = Admission.grade(user);
        String kq = Admission.kq(call, user);
        form.addProperty("kq", kq);
        form.addProperty("name", name);
        form.addProperty("pici", call.has("pici") ? call.param("pici") : str(form, "pici"));
        form.addProperty("grade", call.has("kf") ? call.param("kf") : str(grade, "grade"));
        form.addProperty("wl", call.has("wl") ? call.param("wl") : str(grade, "wl"));
        form.addProperty("pm", call.has("pm") ? call.param("pm") : String.valueOf(Admission.rank(store, kq, str(form, "wl"), num(form, "grade"))));
        for (String subject : SUBJECTS) {
            form.addProperty(subject, call.has(subject) ? call.param(subject) : str(grade, subject));
        }
        form.addProperty("state", call.has("state") ? call.param("state") : "1");
        form.addProperty("risk_type", call.param("risk_type"));
        form.addProperty("is_checked", call.has("is_checked") ? call.param("is_checked") : "0");
        form.addProperty("update_time", String.valueOf(System.currentTimeMillis() / 1000));
        form.addProperty("update_time_date", java.time.LocalDate.now().toString());
        JsonArray slots = new JsonArray();
        int sort = 0;
        for (JsonElement element : list) {
            JsonObject sent = element.getAsJsonObject();
            JsonObject univ = univOf(store, str(sent, "cid"));
            JsonObject slot = slot(store, univ, kq, str(form, "wl"), str(form, "pici"), num(form, "grade"));
            slot.addProperty("sort", String.valueOf(++sort));
            slot.addProperty("istj", str(sent, "is_tj").isEmpty() ? str(sent, "istj") : str(sent, "is_tj"));
            if (sent.has("major_group_code")) {
                slot.addProperty("major_group_code", str(sent, "major_group_code"));
                takeGroup(store, univ, kq, str(form, "wl"), str(form, "pici"), num(form, "grade"), slot);
            }
            JsonArray sentMajors = majorsSent(sent);
            if (sentMajors.size() == 0 && !str(sent, "major_code").isEmpty()) {
                // a slot that is one major of one university (tb_type "2") comes flat, the major beside the university
                JsonObject major = DataStore.pick(sent, "major_code", "major_name", "major_mark", "major_mark_second");
                major.keySet().forEach(field -> slot.add(field, major.get(field).deepCopy()));
                sentMajors.add(major);
            }
            JsonArray majors = new JsonArray();
            for (JsonElement m : sentMajors) {
                JsonObject major = m.getAsJsonObject().deepCopy();
                major.addProperty("id", store.nextId());
                if (!major.has("major") && major.has("major_name")) {
                    major.addProperty("major", str(major, "major_name"));
                }
                majors.add(major);
            }
            slot.add("tb_major", majors);
            slots.add(slot);
        }
        form.add("slots", slots);
        form.addProperty("share_url", "/web/form?id=" + str(form, "id"));
        count(store, form);
        return form;
    }

    /** The majors of a slot as the app sends them, under whichever name its submit bean gives them. */
    private static JsonArray majorsSent(JsonObject sent) {
        for (String field : new String[]{"major_list", "tb_major", "major_info", "majorList", "majors"}) {
            if (sent.has(field) && sent.get(field).isJsonArray()) {
                return sent.getAsJsonArray(field);
            }
        }
        return new JsonArray();
    }

    /** detail_list as sent: the spring form's comes URL-encoded. */
    private static String decode(String text) {
        return text.trim().startsWith("%") ? java.net.URLDecoder.decode(text, java.nio.charset.StandardCharsets.UTF_8) : text;
    }

    /** The form's slots as Univ reads them, the majors under both of its lists. */
    private static JsonArray slots(JsonObject form) {
        JsonArray slots = new JsonArray();
        for (JsonElement element : DataStore.array(form, "slots")) {
            JsonObject slot = element.getAsJsonObject().deepCopy();
            slot.add("major_list", slot.get("tb_major").deepCopy());
            slots.add(slot);
        }
        return slots;
    }

    /** The form's counts, as the list shows them: slots filled of the slots it holds, and risky slots. */
    private static void count(DataStore store, JsonObject form) {
        JsonObject struct = struct(store, str(form, "kq"), str(form, "pici"));
        int filled = 0;
        int risky = 0;
        for (JsonElement slot : DataStore.array(form, "slots")) {
            filled++;
            String type = str(slot.getAsJsonObject(), "gl_type");
            if (type.equals(Admission.RISK) || type.equals(Admission.REACH)) {
                risky++;
            }
        }
        form.addProperty("tb_zy_num", String.valueOf(filled));
        form.addProperty("zy_num", str(struct, "tbCollegeNum"));
        form.addProperty("tbNumber", str(struct, "tbCollegeNum"));
        form.addProperty("risk_num", String.valueOf(risky));
    }

    private static Object delete(DataStore store, ApiCall call, String ids) throws ApiError {
        List<String> wanted = UnivRoutes.values(ids);
        if (wanted.isEmpty()) {
            throw ApiError.badParam("zyid");
        }
        for (String id : wanted) {
            form(store, call, id);
        }
        store.delete("forms", f -> wanted.contains(str(f, "id")));
        return null;
    }

    /** The call's page of the universities to like, without the gaps they were ordered by. */
    private static JsonArray likeable(ApiCall call, List<JsonObject> rows) {
        JsonArray page = new JsonArray();
        for (JsonObject row : DataStore.page(rows, call.page(), DataStore.PAGE_SIZE)) {
            page.add(DataStore.omit(row, "gap"));
        }
        return page;
    }

    private static JsonObject univOf(DataStore store, String cid) throws ApiError {
        return store.require("univs", "cid", cid, "院校");
    }

    /** A university as a form's slot: its newest line for the batch, its class and probability for the score. */
    static JsonObject slot(DataStore store, JsonObject univ, String kq, String wl, String pici, int score) {
        JsonObject slot = DataStore.pick(univ, "cid", "name", "location", "city", "is985", "is211", "issyl", "type_id",
                "type_name", "level", "img", "rk_paiming");
        slot.addProperty("college_code", str(univ, "cid"));
        slot.addProperty("pici", pici);
        List<JsonObject> lines = Admission.lines(univ, kq, wl, pici);
        if (!lines.isEmpty()) {
            JsonObject line = lines.get(0);
            int gap = Admission.equivalent(store, kq, wl, pici, score, str(line, "year")) - num(line, "min_score");
            slot.addProperty("min_score", str(line, "min_score"));
            slot.addProperty("college_score_year", str(line, "year"));
            slot.addProperty("gl_type", Admission.classOf(gap));
            slot.addProperty("gl", String.valueOf(Admission.percent(gap)));
            slot.addProperty("gl_num", String.valueOf(Admission.percent(gap)));
            slot.addProperty("gap", gap);
            // the plan and admitted numbers: the university's admission rows in the batch
            List<JsonObject> planned = Admission.majors(store, kq, m -> str(m, "cid").equals(str(univ, "cid")) && str(m, "pici").equals(pici)
                    && (wl.isEmpty() || str(m, "wl").isEmpty() || str(m, "wl").equals(wl)));
            int plan = 0;
            for (JsonObject row : planned) {
                plan += num(row, "plan");
            }
            for (String field : new String[]{"plan_year", "major_score_year"}) {
                slot.addProperty(field, str(line, "year"));
            }
            for (String field : new String[]{"jhrs", "luqu"}) {
                slot.addProperty(field, planned.isEmpty() ? "-" : String.valueOf(plan));
            }
            slot.addProperty("major_num", String.valueOf(planned.size()));
            slot.addProperty("difen", str(line, "min_score"));
            slot.addProperty("min_score_sample", str(line, "min_score"));
        }
        return slot;
    }

    /** The slot's group as the pickers offered it: its name and subjects, and its own line, class and chance. */
    private static void takeGroup(DataStore store, JsonObject univ, String kq, String wl, String pici, int score, JsonObject slot) {
        groupsOf(store, univ, kq, wl, pici, score).stream()
                .filter(group -> str(group, "major_group_code").equals(str(slot, "major_group_code"))).findFirst()
                .ifPresent(group -> DataStore.pick(group, "major_group_name", "major_mark", "major_mark_second", "subject_range", "subject_range_second",
                        "min_score", "college_score_year", "gl_type", "gl", "gl_num", "gap").entrySet().forEach(field -> slot.add(field.getKey(), field.getValue())));
    }

    /** The admission rows as the majors to pick, each with its line, and its class and chance for the score (as a slot's). */
    private static JsonArray majorsOf(DataStore store, String kq, String wl, int score, List<JsonObject> rows) {
        JsonArray majors = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject major = new JsonObject();
            major.addProperty("cid", str(row, "cid"));
            major.addProperty("major_code", str(row, "code"));
            major.addProperty("major", str(row, "name"));
            major.addProperty("num", str(row, "plan"));
            major.addProperty("score", str(row, "lscore"));
            major.addProperty("min_score", str(row, "lscore"));
            major.addProperty("difen", str(row, "lscore"));
            major.addProperty("plan_year", str(row, "year"));
            major.addProperty("year", str(row, "year"));
            major.addProperty("major_score_year", str(row, "year"));
            int gap = Admission.equivalent(store, kq, wl, str(row, "pici"), score, str(row, "year")) - num(row, "lscore");
            major.addProperty("gl_type", Admission.classOf(gap));
            major.addProperty("gl", String.valueOf(Admission.percent(gap)));
            major.addProperty("pici", str(row, "pici"));
            if (row.has("group")) {
                major.addProperty("major_group_code", str(row, "group"));
            }
            majors.add(major);
        }
        return majors;
    }

    /**
     * The university's major groups in the area and batch (the groups of its admission rows), each as a
     * slot: the group's line is its majors' lowest, its class and chance for the score by that line.
     */
    static List<JsonObject> groupsOf(DataStore store, JsonObject univ, String kq, String wl, String pici, int score) {
        java.util.Map<String, List<JsonObject>> byGroup = new java.util.LinkedHashMap<>();
        for (JsonObject row : Admission.majors(store, kq, m -> str(m, "cid").equals(str(univ, "cid")) && str(m, "pici").equals(pici)
                && !str(m, "group").isEmpty())) {
            byGroup.computeIfAbsent(str(row, "group"), code -> new ArrayList<>()).add(row);
        }
        List<JsonObject> groups = new ArrayList<>();
        byGroup.forEach((code, rows) -> {
            JsonObject group = slot(store, univ, kq, wl, pici, score);
            JsonObject lowest = rows.stream().min(Comparator.comparingInt(r -> num(r, "lscore"))).get();
            int gap = Admission.equivalent(store, kq, wl, pici, score, str(lowest, "year")) - num(lowest, "lscore");
            group.addProperty("major_group_code", code);
            group.addProperty("major_group_name", str(lowest, "group_name"));
            CareerRoutes.addChoices(group, store, kq, str(lowest, "major_mark"));
            group.addProperty("min_score", str(lowest, "lscore"));
            group.addProperty("year", str(lowest, "year"));
            group.addProperty("college_score_year", str(lowest, "year"));
            group.addProperty("gl_type", Admission.classOf(gap));
            group.addProperty("gl", String.valueOf(Admission.percent(gap)));
            group.addProperty("gl_num", String.valueOf(Admission.percent(gap)));
            group.addProperty("gap", gap);
            group.addProperty("group_major_num", String.valueOf(rows.size()));
            group.addProperty("count", String.valueOf(rows.size()));
            group.add("tb_major", majorsOf(store, kq, wl, score, rows));
            groups.add(group);
        });
        return groups;
    }

    // --- smart fill

    /** The universities with a line and majors in the area and batch, as slots for the call's score, best chance first. */
    private static List<JsonObject> candidates(DataStore store, ApiCall call) throws ApiError {
        JsonObject user = call.user();
        String kq = Admission.kq(call, user);
        String wl = Admission.wl(call, user);
        String pici = call.required("pici");
        int score = Admission.score(call, user);
        // where a slot is one major of one university (tb_type "2"), each of the university's majors in the batch
        boolean byMajor = str(store.find("provinces", "kq", kq), "tb_type").equals("2");
        List<JsonObject> slots = new ArrayList<>();
        for (JsonObject univ : store.rows("univs")) {
            // where the area fills in major groups, the university's groups in its place
            List<JsonObject> groups = groupsOf(store, univ, kq, wl, pici, score);
            JsonObject slot = slot(store, univ, kq, wl, pici, score);
            if (!groups.isEmpty()) {
                slots.addAll(groups);
            } else if (slot.has("gap") && byMajor) {
                slots.addAll(majorSlots(store, slot, kq, wl, score));
            } else if (slot.has("gap") && admits(store, univ, kq, pici)) {
                slots.add(slot);
            }
        }
        slots.sort(Comparator.comparingInt((JsonObject s) -> s.get("gap").getAsInt()).reversed());
        return slots;
    }

    /** Whether the university admits in the area's batch: it has majors in it (a line alone leaves its major picker blank). */
    private static boolean admits(DataStore store, JsonObject univ, String kq, String pici) {
        return !Admission.majors(store, kq, m -> str(m, "cid").equals(str(univ, "cid")) && str(m, "pici").equals(pici)).isEmpty();
    }

    /** The university's lowest score in the batch and year for wl (文 "1", 理 "2"); "" where it has none. */
    private static String lineOf(JsonObject univ, String kq, String wl, String pici, String year) {
        for (JsonObject line : Admission.lines(univ, kq, wl, pici)) {
            if (str(line, "year").equals(year)) {
                return str(line, "min_score");
            }
        }
        return "";
    }

    /** The university's slot once for each of its majors in the batch: the major's code, name, line, class and chance. */
    private static List<JsonObject> majorSlots(DataStore store, JsonObject slot, String kq, String wl, int score) {
        List<JsonObject> slots = new ArrayList<>();
        for (JsonElement element : majorsOf(store, kq, wl, score, Admission.majors(store, kq,
                m -> str(m, "cid").equals(str(slot, "cid")) && str(m, "pici").equals(str(slot, "pici"))))) {
            JsonObject major = element.getAsJsonObject();
            JsonObject row = slot.deepCopy();
            major.keySet().forEach(field -> row.add(field, major.get(field)));
            row.addProperty("major_name", str(major, "major"));
            row.addProperty("gl_num", str(major, "gl"));
            row.addProperty("min_score_sample", str(major, "min_score"));
            row.addProperty("jhrs", str(major, "num"));
            row.addProperty("luqu", str(major, "num"));
            row.addProperty("gap", Admission.equivalent(store, kq, wl, str(major, "pici"), score, str(major, "year")) - num(major, "min_score"));
            JsonArray tbMajor = new JsonArray();
            tbMajor.add(major);
            row.add("tb_major", tbMajor);
            slots.add(row);
        }
        return slots;
    }

    /** The report of the slots: the 冲/稳/保 counts; the kinds of those recommended (school_type_ret) of all the slots (allnum_ret, 危 too). */
    private static JsonObject report(DataStore store, List<JsonObject> slots) {
        int[] counts = new int[5];
        List<JsonObject> recommended = new ArrayList<>();
        for (JsonObject slot : slots) {
            int type = Integer.parseInt(str(slot, "gl_type"));
            counts[type]++;
            if (type >= 1 && type <= 3) {
                recommended.add(slot);
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("total_count", counts[1] + counts[2] + counts[3]);
        report.addProperty("chong_count", counts[1]);
        report.addProperty("wen_count", counts[2]);
        report.addProperty("bao_count", counts[3]);
        report.add("school_type_ret", kinds(store, recommended));
        report.add("allnum_ret", kinds(store, slots));
        return report;
    }

    /** How many of the slots' universities are of each kind. */
    private static JsonObject kinds(DataStore store, List<JsonObject> slots) {
        JsonObject types = new JsonObject();
        int ben = 0;
        int zhuan = 0;
        int doubleFirstClass = 0;
        int n985 = 0;
        int n211 = 0;
        int pub = 0;
        for (JsonObject slot : slots) {
            JsonObject univ = store.find("univs", "cid", str(slot, "cid"));
            if (str(univ, "level").equals("1")) {
                ben++;
            } else {
                zhuan++;
            }
            doubleFirstClass += str(univ, "issyl").equals("1") ? 1 : 0;
            n985 += str(univ, "is985").equals("1") ? 1 : 0;
            n211 += str(univ, "is211").equals("1") ? 1 : 0;
            pub += str(univ, "school_type").equals("1") ? 1 : 0;
        }
        types.addProperty("ben_num", ben);
        types.addProperty("zhuan_num", zhuan);
        types.addProperty("double_num", doubleFirstClass);
        types.addProperty("985_num", n985);
        types.addProperty("211_num", n211);
        types.addProperty("public_num", pub);
        types.addProperty("private_num", slots.size() - pub);
        return types;
    }

    /**
     * The smart fill: as many universities as the form holds, in the shares of the style (risk_type)
     * of 冲, 稳 and 保, each class its likeliest first; a class short of rows leaves its share to the
     * safer ones. With senior_type "3" (region first) the user's liked provinces come first within a class.
     */
    static List<JsonObject> smartFill(DataStore store, ApiCall call) throws ApiError {
        JsonObject user = call.user();
        List<JsonObject> candidates = candidates(store, call);
        String style = call.param("risk_type");
        String[] shares = STYLES[0];
        for (String[] row : STYLES) {
            if (row[0].equals(style)) {
                shares = row;
            }
        }
        if ("3".equals(call.param("senior_type"))) {
            Set<String> provinces = new HashSet<>();
            for (JsonElement p : likes(store, user, "provinces", "")) {
                provinces.add(str(p.getAsJsonObject(), "name"));
            }
            candidates.sort(Comparator.comparing((JsonObject s) -> provinces.contains(str(s, "location")) ? 0 : 1));
        }
        int total = num(struct(store, Admission.kq(call, user), call.param("pici")), "tbCollegeNum");
        List<JsonObject> chosen = new ArrayList<>();
        int carried = 0;
        String[] classes = {Admission.REACH, Admission.MATCH, Admission.SAFE};
        for (int i = 0; i < classes.length; i++) {
            int wanted = i == classes.length - 1 ? total - chosen.size()
                    : Math.min(total * Integer.parseInt(shares[i + 1]) / 100 + carried, total - chosen.size());
            int taken = 0;
            for (JsonObject slot : candidates) {
                if (taken < wanted && str(slot, "gl_type").equals(classes[i])) {
                    chosen.add(slot);
                    taken++;
                }
            }
            carried = wanted - taken;
        }
        List<JsonObject> result = new ArrayList<>();
        int sort = 0;
        for (JsonObject slot : chosen) {
            JsonObject row = DataStore.omit(slot, "gap");
            row.addProperty("sort", String.valueOf(++sort));
            row.add("tb_major", new JsonArray());
            result.add(row);
        }
        return result;
    }

    // --- spring exam

    /**
     * The spring major groups of the area as a form's slots, with their majors, classed by the gap
     * between the spring score (the call's kf) and the group's lowest admitted score; the hardest first.
     */
    static List<JsonObject> springGroups(DataStore store, ApiCall call) throws ApiError {
        int score = call.intParam("kf", 0);
        if (score <= 0) {
            throw ApiError.badParam("kf");
        }
        return springGroups(store, Admission.kq(call, call.user()), score);
    }

    private static List<JsonObject> springGroups(DataStore store, String kq, int score) throws ApiError {
        JsonObject area = store.require("spring", "kq", kq, "春季高考考区");
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject plan : store.rows("spring_plans", p -> str(p, "kq").equals(kq))) {
            JsonObject group = DataStore.pick(univOf(store, str(plan, "cid")), "cid", "name", "location", "city", "is985", "is211",
                    "issyl", "type_id", "type_name", "level", "img", "school_type");
            group.addProperty("college_code", str(plan, "cid"));
            group.addProperty("major_group_code", str(plan, "major_group_code"));
            group.addProperty("plan_year", str(plan, "year"));
            group.addProperty("college_score_year", str(plan, "year"));
            group.addProperty("min_score", str(plan, "min_score"));
            int gap = score - num(plan, "min_score");
            group.addProperty("gl_type", Admission.classOf(gap));
            group.addProperty("gl", String.valueOf(Admission.percent(gap)));
            group.addProperty("gap", gap);
            JsonArray majors = new JsonArray();
            for (JsonElement element : DataStore.array(plan, "majors")) {
                JsonObject planned = element.getAsJsonObject();
                for (JsonElement known : DataStore.array(area, "majors")) {
                    if (str(known.getAsJsonObject(), "m_code").equals(str(planned, "m_code"))) {
                        JsonObject major = new JsonObject();
                        major.addProperty("cid", str(plan, "cid"));
                        major.addProperty("major_group_code", str(plan, "major_group_code"));
                        major.addProperty("major_code", str(planned, "m_code"));
                        major.addProperty("major", str(known.getAsJsonObject(), "m_name"));
                        major.addProperty("num", str(planned, "plan"));
                        major.addProperty("min_score", str(planned, "min_score"));
                        major.addProperty("plan_year", str(plan, "year"));
                        major.addProperty("gl_type", Admission.classOf(score - num(planned, "min_score")));
                        major.addProperty("gl", String.valueOf(Admission.percent(score - num(planned, "min_score"))));
                        majors.add(major);
                    }
                }
            }
            group.add("tb_major", majors);
            group.addProperty("group_major_num", String.valueOf(majors.size()));
            group.addProperty("group_jhrs", String.valueOf(planned(plan)));
            groups.add(group);
        }
        groups.sort(Comparator.comparingInt(group -> group.get("gap").getAsInt()));
        return groups;
    }

    private static int planned(JsonObject plan) {
        int sum = 0;
        for (JsonElement major : DataStore.array(plan, "majors")) {
            sum += num(major.getAsJsonObject(), "plan");
        }
        return sum;
    }

    /** FormSpringResultBean of the groups: how many groups and majors a spring form holds, and the groups. */
    private static JsonObject springResult(Iterable<? extends JsonElement> groups) {
        JsonArray info = new JsonArray();
        for (JsonElement group : groups) {
            info.add(DataStore.omit(group.getAsJsonObject(), "gap", "uid"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("max_tb_major_group_num", String.valueOf(SPRING_GROUPS));
        result.addProperty("max_tb_major_num", String.valueOf(SPRING_MAJORS));
        result.add("info", info);
        return result;
    }

    // --- risk check

    /** The check of the slots sent (detail_list): batch line, empty slots, the 冲/稳/保 gradient, adjustment and the shares. */
    static JsonObject riskCheck(DataStore store, ApiCall call) throws ApiError {
        JsonObject user = call.user();
        String kq = Admission.kq(call, user);
        String wl = Admission.wl(call, user);
        String pici = call.required("pici");
        int score = Admission.score(call, user);
        JsonArray sent;
        try {
            sent = JsonParser.parseString(decode(call.required("detail_list"))).getAsJsonArray();
        } catch (RuntimeException e) {
            throw ApiError.badParam("detail_list");
        }
        List<JsonObject> slots = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        List<String> repeated = new ArrayList<>();
        JsonArray notAdjusted = new JsonArray();
        for (JsonElement element : sent) {
            JsonObject row = element.getAsJsonObject();
            JsonObject univ = univOf(store, str(row, "cid"));
            if (!seen.add(str(univ, "cid") + "/" + str(row, "major_group_code"))) {
                repeated.add(str(univ, "name"));
            }
            JsonObject slot = slot(store, univ, kq, wl, pici, score);
            // the slot's place and what it holds, as the form sent them
            for (String field : new String[]{"sort", "major_group_code", "major_code", "major_name"}) {
                if (row.has(field)) {
                    slot.add(field, row.get(field));
                }
            }
            if (row.has("major_group_code")) {
                takeGroup(store, univ, kq, wl, pici, score, slot);
            }
            if (!"1".equals(str(row, "is_tj")) && !"1".equals(str(row, "istj"))) {
                // a slot that may be turned away: red where its chance is slim (冲, or under the line), else orange
                boolean slim = !slot.has("gl_type") || str(slot, "gl_type").equals(Admission.REACH) || str(slot, "gl_type").equals(Admission.RISK);
                JsonObject entry = new JsonObject();
                entry.addProperty("title", String.format("第%s志愿 %s", row.has("sort") ? str(row, "sort") : String.valueOf(slots.size() + 1), str(univ, "name")));
                entry.addProperty("tip", slim ? "未服从调剂，录取把握小，所填专业都录取不上时将被退档，建议服从调剂"
                        : "未服从调剂，所填专业都录取不上时将被退档，建议服从调剂");
                entry.addProperty("color", slim ? "#FF4E4E" : "#FF8200");
                notAdjusted.add(entry);
            }
            slots.add(slot);
        }
        int[] counts = new int[5];
        for (JsonObject slot : slots) {
            counts[slot.has("gl_type") ? Integer.parseInt(str(slot, "gl_type")) : 4]++;
        }
        int total = num(struct(store, kq, pici), "tbCollegeNum");
        JsonObject check = new JsonObject();
        int line = Admission.batchLine(store, kq, wl, String.valueOf(DataStore.examYear()), pici);
        JsonObject numberData = new JsonObject();
        numberData.addProperty("all_tb_num", total);
        numberData.addProperty("already_tb_num", slots.size());
        // the area as words: the title reads "<kq>考区<year>年高考…"
        numberData.addProperty("kq", str(store.find("provinces", "kq", kq), "name"));
        numberData.addProperty("year", String.valueOf(DataStore.examYear()));
        // for the free slots: the batch's universities the score may reach that the form does not hold, likeliest first
        JsonArray advised = new JsonArray();
        for (JsonObject candidate : candidates(store, call)) {
            if (advised.size() < total - slots.size() && !str(candidate, "gl_type").equals(Admission.RISK)
                    && !seen.contains(str(candidate, "cid") + "/" + str(candidate, "major_group_code"))) {
                advised.add(DataStore.omit(candidate, "gap"));
            }
        }
        numberData.add("advise_college_list", advised);
        if (line > 0 && score < line) {
            // sent only when the score is under the line: the app then shows this finding alone
            JsonObject under = advice(true, String.format("你的分数%d分低于%s控制线%d分", score, pici, line));
            under.add("data", numberData.deepCopy());
            check.add("pici_risk_advice", under);
        }
        JsonObject numbers = advice(slots.size() < total, String.format("已填%d个志愿，可填%d个", slots.size(), total));
        numbers.add("data", numberData);
        check.add("tb_num_advice", numbers);
        boolean fewSafe = counts[3] < MIN_SAFE;
        JsonObject gradient = advice(fewSafe || !repeated.isEmpty(), fewSafe ? String.format("保底志愿只有%d个，至少应有%d个", counts[3], MIN_SAFE)
                : !repeated.isEmpty() ? "重复填报：" + String.join("、", repeated) : "冲稳保梯度合理");
        gradient.add("data", toArray(slots));
        check.add("gradient_advice", gradient);
        JsonObject adjustment = advice(notAdjusted.size() > 0, notAdjusted.size() > 0 ? String.format("有%d个志愿未服从调剂", notAdjusted.size()) : "全部服从调剂");
        adjustment.add("data", notAdjusted);
        check.add("istj_advice", adjustment);
        int size = Math.max(1, slots.size());
        JsonObject shares = new JsonObject();
        shares.addProperty("tb_num", slots.size());
        shares.addProperty("chong_num", counts[1]);
        shares.addProperty("wen_num", counts[2]);
        shares.addProperty("bao_num", counts[3]);
        shares.addProperty("wei_num", counts[4]);
        shares.addProperty("chong_ratio", counts[1] * 100.0 / size);
        shares.addProperty("wen_ratio", counts[2] * 100.0 / size);
        shares.addProperty("bao_ratio", counts[3] * 100.0 / size);
        shares.addProperty("wei_ratio", counts[4] * 100.0 / size);
        shares.addProperty("risk_type", call.param("risk_type"));
        JsonObject risk = advice(counts[4] > 0, counts[4] > 0 ? String.format("有%d个志愿录取风险很大", counts[4]) : "没有高风险志愿");
        risk.add("data", shares);
        check.add("risk_advice", risk);
        int risks = 0;
        for (String field : new String[]{"pici_risk_advice", "tb_num_advice", "gradient_advice", "istj_advice", "risk_advice"}) {
            risks += check.has(field) ? num(check.getAsJsonObject(field), "is_risk") : 0;
        }
        check.addProperty("risk_num", risks);
        return check;
    }

    private static JsonObject advice(boolean risky, String tip) {
        JsonObject advice = new JsonObject();
        advice.addProperty("is_risk", risky ? 1 : 0);
        advice.addProperty("tip", tip);
        return advice;
    }

    // --- preferences

    /** What the user likes of a kind (provinces, colleges, majors), per batch ("" for all batches). */
    private static JsonArray likes(DataStore store, JsonObject user, String kind, String pici) {
        JsonObject row = store.find("form_likes", "key", str(user, "uid") + "/" + kind + "/" + pici);
        return row == null ? new JsonArray() : row.getAsJsonArray("info");
    }

    private static JsonObject liked(DataStore store, ApiCall call, String kind, String pici) throws ApiError {
        JsonObject bean = new JsonObject();
        bean.addProperty("max_count", maxCount(kind));
        bean.add("info", likes(store, call.user(), kind, pici).deepCopy());
        return bean;
    }

    private static int maxCount(String kind) {
        return kind.equals("provinces") ? 5 : 10;
    }

    /** Keeps what the user likes, as the app sends it (a JSON array), checked against the data set. */
    private static Object like(DataStore store, ApiCall call, String kind, String pici, String param) throws ApiError {
        JsonObject user = call.user();
        String text = call.required(param).trim();
        JsonArray sent;
        if (text.startsWith("[")) {
            try {
                sent = JsonParser.parseString(text).getAsJsonArray();
            } catch (RuntimeException e) {
                throw ApiError.badParam(param);
            }
        } else {
            sent = toggled(store, user, kind, pici, text);
        }
        if (sent.size() > maxCount(kind)) {
            throw new ApiError("400", "最多选择" + maxCount(kind) + "个");
        }
        JsonArray kept = new JsonArray();
        for (JsonElement element : sent) {
            JsonObject item = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            if (!element.isJsonObject()) {
                item.addProperty("id", element.getAsString());
            }
            kept.add(known(store, kind, item));
        }
        String key = str(user, "uid") + "/" + kind + "/" + pici;
        store.delete("form_likes", r -> str(r, "key").equals(key));
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.add("info", kept);
        store.insert("form_likes", row);
        return "保存成功";
    }

    /** What the user likes of the kind with one item (an id or code, as a preference row sends it) taken out, or added when it was not there. */
    private static JsonArray toggled(DataStore store, JsonObject user, String kind, String pici, String id) throws ApiError {
        JsonArray items = new JsonArray();
        boolean removed = false;
        for (JsonElement element : likes(store, user, kind, pici)) {
            JsonObject item = element.getAsJsonObject();
            if (id.equals(str(item, "dq")) || id.equals(str(item, "cid")) || id.equals(str(item, "major_code"))) {
                removed = true;
            } else {
                items.add(item);
            }
        }
        if (!removed) {
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            items.add(item);
        }
        return items;
    }

    /** A liked item as its kind's bean reads it, filled from the data set by its id or code. */
    private static JsonObject known(DataStore store, String kind, JsonObject item) throws ApiError {
        switch (kind) {
            case "provinces": {
                String id = str(item, "dq").isEmpty() ? str(item, "id") : str(item, "dq");
                JsonObject province = store.require("provinces", "kq", id, "省份");
                JsonObject row = new JsonObject();
                row.addProperty("dq", id);
                row.addProperty("id", id);
                row.addProperty("name", str(province, "name"));
                row.addProperty("province_name", str(province, "name"));
                if (item.has("city")) {
                    row.add("city", item.get("city"));
                }
                return row;
            }
            case "colleges": {
                String cid = str(item, "cid").isEmpty() ? str(item, "id") : str(item, "cid");
                return DataStore.pick(univOf(store, cid), "cid", "name", "location", "city", "is985", "is211", "issyl", "img", "type_name");
            }
            default: {
                String code = str(item, "major_code").isEmpty() ? str(item, "code").isEmpty() ? str(item, "id") : str(item, "code") : str(item, "major_code");
                JsonObject major = store.require("majors", "code", code, "专业");
                JsonObject row = new JsonObject();
                row.addProperty("major_code", code);
                row.addProperty("major", str(major, "name"));
                return row;
            }
        }
    }
}
