/*
 * Presenter that sends FormApi requests and passes the extraData of each parsed response body to
 * the attached FormStructDetailView from inside its callbacks. Each public method starts one
 * asynchronous request, and its result arrives later through SimpleCallback, so the view must
 * still be attached when responses come back. Only the temp image request reports failure to the
 * view. The other two leave errors to SimpleCallback's default handling.
 */
package com.prinetra.university.component_form.ui.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_form.api.FormApi
import com.prinetra.university.component_form.bean.CommenKqFormDetail
import com.prinetra.university.component_form.bean.FormStruct
import com.prinetra.university.component_form.ui.view.FormStructDetailView
import com.lzy.okgo.model.Response

class KqFormPresent : BasePresent<FormStructDetailView>() {


    fun loadFormDetail(context: Context, formId: String, page: Int, pageSize: Int) {
        // On success the view gets the summary's url along with the extraData itself, which may be
        // null. The url becomes an empty string when the body, its extraData or the url is null.
        FormApi.getKqFormSummary(context, formId,
            object : SimpleCallback<BaseBean<CommenKqFormDetail>>(context) {
                override fun onSimpleError(response: Response<BaseBean<CommenKqFormDetail>>?) {
                    super.onSimpleError(response)
                }

                override fun onSimpleSuccess(response: Response<BaseBean<CommenKqFormDetail>>?) {
                    super.onSimpleSuccess(response)
                    val extraData = response?.body()?.extraData
                    view.getAllVoluntary(extraData?.url ?: "", extraData)
                }
            }
        )
    }

    fun downloadTempImg(context: Context) {
        FormApi.getKqState(context, object : SimpleCallback<BaseBean<String>>(context) {
            override fun onSimpleError(response: Response<BaseBean<String>>) {
                super.onSimpleError(response)
                view.onDownTempImgFail()
            }

            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                super.onSimpleSuccess(response)
                // Unlike the other callbacks in this class, this one does not null-check body(),
                // and extraData goes to the view exactly as it arrives.
                view.onDownTempImgSuccess(response.body().extraData)
            }
        })
    }

    fun loadFormStruct(context: Context, kf: String, wl: String, state: String, pici: String,
                       zyid: String, wuli: String, hx: String, sw: String,
                       ls: String, dl: String, zz: String, js: String,
                       select_grade1: String, select_grade2: String) {
        // The arguments follow getFormStruct's own order, which differs from this method's
        // parameter order: state comes after zyid, and dl comes after js. Match them by name when
        // editing.
        FormApi.getFormStruct(context, kf, wl, pici, zyid, state, wuli, hx, sw, ls, zz, js, dl, select_grade1, select_grade2,
            object : SimpleCallback<BaseBean<FormStruct>>(context) {
                override fun onSimpleError(response: Response<BaseBean<FormStruct>>?) {
                    super.onSimpleError(response)
                }

                override fun onSimpleSuccess(response: Response<BaseBean<FormStruct>>?) {
                    super.onSimpleSuccess(response)
                    view.getStructResult(response?.body()?.extraData)
                }

                override fun showErrorFromServer(): Boolean {
                    return true
                }
            })
    }
}
