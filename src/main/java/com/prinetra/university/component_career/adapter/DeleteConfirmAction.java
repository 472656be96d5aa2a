/*
 * Runs when the delete dialog is confirmed: it sends the delete request for the bean's id and
 * passes a DeleteSuccessCallback that updates the row once the request reports success.
 */
package com.prinetra.university.component_career.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.component_career.http.CareerApi;

class DeleteConfirmAction extends ActionWithResult {
    final DeleteClickListener clickListener;
    final View view;
    final CareerSubjectBean bean;

    DeleteConfirmAction(DeleteClickListener clickListener, View view, CareerSubjectBean bean) {
        this.clickListener = clickListener;
        this.view = view;
        this.bean = bean;
    }

    @Override
    public boolean action() {
        CareerApi.deleteIntentSubject(view.getContext(), bean.getId(), new DeleteSuccessCallback(this));
        // Returns true at once, without waiting for the request to finish.
        return true;
    }
}
