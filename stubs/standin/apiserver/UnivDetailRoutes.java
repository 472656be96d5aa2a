/*
 * Stand-in for the app's HTTP API server: the sections of a university's detail page that come
 * from tables of their own. Its subject reviews (学科评估) by round, its employment reports (the
 * list and each report's page), and whether the user collected it (CID_INFO). The detail
 * (UnivRoutes) carries the rounds with their counts and the number of reports, both counted from
 * these tables.
 *
 * A review row: cid, round_num, round_name, review_id, subject_name, score_level. A report row:
 * id, cid, title, content (its page's paragraphs, one a line).
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class UnivDetailRoutes {
    private static final String REVIEWS = "univ_udetail_reviews";
    private static final String REPORTS = "univ_udetail_reports";

    private UnivDetailRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // CID_INFO (cid): "1" when the user collected the university, else "0"
        routes.on("/cid/info", call -> {
            String cid = call.required("cid");
            store.require("univs", "cid", cid, "院校");
            JsonObject user = call.userOrNull();
            return user != null && UnivRoutes.isCollected(store, user, UnivRoutes.COLLECT_UNIV, cid) ? "1" : "0";
        });
        // EMPLOYMENT_REPORT (cid): List<EmploymentReportBean>, the university's reports
        routes.on("/employment/report", call -> {
            String cid = call.required("cid");
            store.require("univs", "cid", cid, "院校");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject report : reports(store, cid)) {
                rows.add(pick(report, "id", "title"));
            }
            return toArray(rows);
        });
        // EMPLOYMENT_URL (id): the report's page, opened in the app's browser
        routes.on("/employment", call -> {
            JsonObject report = store.require(REPORTS, "id", call.required("id"), "就业报告");
            return WebPage.of(str(report, "title"), str(store.find("univs", "cid", str(report, "cid")), "name"), str(report, "content"));
        });
        // SUBJECT_REVIEWS (cid, round_num, page): List<SubjectReviewBean>, page by page
        routes.on("/subject/reviews", call -> {
            String cid = call.required("cid");
            String round = call.required("round_num");
            store.require("univs", "cid", cid, "院校");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject review : store.rows(REVIEWS, r -> str(r, "cid").equals(cid) && str(r, "round_num").equals(round))) {
                rows.add(pick(review, "review_id", "round_num", "subject_name", "score_level"));
            }
            return toArray(DataStore.page(rows, call.page(), DataStore.PAGE_SIZE));
        });
    }

    /** The detail's subject_review_round_list (latest round first) and employment_report_count. */
    static void addSections(DataStore store, JsonObject detail) {
        String cid = str(detail, "cid");
        Map<String, JsonObject> rounds = new LinkedHashMap<>();
        for (JsonObject review : store.rows(REVIEWS, r -> str(r, "cid").equals(cid))) {
            JsonObject round = rounds.computeIfAbsent(str(review, "round_num"), num -> {
                JsonObject newRound = pick(review, "round_num", "round_name");
                newRound.addProperty("count", 0);
                return newRound;
            });
            round.addProperty("count", round.get("count").getAsInt() + 1);
        }
        List<JsonObject> list = new ArrayList<>(rounds.values());
        list.sort(Comparator.comparing((JsonObject r) -> str(r, "round_num")).reversed());
        JsonArray counted = new JsonArray();
        for (JsonObject round : list) {
            round.addProperty("count", round.get("count").getAsString());
            counted.add(round);
        }
        detail.add("subject_review_round_list", counted);
        detail.addProperty("employment_report_count", String.valueOf(reports(store, cid).size()));
    }

    private static List<JsonObject> reports(DataStore store, String cid) {
        return store.rows(REPORTS, r -> str(r, "cid").equals(cid));
    }
}
