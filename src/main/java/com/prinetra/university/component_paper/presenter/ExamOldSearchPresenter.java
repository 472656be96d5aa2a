/*
 * Runs paged keyword searches over past exams for an ExamOldSearchView. Each call picks page 1 on
 * refresh or page + 1 otherwise. Both success and error end in onSearchListSuccess, so the view
 * has a single entry point for results.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.bean.ExamOldListBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.ExamApi;
import com.prinetra.university.component_paper.view.ExamOldSearchView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ExamOldSearchPresenter extends BasePresent<ExamOldSearchView> {
    private static final int FIRST_PAGE = 1;
    private int page = 0;

    public void searchOld(Context context, int subjectId, String keywords, boolean isRefresh) {
        ExamApi.requestOldExamSearch(context, subjectId, keywords, isRefresh ? FIRST_PAGE : page + FIRST_PAGE,
                new SimpleCallback<BaseBean<ExamOldListBean>>(context) {
                    // Returning false switches off SimpleCallback's server-error display for
                    // search requests.
                    @Override
                    protected boolean showErrorFromServer() {
                        return false;
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ExamOldListBean>> response) {
                        super.onSimpleSuccess(response);
                        List<ExamOldBean> list = response.body().getExtraData().getList();
                        view.onSearchListSuccess(list, isRefresh);
                        // Non-empty results set page to 1 after a refresh or add one after a
                        // load-more; an empty result keeps it, so with page 2 the next load asks
                        // for page 3 again.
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
                        super.onSimpleError(response);
                        // A failed search shows up as an empty list with the same refresh flag,
                        // and the counter is not moved.
                        view.onSearchListSuccess(new ArrayList<>(), isRefresh);
                    }
                });
    }
}
