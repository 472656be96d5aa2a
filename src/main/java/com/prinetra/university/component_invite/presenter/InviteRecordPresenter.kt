/*
 * Applies the same paging scheme as the award list to the friend list from
 * InviteApi.getFriendList, reporting results to FriendListView. One counter holds the last page
 * that returned data. A refresh asks for startPage, and otherwise the request is page + 1. The
 * counter is updated only inside onSimpleSuccess when extraData is a non-null list.
 */
package com.prinetra.university.component_invite.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_invite.api.InviteApi
import com.prinetra.university.component_invite.ui.view.FriendListView
import com.lzy.okgo.model.Response

class InviteRecordPresenter : BasePresent<FriendListView>() {

    // Last page that returned data; a refresh starts again from startPage
    private var page: Int

    private val startPage = 1

    init {
        page = startPage - 1
    }

    fun loadList(context: Context, isRefresh: Boolean){
        // The page number is chosen when the request is sent, so two loads started before either
        // returns both ask for the same page.
        InviteApi.getFriendList(context, if (isRefresh) startPage else page + 1,
                object : SimpleCallback<Any>(context){
                    override fun onSimpleError(response: Response<Any>?) {
                        super.onSimpleError(response)
                        view.loadListFailure()
                    }

                    override fun onSimpleSuccess(response: Response<Any>?) {
                        super.onSimpleSuccess(response)
                        val list = (response?.body() as BaseBean<*>?)?.extraData as List<*>?
                        if (list != null) {
                            // The reset happens only after a refresh succeeds; a failed refresh
                            // keeps the old counter.
                            if (isRefresh) page = startPage - 1
                            // Example: with page at 3, a non-refresh load asks for 4. If page 4
                            // returns 5 friends, page becomes 4; if it returns none, page stays 3.
                            if (list.isNotEmpty()) page = page + 1
                            view.loadListSuccess(list, isRefresh)
                        } else {
                            // This covers a successful call whose body or extraData is null.
                            view.loadListFailure()
                        }
                    }
                })
    }
}
