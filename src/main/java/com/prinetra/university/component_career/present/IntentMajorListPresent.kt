/*
 * Loads the user's intended majors ten per request for a CareerMajorView. Each loadMajor call asks
 * the shared HttpPage for a page number based on isRefresh and calls CareerApi.getCareerMajors. On
 * success it tells the page whether the result was empty before passing the list to the view. An
 * error reaches the view only as onMajorFailure.
 */
package com.prinetra.university.component_career.present

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.CommonListListBean
import com.prinetra.university.common_work.bean.HttpPage
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_career.bean.CareerMajorBean
import com.prinetra.university.component_career.http.CareerApi
import com.prinetra.university.component_career.mvp.view.CareerMajorView
import com.lzy.okgo.model.Response

class IntentMajorListPresent : BasePresent<CareerMajorView>() {
    /**
     * One paging state is kept across calls, so refresh and load-more requests from this presenter
     * share the same counter.
     */
    private val page = HttpPage()
    fun loadMajor(context: Context, isRefresh: Boolean) {
        CareerApi.getCareerMajors(context, page.getPage(isRefresh), 10, object : SimpleCallback<BaseBean<CommonListListBean<CareerMajorBean>>>(context) {
            public override fun onSimpleError(response: Response<BaseBean<CommonListListBean<CareerMajorBean>>>?) {
                super.onSimpleError(response)
                view.onMajorFailure()
            }

            public override fun onSimpleSuccess(response: Response<BaseBean<CommonListListBean<CareerMajorBean>>>) {
                super.onSimpleSuccess(response)
                val list = response.body().extraData.list
                // The page is updated before the view hears of the result, so the paging state is
                // already current when onMajorSuccess runs.
                page.updatePage(list.isEmpty(), isRefresh)
                view.onMajorSuccess(list, isRefresh)
            }
        })
    }
}
