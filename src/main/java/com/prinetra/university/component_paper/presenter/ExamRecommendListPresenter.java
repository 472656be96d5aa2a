/*
 * Loads paged recommendation detail for an ExamRecommendDetailView. It hands the whole extra-data
 * object to the view and uses the size of its getData() list to decide whether the page counter
 * moves.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.ExamApi;
import com.prinetra.university.component_paper.bean.ExamRecommendListBean;
import com.prinetra.university.component_paper.view.ExamRecommendDetailView;
import com.lzy.okgo.model.Response;

public class ExamRecommendListPresenter extends BasePresent<ExamRecommendDetailView> {
    private static final int FIRST_PAGE = 1;
    private int page = 0;

    public void loadRecommendList(Context context, int type, boolean isRefresh) {
        // Uses the literal 1 for both the refresh page and the offset, matching FIRST_PAGE; a
        // load-more after page 2 asks for page 3.
        ExamApi.requestExamPageList(context, type, isRefresh ? 1 : page + 1, 20, new SimpleCallback<BaseBean<ExamRecommendListBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExamRecommendListBean>> response) {
                super.onSimpleSuccess(response);
                view.onRecommendDetailSuccess(response.body().getExtraData(), isRefresh);
                // The view is notified before this check, so an empty page still reaches
                // onRecommendDetailSuccess but leaves page unchanged.
                if (response.body().getExtraData().getData().size() > 0) {
                    if (isRefresh) {
                        page = FIRST_PAGE;
                    } else {
                        page++;
                    }
                }

            }

            @Override
            public void onSimpleError(Response<BaseBean<ExamRecommendListBean>> response) {
                super.onSimpleError(response);
                view.onListFailure();
            }
        });
    }
}
