/*
 * Fetches the list of universities that can be compared and hands it to PkUnivListView. A
 * successful response is passed to getPKUnivList, and a failure calls getPKUnivListFailed.
 */
package com.prinetra.university.component_univ.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_univ.api.UnivApi
import com.prinetra.university.component_univ.bean.UnivPkBean
import com.prinetra.university.component_univ.view.PkUnivListView
import com.lzy.okgo.model.Response

class UnivPkListPresenter : BasePresent<PkUnivListView>() {

    fun loadPkList(context: Context) {
        UnivApi.getUnivPkList(context, object : SimpleCallback<BaseBean<List<UnivPkBean>>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<List<UnivPkBean>>>) {
                super.onSimpleSuccess(response)

                // extraData is forwarded exactly as received, with no null or empty check in this
                // method.
                view.getPKUnivList(response.body().extraData)
            }

            // This hooks onError rather than onSimpleError, and the base handling runs before the
            // view is told about the failure.
            override fun onError(response: Response<BaseBean<List<UnivPkBean>>>?) {
                super.onError(response)
                view.getPKUnivListFailed()
            }
        })
    }
}
