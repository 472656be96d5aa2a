/*
 * Stand-in for the app's HTTP API server: VIP cards and their billing. It lists the cards'
 * prices and which card each paid function needs, and takes orders; payment itself (Alipay,
 * WeChat Pay, activation codes) is a billing service that is not rebuilt, so every order stays
 * unpaid and every code is refused. Only a test's own call, ApiServer.markOrderPaid, marks an order
 * paid; a paid order opens its card's functions in the user's profile until the price's etime
 * (epoch seconds, as the app reads it).
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class VipRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** VIP_ORDER type: 1 Alipay (the answer is the order text), 2 WeChat Pay (WechatPayBean). */
    private static final String WECHAT = "2";

    private VipRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // VIP_CATEGORY: the card each function (operation_code) needs at least
        routes.on("/vip/category", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement operation : store.config().getAsJsonArray("vip_operations")) {
                list.add(pick(operation.getAsJsonObject(), "operation_code", "category_id"));
            }
            return list;
        });
        // VIP_CONDITION (category_id, hGrade), VIP_CONDITION_BY_CATEGORY (category_id): the card's prices
        Route prices = call -> {
            String category = call.required("category_id");
            String hGrade = call.param("hGrade");
            return toArray(store.rows("vip_prices", p -> str(p, "category_id").equals(category)
                    && (hGrade.isEmpty() || str(p, "hGrade").isEmpty() || str(p, "hGrade").equals(hGrade))));
        };
        routes.on("/vip/condition", prices);
        routes.on("/vip/condition/by/category", prices);
        // VIP_ACTIVITY_LIST (category_id, kq, hGrade): the running offers of the card
        routes.on("/vip/activity/list", call -> {
            String now = LocalDateTime.now().format(TIME);
            String category = call.param("category_id");
            JsonArray list = new JsonArray();
            for (JsonElement element : store.config().getAsJsonArray("vip_activities")) {
                JsonObject activity = element.getAsJsonObject();
                boolean running = str(activity, "btime").compareTo(now) <= 0 && now.compareTo(str(activity, "etime")) <= 0;
                if (running && (category.isEmpty() || coversCategory(activity, category))) {
                    list.add(activity);
                }
            }
            return list;
        });
        // VIP_ORDER, VIP_ORDER_ALT (vip_list_id, type, ...): an unpaid order for a price, a card's or a gold-bean package's
        Route order = call -> {
            JsonObject user = call.user();
            JsonObject price = store.find("vip_prices", "id", call.required("vip_list_id"));
            for (JsonElement gold : store.config().getAsJsonArray("gold_prices")) {
                price = price == null && str(gold.getAsJsonObject(), "id").equals(call.param("vip_list_id")) ? gold.getAsJsonObject() : price;
            }
            if (price == null) {
                throw ApiError.notFound("价格");
            }
            JsonObject row = new JsonObject();
            row.addProperty("order_id", "VO" + store.nextId());
            row.addProperty("uid", str(user, "uid"));
            row.addProperty("vip_list_id", str(price, "id"));
            row.addProperty("category_id", str(price, "category_id"));
            row.addProperty("vip_list_category_name", str(price, "name"));
            // what is paid: the list price less its reduction and coupon, as VipChooseCondition3Bean prices it
            row.addProperty("money", String.valueOf(Math.max(1, DataStore.num(price, "money") - DataStore.num(price, "reduce_money")
                    - DataStore.num(price, "yhmoney"))));
            row.addProperty("pay_type", call.param("type"));
            row.addProperty("pay_status", "0");
            row.addProperty("insert_time", LocalDateTime.now().format(TIME));
            row.addProperty("etime", str(price, "etime"));
            store.insert("orders", row);
            if (call.param("type").equals(WECHAT)) {
                JsonObject pay = new JsonObject();
                pay.addProperty("prepayid", str(row, "order_id"));
                pay.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
                pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.addProperty("package", "Sign=WXPay");
                pay.addProperty("etime", str(price, "etime"));
                return pay;
            }
            return "out_trade_no=" + str(row, "order_id") + "&total_amount=" + str(row, "money")
                    + "&subject=" + str(price, "name");
        };
        routes.on("/vip/order", order);
        routes.on("/vip/order/alt", order);
        // VIP_QUERY_ORDER (type): the user's latest order, once it is paid
        routes.on("/vip/query/order", call -> {
            List<JsonObject> orders = orders(store, call.user());
            if (orders.isEmpty()) {
                throw ApiError.notFound("订单");
            }
            JsonObject latest = orders.get(0);
            if (!str(latest, "pay_status").equals("1")) {
                throw new ApiError("400", "订单未支付");
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("vip_list_category_id", str(latest, "category_id"));
            bean.addProperty("etime", str(latest, "etime"));
            return bean;
        });
        // ORDER_LIST: the user's orders, newest first
        routes.on("/order/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : orders(store, call.user())) {
                JsonObject item = pick(row, "vip_list_category_name", "money", "pay_status");
                item.addProperty("num", str(row, "order_id"));
                // the times in epoch seconds, as OrderInfoActivity reads them
                item.addProperty("insert_time", LocalDateTime.parse(str(row, "insert_time"), TIME).atZone(ZoneId.systemDefault()).toEpochSecond());
                item.addProperty("pay_time", str(row, "pay_seconds"));
                list.add(item);
            }
            return list;
        });
        // VCODE_CHECK, VCODE_SEND, VCODE_RESULT (vcode): activation codes are a billing service; none is
        // valid. A refused code answers 2301; after five refusals within an hour the user is held
        // off with 2302, the two answers VipOpenPresenter tells apart.
        Route code = call -> {
            JsonObject user = call.user();
            long now = System.currentTimeMillis();
            JsonArray refused = DataStore.array(user, "vcode_refused");
            JsonArray recent = new JsonArray();
            for (JsonElement at : refused) {
                if (now - at.getAsLong() < HOUR_MS) {
                    recent.add(at);
                }
            }
            if (recent.size() >= 5) {
                user.add("vcode_refused", recent);
                throw new ApiError("2302", "您已输错5次激活码，请1小时后再来");
            }
            recent.add(now);
            user.add("vcode_refused", recent);
            throw new ApiError("2301", "激活码不正确");
        };
        routes.on("/vcode/check", code);
        routes.on("/vcode/send", code);
        routes.on("/vcode/result", code);
        // STRING_LIST: the pay tips that scroll on the card pages, one a paid order, newest first
        routes.on("/string/list", call -> payTips(store));
        // VIP_OPEN_ALL_INFO (category_id): the card's intro, its success cases and the pay tips
        routes.on("/vip/open/all/info", call -> {
            JsonObject intro = DataStore.omit(store.require("vip_intros", "category_id", call.required("category_id"), "卡"),
                    "service_note");
            intro.add("user_pay_list", payTips(store));
            return intro;
        });
        // VIP_SERVICE_NOTE (category_id): the card's service note
        routes.on("/vip/service/note", call -> {
            JsonObject note = new JsonObject();
            note.addProperty("note", str(store.require("vip_intros", "category_id", call.required("category_id"), "卡"), "service_note"));
            return note;
        });
        // VIP_QUESTIONS (category_id): the card's questions and answers
        routes.on("/vip/questions", call -> {
            String category = call.required("category_id");
            JsonArray list = new JsonArray();
            for (JsonObject row : store.rows("vip_questions", q -> str(q, "category_id").equals(category))) {
                list.add(pick(row, "question", "answer"));
            }
            return list;
        });
        // VIP_LIST_BY_CATEGORY (vip_list_category_id): after a paid order, its term and the cards
        // above it to open next
        routes.on("/vip/list/by/category", call -> {
            String category = call.required("vip_list_category_id");
            JsonObject paid = null;
            for (JsonObject row : orders(store, call.user())) {
                if (open(row) && str(row, "category_id").equals(category)) {
                    paid = row;
                    break;
                }
            }
            if (paid == null) {
                throw ApiError.notFound("已支付的订单");
            }
            JsonObject hint = new JsonObject();
            hint.addProperty("vip_list_btime", str(paid, "pay_seconds"));
            hint.addProperty("vip_list_etime", str(paid, "etime"));
            JsonArray next = new JsonArray();
            for (JsonObject price : store.rows("vip_prices")) {
                if (CARDS.indexOf(str(price, "category_id")) > CARDS.indexOf(category) && CARDS.indexOf(category) >= 0
                        && str(price, "hGrade").equals(str(store.require("vip_prices", "id", str(paid, "vip_list_id"), "价格"), "hGrade"))) {
                    JsonObject card = new JsonObject();
                    card.addProperty("category_id", str(price, "category_id"));
                    card.addProperty("title", str(price, "name"));
                    card.addProperty("remain_money", str(price, "money"));
                    card.addProperty("discount_remark", "开通" + str(price, "name") + "立减" + str(price, "reduce_money") + "元");
                    card.addProperty("img", "");
                    card.addProperty("url", "");
                    next.add(card);
                }
            }
            hint.add("next_vip_info", next);
            return hint;
        });
    }

    private static final long HOUR_MS = 3_600_000L;

    /** The cards in the order one opens after another. */
    private static final List<String> CARDS = List.of("2", "3", "4", "5");

    /** One line a paid order, newest first: the buyer (phone masked) and the card. */
    private static JsonArray payTips(DataStore store) {
        List<JsonObject> paid = store.rows("orders", o -> str(o, "pay_status").equals("1"));
        paid.sort(Comparator.comparing((JsonObject o) -> str(o, "pay_time")).reversed());
        JsonArray tips = new JsonArray();
        for (JsonObject order : paid) {
            tips.add(masked(str(store.find("users", "uid", str(order, "uid")), "phone")) + " 开通了" + str(order, "vip_list_category_name"));
        }
        return tips;
    }

    /** A phone number as others see it: 138****0002. */
    static String masked(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : "用户";
    }

    /** Marks the order paid; its card's functions open for the user. Only a test calls this. */
    static void markPaid(DataStore store, String orderId) {
        JsonObject order = store.find("orders", "order_id", orderId);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        order.addProperty("pay_status", "1");
        order.addProperty("pay_time", LocalDateTime.now().format(TIME));
        order.addProperty("pay_seconds", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** A paid order whose card has not expired yet (etime in epoch seconds, as the app reads it). */
    private static boolean open(JsonObject order) {
        return str(order, "pay_status").equals("1") && DataStore.num(order, "etime") >= System.currentTimeMillis() / 1000;
    }

    /** The card (category_id) of the user's newest paid, unexpired order: UserProfile.vip_list_category_id, "0" for none. */
    static String paidCategory(DataStore store, JsonObject user) {
        for (JsonObject order : orders(store, user)) {
            if (open(order)) {
                return str(order, "category_id");
            }
        }
        return "0";
    }

    /**
     * The term and grade of the card that paidCategory names: UserProfile's vip_list_btime,
     * vip_list_etime (epoch seconds) and vip_hGrade; nothing for a user without one.
     */
    static void addPaidTerm(DataStore store, JsonObject user, JsonObject profile) {
        for (JsonObject order : orders(store, user)) {
            if (open(order)) {
                profile.addProperty("vip_list_btime", str(order, "pay_seconds"));
                profile.addProperty("vip_list_etime", str(order, "etime"));
                profile.addProperty("vip_hGrade", str(store.find("vip_prices", "id", str(order, "vip_list_id")), "hGrade"));
                return;
            }
        }
    }

    /** UserProfile.VipOperation of each function that the user's paid, unexpired orders open. */
    static JsonArray openedOperations(DataStore store, JsonObject user) {
        JsonArray operations = new JsonArray();
        for (JsonObject order : orders(store, user)) {
            if (!open(order)) {
                continue;
            }
            for (JsonElement element : store.config().getAsJsonArray("vip_operations")) {
                JsonObject operation = element.getAsJsonObject();
                if (str(operation, "category_id").equals(str(order, "category_id"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", str(order, "order_id"));
                    row.addProperty("operation_code", str(operation, "operation_code"));
                    row.addProperty("btime", str(order, "pay_seconds"));
                    row.addProperty("etime", str(order, "etime"));
                    row.addProperty("status", "1");
                    operations.add(row);
                }
            }
        }
        return operations;
    }

    private static boolean coversCategory(JsonObject activity, String category) {
        for (JsonElement price : DataStore.array(activity, "vip_price_list")) {
            if (str(price.getAsJsonObject(), "category_id").equals(category)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> orders(DataStore store, JsonObject user) {
        String uid = str(user, "uid");
        List<JsonObject> orders = store.rows("orders", o -> str(o, "uid").equals(uid));
        orders.sort(Comparator.comparing((JsonObject o) -> str(o, "insert_time")).reversed()
                .thenComparing(o -> str(o, "order_id"), Comparator.reverseOrder()));
        return orders;
    }
}
