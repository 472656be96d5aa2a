/*
 * Launches the BbsMine component through a SingleCall chain: the callback records an analytics
 * event and launches, and the chain appends LoginCheck, ExpertTipCondition and
 * VipCategoryCondition, in that order, before proceed() is called.
 */
package com.prinetra.university.component_mine.ui.present

import android.content.Context
import androidx.fragment.app.Fragment
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.valid.Callback
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.ExpertTipCondition
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.common_work.valid.check.VipCategoryCondition
import com.prinetra.university.util.UmengHelper

internal class MineQaWork(private val context: Context) : FreeServiceItem.Work {
    override fun work(fragment: Fragment?) {
        SingleCall.getDefault().addCallbackFirst(Callback {
            UmengHelper.recordEvent(context, "1DC21_XYrQPKtkKF", "我的--我的问答")
            // The callback repeats the check with the same code that VipCategoryCondition is built
            // with, and launches only when hasOperate returns true; otherwise only the event is
            // recorded.
            if (VipCategoryCondition.hasOperate("007")) {
                ComponentLauncher.launchWithoutContext(ComponentParameter.BbsMine(true, "我的"))
            }
        })
                .appendCondition(LoginCheck(context))
                .appendCondition(ExpertTipCondition(context, "我的"))
                .appendCondition(VipCategoryCondition(context, "007", "我的"))
                .proceed()
    }
}
