/*
 * Routes CC calls for the job module by action name. No action opens the job list, the job action
 * with a bundle opens the detail page, and the collect action replies with the fragment class for
 * collected jobs instead of starting an activity.
 */
package com.prinetra.university.component_job.component

import android.os.Bundle
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.university.common_work.util.CcActivityUtils
import com.prinetra.university.component_mine.ui.fragment.JobCollectFragment
import com.prinetra.university.component_job.ui.activity.JobDetailActivity
import com.prinetra.university.component_job.ui.activity.JobListActivity

class JobComponent : IComponent {


    override fun onCall(cc: CC): Boolean {
        val actionName = cc.actionName
        val bundle = cc.getParamItem<Bundle?>("KEY_DATA")
        // A call without an action opens the job list
        if (ObjectUtils.isEmpty(actionName)) {
            CcActivityUtils.startActivity(cc, JobListActivity::class.java, bundle)
        } else if ("COMPONENT_JOB".equals(actionName) && bundle != null) {
            CcActivityUtils.startActivity(cc, JobDetailActivity::class.java, bundle)
        }else if ("COMPONENT_JOB_ACTION_COLLECT".equals(actionName)){
            // Answers synchronously with the fragment class listing collected jobs
            CC.sendCCResult(cc.callId, CCResult.success("KEY_FRAGMENT", JobCollectFragment::class.java))
            return true
        }
        // Unmatched action names, and the job action without a bundle, fall through to here and
        // start nothing.
        return false
    }


    override fun getName(): String {
        return "COMPONENT_JOB"
    }
}
