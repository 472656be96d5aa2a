/*
 * Provides a Callback that opens the download list for the DATABASE source type when invoked,
 * launching it without needing a Context.
 */
package com.prinetra.university.component_mine.ui.fragment

import com.prinetra.university.common_work.bean.SourceType
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.valid.Callback

internal object OpenDatabaseAction : Callback {
    override fun call() {
        // All arguments are fixed, so every invocation opens the same list.
        ComponentLauncher.launchWithoutContext(ComponentParameter.DownloadList(SourceType.DATABASE, null, null, null, true))
    }
}
