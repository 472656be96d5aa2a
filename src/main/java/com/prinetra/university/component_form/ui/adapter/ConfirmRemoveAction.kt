/*
 * Confirm callback for the major delete dialog; when tapped, it hands the row position,
 * selectedPosition and majorList to the adapter's setMajorsAt.
 */
package com.prinetra.university.component_form.ui.adapter

class ConfirmRemoveAction(val action: DeleteMajorAction) : () -> Unit {
    fun confirmRemove() {
        val adapter = action.adapter
        adapter.setMajorsAt(action.holder.adapterPosition, adapter.selectedPosition, adapter.majorList)
    }

    override fun invoke() {
        confirmRemove()
    }

}
