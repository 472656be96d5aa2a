/*
 * Provides a singleton Callback that ignores invocation entirely, doing no work.
 */
package com.prinetra.university.component_mine.ui.fragment

import com.prinetra.university.common_work.valid.Callback

internal object ListenerNoOpAction : Callback {
    override fun call() {}
}
