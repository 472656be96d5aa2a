/*
 * Runs the three keyword searches behind SpringSearchResultView: majors, news and universities,
 * each through its own SpringApi call. The fragment is passed both to SpringApi and to
 * SimpleCallback. Each method takes its page number from its HttpPage when the request is sent. On
 * success it advances that page through updatePage with the emptiness of the returned list, then
 * hands keywords, list and isRefresh to the matching view method. None of these callbacks override
 * showErrorFromServer, so they keep SimpleCallback's own behaviour for it.
 */
package com.prinetra.university.component_spring.presenter

import androidx.fragment.app.Fragment
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.HttpPage
import com.prinetra.university.common_work.bean.MajorName
import com.prinetra.university.common_work.bean.News
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_spring.view2.SpringSearchResultView
import com.prinetra.university.component_spring.network.SpringApi
import com.lzy.okgo.model.Response

/**
 * Majors, news and universities each keep their own HttpPage, so a load-more on one search
 * continues from the page that search last recorded.
 */
class SearchPresenter : BasePresent<SpringSearchResultView>() {
    private val page = HttpPage()
    private val newsPage = HttpPage()
    private val univPage = HttpPage()

    fun searchMajors(fragment: Fragment, keywords: String, isRefresh: Boolean) {
        // This uses searchMajorsByType, not the searchMajors endpoint that CollegeSearchPresenter
        // calls; page advances only through this method.
        SpringApi.searchMajorsByType(
            fragment,
            keywords,
            page.getPage(isRefresh),
            object : SimpleCallback<BaseBean<List<MajorName>>>(fragment) {
                override fun onSimpleSuccess(response: Response<BaseBean<List<MajorName>>>) {
                    super.onSimpleSuccess(response)
                    // extraData is taken as a non-null list. An empty list is still recorded in
                    // page as empty and passed on to the view.
                    val majorList: List<MajorName> = response.body().extraData
                    page.updatePage(majorList.isEmpty(),isRefresh)
                    view.onMajorsResult(
                        keywords,
                        majorList,
                        isRefresh
                    )
                }
            }
        )

    }

    fun searchNews(fragment: Fragment, keywords: String, isRefresh: Boolean) {
        SpringApi.searchNews(fragment, keywords, newsPage.getPage(isRefresh), object : SimpleCallback<BaseBean<List<News>>>(fragment) {
            override fun onSimpleSuccess(response: Response<BaseBean<List<News>>>) {
                super.onSimpleSuccess(response)
                val newsList: List<News> = response.body().extraData
                newsPage.updatePage(newsList.isEmpty(),isRefresh)
                view.onNewsResult(
                    keywords,
                    newsList,
                    isRefresh
                )
            }
        })
    }

    fun searchUnivs(fragment: Fragment, keywords: String, isRefresh: Boolean) {
        SpringApi.searchUniversities(
            fragment,
            keywords,
            univPage.getPage(isRefresh),
            object : SimpleCallback<BaseBean<List<Univ>>>(fragment) {
                override fun onSimpleSuccess(response: Response<BaseBean<List<Univ>>>) {
                    super.onSimpleSuccess(response)
                    val univList: List<Univ> = response.body().extraData
                    // The view is told only after the page update, in the same order as the other
                    // two searches.
                    univPage.updatePage(univList.isEmpty(),isRefresh)
                    view.onUnivsResult(
                        keywords,
                        univList,
                        isRefresh
                    )
                }
            }
        )
    }
}
