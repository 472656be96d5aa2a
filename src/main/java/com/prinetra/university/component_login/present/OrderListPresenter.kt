/*
 * Fetches the order list through ApiRequests and passes the outcome to an OrderListView. A failure
 * sends the exception message, or an empty string when it is null. A success sends the body's
 * extraData.
 */
package com.prinetra.university.component_login.present

import android.app.Activity
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.bean.OrderInfoBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_login.mvp.view.OrderListView
import com.lzy.okgo.model.Response

class OrderListPresenter : BasePresent<OrderListView?>() {
    fun getOrderList(activity: Activity) {
        ApiRequests.getOrderList(activity, object : SimpleCallback<BaseBean<List<OrderInfoBean>>>(activity) {
            public override fun onSimpleError(response: Response<BaseBean<List<OrderInfoBean>>>) {
                super.onSimpleError(response)
                // The ?: "" fallback means the view always gets a non-null string, even when the
                // exception has no message.
                view?.onError(response.getException().message?:"")
            }

            public override fun onSimpleSuccess(response: Response<BaseBean<List<OrderInfoBean>>>) {
                super.onSimpleSuccess(response)
                // 元素类型由视图方法决定
                view?.onGetOrderListSuccess(response.body().extraData as List<Nothing>)
            }
        })
    }
}
