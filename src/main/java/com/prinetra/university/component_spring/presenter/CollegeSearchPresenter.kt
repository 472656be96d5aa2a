/*
 * Sends major and university search requests for a SpringListView and hands each successful page
 * back to it. Each search reads its page number from an HttpPage when the request goes out. It
 * calls updatePage only inside the success callback, passing whether the returned list was empty
 * and whether the call was a refresh. Majors use page, while both university endpoints share
 * univPage, so switching between hot and keyword searches moves one counter. Results reach the
 * view asynchronously and only on success, so a failed request leaves its counter where it was.
 */
package com.prinetra.university.component_spring.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.HttpPage
import com.prinetra.university.common_work.bean.MajorName
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.bean.UnivHotBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_spring.view2.SpringListView
import com.prinetra.university.component_spring.network.SpringApi
import com.lzy.okgo.model.Response

/**
 * Same paging pattern as SearchPresenter, feeding a SpringListView. Major and university searches
 * each keep their own HttpPage.
 */
class CollegeSearchPresenter : BasePresent<SpringListView>() {
    /**
     * Paging state for searchMajors only; neither university search touches it.
     */
    private val page = HttpPage()
    private val univPage = HttpPage()

    fun searchMajors(context: Context, keywords: String, isRefresh: Boolean) {
        SpringApi.searchMajors(context, keywords, page.getPage(isRefresh), object : SimpleCallback<BaseBean<List<MajorName>>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<List<MajorName>>>) {
                super.onSimpleSuccess(response)
                val majorList: List<MajorName> = response.body().extraData
                // The page is updated before the view is called, so a load-more started from
                // inside onMajorsPage already reads the updated page.
                page.updatePage(majorList.isEmpty(),isRefresh)
                view.onMajorsPage(
                    keywords,
                    majorList,
                    isRefresh
                )
            }

            // Every callback in this presenter returns true from this hook.
            override fun showErrorFromServer(): Boolean {
                return true
            }
        })
    }

    /**
     * isHot picks the hot endpoint or the keyword search. Both report through onUnivsPage with the
     * same keywords and isRefresh, and both move univPage.
     */
    fun searchUnivs(context: Context, keywords: String, isHot: Boolean, isRefresh: Boolean) {
        if (isHot) {
            // univPage.getPage(isRefresh) is read when the request is sent, before any response has
            // updated the page.
            SpringApi.getHotUnivs(context, keywords, univPage.getPage(isRefresh), object : SimpleCallback<BaseBean<UnivHotBean>>(context) {
                override fun onSimpleSuccess(
                    response: Response<BaseBean<UnivHotBean>>
                ) {
                    super.onSimpleSuccess(response)
                    val bean = response.body().extraData
                    // Convert the hot-list entries into plain Univ items
                    val list = ArrayList<Univ>()
                    // Only cid and name are copied; every other Univ field stays at whatever
                    // Univ() sets. An empty bean.list gives an empty list, which is still reported
                    // to the view and recorded in univPage as an empty page.
                    bean.list.forEach {
                        val univ = Univ()
                        univ.cid = it.cid
                        univ.name = it.name
                        list.add(univ)
                    }
                    // list is built locally and is never null, so this is true exactly when
                    // bean.list had no entries.
                    univPage.updatePage(list.isNullOrEmpty(),isRefresh)
                    view.onUnivsPage(
                        keywords,
                        list,
                        isRefresh
                    )
                }

                override fun showErrorFromServer(): Boolean {
                    return true
                }
            })
        } else {
            // Same paging and reporting as the hot branch, but the server's Univ list is passed on
            // as returned, without conversion.
            SpringApi.searchUniversitiesByKeyword(context, keywords, univPage.getPage(isRefresh), object : SimpleCallback<BaseBean<List<Univ>>>(context) {
                override fun onSimpleSuccess(response: Response<BaseBean<List<Univ>>>) {
                    super.onSimpleSuccess(response)
                    val univList: List<Univ> = response.body().extraData
                    univPage.updatePage(univList.isEmpty(),isRefresh)
                    view.onUnivsPage(
                        keywords,
                        univList,
                        isRefresh
                    )
                }

                override fun showErrorFromServer(): Boolean {
                    return true
                }
            })
        }

    }
}
