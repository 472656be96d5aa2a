/*
 * Presenter for the job detail screen that sends detail, collect and uncollect requests and
 * forwards their outcome to the attached JobDetailView. Each method passes a SimpleCallback whose
 * overrides call the base handler first and then the view. The view is reached with a safe call,
 * so when no view is set the result is dropped.
 */
package com.prinetra.university.component_job.mvp.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_job.api.JobApi
import com.prinetra.university.component_job.bean.JobDetailBean
import com.prinetra.university.component_job.module.view.JobDetailView
import com.lzy.okgo.model.Response

class JobDetailPresenter: BasePresent<JobDetailView>() {

    fun loadJobDetail(context: Context,info_id: String){
        JobApi.getJobDetail(context, info_id,object :
            SimpleCallback<BaseBean<JobDetailBean?>>(context, false, false, false) {
            override fun onSimpleError(response:Response<BaseBean<JobDetailBean?>>) {
                super.onSimpleError(response)
                view?.onError()
            }

            override fun onSimpleSuccess(response: Response<BaseBean<JobDetailBean?>>) {
                super.onSimpleSuccess(response)
                // Only the extraData payload of the body goes to the view, and its declared type
                // allows null.
                view?.onSuccess(response.body().extraData)
            }

        })
    }

    fun collectJob(context: Context,info_id: String){
        // Only success reaches the view; this callback has no error override, so a failed collect
        // request leaves the view unnotified.
        JobApi.collectJob(context, info_id, object :
            SimpleCallback<BaseBean<String?>>(context, false, false, false) {
            override fun onSimpleSuccess(response: Response<BaseBean<String?>>) {
                super.onSimpleSuccess(response)
                view?.onCollectSuccess()
            }
        })
    }

    fun cancelCollect(context: Context,info_id: String){
        // Uncollecting goes through ApiRequests.postInfoId with the same info_id rather than
        // through JobApi, and like collectJob it reports only success.
        ApiRequests.postInfoId(context, info_id, object :
            SimpleCallback<BaseBean<String?>>(context, false, false, false) {
            override fun onSimpleSuccess(response: Response<BaseBean<String?>>) {
                super.onSimpleSuccess(response)
                view?.onUnCollectSuccess()
            }
        })
    }
}
