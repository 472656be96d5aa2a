/*
 * Handles the past-exam list response for a request started by OldListClickListener. On success it
 * hands the list to the view and then updates the presenter's paging; on error it tells the view
 * the load failed.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.bean.ExamOldListBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class OldListCallback extends SimpleCallback<BaseBean<ExamOldListBean>> {
    final OldListClickListener outer;

    OldListCallback(OldListClickListener outer, Context context) {
        super(context);
        this.outer = outer;
    }

    @Override
    public void onSimpleError(Response<BaseBean<ExamOldListBean>> response) {
        super.onError(response);
        outer.presenter.view.onOldListFailure();
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<ExamOldListBean>> response) {
        // Read through outer so that the refresh flag of the request that started this load is the
        // one used.
        List<ExamOldBean> beans = response.body().getExtraData().getList();
        outer.presenter.view.onOldListSuccess(beans, outer.refresh);
        // Paging is updated after the view has the list; both whether the page was empty and
        // whether it was a refresh are passed on.
        outer.presenter.page.updatePage(beans.isEmpty(), outer.refresh);
    }
}
