/*
 * Runs a paged keyword search for universities and delivers each page to the attached
 * UnivSearchView along with the keyword and the refresh flag. The single HttpPage supplies the
 * page number through getPage(isRefresh). After a successful response, the page is updated with
 * whether the list was empty and whether the request was a refresh. Failures call onError without
 * updating it.
 */
package com.prinetra.university.component_form.ui.presenter2

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.bean.CommonListListBean
import com.prinetra.university.common_work.bean.HttpPage
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_form.ui.view.UnivSearchView
import com.lzy.okgo.model.Response

class UnivSearchPresent: BasePresent<UnivSearchView>() {

    private val page = HttpPage()

    fun searchUnivs(context: Context, kw: String, isRefresh: Boolean) {
        ApiRequests.searchUnivByKeyword(context, kw, page.getPage(isRefresh), object:
            SimpleCallback<BaseBean<CommonListListBean<Univ>>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<CommonListListBean<Univ>>>) {
                super.onSimpleSuccess(response)
                val list = response.body().extraData.list
                // Page state changes before the view receives the results.
                page.updatePage(list.isEmpty(), isRefresh)
                view.onUnivResult(kw, list, isRefresh)
            }

            override fun onSimpleError(response: Response<BaseBean<CommonListListBean<Univ>>>?) {
                super.onSimpleError(response)
                view.onError()
            }
        })
    }
}
