package com.prinetra.university.component_career.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.component_career.http.CareerApi;

/**
 * Confirm action for the delete dialog. It sends the delete request, and the row stays on screen
 * until DeleteCallback runs.
 */
class DeleteConfirmAction extends ActionWithResult {

    final SubjectLongClickListener listener;
    final View view;
    final CareerSubjectBean bean;

    DeleteConfirmAction(SubjectLongClickListener listener, View view, CareerSubjectBean bean) {
        this.listener = listener;
        this.view = view;
        this.bean = bean;
    }

    @Override
    public boolean action() {
        // The view is used here only for its context. The request is keyed by the combination's
        // id.
        CareerApi.deleteIntentSubject(view.getContext(), bean.getId(), new DeleteCallback(DeleteConfirmAction.this));
        // Returning true is the result the dialog receives from this action.
        return true;
    }
}
