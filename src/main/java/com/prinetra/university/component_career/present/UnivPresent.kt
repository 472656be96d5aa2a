/*
 * Pages through the university list ten items per request for a UnivListLoadView. loadUniv takes
 * its page number from the HttpPage according to isRefresh and calls CareerApi.getUniversityList.
 * On success it reports whether the returned list was empty back to the page, then passes the list
 * and the refresh flag to onUnivSuccess.
 */
package com.prinetra.university.component_career.present

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.CommonListListBean
import com.prinetra.university.common_work.bean.HttpPage
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_career.http.CareerApi
import com.prinetra.university.component_career.mvp.view.UnivListLoadView
import com.lzy.okgo.model.Response

class UnivPresent : BasePresent<UnivListLoadView>() {
    private val page = HttpPage()
    fun loadUniv(context: Context, isRefresh: Boolean) {
        CareerApi.getUniversityList(context, page.getPage(isRefresh), 10, object : SimpleCallback<BaseBean<CommonListListBean<Univ>>>(context) {
            // The response may be null here; only the base handling and onUnivFailure run.
            public override fun onSimpleError(response: Response<BaseBean<CommonListListBean<Univ>>>?) {
                super.onSimpleError(response)
                view.onUnivFailure()
            }

            public override fun onSimpleSuccess(response: Response<BaseBean<CommonListListBean<Univ>>>) {
                super.onSimpleSuccess(response)
                val list = response.body().extraData.list
                page.updatePage(list.isEmpty(), isRefresh)
                view.onUnivSuccess(list, isRefresh)
            }
        })
    }
}
