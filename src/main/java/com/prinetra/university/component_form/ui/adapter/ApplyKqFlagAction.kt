/*
 * Singleton callback whose invocation sets CommonKqVoluntaryEditActivity's kq flag to true;
 * repeated calls give the same result.
 */
package com.prinetra.university.component_form.ui.adapter

import com.prinetra.university.component_form.ui.activity.CommonKqVoluntaryEditActivity

object ApplyKqFlagAction : () -> Unit {
    val applyKqFlag = {
        CommonKqVoluntaryEditActivity.setKqFlag(true)
    }

    override fun invoke() {
        applyKqFlag()
    }
}
