/*
 * Routes CC calls for the component named "COMPONENT_INTEGRAL" to screens. Each of four action
 * names starts one activity through CcActivityUtils, passing along the Bundle the caller put under
 * "KEY_DATA".
 */
package com.prinetra.university.component_integral.router

import android.os.Bundle
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.IComponent
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.university.common_work.util.CcActivityUtils
import com.prinetra.university.component_integral.ui.coupon.activity.CouponActivity
import com.prinetra.university.component_integral.ui.coupon.activity.CouponDetailActivity
import com.prinetra.university.component_integral.ui.point.activity.PointPrizeActivity
import com.prinetra.university.component_integral.ui.point.activity.PointWinActivity

class IntegralComponent : IComponent {
    override fun onCall(cc: CC): Boolean {
        val actionName = cc.actionName
        val paramItem = cc.getParamItem<Bundle>("KEY_DATA")
        // An action name rejected by ObjectUtils.isEmpty ends the call before any screen starts.
        if (ObjectUtils.isEmpty(actionName)) {
            return false
        }
        // Matching is exact string equality, so callers must send action names spelled exactly as
        // below, including COMPONENT_INTEGRAL_ACTION_COUPON_DETAULS; an unmatched name starts
        // nothing.
        when (actionName) {
            "COMPONENT_INTEGRAL_ACTION_STORE" -> {
                CcActivityUtils.startActivity(cc, PointPrizeActivity::class.java, paramItem)
            }
            "COMPONENT_INTEGRAL_ACTION_POINT" -> {
                CcActivityUtils.startActivity(cc, PointWinActivity::class.java, paramItem)
            }
            "COMPONENT_INTEGRAL_ACTION_COUPON" -> {
                CcActivityUtils.startActivity(cc, CouponActivity::class.java, paramItem)
            }
            "COMPONENT_INTEGRAL_ACTION_COUPON_DETAULS" -> {
                CcActivityUtils.startActivity(cc, CouponDetailActivity::class.java, paramItem)
            }
        }
        // Every path, matched or not, returns false.
        return false
    }

    /**
     * Callers address this component by this exact name.
     */
    override fun getName(): String {
        return "COMPONENT_INTEGRAL"
    }
}
