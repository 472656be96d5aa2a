package com.prinetra.university.component_career.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.component_career.bean.CareerHomeBean
import com.prinetra.university.component_career.bean.CareerHomeBean2
import com.prinetra.university.component_career.http.CareerApi
import com.prinetra.university.component_career.view.HomeView
import com.lzy.okgo.model.Response

class CareerHomePresenter : BasePresent<HomeView>() {
    var careerHome: CareerHomeBean? = null
    /**
     * Sends two independent requests, and the second only when logged in. Their replies can arrive
     * in either order.
     */
    fun loadHome(context: Context) {
        CareerApi.getCareerHome(context, object : SimpleCallback<BaseBean<CareerHomeBean>>(context) {
            override fun onSimpleError(response: Response<BaseBean<CareerHomeBean>>?) {
                super.onSimpleError(response)
                view.onError()
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }

            override fun onSimpleSuccess(response: Response<BaseBean<CareerHomeBean>>) {
                super.onSimpleSuccess(response)
                careerHome = response.body().extraData
                // The !! throws when the reply has no extraData, and then onHomeSuccess is never
                // called.
                com.blankj.utilcode.util.CacheDoubleUtils.getInstance().put("obj_tjcp", careerHome!!.tj_paper_list)
                view.onHomeSuccess(careerHome)
            }

        })
        if (UserUtils.isLogIn()) {
            CareerApi.getCareerHomeV2(context, object : SimpleCallback<BaseBean<CareerHomeBean2>>(context) {

                override fun showErrorFromServer(): Boolean {
                    return true
                }

                override fun onSimpleSuccess(response: Response<BaseBean<CareerHomeBean2>>) {
                    super.onSimpleSuccess(response)
                    // The cast throws if extraData is null.
                    view.onHome2Success(response.body().extraData as CareerHomeBean2)
                }

                // A failure here does not call view.onError. Only the first request reports errors
                // to the view.
                override fun onSimpleError(response: Response<BaseBean<CareerHomeBean2>>?) {
                    super.onSimpleError(response)
                }
            })
        }
    }
}
