/*
 * Runs when the user confirms the removal dialog: it reads the exam id from the row's bean and
 * sends a RaiseApi request whose RemoveRecordCallback reports success to the rest of the app.
 */
package com.prinetra.university.component_raise.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.RaisePracticeBean;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.component_raise.api.RaiseApi;

class ConfirmRemoveAction extends ActionWithResult {
    final RemoveClickListener listener;
    final View view;

    ConfirmRemoveAction(RemoveClickListener listener, View v) {
        this.listener = listener;
        this.view = v;
    }

    @Override
    public boolean action() {
        PracticeViewHolder holder = listener.holder;
        // The holder's current item is read at confirm time, not when the dialog opened, so a row
        // rebound in between supplies its newer bean.
        RaisePracticeBean bean = (RaisePracticeBean) holder.item.getData();
        RaiseApi.getExamResult(view.getContext(), bean.getExamId(),
            new RemoveRecordCallback(this, view.getContext()));
        return true;
    }
}
