/*
 * Stand-in for the app's HTTP API server: what the 我的 tab reads besides the profile, and the
 * pages the account screens open. The user's coupon count (the listed coupons and the new-member
 * gift's once taken), the deletion of one of the user's messages, and the policy pages (user agreement,
 * privacy policy, children's privacy policy, summary, account deletion terms) from data/policies.json.
 */
package standin.apiserver;

import com.google.gson.JsonObject;

import static standin.apiserver.DataStore.str;

final class MineRoutes {
    private MineRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // COUPON_COUNT: how many coupons the user has (COUPON_LIST's and the new-member gift's once
        // taken), "1" in is_unread while a gift's is left or a listed one is not seen
        routes.on("/coupon/count", call -> {
            JsonObject user = call.user();
            int gift = str(user, "coupon_received").equals("1")
                    ? DataStore.array(store.config().getAsJsonObject("new_member"), "coupon_list").size() : 0;
            java.util.List<JsonObject> own = store.rows("coupons", c -> str(c, "uid").equals(str(user, "uid")));
            JsonObject bean = new JsonObject();
            bean.addProperty("count", String.valueOf(gift + own.size()));
            bean.addProperty("is_unread", gift > 0 || own.stream().anyMatch(c -> !str(c, "seen").equals("1")) ? "1" : "0");
            return bean;
        });
        // DELETE_BY_ID (id): one of the user's messages deleted
        routes.on("/delete/by/id", call -> {
            String uid = str(call.user(), "uid");
            String id = call.required("id");
            if (!str(store.find("messages", "id", id), "uid").equals(uid)) {
                throw ApiError.notFound("消息");
            }
            store.delete("messages", m -> str(m, "id").equals(id));
            return null;
        });
        // the policy pages (BkdxMainMjStrategy: type, contentType), and the account deletion terms
        routes.on("/bkdx/index/policyAgreement", call -> policy(store, call.required("contentType")));
        routes.on("/bkdx/index/protocolLogout", call -> policy(store, "logout"));
        // the customer service page KF links to: the service hours and the QQ number of QQ_INFO
        routes.on("/web/kf", call -> WebPage.of("在线客服", "服务时间 9:00-21:00",
                "志愿填报、会员与订单问题都可以在这里咨询。\nQQ：" + str(store.config().getAsJsonObject("qq"), "qq")));
    }

    private static WebPage policy(DataStore store, String contentType) throws ApiError {
        JsonObject page = store.require("policies", "contentType", contentType, "协议");
        return WebPage.of(str(page, "title"), str(page, "updated"), str(page, "body"));
    }
}
