/*
 * Stand-in for the app's HTTP API server: the user's university compare list (PK). Each user keeps
 * a list of universities (table "univ_pks": id, uid, cid, is_checked, time), some of them checked
 * for the compare table; the table's columns come from the seeded universities, with their master's
 * and doctoral programme counts from data/univ_points.json.
 */
package standin.apiserver;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class UnivPkRoutes {
    /** How many universities a user's list holds, and how many of them may be checked at once. */
    static final int MAX_NUM = 10;
    static final int MAX_CHECKED_NUM = 3;

    private UnivPkRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // UNIV_PK_NUM: UnivPkNum, the limits and how many the user has checked
        routes.on("/univ/pk/num", call -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("maxNum", MAX_NUM);
            bean.addProperty("maxCheckedNum", MAX_CHECKED_NUM);
            bean.addProperty("checked_num", String.valueOf(checked(store, call.user()).size()));
            return bean;
        });
        // UNIV_PK_LIST: List<UnivPkBean>, the user's list in the order added
        routes.on("/univ/pk/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject pk : pks(store, call.user())) {
                JsonObject univ = store.find("univs", "cid", str(pk, "cid"));
                JsonObject row = new JsonObject();
                row.addProperty("id", str(pk, "id"));
                row.addProperty("cid", str(pk, "cid"));
                row.addProperty("name", str(univ, "name"));
                row.addProperty("paiming", str(univ, "rk_paiming"));
                row.addProperty("location", str(univ, "location"));
                row.addProperty("isSelect", str(pk, "is_checked").equals("1"));
                rows.add(row);
            }
            return toArray(rows);
        });
        // UNIV_PK_DETAILS (cids): List<UnivPkDetail>, a column of the table for each cid, in their order
        routes.on("/univ/pk/details", call -> {
            List<String> cids = UnivRoutes.values(call.required("cids"));
            if (cids.isEmpty()) {
                throw ApiError.badParam("cids");
            }
            List<JsonObject> details = new ArrayList<>();
            for (String cid : cids) {
                details.add(detail(store, store.require("univs", "cid", cid, "院校")));
            }
            return toArray(details);
        });
        // UNIV_CHECKED (cid, is_checked): puts the university on the list, or checks or unchecks it there
        routes.on("/univ/checked", call -> {
            JsonObject user = call.user();
            String cid = call.required("cid");
            boolean check = flag(call);
            store.require("univs", "cid", cid, "院校");
            JsonObject pk = null;
            for (JsonObject row : pks(store, user)) {
                if (str(row, "cid").equals(cid)) {
                    pk = row;
                }
            }
            if (pk == null) {
                if (pks(store, user).size() >= MAX_NUM) {
                    throw new ApiError("400", "您好！最多只能添加" + MAX_NUM + "所院校，如需更换，请先删除");
                }
                pk = new JsonObject();
                pk.addProperty("id", store.nextId());
                pk.addProperty("uid", str(user, "uid"));
                pk.addProperty("cid", cid);
                pk.addProperty("is_checked", "0");
                pk.addProperty("time", LocalDateTime.now().toString());
                store.insert("univ_pks", pk);
            }
            setChecked(store, user, pk, check);
            return str(pk, "id");
        });
        // UNIV_CHECKED_BY_ID (id, is_checked): checks or unchecks an entry of the list
        routes.on("/univ/checked/by/id", call -> {
            JsonObject user = call.user();
            boolean check = flag(call);
            JsonObject pk = byId(store, user, call.required("id"));
            setChecked(store, user, pk, check);
            return str(pk, "id");
        });
        // UNIV_STATUS (id): takes an entry off the list
        routes.on("/univ/status", call -> {
            JsonObject pk = byId(store, call.user(), call.required("id"));
            store.delete("univ_pks", row -> str(row, "id").equals(str(pk, "id")));
            call.setMessage("删除成功");
            return str(pk, "id");
        });
    }

    private static boolean flag(ApiCall call) throws ApiError {
        String flag = call.required("is_checked");
        if (!flag.equals("1") && !flag.equals("0")) {
            throw ApiError.badParam("is_checked");
        }
        return flag.equals("1");
    }

    private static void setChecked(DataStore store, JsonObject user, JsonObject pk, boolean check) throws ApiError {
        if (check && !str(pk, "is_checked").equals("1") && checked(store, user).size() >= MAX_CHECKED_NUM) {
            throw new ApiError("400", "抱歉，最多支持" + MAX_CHECKED_NUM + "所院校的对比");
        }
        pk.addProperty("is_checked", check ? "1" : "0");
    }

    private static List<JsonObject> pks(DataStore store, JsonObject user) {
        String uid = str(user, "uid");
        return store.rows("univ_pks", row -> str(row, "uid").equals(uid));
    }

    private static List<JsonObject> checked(DataStore store, JsonObject user) {
        List<JsonObject> rows = pks(store, user);
        rows.removeIf(row -> !str(row, "is_checked").equals("1"));
        return rows;
    }

    private static JsonObject byId(DataStore store, JsonObject user, String id) throws ApiError {
        for (JsonObject row : pks(store, user)) {
            if (str(row, "id").equals(id)) {
                return row;
            }
        }
        throw ApiError.notFound("对比院校");
    }

    /** A university's column of the table (UnivPkDetail). */
    private static JsonObject detail(DataStore store, JsonObject univ) {
        JsonObject points = store.find("univ_points", "cid", str(univ, "cid"));
        JsonObject detail = DataStore.pick(univ, "cid", "name", "location", "cjsj", "is985", "is211", "issyl");
        detail.addProperty("paiming", str(univ, "rk_paiming"));
        detail.addProperty("schoolTypeName", str(univ, "schooltype"));
        detail.addProperty("levelName", str(univ, "level").equals("1") ? "本科" : "专科");
        detail.addProperty("type", str(univ, "type_name"));
        detail.addProperty("ssd", points == null ? "" : str(points, "ssd"));
        detail.addProperty("bsd", points == null ? "" : str(points, "bsd"));
        // sex_ratio reads 男52:女48
        String[] ratio = str(univ, "sex_ratio").replace("男", "").replace("女", "").split(":");
        if (ratio.length == 2) {
            detail.addProperty("man", ratio[0]);
            detail.addProperty("woman", ratio[1]);
        }
        return detail;
    }
}
