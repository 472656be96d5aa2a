package com.prinetra.university.component_raise.api;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.g0;
import com.google.gson.Gson;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RaisePracticeBean;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_raise.bean.Banner;
import com.prinetra.university.component_raise.bean.Book;
import com.prinetra.university.component_raise.bean.Degree;
import com.prinetra.university.component_raise.bean.ExerciseSet;
import com.prinetra.university.component_raise.bean.Grade;
import com.prinetra.university.component_raise.bean.Knowledge;
import com.prinetra.university.component_raise.bean.RaiseMenuBean;
import com.prinetra.university.component_raise.bean.RaisePracticeInfoBean;
import com.prinetra.university.component_raise.bean.RaiseWrongBean;
import com.prinetra.university.component_raise.bean.RaiseWrongHttpBean;
import com.prinetra.university.component_raise.bean.TopicType;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.d.c_2;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Static request builders for the raise module. Each attaches the given context, activity or tag
 * through p0 and hands the callback to D, so results arrive only through that callback.
 */
public class RaiseApi {

    public static final String GAOKAO_DATE = "gaokao_date";

    public static void getGaokaoDate(Context context, String dataName, SimpleCallback<RaiseBaseBean<String>> callback) {
        // Shares RAISE_KNOWLEDGE_URL with getKnowledgeList. Only the parameters differ: dataName
        // here, bookId and level there.
        Request request = OkGo.h(ApiUrls.RAISE_KNOWLEDGE_URL)
                .p0(context);
        request.f0("dataName", dataName);
        request.D(callback);
    }

    public static void getBookList(Context context, String gradeId, String subjectId, String publishId,
                                   SimpleCallback<RaiseBaseBean<List<Book>>> callback) {
        Request request = OkGo.h(ApiUrls.RAISE_BOOK_LIST_URL)
                .p0(context);
        g0.l("get_book_list , gradeId: " + gradeId);
        request.f0("gradeId", gradeId);
        request.f0("subjectId", subjectId);
        // BookChapterPresenter.loadBooks always passes an empty publishId.
        request.f0("publishId", publishId);
        request.D(callback);
    }

    public static void getDegreeList(Context context, SimpleCallback<RaiseBaseBean<List<Degree>>> callback) {
        OkGo.h(ApiUrls.RAISE_DEGREE_LIST_URL)
                .p0(context).D(callback);
    }

    public static void getExerciseSet(Context context, String uid, SimpleCallback<RaiseBaseBean<ExerciseSet>> callback) {
        Request request = OkGo.h(ApiUrls.RAISE_EXERCISE_SET_URL)
                .p0(context);
        request.f0("userId", uid);
        request.D(callback);
    }

    public static void getGradeList(Context context, SimpleCallback<RaiseBaseBean<List<Grade>>> callback) {
        OkGo.h(ApiUrls.RAISE_GRADE_LIST_URL)
                .p0(context)
                .D(callback);
    }

    public static void getKnowledgeList(Context context, String bookId, String level, SimpleCallback<RaiseBaseBean<List<Knowledge>>> callback) {
        Request request = OkGo.h(ApiUrls.RAISE_KNOWLEDGE_URL)
                .p0(context);
        request.f0("bookId", bookId);
        request.f0("level", level);
        request.D(callback);
    }

    public static void getMenuList(Context context, String bookId, String level, SimpleCallback<RaiseBaseBean<List<RaiseMenuBean>>> callback) {
        Request request = OkGo.h(ApiUrls.RAISE_MENU_LIST_URL)
                .p0(context);
        request.f0("bookId", bookId);
        request.f0("level", level);
        request.D(callback);
    }

    public static void getRaiseVideoList(Context context, String uid, SimpleCallback<RaiseBaseBean<List<RaiseVideo>>> callback) {
        Request request = OkGo.h(ApiUrls.RAISE_VIDEO_LIST_URL)
                .p0(context);
        request.f0("userId", uid);
        request.D(callback);
    }

    public static void getRecommendVideos(Activity activity, Map<String, String> params, SimpleCallback<RaiseBaseBean<List<RecommendVideoBean>>> callback) {
        Request request = OkGo.h(ApiUrls.RAISE_RECOMMEND_VIDEO_URL)
                .p0(activity);
        // Every map entry is sent as a parameter unchanged, in the map's iteration order. An empty
        // map adds no parameters.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.f0(entry.getKey(), entry.getValue());
        }
        request.D(callback);
    }

    public static void getRecommendVideoList(Activity activity, Map<String, String> params, SimpleCallback<RaiseBaseBean<List<RecommendVideoBean>>> callback) {
        Request request = OkGo.h(ApiUrls.RAISE_RECOMMEND_VIDEO_LIST_URL)
                .p0(activity);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.f0(entry.getKey(), entry.getValue());
        }
        request.D(callback);
    }

    public static void getTopicTypes(Context context, SimpleCallback<RaiseBaseBean<List<TopicType>>> callback) {
        OkGo.h(ApiUrls.RAISE_TOPIC_TYPE_URL)
                .p0(context).D(callback);
    }

    /**
     * userId is read from UserUtils.getUid() at call time. getExerciseSet and getRaiseVideoList
     * instead take the uid from their caller.
     */
    public static void getPracticeList(Context context, SimpleCallback<RaiseBaseBean<CommonListListBean<RaisePracticeBean>>> callback) {
        Request request = OkGo.h(ApiUrls.RAISE_PRACTICE_LIST_URL)
                .p0(context);
        request.f0("userId", UserUtils.getUid());
        request.D(callback);
    }

    public static void getExamResult(Context context, String examId, SimpleCallback<RaiseBaseBean<Object>> callback) {
        // Built with OkGo.g, whereas the other read requests here use OkGo.h. Keep that difference
        // when editing.
        Request request = OkGo.g(ApiUrls.RAISE_EXAM_URL)
                .p0(context);
        request.f0("userId", UserUtils.getUid());
        request.f0("examId", examId);
        request.D(callback);
    }

    public static void getBanners(Context context, SimpleCallback<RaiseBaseBean<List<Banner>>> callback) {
        OkGo.h(ApiUrls.RAISE_BANNER_URL)
                .p0(context).D(callback);
    }

    /**
     * Takes a plain c_2 callback and an Object tag instead of a SimpleCallback and Context. The
     * caller therefore supplies all response handling.
     */
    public static void getPracticeInfo(Object tag, String examId, c_2<RaiseBaseBean<RaisePracticeInfoBean>> callback) {
        Request request = OkGo.h(ApiUrls.RAISE_PRACTICE_INFO_URL)
                .p0(tag);
        request.f0("userId", UserUtils.getUid());
        request.f0("examId", examId);
        request.D(callback);
    }

    public static void getUserExerciseInfo(Object tag, String subjectId, String knowledgeId, String menuId,
                                           c_2<RaiseBaseBean<RaisePracticeInfoBean.UserExerciseInfo>> callback) {
        Request request = OkGo.h(ApiUrls.RAISE_USER_EXERCISE_INFO_URL)
                .p0(tag);
        request.f0("userId", UserUtils.getUid());
        request.f0("subjectId", subjectId);
        request.f0("knowledgeId", knowledgeId);
        request.f0("menuId", menuId);
        request.D(callback);
    }

    public static void saveExerciseSet(Context context, String uid, ExerciseSet set, SimpleCallback<RaiseBaseBean<Object>> callback) {
        // Same URL as getExerciseSet but built with w, so one endpoint serves both the read and
        // this save.
        Request request = OkGo.w(ApiUrls.RAISE_EXERCISE_SET_URL)
                .p0(context);
        request.f0("userId", uid);
        // Both fields are read from set without a check, so set must be non-null.
        request.f0("exerciseNumber", set.getExerciseNumber());
        request.f0("exerciseDegree", set.getExerciseDegree());
        request.D(callback);
    }

    /**
     * The whole list is sent as one JSON body serialized by Gson, not as separate parameters. An
     * empty list is sent as "[]".
     */
    public static void saveWrongQuestions(Context context, List<RaiseWrongHttpBean> list, c_2<RaiseBaseBean<Object>> callback) {
        ((PostRequest) ((PostRequest) OkGo
                .w(ApiUrls.RAISE_WRONG_SAVE_URL)
                .p0(context))
                .a(RequestBody
                        .create(MediaType.parse("application/json; charset=utf-8"),
                                new Gson().toJson(list))))
                .D(callback);
    }

    public static void getWrongQuestionList(Context context, String subjectId, String exerciseDegree, String errorReason,
                                            String errorRate, int pageNumber, int pageSize, String knowledgeIds,
                                            String masteryDegree, c_2<RaiseBaseBean<CommonListListBean<RaiseWrongBean>>> callback) {
        Request request = OkGo.h(ApiUrls.RAISE_WRONG_LIST_URL)
                .p0(context);
        request.f0("userId", UserUtils.getUid());
        request.f0("subjectId", subjectId);
        request.f0("exerciseDegree", exerciseDegree);
        request.f0("errorReason", errorReason);
        request.f0("errorRate", errorRate);
        // The two int values go through d0. All other parameters are strings and go through f0.
        request.d0("pageNumber", pageNumber);
        request.d0("pageSize", pageSize);
        request.f0("knowledgeIds", knowledgeIds);
        request.f0("masteryDegree", masteryDegree);
        request.D(callback);
    }

    public static void getSubjectList(Context context, c_2<RaiseBaseBean<List<Subject>>> callback) {
        Request request = OkGo.h(ApiUrls.RAISE_SUBJECT_LIST_URL)
                .p0(context);
        request.f0("userId", UserUtils.getUid());
        request.D(callback);
    }

}
