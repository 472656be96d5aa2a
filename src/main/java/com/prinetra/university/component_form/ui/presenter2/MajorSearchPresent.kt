/*
 * Runs paged keyword searches, one for major names and one for universities, and passes each page
 * of results to the attached MajorUnivSearchView along with the keyword and the refresh flag. Each
 * request takes its page number from getPage(isRefresh). After a successful response, updatePage
 * is told whether the list came back empty and whether the request was a refresh. A failed request
 * calls onError, and only a success ever calls updatePage.
 */
package com.prinetra.university.component_form.ui.presenter2

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.bean.CommonInfoListBean
import com.prinetra.university.common_work.bean.CommonListListBean
import com.prinetra.university.common_work.bean.HttpPage
import com.prinetra.university.common_work.bean.MajorName
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_form.api.FormApi2
import com.prinetra.university.component_form.ui.view.MajorUnivSearchView
import com.lzy.okgo.model.Response

class MajorSearchPresent: BasePresent<MajorUnivSearchView>() {
    /**
     * searchMajors and searchUnivs each keep their own HttpPage. A load-more on one search therefore
     * continues from the page that search last recorded.
     */
    private val page = HttpPage()
    private val univPage = HttpPage()
    fun searchMajors(context: Context, kw: String, isRefresh: Boolean) {
        FormApi2.getMajorNamePage(
            context, kw, page.getPage(isRefresh),
            object : SimpleCallback<BaseBean<CommonInfoListBean<MajorName>>>(context) {
                override fun onSimpleSuccess(response: Response<BaseBean<CommonInfoListBean<MajorName>>>) {
                    super.onSimpleSuccess(response)
                    // Majors are read from extraData.info, while the university search below reads
                    // extraData.list, because the two responses use different wrapper beans.
                    val list = response.body().extraData.info
                    // Page state is updated before the view is notified, so a view that
                    // immediately asks for more already sees the new state.
                    page.updatePage(list.isEmpty(), isRefresh)
                    view.onMajorResult(kw, list, isRefresh)
                }

                override fun onSimpleError(response: Response<BaseBean<CommonInfoListBean<MajorName>>>?) {
                    super.onSimpleError(response)
                    view.onError()
                }
            }
        )
    }

    fun searchUnivs(context: Context, kw: String, isRefresh: Boolean) {
        ApiRequests.searchUnivByKeyword(context, kw, univPage.getPage(isRefresh), object:
            SimpleCallback<BaseBean<CommonListListBean<Univ>>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<CommonListListBean<Univ>>>) {
                super.onSimpleSuccess(response)
                val list = response.body().extraData.list
                univPage.updatePage(list.isEmpty(), isRefresh)
                view.onUnivResult(kw, list, isRefresh)
            }

            override fun onSimpleError(response: Response<BaseBean<CommonListListBean<Univ>>>?) {
                super.onSimpleError(response)
                view.onError()
            }
        })
    }
}
