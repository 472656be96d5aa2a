/*
 * Fetches one announcement by id through HpApi and hands the result to the attached view's
 * getDetails. The request completes through a callback. The view is contacted only on success, and
 * errors go only to SimpleCallback's own error handling.
 */
package com.prinetra.university.component_hp.ui.present

import android.content.Context

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_hp.api.HpApi
import com.prinetra.university.component_hp.bean.AnnouncementBean
import com.prinetra.university.component_hp.ui.view.AnnouncementDetailView
import com.lzy.okgo.model.Response

class AnnouncementDetailPresent : BasePresent<AnnouncementDetailView>() {
    fun loadAnnouncement(
        activity: Context,
        id: String
    ) {
        HpApi.getAnnouncementDetail(activity, id, object : SimpleCallback<BaseBean<AnnouncementBean>>(activity) {
            override fun onSimpleSuccess(response: Response<BaseBean<AnnouncementBean>>?) {
                super.onSimpleSuccess(response)
                // A missing response, body or extraData reaches the view as null, and getDetails
                // treats that as nothing to show.
                view.getDetails(response?.body()?.extraData)
            }

            override fun onSimpleError(response: Response<BaseBean<AnnouncementBean>>?) {
                super.onSimpleError(response)
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }
        })
    }
}
