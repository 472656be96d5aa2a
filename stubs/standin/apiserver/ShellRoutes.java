/*
 * Stand-in for the app's HTTP API server: what the app shell asks for around the tabs. The
 * configuration with the tab menu, the user's messages and their unread counts, the start-up
 * pop-ups (alerts, the new-member gift), the data years, single-sign-on tokens for the web pages,
 * provinces, texts, the share data and the placeholder images of the home icons and tabs.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class ShellRoutes {
    /**
     * A message's msg_type → the MsgCount field that counts its unread messages. The first three
     * are the kinds MsgFindActivity lists (1 likes, 2 comments and replies, 3 fans); 4 are the
     * system notices.
     */
    private static final Map<String, String> COUNT_FIELDS = new LinkedHashMap<>();
    private static final int FIND_KINDS = 3;
    private static final String NOTICE = "4";

    static {
        COUNT_FIELDS.put("1", "zan_count");
        COUNT_FIELDS.put("2", "pl_count");
        COUNT_FIELDS.put("3", "fs_count");
        COUNT_FIELDS.put(NOTICE, "tz_count");
        COUNT_FIELDS.put("5", "at_count");
        COUNT_FIELDS.put("6", "wd_count");
    }


    /**
     * The robot page's script: a message a call to js_yy.postMessage (method, pageUrl and the
     * call's own fields), the status bar's height and the speech's text or error shown from the answers.
     */
    private static final String ROBOT_SCRIPT = String.join("\n",
            "function send(method, more) {",
            "  var message = {method: method, pageUrl: location.pathname};",
            "  for (var key in more) { message[key] = more[key]; }",
            "  js_yy.postMessage(JSON.stringify(message));",
            "}",
            "function button(label, method, more) {",
            "  var tap = document.createElement('button');",
            "  tap.textContent = label;",
            "  tap.onclick = function () { send(method, more); };",
            "  document.body.appendChild(tap);",
            "}",
            "var said = document.createElement('p');",
            "document.body.appendChild(said);",
            "function triggerByNative(json) {",
            "  var answer = JSON.parse(json);",
            "  if (answer.method == 'getSystemInfo') { document.body.style.paddingTop = answer.statusBarHeight + 'px'; }",
            "  if (answer.method == 'speechToText') { said.textContent = answer.text || answer.partialText; }",
            "}",
            "button('说话', 'speechToText', {action: 'begin'});",
            "button('停止', 'speechToText', {action: 'stop'});",
            "button('返回', 'popViewController', {});",
            "send('getSystemInfo', {});",
            "send('changeStatusBarStyle', {status: 'dark'});");

    private ShellRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // ALL_CONFIG (type): AllConfigBean, the tab menu and the home icons among it; the splash ad
        // (alert_app_index) is the first of the splash banners
        routes.on("/all/config", call -> {
            JsonObject config = store.config().getAsJsonObject("app").deepCopy();
            List<JsonObject> splash = HomeRoutes.banners(store, "splash", "");
            if (!splash.isEmpty()) {
                config.add("alert_app_index", splash.get(0));
            }
            return config;
        });
        // MSG_COUNT: the user's unread messages by kind
        routes.on("/msg/count", call -> {
            JsonObject user = call.user();
            JsonObject counts = new JsonObject();
            for (Map.Entry<String, String> entry : COUNT_FIELDS.entrySet()) {
                counts.addProperty(entry.getValue(), String.valueOf(unread(store, user, entry.getKey()).size()));
            }
            return counts;
        });
        // MSG_TEXT: all the user's unread messages, a number as text (the tab's badge)
        routes.on("/msg/text", call -> String.valueOf(unread(store, call.user(), null).size()));
        // MSG_FIND_TYPES: each kind with its latest message and unread count
        routes.on("/msg/find/types", call -> {
            JsonObject user = call.user();
            JsonArray types = new JsonArray();
            for (String type : new ArrayList<>(COUNT_FIELDS.keySet()).subList(0, FIND_KINDS)) {
                List<JsonObject> messages = messages(store, user, type);
                JsonObject row = new JsonObject();
                row.addProperty("msg_type", Integer.parseInt(type));
                row.addProperty("msg_unread_count", String.valueOf(unread(store, user, type).size()));
                if (!messages.isEmpty()) {
                    row.addProperty("msg_title", str(messages.get(0), "msg_title"));
                    row.addProperty("msg_time", str(messages.get(0), "msg_time"));
                }
                types.add(row);
            }
            return types;
        });
        // MSG_FIND (msg_type, page): the user's messages of a kind, newest first
        routes.on("/msg/find", call -> {
            List<JsonObject> messages = messages(store, call.user(), call.param("msg_type"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject message : DataStore.page(messages, call.page(), DataStore.PAGE_SIZE)) {
                rows.add(DataStore.omit(message, "uid", "read"));
            }
            return toArray(rows);
        });
        // MSG_TYPE_SEND (msg_type): the kind has been read; MSG_TYPE_POST (msg_type): its messages cleared
        routes.on("/msg/type/send", call -> {
            for (JsonObject message : unread(store, call.user(), call.required("msg_type"))) {
                message.addProperty("read", "1");
            }
            return null;
        });
        routes.on("/msg/type/post", call -> {
            String uid = str(call.user(), "uid");
            String type = call.required("msg_type");
            store.delete("messages", m -> str(m, "uid").equals(uid) && str(m, "msg_type").equals(type));
            return null;
        });
        // the notices page MainActivity opens after a login (ApiUrls.getNoticeUrl: login_token, uid)
        routes.on("/web/notice", call -> {
            JsonObject user = store.userBySession(call.param("login_token"), call.sessionId());
            if (user == null || !str(user, "uid").equals(call.param("uid"))) {
                return WebPage.of("通知", "登录后查看", "");
            }
            StringBuilder body = new StringBuilder();
            List<JsonObject> notices = unread(store, user, NOTICE);
            for (JsonObject notice : notices) {
                body.append(str(notice, "msg_time")).append(' ').append(str(notice, "msg_title")).append('\n');
            }
            return WebPage.of("通知", notices.size() + "条未读", body.toString().trim());
        });
        // the home robot's page (Constants.bj: uid, and the token of the app's LoginBean that
        // WebBrowActivity adds: the login's quick token or the profile's login token): the user's
        // greeting and score, and the script that asks the app through its js_yy bridge (JsCall)
        // and shows what comes back through triggerByNative
        routes.on("/web/robot", call -> {
            JsonObject user = store.require("users", "uid", call.required("uid"), "用户");
            String token = call.param("token");
            if (token.isEmpty() || !token.equals(str(user, "quick_token")) && !token.equals(str(user, "login_token"))) {
                return WebPage.of("智能助手", "登录后查看", "");
            }
            StringBuilder body = new StringBuilder();
            for (JsonElement element : DataStore.array(user, "grades")) {
                JsonObject grade = element.getAsJsonObject();
                if (str(grade, "status").equals("1")) {
                    body.append(str(store.find("provinces", "kq", str(grade, "kq")), "name")).append(' ')
                            .append(str(grade, "grade")).append("分 ").append(str(grade, "pici"));
                }
            }
            return WebPage.of("智能助手", "你好，" + str(user, "nickname"),
                    body.length() == 0 ? "还没有录入成绩" : body.toString()).withScript(ROBOT_SCRIPT);
        });
        // ALERT_SHOW: the pop-ups whose time has come (btime / etime in epoch seconds, as the app reads them)
        routes.on("/alert/show", call -> {
            long now = System.currentTimeMillis() / 1000;
            return toArray(store.rows("alerts",
                    alert -> Long.parseLong(str(alert, "btime")) <= now && now <= Long.parseLong(str(alert, "etime"))));
        });
        // YEAR_PICI, YEAR_BY_KQ (kq): the years the area's data covers, newest first
        Route years = call -> years(store, call.param("kq"));
        routes.on("/year/pici", years);
        routes.on("/year/by/kq", years);
        // SSO_TOKEN (type): a token that signs the user on to the web pages
        routes.on("/sso/token", call -> {
            JsonObject user = call.user();
            String token = UUID.randomUUID().toString().replace("-", "");
            JsonObject row = new JsonObject();
            row.addProperty("sso_token", token);
            row.addProperty("uid", str(user, "uid"));
            row.addProperty("type", call.param("type"));
            store.insert("sso_tokens", row);
            return pick(row, "sso_token");
        });
        // MEMBER_NEW: the new-member gift, for a user registered in the last week
        routes.on("/member/new", call -> {
            JsonObject user = call.user();
            JsonObject offer = store.config().getAsJsonObject("new_member");
            JsonObject bean = pick(offer, "state", "vip_experience_day", "share_url", "introduce_url");
            bean.addProperty("is_new_member", isNewMember(user) ? "1" : "0");
            bean.addProperty("is_alert_coupon", str(user, "coupon_alerted").equals("1") ? "1" : "0");
            bean.addProperty("is_receive_coupon", str(user, "coupon_received").equals("1") ? "1" : "0");
            bean.add("coupon_list", DataStore.array(offer, "coupon_list"));
            return bean;
        });
        // NO_ARG_POST: the gift has been shown to the user
        routes.on("/no/arg/post", call -> {
            call.user().addProperty("coupon_alerted", "1");
            return null;
        });
        // MEMBER_COUPONS (coupon_info): the user takes the gift's coupons
        routes.on("/member/coupons", call -> {
            JsonObject user = call.user();
            call.required("coupon_info");
            user.addProperty("coupon_received", "1");
            return null;
        });
        // MEMBER_ALERT: the reminder for a new member who has not used the gift
        routes.on("/member/alert", call -> {
            JsonObject user = call.user();
            JsonObject bean = new JsonObject();
            bean.add("alertInfo", store.config().getAsJsonObject("member_alert").deepCopy());
            bean.addProperty("show_activity_icon", isNewMember(user) ? "1" : "0");
            bean.addProperty("regtime", str(user, "regtime"));
            bean.addProperty("is_overdue", isNewMember(user) ? "0" : "1");
            bean.addProperty("is_receive_coupon", str(user, "coupon_received").equals("1") ? "1" : "0");
            int coupons = str(user, "coupon_received").equals("1")
                    ? DataStore.array(store.config().getAsJsonObject("new_member"), "coupon_list").size() : 0;
            bean.addProperty("coupon_num", String.valueOf(coupons));
            return bean;
        });
        // PROVINCE_LIST: ProvinceBean {dq, province_name}
        routes.on("/province/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject province : store.rows("provinces")) {
                JsonObject row = new JsonObject();
                row.addProperty("dq", str(province, "kq"));
                row.addProperty("province_name", str(province, "name"));
                list.add(row);
            }
            return list;
        });
        // HOT_PROVINCE: kq → name of the areas most users are in
        routes.on("/hot/province", call -> {
            Map<String, Integer> users = new LinkedHashMap<>();
            for (JsonObject user : store.rows("users")) {
                if (!str(user, "kq").isEmpty()) {
                    users.merge(str(user, "kq"), 1, Integer::sum);
                }
            }
            List<Map.Entry<String, Integer>> ordered = new ArrayList<>(users.entrySet());
            ordered.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            JsonObject hot = new JsonObject();
            for (Map.Entry<String, Integer> entry : ordered) {
                hot.addProperty(entry.getKey(), str(store.find("provinces", "kq", entry.getKey()), "name"));
            }
            return hot;
        });
        // the configuration's pages (name): the item bank's home and the custom-link tab's page
        routes.on("/web/page", call -> {
            JsonObject page = store.config().getAsJsonObject("pages").getAsJsonObject(call.required("name"));
            if (page == null) {
                throw ApiError.notFound("页面");
            }
            return WebPage.of(str(page, "title"), str(page, "subtitle"), str(page, "body"));
        });
        // the configuration's placeholder images (name): the home icons' and the tab menu's
        routes.on("/web/img", call -> {
            try (java.io.InputStream in = ShellRoutes.class.getResourceAsStream("data/img/" + call.required("name"))) {
                if (in == null) {
                    throw ApiError.notFound("图片");
                }
                return new WebFile(in.readAllBytes());
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        // EXPLAIN (kq), TIP, KF, QQ_INFO: texts and contact addresses of the configuration
        routes.on("/explain", call -> store.config().getAsJsonObject("explain"));
        routes.on("/tip", call -> {
            JsonObject tip = new JsonObject();
            tip.addProperty("tips", str(store.config().getAsJsonObject("app"), "tips"));
            return tip;
        });
        routes.on("/kf", call -> store.config().getAsJsonObject("kf"));
        routes.on("/qq/info", call -> store.config().getAsJsonObject("qq"));
        // SHARE_DATA (id, type): the title, text and address a share carries
        routes.on("/share/data", call -> {
            JsonObject share = store.config().getAsJsonObject("share").deepCopy();
            share.addProperty("url", str(share, "url") + "?type=" + call.param("type") + "&id=" + call.param("id"));
            return share;
        });
        // SHARE_COMPLETE (id, type): a share was done; the user's share count grows
        routes.on("/share/complete", call -> {
            JsonObject user = call.userOrNull();
            if (user != null) {
                user.addProperty("shares", DataStore.num(user, "shares") + 1);
            }
            return null;
        });
    }

    private static boolean isNewMember(JsonObject user) {
        String regtime = str(user, "regtime");
        return !regtime.isEmpty() && !LocalDate.parse(regtime.substring(0, 10)).isBefore(LocalDate.now().minusDays(7));
    }

    /** The user's messages of type (all types when null), newest first. */
    private static List<JsonObject> messages(DataStore store, JsonObject user, String type) {
        String uid = str(user, "uid");
        List<JsonObject> messages = store.rows("messages",
                m -> str(m, "uid").equals(uid) && (type == null || str(m, "msg_type").equals(type)));
        messages.sort(Comparator.comparing((JsonObject m) -> str(m, "msg_time")).reversed());
        return messages;
    }

    private static List<JsonObject> unread(DataStore store, JsonObject user, String type) {
        List<JsonObject> unread = new ArrayList<>();
        for (JsonObject message : messages(store, user, type)) {
            if (!str(message, "read").equals("1")) {
                unread.add(message);
            }
        }
        return unread;
    }

    /** YearBean: the years of the area's batch lines, university and major scores, newest first. */
    private static JsonObject years(DataStore store, String kq) {
        TreeSet<String> lineYears = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject batch : store.rows("batches", b -> kq.isEmpty() || str(b, "kq").equals(kq))) {
            lineYears.add(str(batch, "year"));
        }
        TreeSet<String> scoreYears = new TreeSet<>(Comparator.reverseOrder());
        TreeSet<String> majorYears = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject univ : store.rows("univs")) {
            for (int i = 0; i < DataStore.array(univ, "scores").size(); i++) {
                JsonObject score = DataStore.array(univ, "scores").get(i).getAsJsonObject();
                if (kq.isEmpty() || str(score, "kq").equals(kq)) {
                    scoreYears.add(str(score, "year"));
                    if (DataStore.array(score, "majors").size() > 0) {
                        majorYears.add(str(score, "year"));
                    }
                }
            }
        }
        JsonObject bean = new JsonObject();
        addYears(bean, "province_score_year", "province_year_list", lineYears);
        addYears(bean, "college_score_year", "college_score_year_list", scoreYears);
        addYears(bean, "ranking_score_year", "ranking_score_year_list", lineYears);
        addYears(bean, "major_score_year", "major_score_year_list", majorYears);
        addYears(bean, "xgk_score_year", "xgk_year_list", scoreYears);
        TreeSet<String> planYears = new TreeSet<>(Comparator.reverseOrder());
        if (!scoreYears.isEmpty()) {
            planYears.add(String.valueOf(Integer.parseInt(scoreYears.first()) + 1));
            planYears.addAll(scoreYears);
        }
        addYears(bean, "plan_year", "plan_year_list", planYears);
        TreeSet<String> artPlanYears = new TreeSet<>(Comparator.reverseOrder());
        store.rows("art_plans", p -> kq.isEmpty() || str(p, "kq").equals(kq)).forEach(p -> artPlanYears.add(str(p, "year")));
        addYears(bean, "yikao_plan_year", "yikao_plan_year_list", artPlanYears);
        TreeSet<String> artScoreYears = new TreeSet<>(Comparator.reverseOrder());
        store.rows("art_scores", s -> kq.isEmpty() || str(s, "kq").equals(kq)).forEach(s -> artScoreYears.add(str(s, "year")));
        addYears(bean, "yikao_college_score_year", "yikao_college_score_year_list", artScoreYears);
        return bean;
    }

    private static void addYears(JsonObject bean, String latestField, String listField, TreeSet<String> years) {
        JsonArray list = new JsonArray();
        for (String year : years) {
            list.add(year);
        }
        bean.addProperty(latestField, years.isEmpty() ? "" : years.first());
        bean.add(listField, list);
    }
}
