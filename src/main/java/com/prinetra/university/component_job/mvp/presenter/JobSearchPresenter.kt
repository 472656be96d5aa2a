/*
 * Searches jobs by keyword and passes the result list, or an error signal, to the attached
 * JobListView.
 */
package com.prinetra.university.component_job.mvp.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_job.api.JobApi
import com.prinetra.university.component_job.bean.JobBean
import com.prinetra.university.component_job.module.view.JobListView
import com.lzy.okgo.model.Response

class JobSearchPresenter: BasePresent<JobListView>() {

    fun searchJobs(context: Context,kw: String){
        // The keyword is handed to JobApi as is; no trimming or empty check happens here.
        JobApi.searchJobs(context, kw, object :
            SimpleCallback<BaseBean<ArrayList<JobBean>>>(context, false, false, false) {
            override fun onSimpleError(response: Response<BaseBean<ArrayList<JobBean>>>) {
                super.onSimpleError(response)
                view?.onError()
            }

            override fun onSimpleSuccess(response: Response<BaseBean<ArrayList<JobBean>>>) {
                super.onSimpleSuccess(response)
                // The view receives the extraData list from the response body as returned.
                view?.onSuccess(response.body().extraData)
            }

        })
    }
}
