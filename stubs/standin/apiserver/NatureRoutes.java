/*
 * Stand-in for the app's HTTP API server: the two personality tests (component_test_svip). The
 * keys are the rows of nature: for the interest test, the type digit each "yes" counts toward (1
 * artistic ... 6 social); for the personality test, the letters an "A" and a "B" count toward; and
 * each letter's texts. The server computes the result from the answers and keeps it for the user
 * (table nature_results).
 */
package standin.apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.TreeSet;

import static standin.apiserver.DataStore.str;

final class NatureRoutes {
    private static final String INTEREST = "interest";
    private static final String PERSONALITY = "personality";
    /** The analysis sections of a personality type, as NatureResultBean.text holds them. */
    private static final String[] SECTIONS = {"miaoshu", "mangdian", "yunyong", "fangshi", "youshi", "lieshi",
            "tezhi", "zhiye", "gongxian", "fengge", "quexian", "huanjing", "jianyi"};

    private NatureRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // NATURE_SUBMIT_ANSWER_URL (answer: {"1": true, ...}): CommonBeanA, the interest types the
        // "yes" answers point to. Answers all alike tell no type apart, and no result is kept (id "").
        routes.on("/nature/submit/answer", call -> {
            JsonObject user = call.user();
            JsonObject answers = answers(call, INTEREST, store);
            TreeSet<String> digits = new TreeSet<>();
            for (JsonObject key : store.rows("nature", r -> str(r, "test").equals(INTEREST))) {
                if (answers.get(str(key, "no")).getAsBoolean()) {
                    digits.add(str(key, "yes"));
                }
            }
            int questions = store.rows("nature", r -> str(r, "test").equals(INTEREST)).size();
            JsonObject bean = new JsonObject();
            bean.addProperty("result", String.join("", digits));
            if (digits.isEmpty() || digits.size() == questions) {
                bean.addProperty("id", "");
            } else {
                bean.addProperty("id", keep(store, user, INTEREST, String.join("", digits), false));
            }
            return bean;
        });
        // NATURE_SUBMIT_ID_URL (id): the user saves an interest result
        routes.on("/nature/submit/id", call -> {
            JsonObject user = call.user();
            String id = call.required("id");
            JsonObject result = store.require("nature_results", "id", id, "测试结果");
            if (!str(result, "uid").equals(str(user, "uid"))) {
                throw ApiError.notFound("测试结果");
            }
            result.addProperty("saved", "1");
            result.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            return null;
        });
        // NATURE_RESULT_DETAIL_URL: the user's last saved interest result; without one, no id
        routes.on("/nature/result/detail", call -> {
            JsonObject result = latest(store, call.user(), INTEREST);
            return result == null ? new JsonObject() : DataStore.pick(result, "id", "result", "time");
        });
        // NATURE_SUBMIT_ANSWERS_URL (answer: {"1": "A", ...}): the personality type, each answer
        // counting toward one letter of its pair; kept as the user's result
        routes.on("/nature/submit/answers", call -> {
            JsonObject user = call.user();
            JsonObject answers = answers(call, PERSONALITY, store);
            String type = personalityType(store, answers);
            keep(store, user, PERSONALITY, type, true);
            return personality(store, latest(store, user, PERSONALITY));
        });
        // NATURE_RESULT_URL: the user's last personality result with its analysis; null without one
        routes.on("/nature/result", call -> {
            JsonObject result = latest(store, call.user(), PERSONALITY);
            return result == null ? null : personality(store, result);
        });
    }

    /** The answer parameter, a JSON object with an answer to every question of the test. */
    private static JsonObject answers(ApiCall call, String test, DataStore store) throws ApiError {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(call.required("answer"));
        } catch (RuntimeException e) {
            throw ApiError.badParam("answer");
        }
        if (!parsed.isJsonObject()) {
            throw ApiError.badParam("answer");
        }
        JsonObject answers = parsed.getAsJsonObject();
        for (JsonObject key : store.rows("nature", r -> str(r, "test").equals(test))) {
            JsonElement answer = answers.get(str(key, "no"));
            boolean valid = answer != null && answer.isJsonPrimitive() && (test.equals(INTEREST)
                    ? answer.getAsJsonPrimitive().isBoolean()
                    : answer.getAsString().equals("A") || answer.getAsString().equals("B"));
            if (!valid) {
                throw new ApiError("400", "请完成全部题目后提交");
            }
        }
        return answers;
    }

    /** Per pair, the letter more answers point to (each pair has an odd number of questions). */
    static String personalityType(DataStore store, JsonObject answers) {
        StringBuilder type = new StringBuilder();
        String[][] pairs = {{"E", "I"}, {"S", "N"}, {"T", "F"}, {"J", "P"}};
        for (String[] pair : pairs) {
            int first = 0;
            int second = 0;
            for (JsonObject key : store.rows("nature", r -> str(r, "test").equals(PERSONALITY) && str(r, "a").equals(pair[0]))) {
                String letter = str(key, answers.get(str(key, "no")).getAsString().equals("A") ? "a" : "b");
                if (letter.equals(pair[0])) {
                    first++;
                } else {
                    second++;
                }
            }
            type.append(first >= second ? pair[0] : pair[1]);
        }
        return type.toString();
    }

    /** Keeps a result of the test for the user; returns its id. */
    private static String keep(DataStore store, JsonObject user, String test, String result, boolean saved) {
        JsonObject row = new JsonObject();
        String id = store.nextId();
        row.addProperty("id", id);
        row.addProperty("uid", str(user, "uid"));
        row.addProperty("test", test);
        row.addProperty("result", result);
        row.addProperty("saved", saved ? "1" : "0");
        row.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        store.insert("nature_results", row);
        return id;
    }

    /** The user's last saved result of the test, or null. */
    private static JsonObject latest(DataStore store, JsonObject user, String test) {
        List<JsonObject> results = store.rows("nature_results", r -> str(r, "uid").equals(str(user, "uid"))
                && str(r, "test").equals(test) && str(r, "saved").equals("1"));
        return results.isEmpty() ? null : results.get(results.size() - 1);
    }

    /** NatureResultBean of a personality result: its letters' summary and analysis. */
    private static JsonObject personality(DataStore store, JsonObject result) {
        String type = str(result, "result");
        JsonObject bean = DataStore.pick(result, "id", "result", "time");
        StringBuilder names = new StringBuilder();
        StringBuilder summary = new StringBuilder();
        JsonObject text = new JsonObject();
        for (char c : type.toCharArray()) {
            JsonObject letter = store.find("nature", "letter", String.valueOf(c));
            names.append(names.length() > 0 ? "·" : "").append(str(letter, "name"));
            summary.append(summary.length() > 0 ? "；" : "").append(str(letter, "summary"));
            for (String section : SECTIONS) {
                String before = text.has(section) ? text.get(section).getAsString() + "；" : "";
                text.addProperty(section, before + str(letter, section));
            }
        }
        text.addProperty("title", type + "型：" + names);
        bean.addProperty("type", summary + "。");
        bean.add("text", text);
        return bean;
    }
}
