/*
 * Shows one coupon's details and lets the user redeem it through the VIP purchase flow. launch
 * puts the coupon id into the intent, initData passes it to the presenter, and the presenter
 * returns a CouponBean through getDetails. getDetails fills the title, validity range and tip,
 * keeps the bean for the click handler, and fetches the user profile to decide whether the
 * exchange button is shown. The exchange click reads the kept bean, so tapping it does nothing
 * until getDetails has run with a non-null bean.
 */
package com.prinetra.university.component_integral.ui.coupon.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.LinearLayout

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserProfile
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.VipOpenHelper
import com.prinetra.university.component_integral.R
import com.prinetra.university.component_integral.coupon.presenter.CouponPresenter
import com.prinetra.university.component_integral.coupon.view.CouponDetailView
import com.prinetra.university.component_integral.ui.coupon.bean.CouponBean
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.clickWithThrottle

import java.text.SimpleDateFormat
import java.util.Locale

class CouponDetailActivity : BaseMvpActivity<CouponDetailView, CouponPresenter>(), CouponDetailView {
    // the views of activity_coupon_detail
    private val tv_title: TextView get() = findViewById(R.id.tv_title)
    /**
     * Each getter calls findViewById on every access, so views are looked up again each time
     * rather than cached.
     */
    private val tv_yxq: TextView get() = findViewById(R.id.tv_yxq)
    private val tv_tip: TextView get() = findViewById(R.id.tv_tip)
    private val exchangeTv: TextView get() = findViewById(R.id.exchangeTv)
    private val iv_back: View get() = findViewById(R.id.iv_back)
    private val layout_title: View get() = findViewById(R.id.layout_title)

    /**
     * Stays null until getDetails receives a non-null CouponBean; the exchange handler ignores
     * taps while it is null.
     */
    private var bean: CouponBean? = null

    override fun getDetails(extras: CouponBean?) {
        this.bean = extras
        extras?.let {
            tv_title.text = "开通VIP立减${bean!!.yh}元"
            // receive_time and etime are turned into longs and multiplied by 1000 below, which
            // treats them as seconds; for example, 1700000000 becomes 1700000000000 milliseconds.
            val start = DataUtils.str2Long(bean!!.receive_time)
            val end = DataUtils.str2Long(bean!!.etime)
            val format = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            // Both ends are formatted as yyyy.MM.dd in the default locale and joined with a hyphen
            // to show the validity range.
            tv_yxq.text = TimeUtils.millis2String(start * 1000, format) + "-" + TimeUtils.millis2String(end * 1000, format)
            tv_tip.text = bean!!.detail
            // The button's visibility is set only when the profile callback returns; on error
            // nothing changes, so the button keeps its layout visibility.
            UserInstance.getInstance().getProfileByWork(this, object : UserInstance.MsgCaller<UserProfile> {
                override fun data(data: UserProfile?) {
                    // type "2" coupons are hidden for VIP users unless they came from model type "4"
                    if (TextUtils.equals(bean!!.coupon_type, "2") && UserUtils.isVip()
                        && !TextUtils.equals(UserInstance.getInstance().profile.source_from_model_type, "4")) {
                        exchangeTv.visibility = View.GONE
                    } else {
                        exchangeTv.visibility = View.VISIBLE
                    }
                }

                override fun error(status: String?, msg: Any?) {
                }

            })

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_detail
    }

    override fun initData() {
        // A missing id reaches the presenter as an empty string rather than null.
        val id = intent.extras?.getString("id") ?: ""
        presenter.loadCouponDetails(this, id)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    override fun initListener() {
        iv_back.clickWithThrottle {
            finishPost()
        }
        exchangeTv.clickWithThrottle {
            bean?.let {
                // When the bean reports that the coupon cannot be used, a popup explains that the
                // permission is already open, and no VIP flow is started.
                if (!bean!!.isCanUserCoupons) {
                    DialogUtils.showMsgPopupSelect(
                        this,
                        "您已开通相关权限，无需重复购买",
                        exchangeTv,
                        1.5F
                    )
                    return@clickWithThrottle
                }
                val bundle = Bundle()
                bundle.putString("yhid", bean!!.id)
                // Only "3" maps to "3"; "4", null and any other value fall back to "4".
                val listId = if (TextUtils.equals(bean!!.vip_list_category_id, "4")) {
                    "4"
                } else if (TextUtils.equals(bean!!.vip_list_category_id, "3")) {
                    "3"
                } else {
                    "4"
                }
                // Closes this screen only when the VIP flow reports success; a failed or cancelled
                // result leaves it open.
                VipOpenHelper.openVipWithCategory(activity, listId, "优惠券", object : IComponentCallback {
                    override fun onResult(cc: CC, result: CCResult) {
                        if (result.isSuccess) {
                            finishPost()
                        }
                    }

                })

            }

        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The cast requires layout_title's parent to be a LinearLayout; the top margin equal to
        // the status bar height keeps the title below the bar, since needsImmersionBar returns
        // true.
        val lp = layout_title.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = BarUtils.getStatusBarHeight()
    }

    override fun initPresenter(): CouponPresenter {
        return CouponPresenter()
    }

    override fun isBinding(): Boolean {
        return false
    }

    override fun needsImmersionBar(): Boolean {
        return true
    }

    companion object {
        /**
         * Passes the coupon id under the key "id", which is the key initData reads.
         */
        fun launch(from: Context, id: String) {
            val intent = Intent(from, CouponDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("id", id)
            intent.putExtras(bundle)
            from.startActivity(intent)
        }
    }
}
