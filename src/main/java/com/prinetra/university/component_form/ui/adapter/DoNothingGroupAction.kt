/*
 * No-op cancel callback for the group delete dialog.
 */
package com.prinetra.university.component_form.ui.adapter

object DoNothingGroupAction : () -> Unit {

    val doNothing = {

    }

    override fun invoke() {
        doNothing()
    }
}
