/*
 * Binds each CouponBean to a coupon list row: price, title, a validity period built from two
 * timestamps in seconds, and a use button. Binding each row asks UserInstance for the profile
 * through a CouponUserCaller, which then decides whether the use button shows. This needs the
 * adapter context to resolve to a FragmentActivity, because the cast fails otherwise. Tapping the
 * button either shows a notice or opens VIP purchase, and CouponResultCallback receives the
 * outcome.
 */
package com.prinetra.university.component_integral.coupon.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.VipOpenHelper
import com.prinetra.university.component_integral.R
import com.prinetra.university.component_integral.ui.coupon.bean.CouponBean
import com.prinetra.university.util.DialogUtils
import java.text.SimpleDateFormat
import java.util.Locale

class CouponAdapter(data: List<CouponBean>) : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_layout_coupon, data) {

    override fun convert(helper: BaseViewHolder, bean: CouponBean) {
        helper.itemView.findViewById<TextView>(R.id.tv_price).text = bean.yh
        // Mode 1 is uniform auto-sizing, so long price strings shrink to fit the view instead of
        // being cut off.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(helper.itemView.findViewById<TextView>(R.id.tv_price), 1)
        helper.itemView.findViewById<TextView>(R.id.tv_title).text = bean.title
        // Both timestamps are parsed as seconds and multiplied by 1000 below, because
        // millis2String takes milliseconds; a value of 2 becomes 2000 ms.
        val receive_time = DataUtils.str2Long(bean.receive_time)
        val etime = DataUtils.str2Long(bean.etime)
        val format = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // The period shows as start-end, with both dates in yyyy.MM.dd form.
        helper.itemView.findViewById<TextView>(R.id.tv_time).text =
            TimeUtils.millis2String(receive_time * 1000, format) + "-" + TimeUtils.millis2String(
                etime * 1000,
                format
            )
        //判定是否是普通用户状态
        UserInstance.getInstance()
            .getProfileByWork(
                ActivityUtils.getActivityByContext(mContext) as FragmentActivity,
                CouponUserCaller(bean, helper)
            )

        helper.itemView.findViewById<View>(R.id.layout_use).setOnClickListener(object : View.OnClickListener {
            // Each listener holds its own debouncer, and a new listener is set on every bind, so
            // quick repeated taps on the same row are filtered.
            private val clickFilter = ClickDebouncer()
            override fun onClick(view: View) {
                if (clickFilter.isValidClick(view)) {
                    // A coupon the user cannot use only shows a popup next to the button, saying
                    // the user already holds the related access and need not buy again.
                    if (!bean.isCanUserCoupons) {
                        DialogUtils.showMsgPopupSelect(
                            mContext,
                            "您已开通相关权限，无需重复购买", helper.itemView.findViewById<View>(R.id.layout_use), 1.5f
                        )
                    } else {
                        val bundle = Bundle()
                        bundle.putString("yhid", bean.id)
                        // Category "3" maps to VIP type "3"; every other value, including "4" and
                        // null, keeps "4".
                        var vipType = "4"
                        if (!TextUtils.equals(bean.vip_list_category_id, "4")) {
                            if (TextUtils.equals(bean.vip_list_category_id, "3")) {
                                vipType = "3"
                            }
                        }
                        VipOpenHelper.openVipWithCategory(
                            view.context,
                            vipType,
                            "优惠券",
                            CouponResultCallback
                        )
                    }
                }
            }
        })
    }


}
