package com.prinetra.university.component_career.presenter

import androidx.fragment.app.Fragment
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_career.view.MessageView
import com.lzy.okgo.model.Response

class UnreadCountPresenter : BasePresent<MessageView>() {
    fun loadUnreadCount(fragment: Fragment) {
        ApiRequests.getMap(fragment, object : SimpleCallback<BaseBean<Map<String, String>>>(fragment) {
            override fun onSimpleSuccess(response: Response<BaseBean<Map<String, String>>>?) {
                super.onSimpleSuccess(response)
                // Passes the count as the raw string. It is null when the body, extraData or key
                // is missing.
                view.onMessage(response?.body()?.extraData?.get("unread_task_count") as String?)
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }
        })
    }
}
