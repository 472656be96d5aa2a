/*
 * Asks the server, through ProbApi, for the universities that match a joined string of cids, then
 * hands the returned list to the attached ProbUnivView through onUnivList. Only success is handled
 * here. A failure goes through SimpleCallback's default handling, and the view is not told.
 */
package com.prinetra.university.component_prob.presenter

import android.content.Context
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_prob.api.ProbApi
import com.prinetra.university.component_prob.view2.ProbUnivView
import com.lzy.okgo.model.Response

class ProbUnivCidsPresenter : BasePresent<ProbUnivView>() {
    /**
     * 通过cids查询学校
     *
     * @param context Context 上下文
     * @param cids String 多个cid拼接的字符串
     */
    fun loadUniversitiesByCids(
        context: Context,
        cids: String
    ) {
        ProbApi.getUnivsByCids(
            context, cids,
            object : SimpleCallback<BaseBean<List<Univ>>>(context) {
                override fun onSimpleSuccess(response: Response<BaseBean<List<Univ>>>) {
                    super.onSimpleSuccess(response)
                    // extraData is passed on as it is, with no empty or null check.
                    val dataList = response.body().extraData
                    view.onUnivList(dataList)
                }
            })
    }
}
