/*
 * Fetches a remark for the current user's kq value, passing the fixed argument "1", and forwards
 * the remark to a TipDataView. The base success handler runs before the body is read. Only success
 * is acted on here, and showErrorFromServer answers false. In MatchMainFragment, onTipData shows
 * the text and ignores an empty or null remark.
 */
package com.prinetra.university.component_match.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.bean.RemarkBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_match.view.TipDataView
import com.lzy.okgo.model.Response

class LoadRemarkPresent : BasePresent<TipDataView>() {
    fun loadRemark(context: Context?) {
        ApiRequests.getRemark(
            context,
            UserInstance.getInstance().kq,
            "1",
            object : SimpleCallback<BaseBean<RemarkBean>?>(context) {
                override fun onSimpleSuccess(response: Response<BaseBean<RemarkBean>?>) {
                    super.onSimpleSuccess(response)
                    // The !! throws a NullPointerException when response.body() is null, so the view
                    // is never called with a missing bean.
                    val remarkBean: RemarkBean = response.body()!!.extraData
                    // The remark is passed as is, so deciding what to do with blank text is up to
                    // the view.
                    view.onTipData(remarkBean.remark)
                }

                override fun showErrorFromServer(): Boolean {
                    return false
                }
            })
    }
}
