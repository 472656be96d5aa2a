/*
 * Stand-in for the app's HTTP API server: universities. The list with its filters (area, type,
 * level, nature, tags), the search by name, a university's detail, and the user's collection of
 * universities (COLLECT_LIST answers every kind of collection, by type).
 *
 * A university row of the data set carries the fields of the app's Univ and UnivDetailBean, its
 * lines by area ("scores": kq, year, wl, pici, min_score, ...) and the codes of its majors.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static standin.apiserver.DataStore.array;
import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class UnivRoutes {
    /** Collection kinds (COLLECT_LIST type): universities, majors, occupations. */
    static final String COLLECT_UNIV = "1";
    static final String COLLECT_MAJOR = "2";
    static final String COLLECT_JOB = "8";
    /** The level (bz) of the 高职高专 (专科) universities. */
    private static final String GZGZ = "2";

    /** The Univ fields of a list row. */
    private static final String[] LIST_FIELDS = {"cid", "name", "img", "location", "city", "is985", "is211",
            "issyl", "type_id", "type_name", "level", "school_type", "is_baoyan", "is_national_key"};
    /** The tag filter (zd): 1 985, 2 211, 3 双一流, 4 强基计划. */
    private static final String[] TAG_FIELDS = {"", "is985", "is211", "issyl", "is_qiangji"};

    private UnivRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // UNIV_LIST, UNIV_LIST_NEW (page, kq, wl, dq, fw, bz, school_type, zd): UnivListBean, the
        // second (UnivListActivity's is_gzgz) of the 高职高专 (bz 2) alone; asked
        // with a major's code (MajorApi.getUnivList), the universities offering it: List<Univ>;
        // with no page, the first page as List<Univ>
        Route list = call -> {
            if (call.has("code")) {
                return MajorRoutes.offering(store, call);
            }
            List<JsonObject> univs = filter(store, call);
            String kq = call.param("kq");
            String wl = call.param("wl");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject univ : DataStore.page(univs, call.page(), DataStore.PAGE_SIZE)) {
                rows.add(withLine(univ, kq, wl));
            }
            if (!call.has("page")) {
                // asked with no page (ApiRequests.getUnivList: 我的收藏's suggestions when nothing
                // is collected): the first page as List<Univ>
                return toArray(rows);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("len", DataStore.PAGE_SIZE);
            bean.addProperty("count", String.valueOf(univs.size()));
            bean.addProperty("college_num", univs.size());
            bean.add("info", toArray(rows));
            return bean;
        };
        routes.on("/univ/list", list);
        routes.on("/univ/list/new", list);
        // UNIV_SEARCH, UNIV_SEARCH_ALT (kw, kq, wl): the universities whose name holds kw, the
        // second (UnivListSearchActivity's is_gzgz) among the 高职高专 alone
        Route search = call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject univ : byName(store, call.param("kw"))) {
                if (call.path().endsWith("/alt") && !str(univ, "bz").equals(GZGZ)) {
                    continue;
                }
                rows.add(withLine(univ, call.param("kq"), call.param("wl")));
            }
            return toArray(rows);
        };
        routes.on("/univ/search", search);
        routes.on("/univ/search/alt", search);
        // UNIV_SEARCH_BY_KEYWORD (kq, kw, page): CommonListListBean<Univ>, each with its spring major groups in the area
        routes.on("/univ/search/by/keyword", call -> {
            List<JsonObject> univs = byName(store, call.param("kw"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject univ : DataStore.page(univs, call.page(), DataStore.PAGE_SIZE)) {
                JsonObject row = withLine(univ, call.param("kq"), "");
                row.addProperty("major_group_num", store.rows("spring_plans", p -> str(p, "kq").equals(call.param("kq")) && str(p, "cid").equals(str(univ, "cid"))).size());
                rows.add(row);
            }
            return listBean(rows, univs.size(), call.page(), DataStore.PAGE_SIZE);
        });
        // UNIV_DETAIL, UNIV_DETAIL_ALT (cid): UnivDetailBean
        Route detail = call -> {
            JsonObject univ = store.require("univs", "cid", call.required("cid"), "院校");
            univ.addProperty("heat", num(univ, "heat") + 1);
            JsonObject bean = DataStore.omit(univ, "scores", "majors");
            bean.addProperty("type", str(univ, "type_name"));
            // the university's photo: the seed has none, so a placeholder that shows (data/img/univ_photo.png)
            bean.addProperty("tupian", str(univ, "img").isEmpty() ? "/web/img?name=univ_photo.png" : str(univ, "img"));
            bean.addProperty("share_url", str(store.config().getAsJsonObject("share"), "url") + "?cid=" + str(univ, "cid"));
            UnivDetailRoutes.addSections(store, bean);
            bean.add("guide_year_list", UnivSectionRoutes.years(store, str(univ, "cid")));
            return bean;
        };
        routes.on("/univ/detail", detail);
        routes.on("/univ/detail/alt", detail);
        // UNIV_IMG_LIST, UNIV_IMG_LIST_PLAIN (cid, page): ImgListBean, the university's photos page by page
        Route imgs = call -> {
            JsonObject univ = store.require("univs", "cid", call.required("cid"), "院校");
            List<JsonElement> all = new ArrayList<>();
            array(univ, "imgs").forEach(all::add);
            JsonArray info = new JsonArray();
            DataStore.page(all, call.page(), DataStore.PAGE_SIZE).forEach(info::add);
            JsonObject bean = new JsonObject();
            bean.addProperty("count", String.valueOf(all.size()));
            bean.add("info", info);
            return bean;
        };
        routes.on("/univ/img/list", imgs);
        routes.on("/univ/img/list/plain", imgs);
        // CID_QUERY, CID_QUERY_2, CID_QUERY_KQ_YEAR (cid, type): the user collects a university
        Route collect = call -> {
            JsonObject user = call.user();
            String cid = call.required("cid");
            store.require("univs", "cid", cid, "院校");
            addCollection(store, user, COLLECT_UNIV, cid);
            call.setMessage("收藏成功");
            return cid;
        };
        routes.on("/cid/query", collect);
        routes.on("/cid/query/2", collect);
        routes.on("/cid/query/kq/year", collect);
        // CID_QUERY_ALT, CID_QUERY_ALT_2, CID_QUERY_ALT_KQ_YEAR (cid): ... and gives it up
        Route uncollect = call -> {
            removeCollection(store, call.user(), COLLECT_UNIV, call.required("cid"));
            call.setMessage("已取消收藏");
            return call.param("cid");
        };
        routes.on("/cid/query/alt", uncollect);
        routes.on("/cid/query/alt/2", uncollect);
        routes.on("/cid/query/alt/kq/year", uncollect);
        // COLLECT_LIST (type, page): {info: [...]} of the user's collection of that kind, newest first
        routes.on("/collect/list", call -> {
            JsonObject user = call.user();
            String type = call.required("type");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject row : collections(store, user, type)) {
                JsonObject item = collectedItem(store, type, str(row, "item_id"));
                if (item != null) {
                    items.add(item);
                }
            }
            JsonObject bean = new JsonObject();
            bean.add("info", toArray(DataStore.page(items, call.page(), DataStore.PAGE_SIZE)));
            return bean;
        });
    }

    /** The universities that pass the list's filters, best known first. */
    private static List<JsonObject> filter(DataStore store, ApiCall call) {
        List<String> areas = areaNames(store, call.param("dq"));
        List<String> types = values(call.param("fw"));
        List<String> levels = call.path().endsWith("/new") ? List.of(GZGZ) : values(call.param("bz"));
        List<String> natures = values(call.param("school_type"));
        List<String> tags = values(call.param("zd"));
        List<JsonObject> univs = store.rows("univs", univ -> (areas.isEmpty() || areas.contains(str(univ, "location")))
                && (types.isEmpty() || types.contains(str(univ, "type_id")))
                && (levels.isEmpty() || levels.contains(str(univ, "bz")))
                && (natures.isEmpty() || natures.contains(str(univ, "school_type")))
                && hasTags(univ, tags)
                && DataStore.matches(str(univ, "name"), call.param("kw")));
        univs.sort(Comparator.comparingInt(UnivRoutes::standing));
        return univs;
    }

    /** The chosen values of a filter: comma-separated, with "0" and "" meaning any. */
    static List<String> values(String param) {
        List<String> values = new ArrayList<>(Arrays.asList(param.split(",")));
        values.removeIf(v -> v.trim().isEmpty() || v.equals("0"));
        return values;
    }

    /** The province names of the areas (kq) an area filter chose. */
    static List<String> areaNames(DataStore store, String dq) {
        List<String> names = new ArrayList<>();
        for (String kq : values(dq)) {
            names.add(str(store.find("provinces", "kq", kq), "name"));
        }
        return names;
    }

    private static boolean hasTags(JsonObject univ, List<String> tags) {
        for (String tag : tags) {
            int index = tag.matches("\\d") ? Integer.parseInt(tag) : 0;
            if (index <= 0 || index >= TAG_FIELDS.length || !str(univ, TAG_FIELDS[index]).equals("1")) {
                return false;
            }
        }
        return true;
    }

    /** 985 before 211 before the rest, then by the data set's ranking. */
    private static int standing(JsonObject univ) {
        int tier = str(univ, "is985").equals("1") ? 0 : str(univ, "is211").equals("1") ? 1 : 2;
        return tier * 10000 + num(univ, "rk_paiming");
    }

    private static List<JsonObject> byName(DataStore store, String keyword) {
        List<JsonObject> univs = store.rows("univs", u -> !keyword.isEmpty() && str(u, "name").contains(keyword));
        univs.sort(Comparator.comparingInt(UnivRoutes::standing));
        return univs;
    }

    /** A university as the lists show it (Univ). */
    static JsonObject listItem(JsonObject univ) {
        JsonObject item = pick(univ, LIST_FIELDS);
        item.addProperty("id", str(univ, "cid"));
        item.addProperty("typeid", str(univ, "type_id"));
        item.addProperty("type", str(univ, "type_name"));
        return item;
    }

    /** listItem with the university's latest line in the area. */
    static JsonObject withLine(JsonObject univ, String kq, String wl) {
        JsonObject item = listItem(univ);
        JsonObject line = latestScore(univ, kq, wl);
        if (line != null) {
            item.addProperty("min_score", str(line, "min_score"));
            item.addProperty("difen", str(line, "min_score"));
            item.addProperty("avg_score", str(line, "avg_score"));
            item.addProperty("year", str(line, "year"));
            item.addProperty("pici", str(line, "pici"));
        }
        return item;
    }

    /** The university's latest line in area kq for wl (any wl when empty), or null. */
    static JsonObject latestScore(JsonObject univ, String kq, String wl) {
        JsonObject latest = null;
        JsonArray scores = array(univ, "scores");
        for (int i = 0; i < scores.size(); i++) {
            JsonObject score = scores.get(i).getAsJsonObject();
            if (str(score, "kq").equals(kq) && (wl.isEmpty() || str(score, "wl").isEmpty() || str(score, "wl").equals(wl))
                    && (latest == null || str(score, "year").compareTo(str(latest, "year")) > 0)) {
                latest = score;
            }
        }
        return latest;
    }

    /** CommonListListBean: page page of size rows, out of count. */
    static JsonObject listBean(List<JsonObject> rows, int count, int page, int size) {
        JsonObject bean = new JsonObject();
        bean.addProperty("count", String.valueOf(count));
        bean.addProperty("len", String.valueOf(size));
        bean.addProperty("isLastPage", page * size >= count);
        bean.add("list", toArray(rows));
        return bean;
    }

    // --- the user's collections (table "collections": uid, type, item_id, time)

    static void addCollection(DataStore store, JsonObject user, String type, String itemId) {
        if (isCollected(store, user, type, itemId)) {
            return;
        }
        JsonObject row = new JsonObject();
        row.addProperty("uid", str(user, "uid"));
        row.addProperty("type", type);
        row.addProperty("item_id", itemId);
        row.addProperty("time", LocalDateTime.now().toString());
        store.insert("collections", row);
    }

    static void removeCollection(DataStore store, JsonObject user, String type, String itemId) {
        String uid = str(user, "uid");
        store.delete("collections", row -> str(row, "uid").equals(uid) && str(row, "type").equals(type)
                && str(row, "item_id").equals(itemId));
    }

    static boolean isCollected(DataStore store, JsonObject user, String type, String itemId) {
        for (JsonObject row : collections(store, user, type)) {
            if (str(row, "item_id").equals(itemId)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> collections(DataStore store, JsonObject user, String type) {
        String uid = str(user, "uid");
        List<JsonObject> rows = store.rows("collections", row -> str(row, "uid").equals(uid) && str(row, "type").equals(type));
        rows.sort(Comparator.comparing((JsonObject row) -> str(row, "time")).reversed());
        return rows;
    }

    /** The collected item as its list shows it, or null when it is gone. */
    private static JsonObject collectedItem(DataStore store, String type, String itemId) {
        if (type.equals(COLLECT_UNIV)) {
            JsonObject univ = store.find("univs", "cid", itemId);
            return univ == null ? null : listItem(univ);
        }
        if (type.equals(COLLECT_MAJOR)) {
            JsonObject major = store.find("majors", "code", itemId);
            return major == null ? null : MajorRoutes.listItem(major);
        }
        if (type.equals(COLLECT_JOB)) {
            JsonObject job = store.find("jobs", "id", itemId);
            return job == null ? null : JobRoutes.listItem(job);
        }
        return FindUpdateRoutes.collectedItem(store, type, itemId);
    }
}
