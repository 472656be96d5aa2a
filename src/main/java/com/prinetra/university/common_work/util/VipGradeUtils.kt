/*
 * Returns the profile's VIP grade, or "3" when it is not a number or equals 0; for example, "2"
 * stays "2".
 */
package com.prinetra.university.common_work.util

import com.prinetra.university.common_work.userinfo.UserInstance

object VipGradeUtils {

    fun getVipGrade(): String {
        val vipGrade = UserInstance.getInstance().profile.vip_hGrade

        return if (vipGrade.toIntOrNull() ?: 0 == 0) {
            "3"
        } else {
            UserInstance.getInstance().profile.vip_hGrade
        }
    }


}
