/*
 * Stand-in for the app's HTTP API server: the users' coupons. A user sees his own coupons, newest
 * first, and one of them by id; the list marks the new ones as seen.
 */
package standin.apiserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.omit;
import static standin.apiserver.DataStore.str;

final class CouponRoutes {

    private CouponRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // COUPON_LIST (page): the user's coupons, newest first
        routes.on("/coupon/list", call -> {
            List<JsonObject> coupons = coupons(store, call.user());
            coupons.sort(Comparator.comparing((JsonObject c) -> num(c, "receive_time")).reversed());
            List<JsonObject> page = DataStore.page(coupons, call.page(), DataStore.PAGE_SIZE);
            page.replaceAll(c -> omit(c, "uid", "seen"));
            return DataStore.toArray(page);
        });
        // COUPON_DETAIL (id): one of the user's coupons
        routes.on("/coupon/detail", call -> {
            String id = call.required("id");
            for (JsonObject coupon : coupons(store, call.user())) {
                if (str(coupon, "id").equals(id)) {
                    return omit(coupon, "uid", "seen");
                }
            }
            throw ApiError.notFound("优惠券");
        });
        // COUPON_SEEN: the user has seen the new coupons
        routes.on("/coupon/seen", call -> {
            for (JsonObject coupon : coupons(store, call.user())) {
                coupon.addProperty("seen", "1");
            }
            return null;
        });
    }

    private static List<JsonObject> coupons(DataStore store, JsonObject user) {
        String uid = str(user, "uid");
        return store.rows("coupons", c -> str(c, "uid").equals(uid));
    }
}
