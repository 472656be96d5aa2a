/*
 * Stand-in for the app's HTTP API server: how the admission probability is reckoned, for the
 * probability and the smart-match routes. The user's score is first made an equivalent score of
 * the year of the latest admission lines, by the batch line difference (线差): the score keeps its
 * distance to its batch's line of the exam year, moved onto that batch's line of the lines' year
 * (the score itself while the exam year has no line yet). The gap between that equivalent score
 * and a university's (or a major's, or a major group's) lowest admitted score of that year
 * decides the class, 冲, 稳, 保 or 危, and the percentage. Ranks come from the province's score
 * table (ProvinceScores).
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.str;

final class Admission {
    /** Classes, as ProbClassify reads them: 冲, 稳, 保, 危. */
    static final String REACH = "1";
    static final String MATCH = "2";
    static final String SAFE = "3";
    static final String RISK = "4";
    /** A gap of this much or more is 保; 0 up to it is 稳. */
    static final int SAFE_GAP = 15;
    /** Below 0 down to this is 冲; lower still is 危. */
    static final int REACH_GAP = -20;
    /** The function the probability is a VIP operation of (VIP_CATEGORY's operation_code). */
    static final String PROB_OPERATION = "004";

    private Admission() {
    }

    /** The class of a gap between an equivalent score and a lowest admitted score. */
    static String classOf(int gap) {
        if (gap >= SAFE_GAP) {
            return SAFE;
        }
        if (gap >= 0) {
            return MATCH;
        }
        return gap >= REACH_GAP ? REACH : RISK;
    }

    /** The admission probability of a gap, 1 to 99: 50 at no gap, a logistic curve of 10 points a step. */
    static int percent(int gap) {
        long value = Math.round(100 / (1 + Math.exp(-gap / 10.0)));
        return (int) Math.max(1, Math.min(99, value));
    }

    /** What the class means for the user's choice, as the detail pages show it under the result. */
    static String explain(String type) {
        switch (type) {
            case SAFE:
                return "录取把握较大，可作为保底志愿";
            case MATCH:
                return "录取把握适中，可作为稳妥志愿";
            case REACH:
                return "录取有一定难度，可以冲一冲";
            default:
                return "录取风险很大，不建议填报";
        }
    }

    /** The user's chosen grade (AccountRoutes.currentGrade), or null. */
    static JsonObject grade(JsonObject user) {
        return AccountRoutes.currentGrade(user);
    }

    /** The grade's score; 0 without one. */
    static int score(JsonObject user) {
        JsonObject grade = grade(user);
        return grade == null ? 0 : num(grade, "grade");
    }

    /** The score of the call's kf, else the user's grade. */
    static int score(ApiCall call, JsonObject user) {
        int kf = call.intParam("kf", 0);
        return kf > 0 ? kf : score(user);
    }

    /** The wl of the call, else of the user's grade. */
    static String wl(ApiCall call, JsonObject user) {
        if (call.has("wl")) {
            return call.param("wl");
        }
        JsonObject grade = grade(user);
        return grade == null ? "" : str(grade, "wl");
    }

    /** The area of the call, else the user's. */
    static String kq(ApiCall call, JsonObject user) {
        return call.has("kq") ? call.param("kq") : str(user, "kq");
    }

    /** A batch's line in the area for wl and year, 0 when the data set has none. */
    static int batchLine(DataStore store, String kq, String wl, String year, String pici) {
        for (JsonObject batch : store.rows("batches")) {
            if (str(batch, "kq").equals(kq) && str(batch, "year").equals(year) && str(batch, "batch2").equals(pici)
                    && (wl.isEmpty() || str(batch, "wl").isEmpty() || str(batch, "wl").equals(wl))) {
                return num(batch, "score");
            }
        }
        return 0;
    }

    /** The score as a score of lineYear, by the batch line difference (the score itself without both lines). */
    static int equivalent(DataStore store, String kq, String wl, String pici, int score, String lineYear) {
        int examLine = batchLine(store, kq, wl, String.valueOf(DataStore.examYear()), pici);
        int lastLine = batchLine(store, kq, wl, lineYear, pici);
        return examLine > 0 && lastLine > 0 ? score - examLine + lastLine : score;
    }

    /** The university's lines in the area for wl (and the batch, when given), newest first. */
    static List<JsonObject> lines(JsonObject univ, String kq, String wl, String pici) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement element : DataStore.array(univ, "scores")) {
            JsonObject line = element.getAsJsonObject();
            if (str(line, "kq").equals(kq) && (wl.isEmpty() || str(line, "wl").isEmpty() || str(line, "wl").equals(wl))
                    && (pici.isEmpty() || str(line, "pici").equals(pici))) {
                lines.add(line);
            }
        }
        lines.sort(Comparator.comparing((JsonObject line) -> str(line, "year")).reversed());
        return lines;
    }

    /** The batches the university admits in the area for wl, of its newest lines first. */
    static List<String> batches(JsonObject univ, String kq, String wl) {
        List<String> batches = new ArrayList<>();
        for (JsonObject line : lines(univ, kq, wl, "")) {
            if (!batches.contains(str(line, "pici"))) {
                batches.add(str(line, "pici"));
            }
        }
        return batches;
    }

    /** The rank of a score among the area's examinees of wl; 0 without a score table. */
    static int rank(DataStore store, String kq, String wl, int score) {
        return ProvinceScores.rank(store.find("provinces", "kq", kq), wl, score);
    }

    /**
     * The score distribution around a line for the detail pages' chart: every 5 points from 30 under
     * it to 30 over it, with how many examinees scored in each step.
     */
    static JsonArray distribution(DataStore store, String kq, String wl, int line) {
        JsonArray rows = new JsonArray();
        for (int score = line - 30; score <= line + 30; score += 5) {
            JsonObject row = new JsonObject();
            row.addProperty("score", String.valueOf(score));
            int people = rank(store, kq, wl, score) - rank(store, kq, wl, score + 5);
            row.addProperty("personNum", String.valueOf(Math.max(0, people)));
            rows.add(row);
        }
        return rows;
    }

    /** "你的等效分…，比…最低分高/低…分" for a gap. */
    static String analysis(int equivalent, String what, String year, int line) {
        int gap = equivalent - line;
        return String.format("你的等效分%d分，%s%s年最低分%d分，%s%d分", equivalent, what, year, line,
                gap >= 0 ? "高出" : "低了", Math.abs(gap));
    }

    /** The rows of the data set's majors (admission_majors) in the area that pass the filter. */
    static List<JsonObject> majors(DataStore store, String kq, java.util.function.Predicate<JsonObject> filter) {
        return store.rows("admission_majors", row -> str(row, "kq").equals(kq) && filter.test(row));
    }

    /** Whether the user's paid VIP cards open the function (UserProfile.vip_operation_list). */
    static boolean opened(DataStore store, JsonObject user, String operation) {
        for (JsonElement element : VipRoutes.openedOperations(store, user)) {
            if (str(element.getAsJsonObject(), "operation_code").equals(operation)) {
                return true;
            }
        }
        return false;
    }
}
