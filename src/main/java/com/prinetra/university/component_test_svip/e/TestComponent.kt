/*
 * Routes calls for the component named COMPONENT_TEST to one of three screens by action name and
 * passes the caller's KEY_DATA bundle on as that screen's extras. An empty action name, or one
 * matching no case, starts nothing, and onCall returns false on every path.
 */
package com.prinetra.university.component_test_svip.e

import android.os.Bundle
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.IComponent
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.university.common_work.util.CcActivityUtils
import com.prinetra.university.component_test_svip.ui.activity.HpTestIntroActivity
import com.prinetra.university.component_test_svip.ui.activity.HpTestResultActivity
import com.prinetra.university.component_test_svip.ui.activity.HpTestSVIPIntroActivity

class TestComponent: IComponent {
    override fun getName(): String { return "COMPONENT_TEST" }

    override fun onCall(cc: CC): Boolean {
        val actionName = cc.actionName
        var bundle: Bundle? = cc.getParamItem("KEY_DATA")
        if (!ObjectUtils.isEmpty(actionName)) {
            when (actionName) {
                "component_test_hptestintro" -> {
                    CcActivityUtils.startActivity(cc, HpTestIntroActivity::class.java, bundle)
                }
                "component_test_hptestsvipintro" -> {
                    CcActivityUtils.startActivity(cc, HpTestSVIPIntroActivity::class.java, bundle)
                }
                "component_test_hptestresult" -> {
                    // The result screen needs a bundle to carry FROM_TEST, so one is made when the
                    // caller sent no KEY_DATA; the flag is copied only if the caller supplied it.
                    if (bundle == null) {
                        bundle = Bundle()
                    }

                    cc.getParamItem<Boolean>("FROM_TEST")?.let { bundle.putBoolean("FROM_TEST", it) }

                    CcActivityUtils.startActivity(cc, HpTestResultActivity::class.java, bundle)
                }
            }
        }
        return false
    }
}
