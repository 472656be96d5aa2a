/*
 * Continuation that ExamPropertyPresenter.loadProperty calls with true or false. On true it
 * requests one page of past exams using the presenter's current major, year and page; on false it
 * reports failure to the view. The refresh flag picks the page number and is carried on to
 * OldListCallback.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;

import com.prinetra.university.common_work.action.ApiRequests;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

class OldListClickListener implements OnItemClickListener<Boolean> {
    final ExamPropertyPresenter presenter;
    final Context context;
    final boolean refresh;

    OldListClickListener(ExamPropertyPresenter presenter, Context context, boolean refresh) {
        this.presenter = presenter;
        this.context = context;
        this.refresh = refresh;
    }

    @Override
    public void onClick(Boolean isSuccess) {
        if (isSuccess) {
            ApiRequests.getExamOldList(context, presenter.majorId, presenter.yearId,
                    presenter.page.getPage(refresh), new OldListCallback(this, context));
        } else {
            presenter.view.onOldListFailure();
        }
    }
}
