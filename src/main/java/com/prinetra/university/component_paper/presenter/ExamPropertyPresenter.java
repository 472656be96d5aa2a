/*
 * Serves an ExamPropertyOldView two kinds of data. One is an exam property object, fetched once
 * through ApiRequests and then kept in memory; the other is paged past-exam lists filtered by
 * subject, exam point and province. The property cache and page counter live on the presenter
 * instance, so they last as long as it does and nothing here clears them.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.bean.ExamOldListBean;
import com.prinetra.university.common_work.bean.ExamPropertyBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.ExamApi;
import com.prinetra.university.component_paper.view.ExamPropertyOldView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ExamPropertyPresenter extends BasePresent<ExamPropertyOldView> {
    private static final int FIRST_PAGE = 1;
    private int page = 0;
    /**
     * Cached result of the first successful getExamProperty call; null until then and after every
     * failure.
     */
    private ExamPropertyBean property;

    public void loadExamProperty(Context context, int testType, final boolean isRefresh) {
        // A cache hit answers at once with the stored property, whatever testType is passed, and
        // sends no request.
        if (property != null) {
            view.onExamPropertySuccess(property, isRefresh);
        } else {
            ApiRequests.getExamProperty(context, testType, new SimpleCallback<BaseBean<ExamPropertyBean>>(context) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<ExamPropertyBean>> response) {
                    // Stored before the view is notified, so later calls take the cached branch.
                    property = response.body().getExtraData();
                    view.onExamPropertySuccess(property, isRefresh);
                }

                @Override
                public void onSimpleError(Response<BaseBean<ExamPropertyBean>> response) {
                    // On failure property stays null, so the next call retries the request.
                    super.onError(response);
                    view.onExamPropertyFailure();
                }
            });
        }
    }

    public void loadOldListByCondition(Context context, int subject, int exampoint, String prov, boolean isRefresh) {
        ExamApi.requestOldExamList(context, subject, exampoint, prov, isRefresh ? FIRST_PAGE : page + FIRST_PAGE,
                new SimpleCallback<BaseBean<ExamOldListBean>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ExamOldListBean>> response) {
                        List<ExamOldBean> list = response.body().getExtraData().getList();
                        view.onOldListSuccess(list, isRefresh);
                        // The counter only moves on rows: after a refresh it is 1, each non-empty
                        // load-more adds one, and an empty page is asked for again next time.
                        if (list.size() > 0) {
                            if (isRefresh) {
                                page = FIRST_PAGE;
                            } else {
                                page++;
                            }
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<ExamOldListBean>> response) {
                        super.onError(response);
                        view.onOldListFailure();
                    }
                });
    }
}
