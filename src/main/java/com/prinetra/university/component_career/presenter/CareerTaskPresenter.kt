package com.prinetra.university.component_career.presenter

import android.app.Activity
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.CommonInfoListBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_career.bean.CareerTaskBean
import com.prinetra.university.component_career.http.CareerApi
import com.prinetra.university.component_career.view.TaskListView
import com.lzy.okgo.model.Response

class CareerTaskPresenter : BasePresent<TaskListView>() {
    /**
     * Page numbers start at 1. This holds the page most recently requested.
     */
    var page: Int = 1

    fun loadTaskList(activity: Activity?, type: Int, refresh: Boolean) {
        // A refresh starts again at page 1. Otherwise the page is advanced before the request and
        // is rolled back on error. For example, after page 3 the next call asks for 4.
        if (refresh) page = 1 else page++
        CareerApi.getCareerTaskList(activity, type, page, object : SimpleCallback<BaseBean<CommonInfoListBean<CareerTaskBean>>>(activity) {
            override fun onSimpleError(response: Response<BaseBean<CommonInfoListBean<CareerTaskBean>>>?) {
                super.onSimpleError(response)
                if (!refresh) page--
                view.onGetTaskError()
            }

            override fun onSimpleSuccess(response: Response<BaseBean<CommonInfoListBean<CareerTaskBean>>>) {
                super.onSimpleSuccess(response)
                // Hands refresh back so the view knows which kind of load this reply answers.
                view.onGetTaskSuccess(response.body().extraData, refresh)
            }
        })
    }
}
