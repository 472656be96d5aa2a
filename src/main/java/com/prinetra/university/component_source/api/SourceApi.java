/*
 * Thin static wrappers over OkGo requests to endpoints taken from ApiUrls. Each method builds a
 * request, tags it with the caller's tag, adds its parameters and executes it asynchronously.
 * Every request is a GET except the file lookup, which is a POST. Results arrive only through the
 * given Callback, typed as a BaseBean around the expected payload. The tag lets a caller cancel
 * all of its pending requests at once through OkGo's tag-based cancellation.
 */
package com.prinetra.university.component_source.api;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.SourceExamBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.component_source.bean.FileSourceBean;
import com.prinetra.university.component_source.bean.GoldPriceBean;
import com.prinetra.university.component_source.bean.SourceDetailBean;
import com.prinetra.university.component_source.bean.SourceExamAnswerDetailBean;
import com.prinetra.university.component_source.bean.SourceExamDetailBean;
import com.prinetra.university.component_source.bean.SourceSubjectBean;
import com.prinetra.university.component_source.bean.SourceUserGoldNum;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

public class SourceApi {

    /**
     * 获取资料详情
     */
    public static void getSourceDetail(Object tag, String id,
                                       String warn_tip_type,
                                       Callback<BaseBean<SourceDetailBean>> callback) {
        // Both arguments go out under their own parameter names; warn_tip_type is passed through
        // unchanged.
        OkGo.<BaseBean<SourceDetailBean>>get(ApiUrls.SOURCE_DETAIL)
                .tag(tag)
                .params("id", id)
                .params("warn_tip_type", warn_tip_type)
                .execute(callback);
    }

    /**
     * 获取试题答卷详情
     */
    public static void getExamAnswerDetail(Object tag, String id, Callback<BaseBean<SourceExamAnswerDetailBean>> callback) {
        // The id argument is sent as "answer_id", so callers must pass an answer-sheet id here,
        // not a paper id.
        OkGo.<BaseBean<SourceExamAnswerDetailBean>>get(ApiUrls.SOURCE_EXAM_ANSWER_DETAIL)
                .tag(tag)
                .params("answer_id", id)
                .execute(callback);
    }

    /**
     * 获取试题详情
     */
    public static void getExamDetail(Object tag, String id, Callback<BaseBean<SourceExamDetailBean>> callback) {
        // The same-shaped id argument is sent as "paper_id" here.
        OkGo.<BaseBean<SourceExamDetailBean>>get(ApiUrls.SOURCE_EXAM_DETAIL)
                .tag(tag)
                .params("paper_id", id)
                .execute(callback);
    }

    /**
     * 获取试题分类tab列表
     */
    public static void getExamList(Object tag, String categoryId, Callback<BaseBean<List<SourceExamBean>>> callback) {
        // categoryId goes out as "category_id", and the payload is a list of SourceExamBean.
        OkGo.<BaseBean<List<SourceExamBean>>>get(ApiUrls.SOURCE_EXAM_LIST)
                .tag(tag)
                .params("category_id", categoryId)
                .execute(callback);
    }

    /**
     * 获取科目列表
     */
    public static void getSubjectList(Object tag, Callback<BaseBean<List<SourceSubjectBean>>> callback) {
        // Only the tag is set, so the request depends on the endpoint alone and returns a list.
        OkGo.<BaseBean<List<SourceSubjectBean>>>get(ApiUrls.SOURCE_SUBJECT_LIST)
                .tag(tag)
                .execute(callback);
    }

    /**
     * Parameterless GET; no argument here selects whose balance is returned.
     */
    public static void getUserGoldNum(Object tag, Callback<BaseBean<SourceUserGoldNum>> callback) {
        OkGo.<BaseBean<SourceUserGoldNum>>get(ApiUrls.SOURCE_USER_GOLD)
                .tag(tag)
                .execute(callback);
    }


    /**
     * Parameterless GET whose payload is a list of price entries.
     */
    public static void getGoldPrices(Object tag, Callback<BaseBean<List<GoldPriceBean>>> callback) {
        OkGo.<BaseBean<List<GoldPriceBean>>>get(ApiUrls.SOURCE_GOLD_PRICE)
                .tag(tag)
                .execute(callback);
    }

    /**
     * This is the only POST in the class, so library_id and library_type travel as form fields.
     * type must be non-null, because type.getType() is evaluated while the request is built.
     */
    public static void getFileSource(Object tag, String sourceId, SourceType type, Callback<BaseBean<FileSourceBean>> callback) {
        OkGo.<BaseBean<FileSourceBean>>post(ApiUrls.SOURCE_FILE)
                .tag(tag)
                .params("library_id", sourceId)
                .params("library_type", type.getType())
                .execute(callback);
    }

}
