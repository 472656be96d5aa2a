package com.prinetra.university.component_mine.ui.fragment

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback

/**
 * Accepts null cc and result; a null result is skipped without error.
 */
class ComponentResultCallback internal constructor() : IComponentCallback {
    override fun onResult(cc: CC?, result: CCResult?) {
        // The outcome is read but not acted upon.
        result?.isSuccess
    }

}
