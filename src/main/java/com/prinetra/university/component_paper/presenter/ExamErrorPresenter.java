/*
 * Drives a paged wrong-answer list for an ExamErrorListView and forwards practice answers to the
 * server. loadErrorList asks ExamApi for a page chosen from the page counter, hands the result to
 * the view, then moves the counter. uploadError passes its arguments and the caller's callback
 * straight to requestExamPracticeRecord.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.ExamApi;
import com.prinetra.university.component_paper.bean.ExamErrorBean;
import com.prinetra.university.component_paper.view.ExamErrorListView;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ExamErrorPresenter extends BasePresent<ExamErrorListView> {

    private static final int FIRST_PAGE = 1;
    /**
     * Last page that returned rows; it is 0 until the first non-empty load, so a first non-refresh
     * load requests page 1.
     */
    private int page = 0;

    public void uploadError(Context context, String id, String type, String choiceAnswer, final String cricleid,
                            Callback<BaseBean<String>> callback) {
        ExamApi.requestExamPracticeRecord(context, id, type, choiceAnswer, cricleid, callback);
    }

    public void loadErrorList(Context context, String cricleid, boolean isRefresh) {
        // Refresh always asks for page 1; otherwise the request is for page + 1, so page 2 gives a
        // request for page 3.
        ExamApi.requestExamErrorList(context, cricleid, isRefresh ? FIRST_PAGE : page + FIRST_PAGE,
                new SimpleCallback<BaseBean<ExamErrorBean>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ExamErrorBean>> response) {
                        List<ExamErrorBean.ListBean> list = response.body().getExtraData().getList();
                        view.onListSuccess(list, isRefresh);
                        // Only a non-null, non-empty list moves the counter, so an empty page is
                        // requested again on the next load.
                        if (list != null && list.size() > 0) {
                            if (isRefresh) {
                                page = FIRST_PAGE;
                            } else {
                                page++;
                            }
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<ExamErrorBean>> response) {
                        super.onError(response);
                        view.onListFailure();
                    }
                });
    }

}
