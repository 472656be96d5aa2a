/*
 * Opens the customer service entry through a SingleCall chain with LoginCheck appended; the
 * callback records an analytics event and then calls CommonUtils.openKf.
 */
package com.prinetra.university.component_mine.ui.present

import android.content.Context
import androidx.fragment.app.Fragment
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.util.UmengHelper

internal class MineCustomerServiceWork(private val context: Context, private val kfFragment: Fragment) : FreeServiceItem.Work {
    override fun work(fragment: Fragment?) {
        SingleCall.getDefault().addCallbackFirst {
            UmengHelper.recordEvent(context, "1DC21_v9WzmH2R87", "我的--客服中心")
            // Uses the kfFragment given to the constructor; the fragment argument of work is not
            // used here.
            CommonUtils.openKf(kfFragment)
        }.appendCondition(LoginCheck(context)).proceed()
    }
}
