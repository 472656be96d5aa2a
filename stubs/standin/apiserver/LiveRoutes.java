/*
 * Stand-in for the app's HTTP API server: live and recorded classes. Courses (classrooms, each
 * with its lessons, teacher, column and chat group), teachers and columns come from the data set;
 * what a user does is kept per user: collected courses, followed teachers, watched lessons (the
 * study record) and course orders. A course order is placed unpaid like every order here (only a
 * test's own ApiServer.markOrderPaid pays it), and a paid order opens the course to its buyer.
 * The group chat runs on ChatRelay's socket; its records come back from LIVE_CHAT_RECORDS.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.apiserver.DataStore.array;
import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.omit;
import static standin.apiserver.DataStore.page;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class LiveRoutes {
    /** The group chat's socket (wss, as the app dials it), started at the first lesson that asks. */
    private static final ChatRelay CHAT = new ChatRelay(true);

    private LiveRoutes() {
    }

    /** The chat relay, started. */
    static ChatRelay chat() {
        try {
            return CHAT.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(Routes routes, DataStore store) {
        // LIVE_BANNERS: the courses with a cover, as banners
        routes.on("/live/banners", call -> {
            List<JsonObject> banners = new ArrayList<>();
            for (JsonObject course : store.rows("classrooms")) {
                JsonObject banner = new JsonObject();
                banner.addProperty("classroom_guid", str(course, "classroom_guid"));
                banner.addProperty("img", str(course, "img"));
                banner.addProperty("addr", "");
                banners.add(banner);
            }
            return toArray(banners);
        });
        // LIVE_COLUMNS; LIVE_COLUMN_COURSES (column_guid, page); LIVE_COURSES (is_video, page)
        routes.on("/live/columns", call -> toArray(store.rows("live_columns")));
        routes.on("/live/column/courses", call -> {
            String column = call.required("column_guid");
            return courses(store, call.userOrNull(), page(store.rows("classrooms", c -> str(c, "column_guid").equals(column)),
                    call.page(), DataStore.PAGE_SIZE));
        });
        routes.on("/live/courses", call -> courses(store, call.userOrNull(), page(store.rows("classrooms",
                c -> !call.has("is_video") || str(c, "is_video").equals(call.param("is_video"))), call.page(), DataStore.PAGE_SIZE)));
        // LIVE_RECOMMEND_LESSONS: the lessons still to come, soonest first
        routes.on("/live/recommend/lessons", call -> {
            JsonArray lessons = new JsonArray();
            for (JsonObject course : store.rows("classrooms")) {
                for (JsonObject lesson : lessons(course, call.userOrNull(), store)) {
                    if (str(lesson, "is_over").equals("0")) {
                        lessons.add(lesson);
                    }
                }
            }
            return lessons;
        });
        // CLASSROOM_DETAIL (classroom_guid): CourseBean, with the user's collection and payment
        routes.on("/classroom/detail", call -> course(store, call.userOrNull(), classroom(store, call.required("classroom_guid"))));
        // CLASSROOM_LESSONS (classroom_guid), LIVE_CLASSROOM_LESSONS (classroom_guid, page): LessonBean list
        routes.on("/classroom/lessons", call -> toArray(lessons(classroom(store, call.required("classroom_guid")), call.userOrNull(), store)));
        routes.on("/live/classroom/lessons", call -> toArray(page(lessons(classroom(store, call.required("classroom_guid")),
                call.userOrNull(), store), call.page(), DataStore.PAGE_SIZE)));
        // LIVE_CLASSROOM_TEACHER_INFO (classroom_guid): the course's teacher
        routes.on("/live/classroom/teacher/info", call -> teacher(store, call.userOrNull(),
                str(classroom(store, call.required("classroom_guid")), "teacher_guid")));
        // LIVE_CLASSROOM_ENTRY_KEY / LIVE_CLASSROOM_ACCESS_KEY (classroom_guid): collect / uncollect the course
        routes.on("/live/classroom/entry/key", call -> mark(store, call, "live_collections", "classroom_guid", true));
        routes.on("/live/classroom/access/key", call -> mark(store, call, "live_collections", "classroom_guid", false));
        // USER_COURSE_LIST (page): my collected courses; STUDY_RECORD_URL (page): the courses I watched
        routes.on("/user/course/list", call -> courses(store, call.user(), page(marked(store, call.user(), "live_collections"),
                call.page(), DataStore.PAGE_SIZE)));
        routes.on("/study/record", call -> courses(store, call.user(), page(marked(store, call.user(), "live_watched"),
                call.page(), DataStore.PAGE_SIZE)));
        // LIVE_COURSE_WATCHED (course_guid): a lesson watched, its course into the study record
        routes.on("/live/course/watched", call -> {
            JsonObject user = call.user();
            String guid = courseOfLesson(store, call.required("course_guid"));
            store.delete("live_watched", r -> str(r, "uid").equals(str(user, "uid")) && str(r, "classroom_guid").equals(guid));
            store.insert("live_watched", row(user, "classroom_guid", guid));
            return null;
        });
        // LIVE_REMOVE_COURSE_RECORD (course_guid): sent for each chat message that a viewer without
        // manager rights gets in a lesson (LiveImGroupFragment), a notice only: the study record stays
        routes.on("/live/remove/course/record", call -> {
            call.user();
            call.required("course_guid");
            return null;
        });
        // CONCERN_TEACHER, LIVE_TEACHER_FOLLOW_STATE (teacher_guid): follow; CANCEL_CONCERN_TEACHER,
        // LIVE_TEACHER_ATTENTION (teacher_guid): unfollow, as the app's follow buttons call them; the
        // course and lesson pages read no extraData (BaseBean<Void>), LiveApi's callers "1"/"0"
        routes.on("/concern/teacher", call -> {
            mark(store, call, "live_follows", "teacher_guid", true);
            return null;
        });
        routes.on("/live/teacher/follow/state", call -> mark(store, call, "live_follows", "teacher_guid", true));
        routes.on("/cancel/concern/teacher", call -> {
            mark(store, call, "live_follows", "teacher_guid", false);
            return null;
        });
        routes.on("/live/teacher/attention", call -> mark(store, call, "live_follows", "teacher_guid", false));
        // LIVE_MY_ATTENTION (page): the teachers I follow
        routes.on("/live/my/attention", call -> {
            List<JsonObject> teachers = new ArrayList<>();
            for (String guid : marked(store, call.user(), "live_follows", "teacher_guid")) {
                teachers.add(teacher(store, call.user(), guid));
            }
            return toArray(page(teachers, call.page(), DataStore.PAGE_SIZE));
        });
        // LIVE_TEACHER_DETAIL (teacher_guid, page): the teacher and the teacher's courses
        routes.on("/live/teacher/detail", call -> {
            String guid = call.required("teacher_guid");
            JsonObject detail = new JsonObject();
            detail.add("teacher_info", teacher(store, call.userOrNull(), guid));
            detail.add("classroom_list", courses(store, call.userOrNull(), page(store.rows("classrooms",
                    c -> str(c, "teacher_guid").equals(guid)), call.page(), DataStore.PAGE_SIZE)));
            return detail;
        });
        // VIP_PAY_ORDER (type 1 Alipay / 2 WeChat, classroom_guid, money): a course order, unpaid
        routes.on("/vip/pay/order", call -> {
            JsonObject user = call.user();
            JsonObject course = classroom(store, call.required("classroom_guid"));
            if (!str(course, "price").equals(call.required("money"))) {
                throw ApiError.badParam("money");
            }
            JsonObject order = row(user, "classroom_guid", str(course, "classroom_guid"));
            String orderId = store.nextId();
            order.addProperty("order_id", orderId);
            order.addProperty("money", str(course, "price"));
            order.addProperty("pay_status", "0");
            store.insert("orders", order);
            if (call.required("type").equals("1")) {
                return "order_id=" + orderId + "&total_amount=" + str(course, "price");
            }
            JsonObject prepay = new JsonObject();
            prepay.addProperty("partnerid", "standin");
            prepay.addProperty("prepayid", orderId);
            prepay.addProperty("nonce_str", orderId);
            prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            prepay.addProperty("sign", "");
            return prepay;
        });
        // VIP_NUM_STAT (type: the order id): whether the order is paid
        routes.on("/vip/num/stat", call -> {
            JsonObject order = store.require("orders", "order_id", call.required("type"), "订单");
            JsonObject stat = new JsonObject();
            stat.addProperty("num", str(order, "pay_status").equals("1") ? 1 : 0);
            return stat;
        });
        // LIVE_LESSON_IM (classroom_guid, course_guid): the lesson with its chat group and socket, signup 1 once booked
        routes.on("/live/lesson/im", call -> {
            JsonObject user = call.user();
            JsonObject course = classroom(store, call.required("classroom_guid"));
            JsonObject bean = course(store, user, course);
            // the user in the classroom: its course into the study record
            store.delete("live_watched", r -> str(r, "uid").equals(str(user, "uid")) && str(r, "classroom_guid").equals(str(course, "classroom_guid")));
            store.insert("live_watched", row(user, "classroom_guid", str(course, "classroom_guid")));
            for (JsonObject lesson : lessons(course, user, store)) {
                if (str(lesson, "course_guid").equals(call.required("course_guid"))) {
                    bean.add("course_info", lesson);
                    bean.addProperty("course_title", str(lesson, "course_title"));
                    JsonObject seen = row(user, "c_course_guid", str(lesson, "course_guid"));
                    seen.addProperty("c_course_name", str(lesson, "course_title"));
                    bean.add("seerecode", seen);
                    bean.addProperty("signup", store.rows("live_tickets", t -> str(t, "uid").equals(str(user, "uid"))
                            && str(t, "course_guid").equals(str(lesson, "course_guid"))).isEmpty() ? 0 : 1);
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("group_id", str(course, "group_id"));
            info.addProperty("nickname", str(user, "nickname"));
            info.addProperty("role", "0");
            info.addProperty("uid", num(user, "uid"));
            info.addProperty("ip", "//127.0.0.1");
            info.addProperty("ws_port", String.valueOf(chat().port()));
            info.addProperty("http_port", String.valueOf(chat().port()));
            info.addProperty("forbidden_words", "0");
            bean.add("info", info);
            return bean;
        });
        // LIVE_USER_SHARE_INFO: the user's chat id; LIVE_SHARE_INFO: the user's chat password
        routes.on("/live/user/share/info", call -> {
            JsonObject ids = new JsonObject();
            ids.addProperty("userId", str(call.user(), "uid"));
            return ids;
        });
        routes.on("/live/share/info", call -> {
            JsonObject pass = new JsonObject();
            pass.addProperty("password", CHAT.passwordOf(str(call.user(), "uid")));
            return pass;
        });
        // LIVE_QUIT_CHAT_GROUP (group_id), LIVE_LEAVE_CLASSROOM (classroom_guid): nothing kept
        routes.on("/live/quit/chat/group", call -> {
            call.user();
            return null;
        });
        routes.on("/live/leave/classroom", call -> {
            call.user();
            return null;
        });
        // LIVE_CHAT_RECORDS (group_id, pageSize, key): the group's messages, newest first, key the
        // count already sent; LIVE_CHAT_MESSAGES (group_id, pageNumber, pageSize): the same by page
        routes.on("/live/chat/records", call -> {
            List<JsonObject> records = CHAT.records(call.required("group_id"));
            int from = Math.max(0, call.intParam("key", 0) - 1);
            int size = Math.max(1, call.intParam("pageSize", DataStore.PAGE_SIZE));
            JsonObject bean = new JsonObject();
            bean.add("list", toArray(records.subList(Math.min(from, records.size()), Math.min(from + size, records.size()))));
            bean.addProperty("key", String.valueOf(Math.min(from + size, records.size()) + 1));
            return bean;
        });
        routes.on("/live/chat/messages", call -> toArray(page(CHAT.records(call.required("group_id")),
                call.intParam("pageNumber", 1), call.intParam("pageSize", DataStore.PAGE_SIZE))));
        // LIVE_SHARE (type, classroom_guid, course_name): what a share shows
        routes.on("/live/share", call -> {
            JsonObject share = new JsonObject();
            share.addProperty("title", call.param("course_name"));
            share.addProperty("text", "一起来上课：" + call.param("course_name"));
            share.addProperty("url", "/web/live/course?classroom_guid=" + call.param("classroom_guid"));
            return share;
        });
        // LIVE_TICKET (course_guid, classroom_guid): the lesson booked (预约), kept for the user
        routes.on("/live/ticket", call -> {
            JsonObject ticket = row(call.user(), "course_guid", call.required("course_guid"));
            String id = store.nextId();
            ticket.addProperty("ticket_id", id);
            store.insert("live_tickets", ticket);
            call.setMessage("预约成功");
            return id;
        });
    }

    private static JsonObject classroom(DataStore store, String guid) throws ApiError {
        return store.require("classrooms", "classroom_guid", guid, "课程");
    }

    private static String courseOfLesson(DataStore store, String lessonGuid) throws ApiError {
        for (JsonObject course : store.rows("classrooms")) {
            for (int i = 0; i < array(course, "lessons").size(); i++) {
                if (str(array(course, "lessons").get(i).getAsJsonObject(), "course_guid").equals(lessonGuid)) {
                    return str(course, "classroom_guid");
                }
            }
        }
        throw ApiError.notFound("课程");
    }

    /** CourseBean of a classroom for user (null: a guest). */
    private static JsonObject course(DataStore store, JsonObject user, JsonObject course) {
        JsonObject bean = omit(course, "lessons", "column_guid", "group_id");
        String guid = str(course, "classroom_guid");
        bean.addProperty("enshrine_status", user != null && marked(store, user, "live_collections").contains(course) ? 1 : 0);
        bean.addProperty("concern_status", user != null && followed(store, user, str(course, "teacher_guid")) ? 1 : 0);
        bean.addProperty("is_pay", num(course, "is_pay") == 1 || paid(store, user, guid) ? 1 : 0);
        bean.addProperty("c_teacher_name", str(course, "teacher_name"));
        bean.addProperty("total", String.valueOf(array(course, "lessons").size()));
        return bean;
    }

    private static JsonArray courses(DataStore store, JsonObject user, List<JsonObject> rows) {
        JsonArray beans = new JsonArray();
        for (JsonObject row : rows) {
            beans.add(course(store, user, row));
        }
        return beans;
    }

    /** LessonBean of each lesson of a course. */
    static List<JsonObject> lessons(JsonObject course, JsonObject user, DataStore store) {
        List<JsonObject> lessons = new ArrayList<>();
        JsonArray rows = array(course, "lessons");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject lesson = rows.get(i).getAsJsonObject().deepCopy();
            lesson.addProperty("classroom_guid", str(course, "classroom_guid"));
            lesson.addProperty("c_teacher_name", str(course, "teacher_name"));
            lesson.addProperty("img", str(course, "img"));
            lesson.addProperty("price", str(course, "price"));
            lesson.addProperty("number", String.valueOf(i + 1));
            lesson.addProperty("is_pay", num(course, "is_pay") == 1 || paid(store, user, str(course, "classroom_guid")) ? 1 : 0);
            lessons.add(lesson);
        }
        return lessons;
    }

    private static JsonObject teacher(DataStore store, JsonObject user, String guid) throws ApiError {
        JsonObject teacher = store.require("live_teachers", "teacher_guid", guid, "老师").deepCopy();
        teacher.addProperty("concern_status", user != null && followed(store, user, guid) ? 1 : 0);
        return teacher;
    }

    private static boolean paid(DataStore store, JsonObject user, String guid) {
        return user != null && !store.rows("orders", o -> str(o, "uid").equals(str(user, "uid"))
                && str(o, "classroom_guid").equals(guid) && str(o, "pay_status").equals("1")).isEmpty();
    }

    private static boolean followed(DataStore store, JsonObject user, String teacher) {
        return marked(store, user, "live_follows", "teacher_guid").contains(teacher);
    }

    private static JsonObject row(JsonObject user, String field, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", str(user, "uid"));
        row.addProperty(field, value);
        return row;
    }

    /** Adds or removes the user's row of table for the call's field. */
    private static Object mark(DataStore store, ApiCall call, String table, String field, boolean on) throws ApiError {
        JsonObject user = call.user();
        String value = call.required(field);
        store.delete(table, r -> str(r, "uid").equals(str(user, "uid")) && str(r, field).equals(value));
        if (on) {
            store.insert(table, row(user, field, value));
        }
        call.setMessage(on ? "已添加" : "已取消");
        return on ? "1" : "0";
    }

    private static List<String> marked(DataStore store, JsonObject user, String table, String field) {
        List<String> values = new ArrayList<>();
        for (JsonObject row : store.rows(table, r -> str(r, "uid").equals(str(user, "uid")))) {
            values.add(0, str(row, field));
        }
        return values;
    }

    /** The courses of the user's rows of table, newest first. */
    private static List<JsonObject> marked(DataStore store, JsonObject user, String table) {
        List<JsonObject> courses = new ArrayList<>();
        for (String guid : marked(store, user, table, "classroom_guid")) {
            JsonObject course = store.find("classrooms", "classroom_guid", guid);
            if (course != null) {
                courses.add(course);
            }
        }
        return courses;
    }
}
