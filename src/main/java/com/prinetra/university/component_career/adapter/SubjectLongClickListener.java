/*
 * Handles a long press on a subject row. The user's current combination (is_use "1") cannot be
 * deleted and only shows a toast. Any other row asks for confirmation and, once confirmed, sends
 * the delete request, whose DeleteCallback removes the row.
 */
package com.prinetra.university.component_career.adapter;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.component_career.http.CareerApi;

class SubjectLongClickListener implements View.OnLongClickListener {

    final SubjectViewHolder holder;

    SubjectLongClickListener(SubjectViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        CareerSubjectBean bean = (CareerSubjectBean) holder.item.getData();
        if (TextUtils.equals(bean.getIs_use(), "1")) {
            ToastUtils.showShort("该选科是我的选科，不能删除");
        } else {
            DialogUtils.showConfirmSimple(holder.factory.recyclerView.getContext(), "提示", "确定删除该组合？", "取消", "确认", new DeleteConfirmAction(SubjectLongClickListener.this, v, bean), null);
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    /**
     * Keeps the listener so that DeleteCallback can follow it back to the row's binder.
     */
    static class DeleteConfirmAction extends ActionWithResult {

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
            // Deletes by the bean's id, using the pressed view's context.
            CareerApi.deleteIntentSubject(view.getContext(), bean.getId(), new DeleteCallback(DeleteConfirmAction.this));
            return true;
        }
    }
}
