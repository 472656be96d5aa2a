/*
 * Provides a shared Callback instance whose call deliberately performs no work.
 */
package com.prinetra.university.component_mine.ui.fragment

import com.prinetra.university.common_work.valid.Callback

internal object ListenerIdleAction : Callback {
    override fun call() {}
}
