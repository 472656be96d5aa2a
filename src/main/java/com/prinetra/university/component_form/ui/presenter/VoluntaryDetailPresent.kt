/*
 * Loads data for a volunteer-form detail screen and passes each result to the attached
 * FormDetailView. Each method starts one async request through FormApi, using a SimpleCallback
 * bound to the given context. The view is called from onSimpleSuccess after the base handling
 * runs. Only downloadTempImg also reports a failure to the view.
 */
package com.prinetra.university.component_form.ui.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_form.api.FormApi
import com.prinetra.university.component_form.bean.CommenKqFormDetail
import com.prinetra.university.component_form.bean.FormStruct
import com.prinetra.university.component_form.ui.view.FormDetailView
import com.lzy.okgo.model.Response

class VoluntaryDetailPresent : BasePresent<FormDetailView>() {

    /**
     * 获取志愿表详情
     */
    fun loadVoluntaryDetail(context: Context, formId: String, page: Int, size: Int) {
        FormApi.getKqFormDetail(context, formId, object : SimpleCallback<BaseBean<CommenKqFormDetail>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<CommenKqFormDetail>>?) {
                super.onSimpleSuccess(response)
                val bean = response?.body()
                val extraData = bean?.extraData

                // A missing body or extraData gives an empty url and a null detail bean; the view
                // call still happens.
                view.getAllVoluntary(extraData?.url ?: "", extraData)
            }

            // Errors get only the base handling, and the view is not told.
            override fun onSimpleError(response: Response<BaseBean<CommenKqFormDetail>>?) {
                super.onSimpleError(response)
            }

        })
    }


    fun downloadTempImg(context: Context) {
        // Fetches a state string with getKqState and hands it to the view as the temporary image
        // result. A failure calls onDownTempImgFail instead.
        FormApi.getKqState(context, object : SimpleCallback<BaseBean<String>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                super.onSimpleSuccess(response)
                view.onDownTempImgSuccess(response.body().extraData)
            }

            override fun onSimpleError(response: Response<BaseBean<String>>) {
                super.onSimpleError(response)
                view.onDownTempImgFail()
            }

        })
    }

    /**
     * 获取结果的组成结构
     */
    fun loadFormStruct(context: Context, kf: String, wl: String, state: String,
                       pici: String, zyid: String, wuli: String, hx: String, sw: String, ls: String, dl: String, zz: String,
                       js: String, select_grade1: String, select_grade2: String) {
        // Arguments go in a different order from this method's parameters: state follows zyid, and
        // dl follows js. Keep these positions when editing.
        FormApi.getFormStruct(context, kf, wl, pici, zyid, state, wuli, hx, sw, ls, zz, js, dl, select_grade1, select_grade2, object : SimpleCallback<BaseBean<FormStruct>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<FormStruct>>?) {
                super.onSimpleSuccess(response)
                val bean = response?.body()
                val result = bean?.extraData
                view.getStructResult(result)
            }

            override fun onSimpleError(response: Response<BaseBean<FormStruct>>?) {
                super.onSimpleError(response)
            }

            override fun showErrorFromServer(): Boolean {
                return true
            }

        })
    }
}
