/*
 * Confirm callback for the group delete dialog, clearing the node at the captured holder's row.
 */
package com.prinetra.university.component_form.ui.adapter

class ConfirmDeleteGroupAction(val action: DeleteMajorGroupAction) : () -> Unit {
    fun onConfirmDeleteGroup() {
        action.adapter.clearNode(action.holder.adapterPosition)
    }

    override fun invoke() {
        onConfirmDeleteGroup()
    }

}
