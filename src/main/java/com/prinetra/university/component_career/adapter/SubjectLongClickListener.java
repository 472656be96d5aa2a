package com.prinetra.university.component_career.adapter;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.util.DialogUtils;

/**
 * Long-press handler on a subject row. It offers deletion only for combinations that are not the
 * user's current selection.
 */
class SubjectLongClickListener implements View.OnLongClickListener {

    final SubjectViewHolder holder;

    SubjectLongClickListener(SubjectViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        CareerSubjectBean bean = (CareerSubjectBean) holder.item.getData();
        // The current selection (is_use "1") is refused with a message, and no dialog opens.
        if (TextUtils.equals(bean.getIs_use(), "1")) {
            ToastUtils.showShort("该选科是我的选科，不能删除");
        } else {
            DialogUtils.showConfirmSimple(holder.factory.recyclerView.getContext(), "提示", "确定删除该组合？", "取消", "确认", new DeleteConfirmAction(SubjectLongClickListener.this, v, bean), null);
        }
        // Both branches consume the long press.
        return true;
    }
}
