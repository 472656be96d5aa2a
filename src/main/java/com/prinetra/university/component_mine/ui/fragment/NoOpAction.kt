/*
 * Provides a Callback object whose call returns immediately without any effect.
 */
package com.prinetra.university.component_mine.ui.fragment

import com.prinetra.university.common_work.valid.Callback

internal object NoOpAction : Callback {
    override fun call() {}
}
