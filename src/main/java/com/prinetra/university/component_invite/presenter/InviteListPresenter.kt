/*
 * Pages through the award list, asking InviteApi for either the first page or the page after the
 * last one that returned data, and reports the list or a failure to AwardListView. The page
 * counter is the only state, and it moves only after a response with a non-null list, so errors
 * leave the next request unchanged.
 */
package com.prinetra.university.component_invite.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_invite.api.InviteApi
import com.prinetra.university.component_invite.ui.view.AwardListView
import com.lzy.okgo.model.Response

class InviteListPresenter : BasePresent<AwardListView>() {

    // Last page that returned data; a refresh starts again from startPage
    private var page: Int

    private val startPage = 1

    init {
        // The counter starts at 0, so a first non-refresh load also asks for page 1.
        page = startPage - 1
    }

    fun loadList(context: Context, isRefresh: Boolean){
        InviteApi.getAwardList(context, if (isRefresh) startPage else page + 1,
                object : SimpleCallback<Any>(context){
                    override fun onSimpleError(response: Response<Any>?) {
                        super.onSimpleError(response)
                        view.loadListFailure()
                    }

                    override fun onSimpleSuccess(response: Response<Any>?) {
                        super.onSimpleSuccess(response)
                        // A null response, null body or null extraData all give list == null and
                        // end in loadListFailure.
                        val list = (response?.body() as BaseBean<*>?)?.extraData as List<*>?
                        if (list != null) {
                            if (isRefresh) page = startPage - 1
                            // Example: a refresh returning 10 items resets page to 0 and then sets
                            // it to 1, so the next load asks for 2. If page 2 returns empty, page
                            // stays 1 and the following load asks for 2 again.
                            if (list.isNotEmpty()) page = page + 1
                            // Empty lists are still passed to the view, together with the
                            // unchanged isRefresh flag.
                            view.loadListSuccess(list, isRefresh)
                        } else {
                            view.loadListFailure()
                        }
                    }
                })
    }
}
