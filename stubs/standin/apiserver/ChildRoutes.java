/*
 * Stand-in for the app's HTTP API server: a parent's children. The areas (province, city, county;
 * data/child_areas.json), the schools of an area with their grades and classes
 * (data/child_schools.json) and the relations a parent can have (data/child_relations.json); the
 * children a parent binds are kept on the parent ("children", as CHILD_LIST returns them), the
 * first one bound being the current one. The web report and grade analysis of the children are
 * pages of this server.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static standin.apiserver.DataStore.array;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class ChildRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ChildRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // CHILD_AREA_LIST (areaLevel 1-3, parentAreaId, searchStr): the areas under a parent
        routes.on("/child/area/list", call -> toArray(store.rows("child_areas",
                a -> str(a, "areaLevel").equals(String.valueOf(call.intParam("areaLevel", 1)))
                        && (call.intParam("areaLevel", 1) == 1 || str(a, "parentAreaId").equals(call.param("parentAreaId")))
                        && DataStore.matches(str(a, "areaName"), call.param("searchStr")))));
        // CHILD_SCHOOL_LIST (areaCode of a province, city or county, searchStr): its schools
        routes.on("/child/school/list", call -> {
            String area = call.required("areaCode");
            List<JsonObject> schools = new ArrayList<>();
            for (JsonObject school : store.rows("child_schools", s -> inArea(store, str(s, "areaCode"), area)
                    && DataStore.matches(str(s, "name"), call.param("searchStr")))) {
                schools.add(DataStore.pick(school, "orgId", "name"));
            }
            return toArray(schools);
        });
        // CHILD_GRADE_CLASS_LIST (schoolId): the school's grades, each with its classes
        routes.on("/child/grade/class/list", call -> array(store.require("child_schools", "orgId",
                call.required("schoolId"), "学校"), "grades"));
        // CHILD_RELATION_LIST
        routes.on("/child/relation/list", call -> toArray(store.rows("child_relations")));
        // CHILD_ADD (child_name, school_name, schoolId, grade, class_name, classId, relation)
        routes.on("/child/add", call -> {
            JsonObject user = call.user();
            JsonObject school = store.require("child_schools", "orgId", call.required("schoolId"), "学校");
            JsonObject grade = null;
            for (JsonElement g : array(school, "grades")) {
                if (str(g.getAsJsonObject(), "gradeName").equals(call.required("grade"))) {
                    grade = g.getAsJsonObject();
                }
            }
            if (grade == null || !hasClass(grade, call.required("classId"))) {
                throw ApiError.badParam("classId");
            }
            String name = call.required("child_name").trim();
            if (name.isEmpty()) {
                throw ApiError.badParam("child_name");
            }
            JsonObject area = store.find("child_areas", "areaCode", str(school, "areaCode"));
            JsonObject child = new JsonObject();
            child.addProperty("id", store.nextId());
            child.addProperty("child_id", store.nextId());
            child.addProperty("memberId", str(user, "uid"));
            child.addProperty("child_name", name);
            child.addProperty("school_name", str(school, "name"));
            child.addProperty("grade", str(grade, "gradeName"));
            child.addProperty("class_name", call.required("class_name"));
            child.addProperty("relation", call.required("relation"));
            child.addProperty("area", str(area, "areaName"));
            child.addProperty("status", "1");
            child.addProperty("is_default", children(user).size() == 0 ? "1" : "0");
            child.addProperty("insert_time", LocalDateTime.now().format(TIME));
            children(user).add(child);
            call.setMessage("绑定成功");
            return null;
        });
        // CHILD_UNBIND (child_id): the next child becomes the current one
        routes.on("/child/unbind", call -> {
            JsonObject user = call.user();
            JsonObject child = child(user, call.required("child_id"));
            children(user).remove(child);
            if (str(child, "is_default").equals("1") && children(user).size() > 0) {
                children(user).get(0).getAsJsonObject().addProperty("is_default", "1");
            }
            return null;
        });
        // CHILD_STATUS (child_id): whether the child is still bound
        routes.on("/child/status", call -> {
            child(call.user(), call.required("child_id"));
            return null;
        });
        // CHILD_RELATION_UPDATE (relation, child_id)
        routes.on("/child/relation/update", call -> {
            String relation = call.required("relation");
            if (store.find("child_relations", "value", relation) == null) {
                throw ApiError.badParam("relation");
            }
            child(call.user(), call.required("child_id")).addProperty("relation", relation);
            return null;
        });
        // the pages: the report of the parent's children (token: the SSO token of SSO_TOKEN that
        // signs the parent on), and the grade analysis of some of them (child_ids)
        routes.on("/web/child/report", call -> {
            JsonObject sso = store.find("sso_tokens", "sso_token", call.param("token"));
            JsonObject user = sso == null ? null : store.find("users", "uid", str(sso, "uid"));
            if (user == null) {
                return WebPage.of("孩子报告", "登录已过期，请重新登录", "");
            }
            return WebPage.of("孩子报告", str(user, "nickname"), lines(children(user)));
        });
        routes.on("/web/child/grade/analyse", call -> {
            List<String> ids = Arrays.asList(call.param("child_ids").split(","));
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonObject user : store.rows("users")) {
                for (JsonElement child : children(user)) {
                    if (ids.contains(str(child.getAsJsonObject(), "child_id"))) {
                        chosen.add(child.getAsJsonObject());
                    }
                }
            }
            JsonArray list = toArray(chosen);
            return WebPage.of("新高考成绩分析", chosen.size() + "个孩子", lines(list));
        });
    }

    /** A line a child: name, school, grade and class. */
    private static String lines(JsonArray children) {
        StringBuilder body = new StringBuilder();
        for (JsonElement element : children) {
            JsonObject child = element.getAsJsonObject();
            body.append(str(child, "child_name")).append(' ').append(str(child, "school_name")).append(' ')
                    .append(str(child, "grade")).append(str(child, "class_name")).append('\n');
        }
        return body.toString().trim();
    }

    /** Whether the area of code lies in area (the same, or a county or city of it). */
    private static boolean inArea(DataStore store, String code, String area) {
        for (JsonObject row = store.find("child_areas", "areaCode", code); row != null;
                row = store.find("child_areas", "areaId", str(row, "parentAreaId"))) {
            if (str(row, "areaCode").equals(area)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasClass(JsonObject grade, String classId) {
        for (JsonElement c : array(grade, "classes")) {
            if (str(c.getAsJsonObject(), "classId").equals(classId)) {
                return true;
            }
        }
        return false;
    }

    static JsonArray children(JsonObject user) {
        if (!user.has("children")) {
            user.add("children", new JsonArray());
        }
        return user.getAsJsonArray("children");
    }

    private static JsonObject child(JsonObject user, String childId) throws ApiError {
        for (JsonElement child : children(user)) {
            if (str(child.getAsJsonObject(), "child_id").equals(childId)) {
                return child.getAsJsonObject();
            }
        }
        throw ApiError.notFound("孩子");
    }
}
