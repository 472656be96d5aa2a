/*
 * Menu work for activating a VIP card: it records an analytics event, then builds a SingleCall
 * chain with ActivateVipCardCall as callback and LoginCheck then KqCondition as conditions, and
 * calls proceed() last.
 */
package com.prinetra.university.component_mine.ui.present

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.KqCondition
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.util.UmengHelper

internal class MineActivateVipWork(private val context: Context) : FreeServiceItem.Work {
    override fun work(fragment: Fragment?) {
        UmengHelper.recordEvent(context, "1DC21_wdjhhyk000", "我的--激活会员卡")
        // The context must be a FragmentActivity, because it is cast when the KqCondition is built
        // and any other Context type throws ClassCastException.
        SingleCall.getDefault()
                .addCallbackFirst(ActivateVipCardCall)
                .appendCondition(LoginCheck(context))
                .appendCondition(KqCondition(context as FragmentActivity))
                .proceed()
    }
}
