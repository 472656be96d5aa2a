/*
 * Loads two separate things for one exam id: the exam detail and the answer detail. Each loader
 * stores its result in its own public field and then calls its own view method. The two calls do
 * not depend on each other, so either can run alone and in any order. Only success reaches the
 * view.
 */
package com.prinetra.university.component_source.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_source.api.SourceApi;
import com.prinetra.university.component_source.bean.SourceExamAnswerDetailBean;
import com.prinetra.university.component_source.bean.SourceExamDetailBean;
import com.prinetra.university.component_source.view.SourceExamDetailView;
import com.lzy.okgo.model.Response;

public class SourceExamPresenter extends BasePresent<SourceExamDetailView> {
    /**
     * Null until loadExamDetail succeeds, and replaced on every later success.
     */
    public SourceExamDetailBean examDetail;
    /**
     * Null until loadAnswerDetail succeeds. It is kept apart from examDetail, so one load never
     * clears the other.
     */
    public SourceExamAnswerDetailBean answerDetail;

    public void loadAnswerDetail(Context context, String examId) {
        SourceApi.getExamAnswerDetail(context, examId, new SimpleCallback<BaseBean<SourceExamAnswerDetailBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SourceExamAnswerDetailBean>> response) {
                super.onSimpleSuccess(response);
                answerDetail = response.body().getExtraData();
                view.onAnswerDetailSuccess(answerDetail);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    public void loadExamDetail(Context context, String examId) {
        SourceApi.getExamDetail(context, examId, new SimpleCallback<BaseBean<SourceExamDetailBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SourceExamDetailBean>> response) {
                super.onSimpleSuccess(response);
                examDetail = response.body().getExtraData();
                view.onDetailSuccess(examDetail);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
