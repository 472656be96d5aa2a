/*
 * Loads one coupon's details by id through CouponApi and hands the parsed CouponBean to the
 * attached CouponDetailView.
 */
package com.prinetra.university.component_integral.coupon.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_integral.coupon.api.CouponApi
import com.prinetra.university.component_integral.coupon.view.CouponDetailView
import com.prinetra.university.component_integral.ui.coupon.bean.CouponBean
import com.lzy.okgo.model.Response

class CouponPresenter : BasePresent<CouponDetailView>() {
    fun loadCouponDetails(context: Context, id: String) {
        CouponApi.getCouponDetail(context, id, object : SimpleCallback<BaseBean<CouponBean?>?>(context) {
            // Errors get only the base callback handling; the view is not told.
            override fun onSimpleError(response: Response<BaseBean<CouponBean?>?>?) {
                super.onSimpleError(response)
            }

            override fun onSimpleSuccess(response: Response<BaseBean<CouponBean?>?>?) {
                super.onSimpleSuccess(response)
                // Null reaches getDetails when the response, body or extraData is null, so the
                // view must accept null.
                view.getDetails(response?.body()?.extraData)
            }
        })
    }
}
