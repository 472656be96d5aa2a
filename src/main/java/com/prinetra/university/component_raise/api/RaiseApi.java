/*
 * Builds OkGo HTTP requests for the raise module's endpoints and sends them at once. Each static
 * method picks an ApiUrls address, adds parameters, tags the request with the caller's object and
 * calls execute with the caller's callback. OkGo can later cancel requests by that tag. Several
 * methods read the user id from UserUtils.getUid at call time instead of taking it as an argument.
 * Most requests are GET: getExamResult uses DELETE, while saveExerciseSet and saveWrongQuestions
 * use POST, the latter with a JSON body instead of parameters.
 */
package com.prinetra.university.component_raise.api;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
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
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Static request builders for the raise module. Each attaches the given context, activity or tag
 * through tag and hands the callback to execute, so results arrive only through that callback.
 */
public class RaiseApi {

    public static final String GAOKAO_DATE = "gaokao_date";

    /**
     * Sends dataName as its only query parameter to RAISE_KNOWLEDGE_URL. That is the same address
     * getKnowledgeList calls with bookId and level.
     */
    public static void getGaokaoDate(Context context, String dataName, SimpleCallback<RaiseBaseBean<String>> callback) {
        // The raw Request type lets params be added in separate statements and accepts the typed
        // callback in execute without generic checks.
        Request request = OkGo.get(ApiUrls.RAISE_KNOWLEDGE_URL)
                .tag(context);
        request.params("dataName", dataName);
        request.execute(callback);
    }

    /**
     * The three ids are sent exactly as given, so an empty string is sent as an empty parameter
     * rather than left out. BookChapterPresenter passes "" for publishId.
     */
    public static void getBookList(Context context, String gradeId, String subjectId, String publishId,
                                   SimpleCallback<RaiseBaseBean<List<Book>>> callback) {
        Request request = OkGo.get(ApiUrls.RAISE_BOOK_LIST_URL)
                .tag(context);
        // Logs only the grade id at debug level before the request is built up further.
        LogUtils.d("get_book_list , gradeId: " + gradeId);
        request.params("gradeId", gradeId);
        request.params("subjectId", subjectId);
        request.params("publishId", publishId);
        request.execute(callback);
    }

    /**
     * Takes no parameters. The explicit type argument on OkGo.get keeps the chained tag and
     * execute calls typed, unlike the raw Request used elsewhere.
     */
    public static void getDegreeList(Context context, SimpleCallback<RaiseBaseBean<List<Degree>>> callback) {
        OkGo.<RaiseBaseBean<List<Degree>>>get(ApiUrls.RAISE_DEGREE_LIST_URL)
                .tag(context).execute(callback);
    }

    /**
     * Sends the uid it is given, not UserUtils.getUid. saveExerciseSet posts to this same URL, so
     * the GET here reads what that POST stores.
     */
    public static void getExerciseSet(Context context, String uid, SimpleCallback<RaiseBaseBean<ExerciseSet>> callback) {
        Request request = OkGo.get(ApiUrls.RAISE_EXERCISE_SET_URL)
                .tag(context);
        request.params("userId", uid);
        request.execute(callback);
    }

    public static void getGradeList(Context context, SimpleCallback<RaiseBaseBean<List<Grade>>> callback) {
        OkGo.<RaiseBaseBean<List<Grade>>>get(ApiUrls.RAISE_GRADE_LIST_URL)
                .tag(context)
                .execute(callback);
    }

    public static void getKnowledgeList(Context context, String bookId, String level, SimpleCallback<RaiseBaseBean<List<Knowledge>>> callback) {
        Request request = OkGo.get(ApiUrls.RAISE_KNOWLEDGE_URL)
                .tag(context);
        request.params("bookId", bookId);
        request.params("level", level);
        request.execute(callback);
    }

    public static void getMenuList(Context context, String bookId, String level, SimpleCallback<RaiseBaseBean<List<RaiseMenuBean>>> callback) {
        Request request = OkGo.get(ApiUrls.RAISE_MENU_LIST_URL)
                .tag(context);
        request.params("bookId", bookId);
        request.params("level", level);
        request.execute(callback);
    }

    public static void getRaiseVideoList(Context context, String uid, SimpleCallback<RaiseBaseBean<List<RaiseVideo>>> callback) {
        Request request = OkGo.get(ApiUrls.RAISE_VIDEO_LIST_URL)
                .tag(context);
        request.params("userId", uid);
        request.execute(callback);
    }

    /**
     * Copies every map entry into a query parameter. An empty map sends none, and a null map
     * throws NullPointerException at entrySet. getRecommendVideoList is identical apart from its
     * URL.
     */
    public static void getRecommendVideos(Activity activity, Map<String, String> params, SimpleCallback<RaiseBaseBean<List<RecommendVideoBean>>> callback) {
        Request request = OkGo.get(ApiUrls.RAISE_RECOMMEND_VIDEO_URL)
                .tag(activity);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }
        request.execute(callback);
    }

    public static void getRecommendVideoList(Activity activity, Map<String, String> params, SimpleCallback<RaiseBaseBean<List<RecommendVideoBean>>> callback) {
        Request request = OkGo.get(ApiUrls.RAISE_RECOMMEND_VIDEO_LIST_URL)
                .tag(activity);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }
        request.execute(callback);
    }

    public static void getTopicTypes(Context context, SimpleCallback<RaiseBaseBean<List<TopicType>>> callback) {
        OkGo.<RaiseBaseBean<List<TopicType>>>get(ApiUrls.RAISE_TOPIC_TYPE_URL)
                .tag(context).execute(callback);
    }

    /**
     * Takes no arguments besides the callback. The only parameter is the current user id, read
     * from UserUtils when the call is made.
     */
    public static void getPracticeList(Context context, SimpleCallback<RaiseBaseBean<CommonListListBean<RaisePracticeBean>>> callback) {
        Request request = OkGo.get(ApiUrls.RAISE_PRACTICE_LIST_URL)
                .tag(context);
        request.params("userId", UserUtils.getUid());
        request.execute(callback);
    }

    public static void getExamResult(Context context, String examId, SimpleCallback<RaiseBaseBean<Object>> callback) {
        // Built with OkGo.delete, whereas the other read requests here use OkGo.get. Keep that difference
        // when editing.
        Request request = OkGo.delete(ApiUrls.RAISE_EXAM_URL)
                .tag(context);
        request.params("userId", UserUtils.getUid());
        request.params("examId", examId);
        request.execute(callback);
    }

    public static void getBanners(Context context, SimpleCallback<RaiseBaseBean<List<Banner>>> callback) {
        OkGo.<RaiseBaseBean<List<Banner>>>get(ApiUrls.RAISE_BANNER_URL)
                .tag(context).execute(callback);
    }

    /**
     * Takes a plain okgo Callback and an Object tag instead of a SimpleCallback and Context. The
     * caller therefore supplies all response handling.
     */
    public static void getPracticeInfo(Object tag, String examId, Callback<RaiseBaseBean<RaisePracticeInfoBean>> callback) {
        Request request = OkGo.get(ApiUrls.RAISE_PRACTICE_INFO_URL)
                .tag(tag);
        request.params("userId", UserUtils.getUid());
        request.params("examId", examId);
        request.execute(callback);
    }

    /**
     * Follows the same pattern as getPracticeInfo: an Object tag and a plain okgo Callback. It
     * sends the user id plus the three ids as given.
     */
    public static void getUserExerciseInfo(Object tag, String subjectId, String knowledgeId, String menuId,
                                           Callback<RaiseBaseBean<RaisePracticeInfoBean.UserExerciseInfo>> callback) {
        Request request = OkGo.get(ApiUrls.RAISE_USER_EXERCISE_INFO_URL)
                .tag(tag);
        request.params("userId", UserUtils.getUid());
        request.params("subjectId", subjectId);
        request.params("knowledgeId", knowledgeId);
        request.params("menuId", menuId);
        request.execute(callback);
    }

    /**
     * Sends parameters, not a JSON body, to the URL getExerciseSet reads. A null set throws
     * NullPointerException before anything is sent.
     */
    public static void saveExerciseSet(Context context, String uid, ExerciseSet set, SimpleCallback<RaiseBaseBean<Object>> callback) {
        Request request = OkGo.post(ApiUrls.RAISE_EXERCISE_SET_URL)
                .tag(context);
        request.params("userId", uid);
        request.params("exerciseNumber", set.getExerciseNumber());
        request.params("exerciseDegree", set.getExerciseDegree());
        request.execute(callback);
    }

    /**
     * A new Gson serializes the whole list into one JSON array, which becomes the request body
     * with a UTF-8 JSON media type. No form parameters are added, and an empty list is sent as an
     * empty array.
     */
    public static void saveWrongQuestions(Context context, List<RaiseWrongHttpBean> list, Callback<RaiseBaseBean<Object>> callback) {
        ((PostRequest) ((PostRequest) OkGo
                .post(ApiUrls.RAISE_WRONG_SAVE_URL)
                .tag(context))
                .upRequestBody(RequestBody
                        .create(MediaType.parse("application/json; charset=utf-8"),
                                new Gson().toJson(list))))
                .execute(callback);
    }

    /**
     * Every filter is forwarded unchanged, so callers must pass the exact strings the server
     * expects, and paging is controlled only by pageNumber and pageSize. The user id is added from
     * UserUtils.
     */
    public static void getWrongQuestionList(Context context, String subjectId, String exerciseDegree, String errorReason,
                                            String errorRate, int pageNumber, int pageSize, String knowledgeIds,
                                            String masteryDegree, Callback<RaiseBaseBean<CommonListListBean<RaiseWrongBean>>> callback) {
        Request request = OkGo.get(ApiUrls.RAISE_WRONG_LIST_URL)
                .tag(context);
        request.params("userId", UserUtils.getUid());
        request.params("subjectId", subjectId);
        request.params("exerciseDegree", exerciseDegree);
        request.params("errorReason", errorReason);
        request.params("errorRate", errorRate);
        // The two int values go through params(String, int). All other parameters are strings and go through params(String, String).
        request.params("pageNumber", pageNumber);
        request.params("pageSize", pageSize);
        request.params("knowledgeIds", knowledgeIds);
        request.params("masteryDegree", masteryDegree);
        request.execute(callback);
    }

    /**
     * Apart from the callback, the only input is the current user id read from UserUtils.
     */
    public static void getSubjectList(Context context, Callback<RaiseBaseBean<List<Subject>>> callback) {
        Request request = OkGo.get(ApiUrls.RAISE_SUBJECT_LIST_URL)
                .tag(context);
        request.params("userId", UserUtils.getUid());
        request.execute(callback);
    }

}
