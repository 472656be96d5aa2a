/*
 * Receives the result of VIP purchase calls started from the coupon list and reads its success
 * flag.
 */
package com.prinetra.university.component_integral.coupon.adapter

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback

object CouponResultCallback : IComponentCallback {
    override fun onResult(cc: CC?, result: CCResult) {
        val isSuccess = result.isSuccess
    }

}
