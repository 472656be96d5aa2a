/*
 * No-op cancel callback for the major delete dialog.
 */
package com.prinetra.university.component_form.ui.adapter

object DoNothingMajorAction : () -> Unit {

    val doNothing = {

    }

    override fun invoke() {
        doNothing()
    }
}
