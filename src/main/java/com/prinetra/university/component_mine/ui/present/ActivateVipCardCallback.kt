/*
 * Component callback object given to the activation code launch; its onResult receives the
 * returned CCResult and reads whether it succeeded.
 */
package com.prinetra.university.component_mine.ui.present

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback

internal object ActivateVipCardCallback : IComponentCallback {
    override fun onResult(cc: CC?, result: CCResult) {
        result.isSuccess
    }
}
