/*
 * Provides a stateless Callback whose call does nothing when invoked.
 */
package com.prinetra.university.component_mine.ui.fragment

import com.prinetra.university.common_work.valid.Callback

internal object IdleAction : Callback {
    override fun call() {}
}
