package com.prinetra.university.component_career.presenter

import android.app.Activity
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_career.bean.CareerTaskDetailBean
import com.prinetra.university.component_career.http.CareerApi
import com.prinetra.university.component_career.view.TaskDetailView
import com.lzy.okgo.model.Response

/**
 * Loads one task and posts subtask changes. The view is only called when a request succeeds.
 */
class CareerTaskDetailPresenter : BasePresent<TaskDetailView>() {
    fun loadTaskDetail(activity: Activity?, taskId: String) {
        CareerApi.getCareerTaskDetail(activity, taskId, object : SimpleCallback<BaseBean<CareerTaskDetailBean>>(activity) {
            // Errors are left to the base callback. The view is not told.
            override fun onSimpleError(response: Response<BaseBean<CareerTaskDetailBean>>) {
                super.onSimpleError(response)
            }

            override fun onSimpleSuccess(response: Response<BaseBean<CareerTaskDetailBean>>) {
                super.onSimpleSuccess(response)
                view.onGetTaskDetailSuccess(response.body().extraData)
            }
        })
    }

    /**
     * subtask may be null and is passed through as given. The detail is not reloaded here after a
     * successful update.
     */
    fun updateTask(activity: Activity?, taskId: String, subtask: String?) {
        ApiRequests.postTaskSubtask(activity, taskId, subtask, object : SimpleCallback<BaseBean<Void>>(activity) {
            override fun onSimpleError(response: Response<BaseBean<Void>>) {
                super.onSimpleError(response)
            }

            override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                super.onSimpleSuccess(response)
                view.onUpdateTaskSuccess()
            }

        })
    }
}
