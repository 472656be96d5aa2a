/*
 * Loads hot-university data for UnivHotView from one of two sources, chosen by isLocal, and passes
 * the reply's extraData to onGetHotUnivSuccess. The local path calls ApiRequests.getUnivHot with
 * univId only and marks the bean before passing it on. The remote path calls UnivApi.getUnivHot
 * with both cid and univId and passes the bean unchanged. Neither callback overrides error
 * handling, so the view is not told about failures.
 */
package com.prinetra.university.component_univ.ui.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.bean.UnivHotBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_univ.api.UnivApi
import com.prinetra.university.component_univ.ui.view.UnivHotView
import com.lzy.okgo.model.Response

class UnivHotPresenter : BasePresent<UnivHotView>() {
    fun loadHotUniv(context: Context, cid: String?, univId: String?, isLocal: Boolean) {
        if (isLocal) {
            // cid is ignored on this path; only univId is sent.
            ApiRequests.getUnivHot(context, univId, object : SimpleCallback<BaseBean<UnivHotBean>>(context) {
                override fun onSimpleSuccess(response: Response<BaseBean<UnivHotBean>>) {
                    super.onSimpleSuccess(response)
                    val univHotBean = response.body().extraData
                    // Only the local path sets change_flag to "1"; the remote bean reaches the
                    // view exactly as received.
                    univHotBean.setChange_flag("1")
                    view!!.onGetHotUnivSuccess(univHotBean)
                }

            })
        } else {
            UnivApi.getUnivHot(context, cid, univId, object : SimpleCallback<BaseBean<UnivHotBean>>(context) {
                override fun onSimpleSuccess(response: Response<BaseBean<UnivHotBean>>) {
                    super.onSimpleSuccess(response)
                    view!!.onGetHotUnivSuccess(response.body().extraData)
                }

            })
        }
    }

}
