/*
 * Routes calls from the CC component framework to the major-related screens and fragments. onCall
 * reads the action name and a Bundle stored under "KEY_DATA". The two detail actions start an
 * activity through CcActivityUtils and hand it that bundle. The two fragment actions instead
 * answer the call at once with a CCResult that carries a fragment class under "KEY_FRAGMENT". Only
 * the collect action returns true; every other path, including an action name that matches no
 * branch, ends at the final return false.
 */
package com.prinetra.university.component_major.action

import android.os.Bundle
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.university.common_work.util.CcActivityUtils
import com.prinetra.university.component_major.ui.activity.CategoryDetailActivity
import com.prinetra.university.component_major.ui.activity.MajorDetailActivity
import com.prinetra.university.component_major.ui.activity.MajorListActivity
import com.prinetra.university.component_major.ui.fragment.MajorListAllFragment
import com.prinetra.university.component_major.ui.fragment.MineCollectMajorFragment

class MajorComponent : IComponent {

    /**
     * Callers address this component by the fixed name "COMPONENT_MAJOR".
     */
    override fun getName(): String {
        return "COMPONENT_MAJOR"
    }

    override fun onCall(cc: CC): Boolean {
        val action = cc.actionName
        // The bundle is forwarded unchanged to whichever activity the action selects; the fragment
        // branches never read it.
        val bundle = cc.getParamItem<Bundle>("KEY_DATA")
        // When ObjectUtils.isEmpty(action) holds, the major list screen opens, using the same bundle as the named
        // actions.
        if (ObjectUtils.isEmpty(action)) {
            CcActivityUtils.startActivity(cc, MajorListActivity::class.java, bundle)
        } else {
            // Names are matched exactly. A name that fits no branch starts nothing and sends no
            // result.
            when(action) {
                "COMPONENT_MAJOR_COLLECTION_DETAIL" -> {
                    CcActivityUtils.startActivity(cc, MajorDetailActivity::class.java, bundle)
                }
                "COMPONENT_MAJOR_CATEGORY_DETAIL" -> {
                    CcActivityUtils.startActivity(cc, CategoryDetailActivity::class.java, bundle)
                }
                "COMPONENT_MAJOR_ACTION_FRAGMENT_MAJOR_LIST" -> {
                    // The result holds the Class object itself, not an instance, so the receiver
                    // gets the type under "KEY_FRAGMENT".
                    val result = CCResult.success("KEY_FRAGMENT",MajorListAllFragment::class.java)

                    CC.sendCCResult(cc.callId, result)
                }

                "COMPONENT_MAJOR_ACTION_COLLECT" -> {
                    val result = CCResult.success("KEY_FRAGMENT",MineCollectMajorFragment::class.java)

                    CC.sendCCResult(cc.callId, result)
                    // This is the only branch that returns true. The fragment-list branch above
                    // falls through to return false after sending an equivalent result.
                    return true
                }

            }

        }
        return false
    }
}
