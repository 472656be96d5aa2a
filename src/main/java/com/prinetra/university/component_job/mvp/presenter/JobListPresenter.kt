/*
 * Loads the job list grouped by category and turns it into expandable level-0 items for
 * JobLevel0View. loadJobList sends the request. On success the response payload is mapped by
 * toLevel0Items before onSuccess, and on error the view only gets onError.
 */
package com.prinetra.university.component_job.mvp.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_job.api.JobApi
import com.prinetra.university.component_job.bean.JobLevel0Item
import com.prinetra.university.component_job.bean.JobListHttpBean
import com.prinetra.university.component_job.module.view.JobLevel0View
import com.lzy.okgo.model.Response

class JobListPresenter : BasePresent<JobLevel0View>() {
    /**
     * Builds one level-0 item per category in input order, copying id, name and count and
     * attaching the category's info list as its children. For example, three categories with two
     * jobs each give three items holding two sub items each, and an empty list gives an empty
     * result.
     */
    private fun toLevel0Items(list: ArrayList<JobListHttpBean>): ArrayList<JobLevel0Item> {
        val level0Items = ArrayList<JobLevel0Item>()
        for (httpbean in list){
            val level0Item = JobLevel0Item()
            level0Item.category_id = httpbean.category_id
            level0Item.category_name = httpbean.category_name
            level0Item.info_num = httpbean.info_num
            level0Item.setSubItems(httpbean.info)
            level0Items.add(level0Item)
        }
        return level0Items
    }


    fun loadJobList(context: Context?){
        JobApi.getJobList(context, object :
            SimpleCallback<BaseBean<ArrayList<JobListHttpBean>>>(context, false, false, false) {
            override fun onSimpleError(response: Response<BaseBean<ArrayList<JobListHttpBean>>>) {
                super.onSimpleError(response)
                view?.onError()
            }

            override fun onSimpleSuccess(response: Response<BaseBean<ArrayList<JobListHttpBean>>>) {
                super.onSimpleSuccess(response)
                view?.onSuccess(toLevel0Items(response.body().extraData))
            }

        })
    }
}
