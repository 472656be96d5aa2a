/*
 * Gives an ExamPropertyPraticeView paged practice lists by test type and type, plus an exam
 * property object fetched once and then kept in memory. The practice list reports through
 * onPraticeListSuccess or onPraticeListFailure and moves its own page counter. The property path
 * reports through onExamPropertySuccess or onExamPropertyFailure.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.ExamPropertyBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.ExamApi;
import com.prinetra.university.component_paper.bean.ExamPraticeBean;
import com.prinetra.university.component_paper.bean.ExamPraticeListBean;
import com.prinetra.university.component_paper.view.ExamPropertyPraticeView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class PracticePropertyPresenter extends BasePresent<ExamPropertyPraticeView> {
    private static final int FIRST_PAGE = 1;
    private int page = 0;
    private ExamPropertyBean property;

    public void loadPracticeListPage(Context context, int testType, int type, boolean isRefresh) {
        // Refresh means page 1, otherwise page + 1; after two non-empty pages the counter is 2 and
        // the next request is for page 3.
        ExamApi.requestExamPracticeList(context, testType, type, isRefresh ? FIRST_PAGE : page + FIRST_PAGE,
                new SimpleCallback<BaseBean<ExamPraticeListBean>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ExamPraticeListBean>> response) {
                        List<ExamPraticeBean> list = response.body().getExtraData().getList();
                        view.onPraticeListSuccess(list, isRefresh);
                        // An empty list keeps the counter, so the view gets the empty list and the
                        // next load-more repeats the same page number.
                        if (list.size() > 0) {
                            if (isRefresh) {
                                page = FIRST_PAGE;
                            } else {
                                page++;
                            }
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<ExamPraticeListBean>> response) {
                        super.onError(response);
                        view.onPraticeListFailure();
                    }
                });
    }

    public void loadExamProperty(Context context, int testType, final boolean isRefresh) {
        // The cached property is returned at once, regardless of testType, with no request sent.
        if (property != null) {
            view.onExamPropertySuccess(property, isRefresh);
        } else {
            ApiRequests.getExamProperty(context, testType, new SimpleCallback<BaseBean<ExamPropertyBean>>(context) {
                @Override
                public void onSuccess(Response<BaseBean<ExamPropertyBean>> response) {
                    property = response.body().getExtraData();
                    view.onExamPropertySuccess(property, isRefresh);
                }

                @Override
                public void onError(Response<BaseBean<ExamPropertyBean>> response) {
                    // property stays null after an error, so the next call sends the request
                    // again.
                    super.onError(response);
                    view.onExamPropertyFailure();
                }
            });
        }
    }

}
