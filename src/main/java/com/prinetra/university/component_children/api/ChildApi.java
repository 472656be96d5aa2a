/*
 * Wraps each child-management endpoint in one static method. Each method builds an OkGo GET or
 * POST request to a fixed URL from ApiUrls, attaches the caller's tag and parameters, and runs it
 * asynchronously. The parsed BaseBean is handed to the given callback. Nothing is kept between
 * calls. The presenters pass their Context as the tag, so OkGo can later cancel requests by that
 * tag.
 */
package com.prinetra.university.component_children.api;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.component_children.bean.ChildAreaBean;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.component_children.bean.ChildSchoolBean;
import com.prinetra.university.component_children.bean.LevelAndClassBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

public class ChildApi {
    /**
     * Lists the areas under parentAreaId at the given areaLevel, narrowed by searchStr. All three
     * values go out as query parameters because this is a GET.
     */
    public static void getChildAreas(Object tag, int areaLevel, String parentAreaId, String searchStr, Callback<BaseBean<List<ChildAreaBean>>> callBack) {
        OkGo.<BaseBean<List<ChildAreaBean>>>get(ApiUrls.CHILD_AREA_LIST)
                .tag(tag)
                .params("areaLevel", areaLevel)
                .params("parentAreaId", parentAreaId)
                .params("searchStr", searchStr)
                .execute(callBack);
    }

    /**
     * Fetches the grades of one school. ChildAddPresenter later reads a grade name from a
     * LevelAndClassBean, and a class name and id from its nested ClassListBean.
     */
    public static void getLevelAndClasses(Object tag, String schoolId, Callback<BaseBean<List<LevelAndClassBean>>> callBack) {
        OkGo.<BaseBean<List<LevelAndClassBean>>>get(ApiUrls.CHILD_GRADE_CLASS_LIST)
                .tag(tag)
                .params("schoolId", schoolId)
                .execute(callBack);
    }

    /**
     * Sends no parameters besides the tag. The value of a returned ChildRelationBean is what
     * addChild and updateRelation send as relation.
     */
    public static void getChildRelations(Object tag, Callback<BaseBean<List<ChildRelationBean>>> callBack) {
        OkGo.<BaseBean<List<ChildRelationBean>>>get(ApiUrls.CHILD_RELATION_LIST)
                .tag(tag)
                .execute(callBack);
    }

    public static void getChildSchools(Object tag, String areaCode, String searchStr, Callback<BaseBean<List<ChildSchoolBean>>> callBack) {
        OkGo.<BaseBean<List<ChildSchoolBean>>>get(ApiUrls.CHILD_SCHOOL_LIST)
                .tag(tag)
                .params("areaCode", areaCode)
                .params("searchStr", searchStr)
                .execute(callBack);
    }

    /**
     * Posts the binding as parameters that mix display names and ids: school_name with schoolId,
     * class_name with classId, and grade as a name only. The response type is BaseBean<Void>, so
     * the caller learns only success or failure and gets no created record.
     */
    public static void addChild(Object tag,
                                String child_name,
                                String school_name,
                                String schoolId,
                                String grade,
                                String class_name,
                                String classId,
                                String relation,
                                Callback<BaseBean<Void>> callBack) {
        OkGo.<BaseBean<Void>>post(ApiUrls.CHILD_ADD)
                .tag(tag)
                .params("child_name", child_name)
                .params("school_name", school_name)
                .params("schoolId", schoolId)
                .params("grade", grade)
                .params("class_name", class_name)
                .params("classId", classId)
                .params("relation", relation)
                .execute(callBack);
    }
    public static void unbindChild(Object tag,
                                   String child_id,
                                   Callback<BaseBean<Void>> callBack) {
        OkGo.<BaseBean<Void>>post(ApiUrls.CHILD_UNBIND)
                .tag(tag)
                .params("child_id", child_id)
                .execute(callBack);
    }
    /**
     * Uses GET, unlike the other calls that take a child_id, and returns a body with no payload.
     */
    public static void getChildStatus(Object tag,
                                      String child_id,
                                      Callback<BaseBean<Void>> callBack) {
        OkGo.<BaseBean<Void>>get(ApiUrls.CHILD_STATUS)
                .tag(tag)
                .params("child_id", child_id)
                .execute(callBack);
    }
    public static void updateRelation(Object tag,
                                      String relation,
                                      String child_id,
                                      Callback<BaseBean<Void>> callBack) {
        OkGo.<BaseBean<Void>>post(ApiUrls.CHILD_RELATION_UPDATE)
                .tag(tag)
                .params("relation", relation)
                .params("child_id", child_id)
                .execute(callBack);
    }
}
