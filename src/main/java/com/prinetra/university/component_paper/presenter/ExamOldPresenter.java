/*
 * Loads paged past-exam lists for an ExamOldListView, choosing one of two ExamApi endpoints by
 * fromPaperMain while sharing one callback and one page counter. Each success passes the list to
 * the view before the counter moves; errors end in onListFailure.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.bean.ExamOldListBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.ExamApi;
import com.prinetra.university.component_paper.view.ExamOldListView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ExamOldPresenter extends BasePresent<ExamOldListView> {
    private static final int FIRST_PAGE = 1;
    private int page = 0;

    /**
     * Both branches compute the same page number, so switching fromPaperMain between calls
     * continues the counter from whichever list loaded last.
     */
    public void loadOldList(Context context, int collegeid, boolean isRefresh, boolean fromPaperMain) {
        SimpleCallback<BaseBean<ExamOldListBean>> callback = new SimpleCallback<BaseBean<ExamOldListBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExamOldListBean>> response) {
                super.onSimpleSuccess(response);
                List<ExamOldBean> list = response.body().getExtraData().getList();
                view.onListSuccess(response.body().getExtraData().getList(), isRefresh);
                // An empty page leaves page untouched: with page 3, a load-more returning nothing
                // still requests page 4 next time, while a refresh with rows resets page to 1.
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
                view.onListFailure();
            }
        };
        if (fromPaperMain) {
            ExamApi.requestUserOldExamList(context, collegeid, isRefresh ? FIRST_PAGE : page + FIRST_PAGE, callback);

        } else {
            ExamApi.requestOldExamListByUser(context, collegeid, isRefresh ? FIRST_PAGE : page + FIRST_PAGE, callback);
        }
    }
}
