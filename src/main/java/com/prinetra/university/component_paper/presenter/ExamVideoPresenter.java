/*
 * Supplies an ExamPropertyVideoView with an exam property object, cached after its first
 * successful fetch, and with paged exam-video lists for a test type and subject. The two paths are
 * separate: the cache never affects which video page is requested, and video results never touch
 * the cache.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.ExamPropertyBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.ExamApi;
import com.prinetra.university.component_paper.bean.ExamVideoBean;
import com.prinetra.university.component_paper.view.ExamPropertyVideoView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ExamVideoPresenter extends BasePresent<ExamPropertyVideoView> {
    private static final int FIRST_PAGE = 1;
    private int page = 0;
    /**
     * Holds the first successfully fetched property; while it is set, loadExamProperty answers
     * from it for any testType.
     */
    private ExamPropertyBean property;

    public void loadExamProperty(Context context, int testType, final boolean isRefresh) {
        if (property != null) {
            view.onExamPropertySuccess(property, isRefresh);
        } else {
            ApiRequests.getExamProperty(context, testType, new SimpleCallback<BaseBean<ExamPropertyBean>>(context) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<ExamPropertyBean>> response) {
                    // Assigned before the view callback, so any call made from inside
                    // onExamPropertySuccess already hits the cache.
                    property = response.body().getExtraData();
                    view.onExamPropertySuccess(property, isRefresh);
                }

                @Override
                public void onSimpleError(Response<BaseBean<ExamPropertyBean>> response) {
                    // Failure leaves the cache null, so a retry goes to the network.
                    super.onError(response);
                    view.onExamPropertyFailure();
                }
            });
        }
    }

    public void loadVideoList(Context context, int testType, int subjectId, boolean isRefresh) {
        // Refresh requests page 1; otherwise the request is for page + 1, so with page 4 it asks
        // for page 5.
        ExamApi.requestExamVideoList(context, testType, subjectId, isRefresh ? FIRST_PAGE : page + FIRST_PAGE,
                new SimpleCallback<BaseBean<List<ExamVideoBean>>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<ExamVideoBean>>> response) {
                        // Here the extra data is the list itself, not a wrapper read through
                        // getList().
                        List<ExamVideoBean> list = response.body().getExtraData();
                        view.onVideoListSuccess(list, isRefresh);
                        // Only a non-empty list advances page; an empty reply means the same page
                        // is asked for again.
                        if (list.size() > 0) {
                            if (isRefresh) {
                                page = FIRST_PAGE;
                            } else {
                                page++;
                            }
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<List<ExamVideoBean>>> response) {
                        super.onError(response);
                        view.onVideoListFailure();
                    }
                });
    }
}
