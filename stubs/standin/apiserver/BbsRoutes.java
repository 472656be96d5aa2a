/*
 * Stand-in for the app's HTTP API server: the Q&A board (留言区) and the Q&A chat (在线问答). The
 * board's questions (table "bbs_questions", seeded; each with its answer once given) list by area
 * (最新, type 1; kq "0" is every area) or as the asker's own (我的, type 3), newest first; reading one counts it; what a
 * user asks (BBS_SUBMIT) is kept under that user and comes back in both lists. The chat matches
 * the typed words against the prepared questions (table "bbs_interacts"); its greeting and the
 * board's notice are rows of table "bbs_tips".
 */
package standin.apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class BbsRoutes {
    private BbsRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // BBS_LIST (kq, type, page): BbsListBean, type 3 the caller's own questions, else the area's
        // (kq "0": every area's)
        routes.on("/bbs/list", call -> {
            String kq = call.param("kq");
            String uid = call.param("type").equals("3") ? str(call.user(), "uid") : null;
            List<JsonObject> rows = store.rows("bbs_questions", q -> uid != null ? str(q, "uid").equals(uid)
                    : kq.isEmpty() || kq.equals("0") || str(q, "kq").equals(kq));
            rows.sort(Comparator.comparing((JsonObject q) -> Long.parseLong(str(q, "time"))).reversed());
            List<JsonObject> info = new ArrayList<>();
            for (JsonObject row : DataStore.page(rows, call.page(), DataStore.PAGE_SIZE)) {
                info.add(listItem(row));
            }
            JsonObject bean = new JsonObject();
            bean.add("info", toArray(info));
            return bean;
        });
        // BBS_DETAIL (id): BbsDetailBean, the question (ly) and its answer
        routes.on("/bbs/detail", call -> {
            JsonObject row = store.require("bbs_questions", "id", call.required("id"), "留言");
            row.addProperty("click", String.valueOf(DataStore.num(row, "click") + 1));
            JsonObject bean = new JsonObject();
            bean.add("ly", listItem(row));
            if (row.has("answer")) {
                bean.add("answer", row.get("answer"));
            }
            return bean;
        });
        // BBS_SUBMIT (kq, question, wl, score, phone, role): the caller's new question
        routes.on("/bbs/submit", call -> {
            JsonObject user = call.user();
            String question = call.required("question").trim();
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId());
            row.addProperty("uid", str(user, "uid"));
            row.addProperty("nickname", str(user, "nickname"));
            row.addProperty("head", str(user, "head"));
            row.addProperty("kq", call.required("kq"));
            row.addProperty("wl", call.param("wl"));
            row.addProperty("question", question);
            row.addProperty("score", call.param("score"));
            row.addProperty("phone", call.required("phone"));
            row.addProperty("role", call.param("role"));
            row.addProperty("click", "0");
            row.addProperty("issolve", "0");
            row.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            store.insert("bbs_questions", row);
            call.setMessage("提交成功");
            return null;
        });
        // INTERACT_MHSS (kw): InteractMhssBean, the prepared questions that hold the words
        routes.on("/interact/mhss", call -> {
            String keyword = call.param("kw").trim();
            List<JsonObject> info = new ArrayList<>();
            for (JsonObject row : store.rows("bbs_interacts", q -> !keyword.isEmpty() && str(q, "question").contains(keyword))) {
                info.add(pick(row, "question", "answer"));
            }
            JsonObject bean = new JsonObject();
            bean.add("info", toArray(info));
            return bean;
        });
        // INTERACT_TIPS: the chat's greeting
        routes.on("/interact/tips", call -> str(store.require("bbs_tips", "type", "interact", "提示"), "content"));
        // BBS_TIP: BbsTipBean, the board's notice
        routes.on("/bbs/tip", call -> pick(store.require("bbs_tips", "type", "board", "提示"), "id", "type", "content", "is_online"));
    }

    /** A question as the list and the detail show it. */
    private static JsonObject listItem(JsonObject row) {
        return pick(row, "id", "nickname", "head", "kq", "wl", "question", "click", "issolve", "time");
    }
}
