/*
 * Runs paged keyword searches for universities and reports each page to a ProbUnivListView. Every
 * call shares one HttpPage instance. The page number is read from it before the request and
 * updated from the result afterwards, so overlapping searches on the same presenter share that
 * counter.
 */
package com.prinetra.university.component_prob.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.bean.CommonListListBean
import com.prinetra.university.common_work.bean.HttpPage
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_prob.view2.ProbUnivListView
import com.lzy.okgo.model.Response

class ProbUnivSearchPresenter : BasePresent<ProbUnivListView>() {
    /**
     * The page state lives as long as the presenter, and a failed request leaves it unchanged.
     */
    private val page = HttpPage()

    /**
     * 搜索学校
     *
     * @param context Context 上下文
     * @param kw String 搜索的关键词
     */
    fun searchUniversities(
        context: Context,
        kw: String, isLoadMore: Boolean
    ) {
        ApiRequests.searchUnivByKeyword(
            context,
            kw,
            page.getPage(isLoadMore),
            object : SimpleCallback<BaseBean<CommonListListBean<Univ>>>(context) {
                override fun onSimpleSuccess(response: Response<BaseBean<CommonListListBean<Univ>>>) {
                    super.onSimpleSuccess(response)
                    val pageList = response.body().extraData
                    val dataList = pageList.list
                    page.updatePage(dataList.isEmpty(), isLoadMore)
                    // The keyword is returned with the rows so the view knows which search they
                    // belong to.
                    view.onUnivData(kw, dataList, isLoadMore)
                }

                override fun onSimpleError(response: Response<BaseBean<CommonListListBean<Univ>>>?) {
                    super.onSimpleError(response)
                    view.onError()
                }
            })
    }
}
