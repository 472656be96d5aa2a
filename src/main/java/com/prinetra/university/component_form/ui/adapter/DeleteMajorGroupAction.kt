/*
 * Callback that asks before deleting a major group and warns that its chosen majors go with it.
 * Invoking it opens a centered dialog in the adapter's dialog context. Cancel runs
 * DoNothingGroupAction; Confirm runs ConfirmDeleteGroupAction, which reads the adapter and holder
 * from this object.
 */
package com.prinetra.university.component_form.ui.adapter

import android.view.Gravity
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.view.CommonConfirmDialogBuilder

class DeleteMajorGroupAction(val adapter: MajorGroupFormEditAdapter, val holder: BaseViewHolder) :
        () -> Unit {

    override fun invoke() {
        val showDeleteGroupDialog = {
            val context = adapter.getDialogContext()
            CommonConfirmDialogBuilder()
                    .setTitle("删除专业组")
                    .setMessage("确定删除这个专业组吗？删除后已选专业也将一起删除。")
                    .setGravity(Gravity.CENTER)
                    .setCancelButton("取消", true, DoNothingGroupAction)
                    .setConfirmButton("确定", true, ConfirmDeleteGroupAction(this))
                    .build(context).show()
        }
        showDeleteGroupDialog()
    }

}
