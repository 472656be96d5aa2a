/*
 * Callback that asks before removing a major: invoking it opens a centered confirmation dialog in
 * the adapter's dialog context. Cancel runs DoNothingMajorAction; Confirm runs a
 * ConfirmRemoveAction that holds this object and reads the adapter and holder back from it.
 */
package com.prinetra.university.component_form.ui.adapter

import android.view.Gravity
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.view.CommonConfirmDialogBuilder

class DeleteMajorAction(val adapter: MajorGroupFormEditAdapter.FormMajorAdapter, val holder: BaseViewHolder) :
        () -> Unit {

    override fun invoke() {
        val showDeleteDialog = {
            val context = adapter.getDialogContext()
            CommonConfirmDialogBuilder()
                    .setTitle("删除专业")
                    .setMessage("确定删除这个专业吗？")
                    .setGravity(Gravity.CENTER)
                    .setCancelButton("取消", true, DoNothingMajorAction)
                    .setConfirmButton("确定", true, ConfirmRemoveAction(this))
                    .build(context).show()
        }

        showDeleteDialog()
    }
}
