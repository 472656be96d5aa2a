/*
 * Loads paged practice lists for an ExamPraticeListView from either the user's practice-history or
 * practice-list endpoint, picked by fromPaperMain. One callback serves both endpoints: it passes
 * the list to onListSuccess and advances the shared page counter only when rows come back.
 * Failures end in onListFailure.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.ExamApi;
import com.prinetra.university.component_paper.bean.ExamPraticeBean;
import com.prinetra.university.component_paper.bean.ExamPraticeListBean;
import com.prinetra.university.component_paper.view.ExamPraticeListView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ExamPracticePresenter extends BasePresent<ExamPraticeListView> {
    private static final int FIRST_PAGE = 1;
    private int page = 0;

    public void loadPracticeList(Context context, int type, boolean isRefresh, boolean fromPaperMain) {
        SimpleCallback<BaseBean<ExamPraticeListBean>> callback = new SimpleCallback<BaseBean<ExamPraticeListBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExamPraticeListBean>> response) {
                super.onSimpleSuccess(response);
                List<ExamPraticeBean> list = response.body().getExtraData().getList();
                view.onListSuccess(response.body().getExtraData().getList(), isRefresh);
                // Page arithmetic: page is 0 at start, and a refresh requests page 1 and, on rows,
                // sets page to 1; the next load-more requests page 2 and, on rows, sets page to 2.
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
                super.onSimpleError(response);
                view.onListFailure();
            }
        };
        // Both branches use the same page formula and type argument; only the endpoint differs.
        if (fromPaperMain) {
            ExamApi.requestUserPracticeHistory(context, type, isRefresh ? FIRST_PAGE : page + FIRST_PAGE, callback);
        } else {
            ExamApi.requestUserPracticeList(context, type, isRefresh ? FIRST_PAGE : page + FIRST_PAGE, callback);
        }
    }
}
