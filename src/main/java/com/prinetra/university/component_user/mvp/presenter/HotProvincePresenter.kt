/*
 * Fetches the hot-province map through UserRequests and hands it to the view. The view is called
 * only on success, and failures get only SimpleCallback's own handling.
 */
package com.prinetra.university.component_user.mvp.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_user.request.UserRequests
import com.prinetra.university.component_user.mvp.view.HotProvinceView
import com.lzy.okgo.model.Response

class HotProvincePresenter : BasePresent<HotProvinceView>() {


    fun loadHotProvinces(context: Context) {
        UserRequests.fetchHotProvinces(context,
                object : SimpleCallback<BaseBean<LinkedHashMap<String, String>>>(context) {
                    override fun onSimpleSuccess(response: Response<BaseBean<LinkedHashMap<String, String>>>) {
                        super.onSimpleSuccess(response)
                        // A LinkedHashMap keeps its entries in insertion order, so the view
                        // receives the provinces in the order the response was parsed.
                        val beans = response.body().extraData

                        view.onGetHotProvince(beans)
                    }
                })
    }

}
