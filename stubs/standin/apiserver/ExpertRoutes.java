/*
 * Stand-in for the app's HTTP API server: the experts of the one-to-one service. It lists them,
 * gives one by uid, keeps the expert a user chooses (zj_uid, which /base reads) and the
 * appointments users make with an expert (their role and demand).
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class ExpertRoutes {
    /** ROLE_DEMAND's role: 1 student, 2 parent; demand: 1 realize, 2 buy, 3 other. */
    private static final List<String> ROLES = List.of("1", "2");
    private static final List<String> DEMANDS = List.of("1", "2", "3");

    private ExpertRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // EXPERTS: the experts taking users, a List<Expert>
        routes.on("/experts", call -> toArray(store.rows("experts", e -> str(e, "status").equals("1"))));
        // EXPERTS_BY_LEVEL (level, is_ht): an ExpertBean of the experts of a level ("0": all)
        routes.on("/experts/by/level", call -> {
            String level = call.param("level");
            boolean ht = call.param("is_ht").equals("1");
            return expertBean(store.rows("experts", e -> str(e, "status").equals("1")
                    && (level.isEmpty() || level.equals("0") || str(e, "level").equals(level))
                    && (!ht || str(e, "is_ht").equals("1"))));
        });
        // HT_EXPERTS: an ExpertBean of the experts marked is_ht
        routes.on("/ht/experts", call -> expertBean(store.rows("experts", e -> str(e, "is_ht").equals("1"))));
        // EXPERT_DETAIL (zj_uid): one expert
        routes.on("/expert/detail", call -> store.require("experts", "uid", call.required("zj_uid"), "专家"));
        // EXPERT_LIST: the expert the user has chosen
        routes.on("/expert/list", call -> {
            String uid = str(call.user(), "zj_uid");
            if (uid.isEmpty()) {
                throw ApiError.notFound("已选择的专家");
            }
            return store.require("experts", "uid", uid, "专家");
        });
        // ZJ_UID_SUBMIT (zj_uid): the user chooses an expert
        routes.on("/zj/uid/submit", call -> {
            JsonObject expert = store.require("experts", "uid", call.required("zj_uid"), "专家");
            call.user().addProperty("zj_uid", str(expert, "uid"));
            return null;
        });
        // ROLE_DEMAND (zj_uid, role, demand): an appointment with an expert
        routes.on("/role/demand", call -> {
            JsonObject user = call.user();
            JsonObject expert = store.require("experts", "uid", call.required("zj_uid"), "专家");
            if (!ROLES.contains(call.param("role"))) {
                throw ApiError.badParam("role");
            }
            if (!DEMANDS.contains(call.param("demand"))) {
                throw ApiError.badParam("demand");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId());
            row.addProperty("uid", str(user, "uid"));
            row.addProperty("zj_uid", str(expert, "uid"));
            row.addProperty("role", call.param("role"));
            row.addProperty("demand", call.param("demand"));
            store.insert("expert_appointments", row);
            user.addProperty("yy_zhuanjia", "1");
            return null;
        });
        // VIP_SUPER_SETTING: the one-to-one page's banner and service steps
        routes.on("/vip/super/setting", call -> store.rows("vip_super_settings").get(0));
    }

    private static JsonObject expertBean(List<JsonObject> experts) {
        JsonObject bean = new JsonObject();
        JsonArray info = toArray(experts);
        bean.add("info", info);
        bean.add("notice", new JsonArray());
        bean.addProperty("open", "1");
        return bean;
    }
}
