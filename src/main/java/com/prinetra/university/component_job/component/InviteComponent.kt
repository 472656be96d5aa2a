/*
 * Registers the invite module on the CC component bus under the name returned by getName, and
 * opens the invite main page when it is called without an action name.
 */
package com.prinetra.university.component_job.component

import android.os.Bundle
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.IComponent
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.university.common_work.util.CcActivityUtils
import com.prinetra.university.component_invite.ui.activity.InviteMainActivity

class InviteComponent : IComponent {
    override fun onCall(cc: CC): Boolean {
        val actionName = cc.actionName
        val bundle = cc.getParamItem<Bundle?>("KEY_DATA")
        // A call without an action opens the invite page
        if (ObjectUtils.isEmpty(actionName)) {
            CcActivityUtils.startActivity(cc, InviteMainActivity::class.java)
        }
        // Returns false for every call, including calls that carry an action name, which do
        // nothing here.
        return false
    }

    override fun getName(): String {
        return "COMPONENT_INVITE"
    }
}
