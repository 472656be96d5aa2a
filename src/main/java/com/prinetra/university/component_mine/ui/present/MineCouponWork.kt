/*
 * Starts the coupon action of the COMPONENT_INTEGRAL component through a SingleCall chain: the
 * callback records an analytics event and launches without a context, and LoginCheck then
 * KqCondition are appended before proceed().
 */
package com.prinetra.university.component_mine.ui.present

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.valid.Callback
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.KqCondition
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.util.UmengHelper

internal class MineCouponWork(private val context: Context) : FreeServiceItem.Work {
    /**
     * The context must be a FragmentActivity; it is cast when the KqCondition is built and another
     * Context type throws ClassCastException.
     */
    override fun work(fragment: Fragment?) {
        SingleCall.getDefault()
                .addCallbackFirst(Callback {
                    UmengHelper.recordEvent(context, "1DC21_fP1Ng1o7sM", "我的--优惠券")
                    val parameter = ComponentParameter("COMPONENT_INTEGRAL", "COMPONENT_INTEGRAL_ACTION_COUPON")
                    // Puts is_gk as true into the extras before launch, so it travels with the
                    // action.
                    parameter.extras.putBoolean("is_gk", true)
                    ComponentLauncher.launchWithoutContext(parameter)
                })
                .appendCondition(LoginCheck(context))
                .appendCondition(KqCondition(context as FragmentActivity))
                .proceed()
    }
}
