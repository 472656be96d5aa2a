/*
 * Stand-in for the app's HTTP API server: career planning (component_career). The data set gives
 * the tests (career_tests), abilities (career_abilities), tasks (career_tasks), articles, videos
 * and daily signs; what each user does is kept in tables of their own: tests taken
 * (career_test_done), task parts done and tasks read (career_task_done, career_task_read), intended
 * subject combinations (career_intent_subjects), intended majors (career_intent_majors) and
 * universities (career_intent_univs, with their goal rank). The user's own subjects live on the
 * user row (career_subject). A major fits a subject combination when every subject of its
 * requirement (majors.xkjy) is in it; a university fits when one of its majors does.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.apiserver.DataStore.array;
import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class CareerRoutes {
    /** The subjects as the app's beans flag them ("1" chosen), and their names. */
    static final String[] SUBJECT_FIELDS = {"wl", "ls", "hx", "sw", "dl", "zz", "js"};
    static final String[] SUBJECT_NAMES = {"物理", "历史", "化学", "生物", "地理", "政治", "技术"};
    /** How many subjects a combination has. */
    private static final int COMBINATION_SIZE = 3;
    /** The items of each kind the home page shows. */
    private static final int HOME_ITEMS = 4;
    /** The task lists (type): not done, done, past the deadline. */
    private static final String TASK_TODO = "1";
    private static final String TASK_DONE = "2";
    private static final String TASK_LATE = "3";
    /** The exam day of the exam year. */
    private static final int EXAM_MONTH = 6;
    private static final int EXAM_DAY = 7;

    private CareerRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        registerHome(routes, store);
        registerTests(routes, store);
        registerTasks(routes, store);
        registerIntentions(routes, store);
        registerSubjects(routes, store);
    }

    // --- the home and the file

    private static void registerHome(Routes routes, DataStore store) {
        // CAREER_HOME (kq): CareerHomeBean, the area's banner, the recommended tests, universities,
        // videos and articles
        routes.on("/career/home", call -> {
            String kq = call.param("kq");
            JsonObject home = new JsonObject();
            home.add("ad", toArray(HomeRoutes.banners(store, "career", kq)));
            List<JsonObject> tests = new ArrayList<>();
            for (JsonObject test : store.rows("career_tests")) {
                tests.add(testMsg(test));
            }
            home.add("tj_paper_list", toArray(tests));
            home.add("tj_college_list", toArray(DataStore.page(areaUnivs(store, kq), 1, HOME_ITEMS)));
            home.add("video_list", toArray(DataStore.page(videos(store, "0"), 1, HOME_ITEMS)));
            home.add("article_list", toArray(DataStore.page(articles(store, "0"), 1, HOME_ITEMS)));
            return home;
        });
        // CAREER_HOME_V2: CareerHomeBean2, the user's intentions counted
        routes.on("/career/home/v2", call -> {
            JsonObject user = call.user();
            JsonObject bean = new JsonObject();
            bean.addProperty("subject_num", String.valueOf(intentSubjects(store, user).size()));
            bean.addProperty("college_num", String.valueOf(intentUnivs(store, user).size()));
            bean.addProperty("major_num", String.valueOf(intentMajors(store, user).size()));
            return bean;
        });
        // CAREER_INTENT_COUNT: CareerIntentCountBean, the same counts
        routes.on("/career/intent/count", call -> {
            JsonObject user = call.user();
            JsonObject bean = new JsonObject();
            bean.addProperty("subject_count", String.valueOf(intentSubjects(store, user).size()));
            bean.addProperty("college_count", String.valueOf(intentUnivs(store, user).size()));
            bean.addProperty("major_count", String.valueOf(intentMajors(store, user).size()));
            return bean;
        });
        // MAP: the user's counts by name; unread_task_count, the tasks not opened yet
        routes.on("/map", call -> {
            JsonObject user = call.user();
            int unread = 0;
            for (JsonObject task : tasks(store, user)) {
                if (!isRead(store, user, task)) {
                    unread++;
                }
            }
            JsonObject map = new JsonObject();
            map.addProperty("unread_task_count", String.valueOf(unread));
            return map;
        });
        // CAREER_DAILY_SIGN (type): the day's sign, with the days left to the coming exam
        routes.on("/career/daily/sign", call -> {
            List<JsonObject> signs = store.rows("daily_signs");
            if (signs.isEmpty()) {
                return null;
            }
            LocalDate today = LocalDate.now();
            JsonObject sign = DataStore.omit(signs.get(today.getDayOfYear() % signs.size()), "id");
            int year = DataStore.examYear();
            sign.addProperty("date", today.toString());
            sign.addProperty("day", String.valueOf(today.getDayOfMonth()));
            sign.addProperty("gaokao_year", String.valueOf(year));
            sign.addProperty("gaokao_diff_day", String.valueOf(ChronoUnit.DAYS.between(today, LocalDate.of(year, EXAM_MONTH, EXAM_DAY))));
            return sign;
        });
        // CAREER_FILE (kq): CareerFileBean, the user's abilities, subjects and what fits them
        routes.on("/career/file", call -> {
            JsonObject user = call.user();
            JsonObject subject = mySubject(user);
            List<String> chosen = chosenNames(subject);
            JsonObject file = new JsonObject();
            file.add("career_ability_stat", toArray(abilities(store, user)));
            file.add("my_suject", subject);
            List<JsonObject> univs = new ArrayList<>();
            List<JsonObject> majors = new ArrayList<>();
            if (!chosen.isEmpty()) {
                for (JsonObject univ : store.rows("univs")) {
                    if (!fittingMajors(store, univ, chosen).isEmpty()) {
                        univs.add(UnivRoutes.listItem(univ));
                    }
                }
                for (JsonObject major : store.rows("majors")) {
                    if (fits(major, chosen)) {
                        majors.add(majorItem(major));
                    }
                }
            }
            file.add("tj_college_list", toArray(univs));
            file.add("tj_major_list", toArray(majors));
            return file;
        });
        // CAREER_ARTICLE (type, page): CommonInfoListBean of the articles of a kind ("0" all)
        routes.on("/career/article", call -> {
            List<JsonObject> rows = articles(store, call.param("type"));
            JsonObject bean = new JsonObject();
            bean.addProperty("count", String.valueOf(rows.size()));
            bean.addProperty("len", DataStore.PAGE_SIZE);
            bean.add("info", toArray(DataStore.page(rows, call.page(), DataStore.PAGE_SIZE)));
            return bean;
        });
        // CAREER_VIDEO (careerplan_type, page, keyword): the videos of a kind ("0" all)
        routes.on("/career/video", call -> {
            List<JsonObject> rows = videos(store, call.param("careerplan_type"));
            rows.removeIf(v -> !DataStore.matches(str(v, "title"), call.param("keyword")));
            return toArray(DataStore.page(rows, call.page(), DataStore.PAGE_SIZE));
        });
        // the page of a video class (ApiUrls.buildVideoUrl), by its classroom
        routes.on("/web/career/video", call -> {
            JsonObject video = store.require("career_videos", "classroom_guid", call.required("classroom_guid"), "视频");
            return WebPage.of(str(video, "title"), "", str(video, "title"));
        });
        // the page of an article, which its detail_url names
        routes.on("/web/career/article", call -> {
            JsonObject article = store.require("career_articles", "id", call.required("id"), "文章");
            return WebPage.of(str(article, "title"), "", str(article, "content"));
        });
    }

    // --- tests

    private static void registerTests(Routes routes, DataStore store) {
        // CAREER_TESTS: every test
        routes.on("/career/tests", call -> {
            JsonObject user = call.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject test : store.rows("career_tests")) {
                list.add(testBean(store, user, test));
            }
            return toArray(list);
        });
        // CAREER_TEST_RECORDS (type, page): the tests of a kind ("0" all), with the user's progress
        routes.on("/career/test/records", call -> {
            JsonObject user = call.user();
            String type = call.param("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject test : store.rows("career_tests", t -> type.isEmpty() || type.equals("0") || str(t, "type").equals(type))) {
                list.add(testBean(store, user, test));
            }
            return toArray(DataStore.page(list, call.page(), DataStore.PAGE_SIZE));
        });
        // the page of a test (ApiUrls.buildDetailUrl): taking it there marks it taken by the user
        routes.on("/web/career/test", call -> {
            JsonObject test = store.require("career_tests", "id", call.required("id"), "测评");
            JsonObject user = call.userOrNull();
            if (user == null && call.has("login_token")) {
                user = store.userBySession(call.param("login_token"), null);
            }
            if (user != null && !testTaken(store, user, str(test, "id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", str(user, "uid"));
                row.addProperty("paper_id", str(test, "id"));
                row.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
                store.insert("career_test_done", row);
            }
            return WebPage.of(str(test, "name"), "", str(test, "describe"));
        });
    }

    // --- tasks

    private static void registerTasks(Routes routes, DataStore store) {
        // CAREER_TASK_LIST (type, page): CommonInfoListBean of the user's tasks of a list
        routes.on("/career/task/list", call -> {
            JsonObject user = call.user();
            String type = call.required("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject task : tasks(store, user)) {
                if (taskState(store, user, task).equals(type)) {
                    JsonObject item = pick(task, "task_id", "title", "deadline_time");
                    item.addProperty("progress", progress(store, user, task));
                    item.addProperty("is_read", isRead(store, user, task) ? "1" : "0");
                    item.addProperty("is_urge", "0");
                    list.add(item);
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("count", String.valueOf(list.size()));
            bean.addProperty("len", DataStore.PAGE_SIZE);
            bean.add("info", toArray(DataStore.page(list, call.page(), DataStore.PAGE_SIZE)));
            return bean;
        });
        // CAREER_TASK_DETAIL (task_id): CareerTaskDetailBean, its parts and what the user has done;
        // opening it marks it read
        routes.on("/career/task/detail", call -> {
            JsonObject user = call.user();
            JsonObject task = task(store, user, call.required("task_id"));
            if (!isRead(store, user, task)) {
                JsonObject read = new JsonObject();
                read.addProperty("uid", str(user, "uid"));
                read.addProperty("task_id", str(task, "task_id"));
                store.insert("career_task_read", read);
            }
            JsonObject bean = pick(task, "title", "assign_time", "assign_type", "deadline_time", "publish_time");
            bean.addProperty("id", str(task, "task_id"));
            bean.addProperty("progress", progress(store, user, task));
            bean.addProperty("is_finish", taskState(store, user, task).equals(TASK_DONE) ? "1" : "0");
            JsonArray parts = new JsonArray();
            for (JsonElement element : array(task, "relation")) {
                JsonObject part = element.getAsJsonObject();
                JsonObject item = pick(part, "id", "type", "title");
                item.addProperty("detail_url", partUrl(part));
                item.addProperty("is_finish", partDone(store, user, task, str(part, "id")) ? "1" : "0");
                parts.add(item);
            }
            bean.add("relation", parts);
            return bean;
        });
        // CAREER_TASK_SUBTASK (task_id, subtask_id): the user has done a part of a task
        routes.on("/career/task/subtask", call -> {
            JsonObject user = call.user();
            JsonObject task = task(store, user, call.required("task_id"));
            String part = call.required("subtask_id");
            boolean known = false;
            for (JsonElement element : array(task, "relation")) {
                known |= str(element.getAsJsonObject(), "id").equals(part);
            }
            if (!known) {
                throw ApiError.notFound("任务内容");
            }
            if (!partDone(store, user, task, part)) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", str(user, "uid"));
                row.addProperty("task_id", str(task, "task_id"));
                row.addProperty("subtask_id", part);
                store.insert("career_task_done", row);
            }
            return null;
        });
    }

    // --- intended subjects, majors and universities

    private static void registerIntentions(Routes routes, DataStore store) {
        // CAREER_MY_SUBJECT: CareerMySubjectBean, the user's own subjects
        routes.on("/career/my/subject", call -> mySubject(call.user()));
        // CAREER_SUBJECTS: the user's intended combinations, is_use "1" for the user's own
        routes.on("/career/subjects", call -> {
            JsonObject user = call.user();
            List<String> mine = chosenNames(mySubject(user));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : intentSubjects(store, user)) {
                JsonObject item = DataStore.omit(row, "uid");
                item.addProperty("is_use", chosenNames(row).equals(mine) ? "1" : "0");
                list.add(item);
            }
            return toArray(list);
        });
        // SUBMIT_INTENT_SUBJECTS (the seven flags, is_tj): a combination joins the intended ones
        routes.on("/submit/intent/subjects", call -> {
            JsonObject user = call.user();
            addIntentSubject(store, user, combination(call), call.param("is_tj"));
            return null;
        });
        // SAVE_INTENT_SUBJECTS (the seven flags, is_tj): a combination becomes the user's subjects
        routes.on("/save/intent/subjects", call -> {
            JsonObject user = call.user();
            JsonObject subject = combination(call);
            addIntentSubject(store, user, subject, call.param("is_tj"));
            subject.addProperty("is_tj", call.param("is_tj").equals("1") ? "1" : "0");
            subject.addProperty("match_major_num", String.valueOf(fittingMajorCount(store, chosenNames(subject))));
            user.add("career_subject", subject);
            return null;
        });
        // DELETE_INTENT_SUBJECT (id)
        routes.on("/delete/intent/subject", call -> {
            JsonObject user = call.user();
            String id = call.required("id");
            removeOwn(store, "career_intent_subjects", user, "id", id, "选科组合");
            return null;
        });
        // CAREER_MAJORS (page, len): CommonListListBean of the intended majors
        routes.on("/career/majors", call -> {
            List<JsonObject> majors = intentMajors(store, call.user());
            int size = Math.max(1, call.intParam("len", DataStore.PAGE_SIZE));
            return UnivRoutes.listBean(DataStore.page(majors, call.page(), size), majors.size(), call.page(), size);
        });
        // SUBMIT_MAJOR_INFO (the categories, major_code, major_name): a major joins the intended ones
        routes.on("/submit/major/info", call -> {
            JsonObject user = call.user();
            JsonObject major = store.require("majors", "code", call.required("major_code"), "专业");
            if (store.rows("career_intent_majors", r -> own(r, user) && str(r, "major_code").equals(str(major, "code"))).isEmpty()) {
                JsonObject row = majorItem(major);
                row.addProperty("id", store.nextId());
                row.addProperty("uid", str(user, "uid"));
                row.addProperty("is_myintention", "1");
                store.insert("career_intent_majors", row);
            }
            return null;
        });
        // DELETE_CAREER_ITEM (id): an intended major given up
        routes.on("/delete/career/item", call -> {
            JsonObject user = call.user();
            removeOwn(store, "career_intent_majors", user, "id", call.required("id"), "意向专业");
            return null;
        });
        // MAJOR_LIST: every major, is_myintention "1" for the intended ones
        routes.on("/major/list", call -> {
            JsonObject user = call.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject major : store.rows("majors")) {
                JsonObject item = majorItem(major);
                item.addProperty("is_myintention", user != null && !store.rows("career_intent_majors",
                        r -> own(r, user) && str(r, "major_code").equals(str(major, "code"))).isEmpty() ? "1" : "0");
                list.add(item);
            }
            return toArray(list);
        });
        // UNIVERSITY_LIST (page, len): CommonListListBean of the intended universities
        routes.on("/university/list", call -> {
            List<JsonObject> univs = new ArrayList<>();
            for (JsonObject row : intentUnivs(store, call.user())) {
                univs.add(intentUniv(store, row));
            }
            int size = Math.max(1, call.intParam("len", DataStore.PAGE_SIZE));
            return UnivRoutes.listBean(DataStore.page(univs, call.page(), size), univs.size(), call.page(), size);
        });
        // UPDATE_COLLEGE_NAME (cid, college_name): a university joins the intended ones
        routes.on("/update/college/name", call -> {
            JsonObject user = call.user();
            addIntentUniv(store, user, call.required("cid"));
            return null;
        });
        // REMOVE_COLLEGE (cid): an intended university given up (its goal rank too)
        routes.on("/remove/college", call -> {
            JsonObject user = call.user();
            String cid = call.required("cid");
            removeOwn(store, "career_intent_univs", user, "cid", cid, "意向院校");
            return null;
        });
        // UPDATE_GOAL_ORDER (cid, college_name, goal_order): the university becomes the user's
        // target of that rank (1 to 3, which must be free)
        routes.on("/update/goal/order", call -> {
            JsonObject user = call.user();
            String cid = call.required("cid");
            String order = call.required("goal_order");
            if (!Arrays.asList("1", "2", "3").contains(order)) {
                throw ApiError.badParam("goal_order");
            }
            for (JsonObject row : intentUnivs(store, user)) {
                if (str(row, "goal_order").equals(order) && !str(row, "cid").equals(cid)) {
                    throw new ApiError("400", "该目标位置已有院校");
                }
            }
            addIntentUniv(store, user, cid).addProperty("goal_order", order);
            return null;
        });
        // REMOVE_COLLEGE_INTENT (cid): the university is no longer a target
        routes.on("/remove/college/intent", call -> {
            JsonObject user = call.user();
            String cid = call.required("cid");
            for (JsonObject row : intentUnivs(store, user)) {
                if (str(row, "cid").equals(cid)) {
                    row.remove("goal_order");
                }
            }
            return null;
        });
        // TARGET_UNIV (COMMON_LIST_UNIV): CommonListListBean of the user's targets, by rank
        routes.on("/common/list/univ", call -> {
            List<JsonObject> targets = new ArrayList<>();
            for (JsonObject row : intentUnivs(store, call.user())) {
                if (!str(row, "goal_order").isEmpty()) {
                    targets.add(intentUniv(store, row));
                }
            }
            targets.sort((a, b) -> str(a, "goal_order").compareTo(str(b, "goal_order")));
            return UnivRoutes.listBean(targets, targets.size(), 1, Math.max(1, targets.size()));
        });
        // UPDATE_CAREER_TYPE (type): the user's kind of subject choice
        routes.on("/update/career/type", call -> {
            JsonObject user = call.user();
            mySubject(user).addProperty("type", call.required("type"));
            return null;
        });
    }

    // --- choosing subjects

    private static void registerSubjects(Routes routes, DataStore store) {
        // APP_INFO: CommonJsonD, the major tree: categories, their classes, the classes' majors
        routes.on("/app/info", call -> {
            Map<String, String> categories = new LinkedHashMap<>();
            JsonObject classes = new JsonObject();
            JsonObject majors = new JsonObject();
            for (JsonObject major : store.rows("majors")) {
                String category = str(major, "dalei_code");
                String cls = str(major, "lei_code");
                if (categories.put(category, str(major, "dalei_name")) == null) {
                    classes.add(category, new JsonArray());
                }
                if (!majors.has(cls)) {
                    majors.add(cls, new JsonArray());
                    classes.getAsJsonArray(category).add(node(cls, str(major, "lei_name")));
                }
                majors.getAsJsonArray(cls).add(node(str(major, "code"), str(major, "name")));
            }
            JsonArray tree = new JsonArray();
            for (Map.Entry<String, String> category : categories.entrySet()) {
                JsonObject node = new JsonObject();
                node.addProperty("code", category.getKey());
                node.addProperty("name", category.getValue());
                tree.add(node);
            }
            JsonObject bean = new JsonObject();
            bean.add("dalei", tree);
            bean.add("lei", classes);
            bean.add("major", majors);
            return bean;
        });
        // UNIVERSITIES_BY_MAJOR (major, page) and UNIVERSITIES_BY_MAJOR_CODE (major_code, page):
        // CommonInfoListBean of the universities that teach the major, with its requirement and name
        Route byMajor = call -> {
            JsonObject major = call.has("major_code")
                    ? store.require("majors", "code", call.param("major_code"), "专业")
                    : store.require("majors", "name", call.required("major"), "专业");
            List<JsonObject> univs = new ArrayList<>();
            for (JsonObject univ : store.rows("univs")) {
                if (teaches(univ, str(major, "code"))) {
                    JsonObject item = UnivRoutes.listItem(univ);
                    addChoices(item, store, call.param("kq"), requirement(major));
                    item.addProperty("major", str(major, "name"));
                    univs.add(item);
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("count", String.valueOf(univs.size()));
            bean.addProperty("len", DataStore.PAGE_SIZE);
            bean.add("info", toArray(DataStore.page(univs, call.page(), DataStore.PAGE_SIZE)));
            return bean;
        };
        routes.on("/universities/by/major", byMajor);
        routes.on("/universities/by/major/code", byMajor);
        // MAJORS_BY_COLLEGE (cid, page): the university's majors with their requirements
        routes.on("/majors/by/college", call -> {
            JsonObject univ = store.require("univs", "cid", call.required("cid"), "院校");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement code : array(univ, "majors")) {
                JsonObject major = store.find("majors", "code", code.getAsString());
                if (major != null) {
                    list.add(majorOfUniv(store, call.param("kq"), univ, major));
                }
            }
            return toArray(DataStore.page(list, call.page(), DataStore.PAGE_SIZE));
        });
        // SEARCH_UNIVERSITIES (the seven flags, keyword, dq, fw, zd, page): CommonListListBean of the
        // universities with majors that fit the combination, each with those majors (major)
        routes.on("/search/universities", call -> {
            List<String> chosen = chosenNames(combination(call));
            List<String> areas = UnivRoutes.areaNames(store, call.param("dq"));
            List<String> types = UnivRoutes.values(call.param("fw"));
            List<JsonObject> univs = new ArrayList<>();
            for (JsonObject univ : store.rows("univs", u -> DataStore.matches(str(u, "name"), call.param("keyword"))
                    && (areas.isEmpty() || areas.contains(str(u, "location")))
                    && (types.isEmpty() || types.contains(str(u, "type_id"))))) {
                List<JsonObject> fitting = fittingMajors(store, univ, chosen);
                if (!fitting.isEmpty()) {
                    JsonObject item = UnivRoutes.listItem(univ);
                    List<JsonObject> majors = new ArrayList<>();
                    for (JsonObject major : fitting) {
                        majors.add(majorOfUniv(store, call.param("kq"), univ, major));
                    }
                    item.add("major", toArray(majors));
                    univs.add(item);
                }
            }
            return UnivRoutes.listBean(DataStore.page(univs, call.page(), DataStore.PAGE_SIZE), univs.size(),
                    call.page(), DataStore.PAGE_SIZE);
        });
        // SEARCH_UNIVERSITIES_WITH_FILTER (keyword, dq, fw, bz, school_type, page): the universities
        // to choose subjects by, each with whether it admits in the user's area and whether the user intends it
        routes.on("/search/universities/with/filter", call -> {
            JsonObject user = call.userOrNull();
            List<String> areas = UnivRoutes.areaNames(store, call.param("dq"));
            List<String> types = UnivRoutes.values(call.param("fw"));
            List<String> levels = UnivRoutes.values(call.param("bz"));
            List<String> natures = UnivRoutes.values(call.param("school_type"));
            List<JsonObject> univs = new ArrayList<>();
            for (JsonObject univ : store.rows("univs", u -> DataStore.matches(str(u, "name"), call.param("keyword"))
                    && (areas.isEmpty() || areas.contains(str(u, "location")))
                    && (types.isEmpty() || types.contains(str(u, "type_id")))
                    && (levels.isEmpty() || levels.contains(str(u, "bz")))
                    && (natures.isEmpty() || natures.contains(str(u, "school_type"))))) {
                JsonObject item = UnivRoutes.listItem(univ);
                item.addProperty("iszs", Admission.lines(univ, call.param("kq"), "", "").isEmpty() ? "0" : "1");
                item.addProperty("is_intention", user != null && !store.rows("career_intent_univs",
                        r -> own(r, user) && str(r, "cid").equals(str(univ, "cid"))).isEmpty() ? "1" : "0");
                univs.add(item);
            }
            return UnivRoutes.listBean(DataStore.page(univs, call.page(), DataStore.PAGE_SIZE), univs.size(),
                    call.page(), DataStore.PAGE_SIZE);
        });
        // CAREER_SUBJECTS_BY_MAJOR (cp_major_codes) and CAREER_SUBJECTS_BY_COLLEGE (cids): the
        // combinations that fit every chosen major (of every chosen university), with how many
        // majors each fits
        routes.on("/career/subjects/by/major", call -> {
            List<JsonObject> majors = new ArrayList<>();
            for (String code : UnivRoutes.values(call.required("cp_major_codes"))) {
                majors.add(store.require("majors", "code", code, "专业"));
            }
            return combinationsFitting(store, majors);
        });
        routes.on("/career/subjects/by/college", call -> {
            List<JsonObject> majors = new ArrayList<>();
            for (String cid : UnivRoutes.values(call.required("cids"))) {
                JsonObject univ = store.require("univs", "cid", cid, "院校");
                for (JsonElement code : array(univ, "majors")) {
                    JsonObject major = store.find("majors", "code", code.getAsString());
                    if (major != null) {
                        majors.add(major);
                    }
                }
            }
            return combinationsFitting(store, majors);
        });
        // CAREER_MAJOR_PAGE: CommonListListBean of the majors that the user's 专业选择测评 recommends (the
        // data set's recommended majors, the most recommended first; none before the test), each with
        // whether the user intends it, and that test as the report
        routes.on("/career/major/page", call -> {
            JsonObject user = call.user();
            JsonObject test = store.find("career_tests", "assess_type", "7");
            boolean taken = test != null && testTaken(store, user, str(test, "id"));
            List<JsonObject> recommended = store.rows("majors", m -> taken && m.has("recommend"));
            recommended.sort(Comparator.comparingInt((JsonObject m) -> Integer.parseInt(str(m.getAsJsonObject("recommend"), "exponent"))).reversed());
            List<JsonObject> majors = new ArrayList<>();
            for (JsonObject major : recommended) {
                JsonObject item = majorItem(major);
                intentMajors(store, user).stream().filter(row -> str(row, "major_code").equals(str(major, "code")))
                        .forEach(row -> item.addProperty("id", str(row, "id")));
                item.addProperty("is_myintention", item.has("id") ? "1" : "0");
                majors.add(item);
            }
            JsonObject bean = UnivRoutes.listBean(majors, majors.size(), 1, Math.max(1, majors.size()));
            if (taken) {
                bean.addProperty("report_id", str(user, "uid") + "-" + str(test, "id"));
                bean.addProperty("paper_id", str(test, "id"));
                bean.addProperty("paper_name", str(test, "name"));
            }
            return bean;
        });
    }

    // --- the tests

    /** TestMsg: the home's card of a test, opening its page. */
    private static JsonObject testMsg(JsonObject test) {
        JsonObject msg = pick(test, "id", "assess_type", "name", "describe");
        msg.addProperty("h5Url", "/web/career/test?id=" + str(test, "id"));
        return msg;
    }

    /** CareerTestBean: a test with whether the user has taken it. */
    static JsonObject testBean(DataStore store, JsonObject user, JsonObject test) {
        JsonObject bean = pick(test, "id", "assess_type", "type", "name", "advise_cycle_num", "advise_cycle_type");
        bean.addProperty("intro", str(test, "describe"));
        bean.addProperty("detail_url", "/web/career/test?id=" + str(test, "id"));
        boolean taken = user != null && testTaken(store, user, str(test, "id"));
        bean.addProperty("is_finish", taken ? "1" : "0");
        bean.addProperty("test_person_num", String.valueOf(store.rows("career_test_done",
                r -> str(r, "paper_id").equals(str(test, "id"))).size()));
        return bean;
    }

    private static boolean testTaken(DataStore store, JsonObject user, String paperId) {
        return !store.rows("career_test_done", r -> own(r, user) && str(r, "paper_id").equals(paperId)).isEmpty();
    }

    /** Career_ability_stat: per ability, 100 when the user took one of its tests, else 0. */
    private static List<JsonObject> abilities(DataStore store, JsonObject user) {
        List<JsonObject> stats = new ArrayList<>();
        for (JsonObject ability : store.rows("career_abilities")) {
            boolean taken = false;
            for (JsonObject test : store.rows("career_tests", t -> str(t, "ability").equals(str(ability, "id")))) {
                taken |= testTaken(store, user, str(test, "id"));
            }
            JsonObject stat = pick(ability, "id", "name", "total_score", "test_avg_score");
            stat.addProperty("my_score", taken ? str(ability, "total_score") : "0");
            stats.add(stat);
        }
        return stats;
    }

    // --- the tasks

    /** The tasks given to the user (or to everyone). */
    private static List<JsonObject> tasks(DataStore store, JsonObject user) {
        return store.rows("career_tasks", t -> str(t, "uid").isEmpty() || own(t, user));
    }

    private static JsonObject task(DataStore store, JsonObject user, String taskId) throws ApiError {
        for (JsonObject task : tasks(store, user)) {
            if (str(task, "task_id").equals(taskId)) {
                return task;
            }
        }
        throw ApiError.notFound("任务");
    }

    /** The list the task is on: done when every part is, else late past its deadline, else to do. */
    private static String taskState(DataStore store, JsonObject user, JsonObject task) {
        if (doneParts(store, user, task) == array(task, "relation").size()) {
            return TASK_DONE;
        }
        return LocalDate.parse(str(task, "deadline_time")).isBefore(LocalDate.now()) ? TASK_LATE : TASK_TODO;
    }

    private static String progress(DataStore store, JsonObject user, JsonObject task) {
        return doneParts(store, user, task) + "/" + array(task, "relation").size();
    }

    private static int doneParts(DataStore store, JsonObject user, JsonObject task) {
        int done = 0;
        for (JsonElement part : array(task, "relation")) {
            if (partDone(store, user, task, str(part.getAsJsonObject(), "id"))) {
                done++;
            }
        }
        return done;
    }

    private static boolean partDone(DataStore store, JsonObject user, JsonObject task, String partId) {
        return !store.rows("career_task_done", r -> own(r, user) && str(r, "task_id").equals(str(task, "task_id"))
                && str(r, "subtask_id").equals(partId)).isEmpty();
    }

    private static boolean isRead(DataStore store, JsonObject user, JsonObject task) {
        return !store.rows("career_task_read", r -> own(r, user) && str(r, "task_id").equals(str(task, "task_id"))).isEmpty();
    }

    /** The page a part of a task opens: its test, video or article. */
    private static String partUrl(JsonObject part) {
        switch (str(part, "type")) {
            case "test":
                return "/web/career/test?id=" + str(part, "paper");
            case "article":
                return "/web/career/article?id=" + str(part, "article");
            default:
                return "/web/career/video?classroom_guid=cv" + str(part, "video");
        }
    }

    // --- articles and videos

    static List<JsonObject> articles(DataStore store, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject article : store.rows("career_articles", a -> type.isEmpty() || type.equals("0") || str(a, "type").equals(type))) {
            JsonObject item = DataStore.omit(article, "content");
            item.addProperty("detail_url", "/web/career/article?id=" + str(article, "id"));
            list.add(item);
        }
        return list;
    }

    static List<JsonObject> videos(DataStore store, String type) {
        return store.rows("career_videos", v -> type.isEmpty() || type.equals("0") || str(v, "careerplan_type").equals(type));
    }

    // --- subjects and intentions

    /** The user's own subjects (CareerMySubjectBean), all "0" until chosen. */
    private static JsonObject mySubject(JsonObject user) {
        if (!user.has("career_subject")) {
            JsonObject subject = new JsonObject();
            for (String field : SUBJECT_FIELDS) {
                subject.addProperty(field, "0");
            }
            subject.addProperty("is_tj", "0");
            subject.addProperty("match_major_num", "0");
            subject.addProperty("type", "");
            user.add("career_subject", subject);
        }
        return user.getAsJsonObject("career_subject");
    }

    /** The combination a request names: the seven flags, of which exactly three are "1". */
    private static JsonObject combination(ApiCall call) throws ApiError {
        JsonObject subject = new JsonObject();
        int chosen = 0;
        for (String field : SUBJECT_FIELDS) {
            boolean on = call.param(field).equals("1");
            chosen += on ? 1 : 0;
            subject.addProperty(field, on ? "1" : "0");
        }
        if (chosen != COMBINATION_SIZE) {
            throw new ApiError("400", "请选择" + COMBINATION_SIZE + "门科目");
        }
        return subject;
    }

    /** The names of the subjects a row flags. */
    static List<String> chosenNames(JsonObject row) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < SUBJECT_FIELDS.length; i++) {
            if (str(row, SUBJECT_FIELDS[i]).equals("1")) {
                names.add(SUBJECT_NAMES[i]);
            }
        }
        return names;
    }

    /** The subjects a major asks for, "不限" for none. */
    private static String requirement(JsonObject major) {
        return str(major, "xkjy").isEmpty() ? "不限" : str(major, "xkjy");
    }

    /**
     * A requirement as the rows read it (major_mark and subject_range, then their _second): where the
     * area asks a first choice of 物理 or 历史 (gk_type 1), that subject, then the others (不限 where
     * there are none); elsewhere the requirement alone.
     */
    static void addChoices(JsonObject item, DataStore store, String kq, String requirement) {
        String[] choices = {requirement, ""};
        if (str(store.find("provinces", "kq", kq), "gk_type").equals("1")) {
            List<String> first = new ArrayList<>();
            List<String> second = new ArrayList<>();
            for (String subject : requirement.split("[、+,，]")) {
                if (!subject.isEmpty() && !subject.equals("不限")) {
                    (subject.equals("物理") || subject.equals("历史") ? first : second).add(subject);
                }
            }
            choices[0] = first.isEmpty() ? "不限" : String.join("、", first);
            choices[1] = second.isEmpty() ? "不限" : String.join("、", second);
        }
        for (String field : new String[] {"major_mark", "subject_range"}) {
            item.addProperty(field, choices[0]);
            item.addProperty(field + "_second", choices[1]);
        }
    }

    /** Whether the subjects chosen cover every subject the major asks for. */
    private static boolean fits(JsonObject major, List<String> chosen) {
        for (String subject : requirement(major).split("[、+,，]")) {
            if (!subject.equals("不限") && !chosen.contains(subject)) {
                return false;
            }
        }
        return true;
    }

    private static int fittingMajorCount(DataStore store, List<String> chosen) {
        return store.rows("majors", m -> fits(m, chosen)).size();
    }

    private static boolean teaches(JsonObject univ, String majorCode) {
        for (JsonElement code : array(univ, "majors")) {
            if (code.getAsString().equals(majorCode)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> fittingMajors(DataStore store, JsonObject univ, List<String> chosen) {
        List<JsonObject> majors = new ArrayList<>();
        for (JsonElement code : array(univ, "majors")) {
            JsonObject major = store.find("majors", "code", code.getAsString());
            if (major != null && fits(major, chosen)) {
                majors.add(major);
            }
        }
        return majors;
    }

    /** The combinations of three subjects that fit all the majors, each with how many it fits. */
    private static JsonArray combinationsFitting(DataStore store, List<JsonObject> majors) {
        JsonArray list = new JsonArray();
        for (int a = 0; a < SUBJECT_FIELDS.length; a++) {
            for (int b = a + 1; b < SUBJECT_FIELDS.length; b++) {
                for (int c = b + 1; c < SUBJECT_FIELDS.length; c++) {
                    List<String> chosen = Arrays.asList(SUBJECT_NAMES[a], SUBJECT_NAMES[b], SUBJECT_NAMES[c]);
                    int fitting = 0;
                    for (JsonObject major : majors) {
                        fitting += fits(major, chosen) ? 1 : 0;
                    }
                    if (!majors.isEmpty() && fitting == majors.size()) {
                        JsonObject row = new JsonObject();
                        for (int i = 0; i < SUBJECT_FIELDS.length; i++) {
                            row.addProperty(SUBJECT_FIELDS[i], i == a || i == b || i == c ? "1" : "0");
                        }
                        row.addProperty("match_major_num", String.valueOf(fittingMajorCount(store, chosen)));
                        list.add(row);
                    }
                }
            }
        }
        return list;
    }

    private static JsonObject node(String code, String name) {
        JsonObject node = new JsonObject();
        node.addProperty("code", code);
        node.addProperty("code_id", code);
        node.addProperty("name", name);
        return node;
    }

    /** CareerMajorBean, and the search's Major, of a major. */
    static JsonObject majorItem(JsonObject major) {
        JsonObject item = new JsonObject();
        item.addProperty("big_major_code", str(major, "dalei_code"));
        item.addProperty("big_major", str(major, "dalei_name"));
        item.addProperty("middle_major_code", str(major, "lei_code"));
        item.addProperty("middle_major", str(major, "lei_name"));
        item.addProperty("major_code", str(major, "code"));
        item.addProperty("major_name", str(major, "name"));
        item.addProperty("major", str(major, "name"));
        return item;
    }

    /** Major of a university's major, with its requirement in the area kq. */
    private static JsonObject majorOfUniv(DataStore store, String kq, JsonObject univ, JsonObject major) {
        JsonObject item = new JsonObject();
        item.addProperty("major_code", str(major, "code"));
        item.addProperty("major", str(major, "name"));
        addChoices(item, store, kq, requirement(major));
        item.addProperty("cid", str(univ, "cid"));
        item.addProperty("college_name", str(univ, "name"));
        return item;
    }

    private static boolean own(JsonObject row, JsonObject user) {
        return str(row, "uid").equals(str(user, "uid"));
    }

    private static List<JsonObject> intentSubjects(DataStore store, JsonObject user) {
        return store.rows("career_intent_subjects", r -> own(r, user));
    }

    private static List<JsonObject> intentMajors(DataStore store, JsonObject user) {
        return store.rows("career_intent_majors", r -> own(r, user));
    }

    private static List<JsonObject> intentUnivs(DataStore store, JsonObject user) {
        return store.rows("career_intent_univs", r -> own(r, user));
    }

    private static void addIntentSubject(DataStore store, JsonObject user, JsonObject subject, String isTj) {
        List<String> chosen = chosenNames(subject);
        for (JsonObject row : intentSubjects(store, user)) {
            if (chosenNames(row).equals(chosen)) {
                return;
            }
        }
        JsonObject row = subject.deepCopy();
        row.addProperty("id", store.nextId());
        row.addProperty("uid", str(user, "uid"));
        row.addProperty("is_tj", isTj.equals("1") ? "1" : "0");
        row.addProperty("match_major_num", String.valueOf(fittingMajorCount(store, chosen)));
        row.addProperty("insert_time", String.valueOf(System.currentTimeMillis() / 1000));
        store.insert("career_intent_subjects", row);
    }

    /** The user's row of the university among the intended ones, added when missing. */
    private static JsonObject addIntentUniv(DataStore store, JsonObject user, String cid) throws ApiError {
        store.require("univs", "cid", cid, "院校");
        for (JsonObject row : intentUnivs(store, user)) {
            if (str(row, "cid").equals(cid)) {
                return row;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("uid", str(user, "uid"));
        row.addProperty("cid", cid);
        store.insert("career_intent_univs", row);
        return row;
    }

    /** Univ of an intended university: the list's fields, is_goal and its goal rank. */
    private static JsonObject intentUniv(DataStore store, JsonObject row) {
        JsonObject item = UnivRoutes.listItem(store.find("univs", "cid", str(row, "cid")));
        item.addProperty("is_intention", "1");
        item.addProperty("is_goal", str(row, "goal_order").isEmpty() ? "0" : "1");
        item.addProperty("goal_order", str(row, "goal_order"));
        return item;
    }

    /** Removes the user's row of table whose field is value; another user's or none is not found. */
    private static void removeOwn(DataStore store, String table, JsonObject user, String field, String value, String what)
            throws ApiError {
        if (store.rows(table, r -> own(r, user) && str(r, field).equals(value)).isEmpty()) {
            throw ApiError.notFound(what);
        }
        store.delete(table, r -> own(r, user) && str(r, field).equals(value));
    }

    /** The universities for an area, those in its province first. */
    private static List<JsonObject> areaUnivs(DataStore store, String kq) {
        String province = str(store.find("provinces", "kq", kq), "name");
        List<JsonObject> univs = new ArrayList<>();
        for (JsonObject univ : store.rows("univs")) {
            univs.add(UnivRoutes.listItem(univ));
        }
        univs.sort((a, b) -> Integer.compare(str(a, "location").equals(province) ? 0 : 1, str(b, "location").equals(province) ? 0 : 1));
        return univs;
    }
}
