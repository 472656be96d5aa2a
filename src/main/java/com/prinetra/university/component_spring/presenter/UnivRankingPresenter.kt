/*
 * Loads whole lists for a SpringMajorUnivView with no paging. Universities come either from the
 * hot endpoint, which is given cids, or from the full list; majors come from the major list. Each
 * success callback passes extraData to onUnivsLoaded or onMajorsLoaded, and each callback returns
 * true from showErrorFromServer.
 */
package com.prinetra.university.component_spring.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.MajorName
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.bean.UnivHotBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_spring.view2.SpringMajorUnivView
import com.prinetra.university.component_spring.network.SpringApi
import com.lzy.okgo.model.Response

class UnivRankingPresenter : BasePresent<SpringMajorUnivView>() {
    /**
     * Only the hot branch sends cids; the getUnivList branch does not use it.
     */
    fun loadUnivsByCids(context: Context, cids: String, isHot: Boolean) {
        if (isHot) {
            ApiRequests.getUnivHot(context, cids, object : SimpleCallback<BaseBean<UnivHotBean>>(context) {
                override fun onSimpleSuccess(
                    response: Response<BaseBean<UnivHotBean>>
                ) {
                    super.onSimpleSuccess(response)
                    val bean = response.body().extraData
                    // Convert the hot-list entries into plain Univ items
                    val list = ArrayList<Univ>()
                    // Hot entries are turned into Univ objects carrying only cid and name, so the
                    // view gets the same type from both branches.
                    bean.list.forEach {
                        val univ = Univ()
                        univ.cid = it.cid
                        univ.name = it.name
                        list.add(univ)
                    }
                    view.onUnivsLoaded(list)
                }

                override fun showErrorFromServer(): Boolean {
                    return true
                }
            })
        } else {
            SpringApi.getUnivList(context, object : SimpleCallback<BaseBean<List<Univ>>>(context) {
                override fun onSimpleSuccess(response: Response<BaseBean<List<Univ>>>) {
                    super.onSimpleSuccess(response)
                    // The server list goes to the view unchanged.
                    view.onUnivsLoaded(response.body().extraData)
                }

                override fun showErrorFromServer(): Boolean {
                    return true
                }
            })
        }
    }

    /**
     * This fetches the major list and reports it through onMajorsLoaded; it requests no university
     * data.
     */
    fun loadUnivRanking(context: Context) {
        SpringApi.getMajorList(context, object : SimpleCallback<BaseBean<List<MajorName>>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<List<MajorName>>>) {
                super.onSimpleSuccess(response)
                view.onMajorsLoaded(response.body().extraData)
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }
        })
    }
}
