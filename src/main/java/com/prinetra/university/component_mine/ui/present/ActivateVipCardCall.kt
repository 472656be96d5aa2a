/*
 * Callback that, when called, launches the pay activation code component without a context and
 * passes its result to ActivateVipCardCallback.
 */
package com.prinetra.university.component_mine.ui.present

import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.valid.Callback

internal object ActivateVipCardCall : Callback {
    override fun call() {
        ComponentLauncher.launchWithCallbackNoContext(ComponentParameter.PayActivationCode(), ActivateVipCardCallback)
    }
}
