package com.prinetra.university.component_career.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.component_career.http.CareerApi;

/**
 * Confirm action that deletes one university, identified by its cid.
 */
class DeleteConfirmAction extends ActionWithResult {
    final DeleteClickListener listener;
    final View view;
    final Univ univ;

    DeleteConfirmAction(DeleteClickListener listener, View view, Univ univ) {
        this.listener = listener;
        this.view = view;
        this.univ = univ;
    }

    @Override
    public boolean action() {
        // The request is sent without a callback, so this row is not updated here.
        CareerApi.removeCollege(view.getContext(), univ.getCid(), null);
        return true;
    }
}
