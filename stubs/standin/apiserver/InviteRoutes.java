/*
 * Stand-in for the app's HTTP API server: inviting friends. The invitations (who invited whom) are
 * data; an inviter earns a share of each paid order of the friends he invited, and withdraws what
 * he has earned to an Alipay account with the SMS code sent to his phone. The withdrawal is only
 * recorded: no money is sent.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.apiserver.DataStore.str;

final class InviteRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The inviter's share of a friend's paid order, in percent. */
    private static final int CASHBACK_PERCENT = 10;
    /** How many of the latest bonuses the invitation page shows. */
    private static final int NOTICES = 10;

    private InviteRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // the latest bonuses of all inviters: InviteBean {name, money}
        routes.on("/invite/notice", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject award : awards(store, null)) {
                if (list.size() == NOTICES) {
                    break;
                }
                JsonObject notice = new JsonObject();
                notice.addProperty("name", str(store.find("users", "uid", str(award, "inviter")), "nickname"));
                notice.addProperty("money", str(award, "bonus"));
                list.add(notice);
            }
            return list;
        });
        routes.on("/invite/rules", call -> rules(store, "invite"));
        routes.on("/invite/bonus/rules", call -> rules(store, "bonus"));
        // BonusBean: the balance, the friends invited and the share
        routes.on("/invite/bonus", call -> {
            String uid = str(call.user(), "uid");
            JsonObject bonus = new JsonObject();
            bonus.addProperty("balance_count", money(balance(store, uid)));
            bonus.addProperty("invite_count", String.valueOf(store.rows("invites", i -> str(i, "inviter").equals(uid)).size()));
            bonus.addProperty("cashback_percent", CASHBACK_PERCENT + "%");
            return bonus;
        });
        // the user's bonuses and withdrawals, newest first: AwardBean
        routes.on("/invite/award/list", call -> {
            String uid = str(call.user(), "uid");
            List<JsonObject> records = awards(store, uid);
            for (JsonObject withdrawal : store.rows("invite_withdrawals", w -> str(w, "uid").equals(uid))) {
                JsonObject record = new JsonObject();
                record.addProperty("name", "提现至" + str(withdrawal, "alipay_account"));
                record.addProperty("op_type", "提现");
                record.addProperty("record_num", str(withdrawal, "id"));
                record.addProperty("bonus", "-" + str(withdrawal, "bonus"));
                record.addProperty("time", str(withdrawal, "time"));
                records.add(record);
            }
            records.sort(Comparator.comparing((JsonObject r) -> str(r, "time")).reversed());
            return DataStore.toArray(DataStore.page(records, call.page(), DataStore.PAGE_SIZE));
        });
        // the friends the user invited, newest first: FriendBean
        routes.on("/invite/friend/list", call -> {
            String uid = str(call.user(), "uid");
            List<JsonObject> friends = new ArrayList<>();
            for (JsonObject invite : store.rows("invites", i -> str(i, "inviter").equals(uid))) {
                String friendUid = str(invite, "uid");
                List<JsonObject> paid = store.rows("orders", o -> str(o, "uid").equals(friendUid) && str(o, "pay_status").equals("1"));
                JsonObject friend = new JsonObject();
                friend.addProperty("telphone", VipRoutes.masked(str(store.find("users", "uid", friendUid), "phone")));
                friend.addProperty("invite_info", paid.isEmpty() ? "已注册" : "已开通" + str(paid.get(paid.size() - 1), "vip_list_category_name"));
                friend.addProperty("vip_list_category_id", paid.isEmpty() ? "0" : str(paid.get(paid.size() - 1), "category_id"));
                friend.addProperty("time", str(invite, "time"));
                friends.add(friend);
            }
            friends.sort(Comparator.comparing((JsonObject f) -> str(f, "time")).reversed());
            return DataStore.toArray(DataStore.page(friends, call.page(), DataStore.PAGE_SIZE));
        });
        // a withdrawal of bonus yuan (alipay_account, real_name, id_num, verifycode)
        routes.on("/invite/withdraw", call -> {
            JsonObject user = call.user();
            String uid = str(user, "uid");
            String account = call.required("alipay_account");
            String realName = call.required("real_name");
            call.required("id_num");
            double bonus;
            try {
                bonus = Double.parseDouble(call.required("bonus"));
            } catch (NumberFormatException e) {
                throw ApiError.badParam("bonus");
            }
            if (!store.takeSmsCode(str(user, "phone"), call.param("verifycode"))) {
                throw new ApiError("400", "验证码错误");
            }
            if (bonus <= 0 || bonus > balance(store, uid) + 1e-9) {
                throw new ApiError("400", "奖励金余额不足");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", "W" + store.nextId());
            row.addProperty("uid", uid);
            row.addProperty("alipay_account", account);
            row.addProperty("real_name", realName);
            row.addProperty("bonus", money(bonus));
            row.addProperty("time", LocalDateTime.now().format(TIME));
            store.insert("invite_withdrawals", row);
            call.setMessage("提现申请已提交");
            return null;
        });
    }

    private static JsonArray rules(DataStore store, String kind) {
        JsonArray list = new JsonArray();
        for (JsonObject rule : store.rows("invite_rules", r -> str(r, "kind").equals(kind))) {
            list.add(DataStore.pick(rule, "content"));
        }
        return list;
    }

    /** The bonus of each paid order of an invited friend, of inviter (or of every inviter for null), newest first. */
    private static List<JsonObject> awards(DataStore store, String inviter) {
        List<JsonObject> awards = new ArrayList<>();
        for (JsonObject invite : store.rows("invites", i -> inviter == null || str(i, "inviter").equals(inviter))) {
            JsonObject friend = store.find("users", "uid", str(invite, "uid"));
            for (JsonObject order : store.rows("orders", o -> str(o, "uid").equals(str(invite, "uid")) && str(o, "pay_status").equals("1"))) {
                JsonObject award = new JsonObject();
                award.addProperty("inviter", str(invite, "inviter"));
                award.addProperty("name", str(friend, "nickname"));
                award.addProperty("op_type", "好友开通" + str(order, "vip_list_category_name"));
                award.addProperty("record_num", str(order, "order_id"));
                award.addProperty("bonus", money(DataStore.num(order, "money") * CASHBACK_PERCENT / 100.0));
                award.addProperty("time", str(order, "pay_time"));
                award.addProperty("vip_list_category_id", str(order, "category_id"));
                awards.add(award);
            }
        }
        awards.sort(Comparator.comparing((JsonObject a) -> str(a, "time")).reversed());
        return awards;
    }

    /** What uid has earned and not withdrawn, in yuan. */
    private static double balance(DataStore store, String uid) {
        double balance = 0;
        for (JsonObject award : awards(store, uid)) {
            balance += Double.parseDouble(str(award, "bonus"));
        }
        for (JsonObject withdrawal : store.rows("invite_withdrawals", w -> str(w, "uid").equals(uid))) {
            balance -= Double.parseDouble(str(withdrawal, "bonus"));
        }
        return balance;
    }

    private static String money(double yuan) {
        return String.format("%.2f", yuan);
    }
}
