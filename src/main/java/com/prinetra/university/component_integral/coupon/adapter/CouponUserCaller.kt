/*
 * Sets the visibility of a coupon row's use button once the user profile arrives. The button is
 * hidden only when the coupon type is "2", the user is a VIP, and the held profile's
 * source_from_model_type is not "4"; every other case shows it.
 */
package com.prinetra.university.component_integral.coupon.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserProfile
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.component_integral.R
import com.prinetra.university.component_integral.ui.coupon.bean.CouponBean

class CouponUserCaller(private val bean: CouponBean, private val helper: BaseViewHolder) :
    UserInstance.MsgCaller<UserProfile> {
    override fun data(profile: UserProfile?) {
        if (TextUtils.equals(
                bean.coupon_type,
                "2"
            ) && UserUtils.isVip()
        ) {
            // The profile argument is ignored; source_from_model_type comes from the profile that
            // UserInstance holds.
            val mProfile = UserInstance.getInstance().profile
            val source_from_model_type = mProfile.source_from_model_type
            if (!TextUtils.equals(source_from_model_type, "4")) {
                helper.itemView.findViewById<View>(R.id.layout_use).visibility = View.GONE
            } else {
                helper.itemView.findViewById<View>(R.id.layout_use).visibility = View.VISIBLE
            }
        } else {
            helper.itemView.findViewById<View>(R.id.layout_use).visibility = View.VISIBLE
        }
    }

    /**
     * Errors change nothing, so the button keeps whatever visibility it had.
     */
    override fun error(msg: String?, extra: Any?) {

    }

}
