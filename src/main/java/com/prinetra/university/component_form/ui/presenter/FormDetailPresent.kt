/*
 * Presenter that sends three independent FormApi requests and passes the extraData payloads they
 * return to the VoluntaryFormDetailView held by BasePresent. Each method builds an anonymous
 * SimpleCallback bound to the given context, calls super in every override, then forwards the
 * result to view. No state is kept between calls, so the methods can run in any order. Of the
 * three, only downloadTempImg tells the view about a failure.
 */
package com.prinetra.university.component_form.ui.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_form.api.FormApi
import com.prinetra.university.component_form.bean.CommenKqFormDetail
import com.prinetra.university.component_form.bean.FormStruct
import com.prinetra.university.component_form.ui.view.VoluntaryFormDetailView
import com.lzy.okgo.model.Response

class FormDetailPresent : BasePresent<VoluntaryFormDetailView>() {
    fun loadVoluntaryDetail(context: Context, formId: String, pageNum: Int, pageSize: Int) {
        FormApi.getKqFormInfo(context, formId, object : SimpleCallback<BaseBean<CommenKqFormDetail>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<CommenKqFormDetail>>?) {
                super.onSimpleSuccess(response)
                // A missing body or extraData leaves details null. The url then falls back to an
                // empty string, and the view still receives the null details.
                val details = response?.body()?.extraData
                val url = details?.url ?: ""
                view.getAllVoluntary(url, details)
            }

            override fun onSimpleError(response: Response<BaseBean<CommenKqFormDetail>>?) {
                super.onSimpleError(response)
            }
        })
    }

    fun downloadTempImg(context: Context) {
        FormApi.getKqState(context, object : SimpleCallback<BaseBean<String>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                super.onSimpleSuccess(response)
                // The String payload in extraData goes to the view as returned.
                view.onDownTempImgSuccess(response.body().extraData)
            }

            override fun onSimpleError(response: Response<BaseBean<String>>) {
                super.onSimpleError(response)
                view.onDownTempImgFail()
            }
        })
    }

    fun loadFormStruct(context: Context, kf: String, wl: String, state: String,
                       pici: String,
                       zyid: String,
                       wuli: String,
                       hx: String,
                       sw: String,
                       ls: String,
                       dl: String,
                       zz: String,
                       js: String,
                       select_grade1: String,
                       select_grade2: String
    ) {
        // Arguments go to getFormStruct in its own parameter order, which differs from this
        // method's: state comes after zyid, and dl comes after zz and js. Keep the two lists
        // matched when adding a field.
        FormApi.getFormStruct(context, kf, wl, pici, zyid, state, wuli, hx, sw, ls, zz, js, dl, select_grade1, select_grade2, object : SimpleCallback<BaseBean<FormStruct>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<FormStruct>>?) {
                super.onSimpleSuccess(response)
                // A null body or payload reaches the view as null.
                val formStruct = response?.body()?.extraData
                view.getStructResult(formStruct)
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
