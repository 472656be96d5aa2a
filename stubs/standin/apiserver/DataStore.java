/*
 * Stand-in for the app's HTTP API server: its data, in memory. Each table is seeded from
 * standin/apiserver/data/<table>.json on the class path (a JSON array of rows, field names as the
 * app's beans read them; config.json is one object: "app", the AllConfigBean, and the texts and
 * lists the other routes hand out) and changes as the app posts. Besides the
 * tables it keeps the server's state: SMS codes sent, sessions and login tokens.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class DataStore {
    /** The tables of the data set; each is data/<name>.json. */
    private static final String[] TABLES = {"users", "provinces", "batches", "univs", "majors", "news",
            "announcements", "guides", "banners", "classrooms", "rankings", "sources", "exams", "vip_prices", "alerts",
            "messages", "posts",
            // the parts' tables, under their part's line
            // part shell:

            // part univ:
            "jobs",

            // part prob:
            "admission_majors",

            // part form:
            "form_rules",

            // part find:
            "find_topics", "find_clockins", "find_clockin_types", "find_schools", "find_reasons", "find_tasks", "find_subjects",

            // part career:
            "career_tests", "career_abilities", "career_tasks", "career_articles", "career_videos", "daily_signs",
            "nature", "subject_rules",

            // part vip:
            "vip_intros", "vip_questions", "experts", "vip_super_settings", "point_tasks", "point_prizes",
            "coupons", "invites", "invite_rules",

            // part study:
            "raise_wrongs", "exam_errors", "raise_practices", "raise_watched", "exam_videos", "exam_practice_marks",
            "live_teachers", "live_columns", "raise_subjects", "raise_grades", "raise_degrees", "raise_books", "raise_knowledge",
            "raise_videos", "raise_banners", "old_exams", "exam_practices",

            // part spring:
            "grants", "seniors", "spring", "art_plans", "art_scores",

            // part account:
            "policies", "child_areas", "child_schools", "child_relations", "delete_reasons",

            // part udetail:
            "univ_udetail_reviews", "univ_udetail_reports",

            // part usection:
            "univ_rules",

            // part uscore:
            "univ_score_lines", "univ_spring_lines",

            // part utab:
            "univ_majors", "univ_gold", "univ_spring_plans",

            // part ucompare:
            "univ_points",

            // part form2:
            "spring_plans",

            // part search:
            "bbs_questions", "bbs_interacts", "bbs_tips",
    };
    static final int PAGE_SIZE = 10;

    private final JsonObject config;
    /** The data set's tables and those of rows the app creates (collections, feedback, comments, orders). */
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** The last id handed out; the data set's own ids stay below its start. */
    private long sequence = 100_000;

    private DataStore(JsonObject config) {
        this.config = config;
    }

    /** A store over a fresh copy of the shipped data set. */
    static DataStore load() {
        DataStore store = new DataStore(read("config").getAsJsonObject());
        for (String table : TABLES) {
            store.tables.put(table, read(table).getAsJsonArray());
        }
        return store;
    }

    private static JsonElement read(String name) {
        String resource = "data/" + name + ".json";
        try (InputStream in = DataStore.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("missing " + resource + " beside " + DataStore.class.getName());
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException(resource, e);
        }
    }

    JsonObject config() {
        return config;
    }

    /** A table of the data set, as it stands now. */
    List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : table(table)) {
            rows.add(element.getAsJsonObject());
        }
        return rows;
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (filter.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row whose field equals value, or null. */
    JsonObject find(String table, String field, String value) {
        for (JsonObject row : rows(table)) {
            if (str(row, field).equals(value)) {
                return row;
            }
        }
        return null;
    }

    JsonObject require(String table, String field, String value, String what) throws ApiError {
        JsonObject row = find(table, field, value);
        if (row == null) {
            throw ApiError.notFound(what);
        }
        return row;
    }

    /** Adds row to table. */
    void insert(String table, JsonObject row) {
        table(table).add(row);
    }

    /** Removes the rows of table that match. */
    void delete(String table, Predicate<JsonObject> filter) {
        for (Iterator<JsonElement> it = table(table).iterator(); it.hasNext(); ) {
            if (filter.test(it.next().getAsJsonObject())) {
                it.remove();
            }
        }
    }

    /** The table's rows, a new empty table for a name the store has not had yet. */
    private JsonArray table(String name) {
        return tables.computeIfAbsent(name, n -> new JsonArray());
    }

    /** A new id, unique in the store. */
    String nextId() {
        return String.valueOf(++sequence);
    }

    // --- users, codes and logins

    /** Keeps code as the last SMS code sent to phone. */
    void putSmsCode(String phone, String code) {
        smsCodes.put(phone, code);
    }

    String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The code is used up once it has logged in. */
    boolean takeSmsCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /**
     * Logs user in on session: a new login token (the "token" header the app then sends), bound to
     * the session too. Returns the token.
     */
    String login(JsonObject user, String sessionId) {
        String uid = str(user, "uid");
        tokens.values().removeIf(uid::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        sessions.put(sessionId, uid);
        user.addProperty("login_token", token);
        return token;
    }

    void logout(String sessionId, JsonObject user) {
        sessions.remove(sessionId);
        tokens.values().removeIf(str(user, "uid")::equals);
        user.remove("login_token");
    }

    /**
     * The user of a live login token, else of the session, else null. Right after a login the app
     * still sends the token of the login before until it has read the new one from the profile, so
     * the session answers for it.
     */
    JsonObject userBySession(String token, String sessionId) {
        String uid = token == null ? null : tokens.get(token);
        if (uid == null && sessionId != null) {
            uid = sessions.get(sessionId);
        }
        return uid == null ? null : find("users", "uid", uid);
    }

    void expireLogins() {
        sessions.clear();
        tokens.clear();
    }

    /** The year of the coming entrance exam (held in June). */
    static int examYear() {
        LocalDate today = LocalDate.now();
        return today.getMonthValue() > 6 ? today.getYear() + 1 : today.getYear();
    }

    // --- JSON helpers

    /** A field as text, "" when it is missing or null. */
    static String str(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static int num(JsonObject row, String field) {
        try {
            return Integer.parseInt(str(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray array(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** A copy of row with only the given fields (those it has). */
    static JsonObject pick(JsonObject row, String... fields) {
        JsonObject copy = new JsonObject();
        for (String field : fields) {
            if (row.has(field)) {
                copy.add(field, row.get(field).deepCopy());
            }
        }
        return copy;
    }

    /** A copy of row without the given fields. */
    static JsonObject omit(JsonObject row, String... fields) {
        JsonObject copy = row.deepCopy();
        for (String field : fields) {
            copy.remove(field);
        }
        return copy;
    }

    static JsonArray toArray(Collection<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    /** Page page (from 1) of rows, size rows a page. */
    static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** Whether text contains the keyword; every text matches an empty one. */
    static boolean matches(String text, String keyword) {
        return keyword.isEmpty() || text.contains(keyword);
    }
}
