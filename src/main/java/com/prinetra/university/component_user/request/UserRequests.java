/*
 * Builds and sends the user module's HTTP calls through OkGo. Each static method creates a POST or
 * GET to an ApiUrls endpoint, tags it with the caller's Context, adds form parameters and passes
 * the caller's callback to execute, which receives the parsed BaseBean result. The two subject
 * submissions and the ranking submission share one pattern: every subject from
 * CommonUtils.getAllSubjects is sent as a 0/1 flag, pici is added only for a non-empty province,
 * and both select_grade values follow. Several calls read the code from UserInstance.getKQ rather
 * than a parameter, so the stored user must be loaded before they run.
 */
package com.prinetra.university.component_user.request;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_user.bean.ScoreRange;
import com.prinetra.university.common_work.util.CommonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;

import java.util.LinkedHashMap;
import java.util.List;

public class UserRequests {

    /**
     * 提交赛道
     */
    public static void submitSubjectSelection(Context context, String kq, String city,
                                              String grade, String prePlace,
                                              String province, List<IdAndName> selectedSubjects,
                                              String gradeExamYear1, String gradeExamYear2,
                                              SimpleCallback<BaseBean<Void>> callback) {
        // The tag lets every request started from the same Context be cancelled together through
        // OkGo. app and appver carry VipOpenHelper.getMjType and the installed app's version name.
        PostRequest<BaseBean<Void>> request = OkGo.<BaseBean<Void>>post(ApiUrls.USER_SUBJECT_SUBMIT)
                .tag(context)
                .params("", kq)
                .params("grade", grade)
                .params("", prePlace)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .params("", city);

        // Every known subject is sent, keyed by its id, as 1 when selectedSubjects contains it (by
        // equals) and 0 otherwise. For subjects A, B and C with only B selected, the form carries
        // A=0, B=1, C=0. Selected items that are absent from the full list are not sent at all.
        List<IdAndName> list = CommonUtils.getAllSubjects();
        for (IdAndName item : list) {
            request.params(item.getId(), selectedSubjects.contains(item) ? 1 : 0);
        }
        // pici is left out when province is null or empty, while the two select_grade fields are
        // added unconditionally.
        if (!StringUtils.isEmpty(province)) {
            request.params("pici", province);
        }
        request.params("select_grade1", gradeExamYear1);
        request.params("select_grade2", gradeExamYear2);


        // execute is asynchronous, so the outcome arrives only through callback.
        request.execute(callback);
    }


    /**
     * 提交赛道 withFlag
     */
    public static void submitSubjectSelectionWithFlag(Context context, String kq, boolean isWuli,
                                              String grade, String prePlace,
                                              String province, List<IdAndName> selectedSubjects,
                                              String gradeExamYear1, String gradeExamYear2,
                                              SimpleCallback<BaseBean<Void>> callback) {
        // city is picked from isWuli and from whether kq passes CommonUtils.isAnyKqCode. Every
        // other argument is forwarded unchanged, so this method and submitSubjectSelection build
        // the same request.
        final String city = isWuli ? (CommonUtils.isAnyKqCode(kq) ? "" : "") : "";
        submitSubjectSelection(context
                , kq
                , city
                , grade
                , prePlace
                , province
                , selectedSubjects
                , gradeExamYear1
                , gradeExamYear2
                , callback);
    }


    public static void submitGradeInfo(Context context, String grade, String province,
                                       SimpleCallback<BaseBean<Void>> callback) {
        // The value from UserInstance.getKQ is sent instead of a caller-supplied code. Only grade
        // and province accompany it, with no app or appver fields.
        PostRequest<BaseBean<Void>> request = OkGo.<BaseBean<Void>>post(ApiUrls.USER_GRADE_SUBMIT)
                .tag(context)
                .params("", UserInstance.getInstance().getKQ())
                .params("grade", grade)
                .params("", province);
        request.execute(callback);
    }

    /**
     * The spring exam's score and rank of the user's area.
     */
    public static void submitSpringGrade(Context context, String grade, String pm,
                                         SimpleCallback<BaseBean<Void>> callback) {
        // grade and pm are sent as given, with kq read from UserInstance. No client version fields
        // are added.
        OkGo.<BaseBean<Void>>post(ApiUrls.SPRING_GRADE_SUBMIT)
                .tag(context)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("grade", grade)
                .params("pm", pm)
                .execute(callback);
    }

    /**
     * 提交排位选科
     *
     * @param ranking  名次
     */
    public static void submitRankingSelection(Context context,
                                              boolean isWuli,
                                              String ranking,
                                              String province,
                                              List<IdAndName> selectedSubjects,
                                              String select_grade1,
                                              String select_grade2,
                                              SimpleCallback<BaseBean<Void>> callback) {
        // isWuli is encoded as 1 for true and 2 for false. No kq or grade is sent here: only
        // ranking, app and appver, plus the shared subject, pici and select_grade fields.
        PostRequest<BaseBean<Void>> request = OkGo.<BaseBean<Void>>post(ApiUrls.USER_RANKING_SUBMIT)
                .tag(context)
                .params("ranking", ranking)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .params("", isWuli ? 1 : 2);

        List<IdAndName> list = CommonUtils.getAllSubjects();
        for (IdAndName item : list) {
            request.params(item.getId(), selectedSubjects.contains(item) ? 1 : 0);
        }

        if (!StringUtils.isEmpty(province)) {
            request.params("pici", province);
        }
        request.params("select_grade1", select_grade1);
        request.params("select_grade2", select_grade2);
        request.execute(callback);
    }


    public static void fetchGradeInfo(Context context,
                                      String kq, String offerType,
                                      String grade, String province,
                                      Callback<BaseBean<Void>> callback) {
        // The GET counterpart of the grade submission: kq, offerType, grade and province are all
        // sent as given, with app and appver. The BaseBean data part is typed Void.
        OkGo.<BaseBean<Void>>get(ApiUrls.USER_GRADE_INFO)
                .tag(context)
                .params("", kq)
                .params("", offerType)
                .params("grade", grade)
                .params("", province)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void fetchHotProvinces(Context context,
                                         SimpleCallback<BaseBean<LinkedHashMap<String, String>>> callback) {
        // Sends no parameters. The data part is a LinkedHashMap, which keeps its entries in
        // insertion order.
        OkGo.<BaseBean<LinkedHashMap<String, String>>>get(ApiUrls.HOT_PROVINCE)
                .tag(context)
                .execute(callback);
    }

    public static void fetchScoreRange(Context context,
                                       String kq,
                                       String scoreRange,
                                       String rankRange,
                                       String wuli,
                                       String province,
                                       Callback<BaseBean<ScoreRange>> callback) {
        // The scoreRange argument is sent under pici, and wuli is passed through as a string.
        OkGo.<BaseBean<ScoreRange>>get(ApiUrls.USER_SCORE_RANGE)
                .tag(context)
                .params("", kq)
                .params("pici", scoreRange)
                .params("", rankRange)
                .params("wuli", wuli)
                .params("", province)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * 获取考区获取成绩和排位信息（根据考区，不根据省份）
     */
    public static void fetchScoreRangeByKq(Context context,
                                           Callback<BaseBean<ScoreRange>> callback) {
        // The stored user's code is the only parameter; no app or appver fields are added here.
        OkGo.<BaseBean<ScoreRange>>get(ApiUrls.USER_SCORE_RANGE_BY_KQ)
                .tag(context)
                .params("", UserInstance.getInstance().getKQ())
                .execute(callback);
    }
}
