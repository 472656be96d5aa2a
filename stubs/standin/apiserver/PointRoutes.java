/*
 * Stand-in for the app's HTTP API server: points. Users earn points by the tasks of point_tasks
 * (a daily sign-in here, the other tasks counted from what the user has done: comments and posts
 * of today, likes, shares, invitations, profile and phone), and spend them on the prizes of
 * point_prizes. The balance is the user's jf, as UserProfile reads it; exchanges are kept and
 * listed newest first.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;

import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class PointRoutes {
    /** The sign-in task of point_tasks (PointWinActivity's TYPE_SIGN). */
    private static final String SIGN = "1";

    private PointRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // POINT summary (Fa), new-user flags (Ga), the 50-point tasks (La): the user's PointWinBean
        Route progress = call -> progress(store, call.user());
        routes.on("/fa", progress);
        routes.on("/ga", progress);
        routes.on("/la", progress);
        // the 30-point tasks (Ha, Ja): posts and comments made
        Route thirty = call -> {
            JsonObject user = call.user();
            JsonObject bean = new JsonObject();
            bean.addProperty("dongtaiCount", String.valueOf(countBy(store, "posts", user, false)));
            bean.addProperty("commentCount", String.valueOf(countBy(store, "comments", user, false)));
            return bean;
        };
        routes.on("/ha", thirty);
        routes.on("/ja", thirty);
        // the 50-point tasks (Ia)
        routes.on("/ia", call -> {
            call.user();
            return new JsonObject();
        });
        // DEV_FLAG (dev=2): today's sign-in, which earns the sign-in task's points once a day
        routes.on("/dev/flag", call -> {
            JsonObject user = call.user();
            String today = LocalDate.now().toString();
            if (store.find("point_signs", "key", str(user, "uid") + "/" + today) != null) {
                throw new ApiError("400", "今天已签到");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("key", str(user, "uid") + "/" + today);
            sign.addProperty("uid", str(user, "uid"));
            sign.addProperty("date", today);
            store.insert("point_signs", sign);
            user.addProperty("jf", String.valueOf(num(user, "jf") + num(store.require("point_tasks", "type", SIGN, "任务"), "score")));
            return null;
        });
        // PRIZES (Ma): the prizes
        routes.on("/ma", call -> toArray(store.rows("point_prizes")));
        // RECORDS (Na, page): the user's exchanges, newest first
        routes.on("/na", call -> {
            String uid = str(call.user(), "uid");
            List<JsonObject> records = store.rows("point_records", r -> str(r, "uid").equals(uid));
            records.sort(Comparator.comparing((JsonObject r) -> num(r, "time")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject record : DataStore.page(records, call.page(), DataStore.PAGE_SIZE)) {
                list.add(pick(record, "title", "img", "fen", "time"));
            }
            return list;
        });
        // EXCHANGE (Oa: id, sjren, phone, addr): a prize for points, sent to the address
        routes.on("/oa", call -> {
            JsonObject user = call.user();
            JsonObject prize = store.require("point_prizes", "id", call.required("id"), "奖品");
            String receiver = call.required("sjren");
            String phone = call.required("phone");
            String addr = call.required("addr");
            if (!phone.matches("1\\d{10}")) {
                throw ApiError.badParam("phone");
            }
            if (num(prize, "stock") <= 0) {
                throw new ApiError("400", "奖品已兑完");
            }
            if (num(user, "jf") < num(prize, "fen")) {
                throw new ApiError("400", "积分不足");
            }
            user.addProperty("jf", String.valueOf(num(user, "jf") - num(prize, "fen")));
            prize.addProperty("stock", String.valueOf(num(prize, "stock") - 1));
            JsonObject record = pick(prize, "title", "img", "fen");
            record.addProperty("id", store.nextId());
            record.addProperty("uid", str(user, "uid"));
            record.addProperty("prize_id", str(prize, "id"));
            record.addProperty("sjren", receiver);
            record.addProperty("phone", phone);
            record.addProperty("addr", addr);
            record.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            store.insert("point_records", record);
            return null;
        });
    }

    /** PointWinBean: the tasks and how far the user has come with each. */
    private static JsonObject progress(DataStore store, JsonObject user) {
        String uid = str(user, "uid");
        String today = LocalDate.now().toString();
        String month = today.substring(0, 7);
        JsonObject bean = new JsonObject();
        JsonArray tasks = new JsonArray();
        for (JsonObject task : store.rows("point_tasks")) {
            tasks.add(pick(task, "type", "score"));
        }
        bean.add("score_info", tasks);
        bean.addProperty("signFlag", store.find("point_signs", "key", uid + "/" + today) != null ? "1" : "0");
        bean.addProperty("signTotal", String.valueOf(store.rows("point_signs", s -> str(s, "uid").equals(uid)
                && str(s, "date").startsWith(month)).size()));
        bean.addProperty("commentFlag", String.valueOf(countBy(store, "comments", user, true)));
        bean.addProperty("dongtaiFlag", String.valueOf(countBy(store, "posts", user, true)));
        bean.addProperty("dzFlag", String.valueOf(store.rows("posts", p -> p.has("emotes") && p.get("emotes").isJsonObject()
                && p.getAsJsonObject("emotes").has(uid)).size()));
        bean.addProperty("shareFlag", String.valueOf(num(user, "shares")));
        bean.addProperty("inviteComplete", String.valueOf(store.rows("invites", i -> str(i, "inviter").equals(uid)).size()));
        bean.addProperty("infoFlag", str(user, "head").isEmpty() ? "0" : "1");
        bean.addProperty("bindFlag", str(user, "phone").isEmpty() ? "0" : "1");
        bean.addProperty("xinggeComplete", str(user, "xingge_complete").equals("1") ? "1" : "0");
        return bean;
    }

    /** The user's rows of table (posts, comments), only today's when todayOnly. */
    private static int countBy(DataStore store, String table, JsonObject user, boolean todayOnly) {
        String uid = str(user, "uid");
        String today = LocalDate.now().toString();
        return store.rows(table, r -> str(r, "uid").equals(uid) && (!todayOnly || str(r, "insert_time").startsWith(today))).size();
    }
}
