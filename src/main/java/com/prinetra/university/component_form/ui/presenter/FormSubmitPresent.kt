/*
 * Presenter that fetches a list of Univ for the current user and shows either the list or an error
 * dialog through a SmartTbView. submitTbRequest resolves kf, wl and pici and picks one of three
 * FormApi2 endpoints from the stored tb_type preference. It then numbers the returned universities
 * and passes them to onSmartTbSuccess. On failure, showRequestError opens a confirm dialog whose
 * action reports back to the view. The pici field must be assigned before any call that falls back
 * to it.
 */
package com.prinetra.university.component_form.ui.presenter

import android.content.Context
import android.text.TextUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.interfaces.ActionWithResult
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.api.FormApi2
import com.prinetra.university.component_form.ui.view.SmartTbView
import com.prinetra.university.util.DialogUtils
import com.lzy.okgo.model.Response

class FormSubmitPresent : BasePresent<SmartTbView>() {
    /**
     * Fallback batch, used when tbFlag is not 2 or the report has no pici. Reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var pici: String
    fun submitTbRequest(context: Context, seniorType: String, riskType: String, tbFlag: Int?, report: com.prinetra.university.common_work.bean.ReportBean?) {
        val userInstance = UserInstance.getInstance()
        // With flag 2 the grade, subject and batch come from the report, else from the user
        val kf = tbFlag?.takeIf { it == 2 }?.let {
            report?.grade
        } ?: userInstance.kf
        val wl = tbFlag?.takeIf { it == 2 }?.let {
            report?.wl
        } ?: userInstance.wl
        // Unlike kf and wl, this falls back to the presenter's own pici field, not to a
        // UserInstance value.
        val pici = tbFlag?.takeIf { it == 2 }?.let {
            report?.pici
        } ?: this.pici
        // Only the stored strings "0", "1" and "2" send a request. For any other value, nothing is
        // sent and the view gets no callback.
        when (SPUtils.getInstance().getString("tb_type")) {
            "0" -> FormApi2.getRiskUnivs(context, seniorType, riskType, userInstance.kq, kf, wl, pici, tbFlag ?: 1, report, object : AfterConvertCallback<BaseBean<ArrayList<Univ>>>() {
                override fun afterConvertSuccess(result: BaseBean<ArrayList<Univ>>?) {}

                override fun onSuccess(response: Response<BaseBean<ArrayList<Univ>>>) {
                    super.onSuccess(response)
                    val tbResult: ArrayList<Univ> = response.body().extraData
                    // Assigns a one-based rank in server order. For example, three results get
                    // sort "1", "2" and "3" before the list reaches the view.
                    for ((index, univ) in tbResult.withIndex()) {
                        univ.sort = (index + 1).toString()
                    }
                    view.onSmartTbSuccess(true, tbResult)
                }

                override fun onError(response: Response<BaseBean<ArrayList<Univ>>>) {
                    super.onError(response)
                    showRequestError(context, response)

                }
            })
            "1" -> FormApi2.getRiskUnivsBySenior(context, seniorType, riskType, userInstance.kq, kf, wl, pici, tbFlag
                    ?: 1, report, object : AfterConvertCallback<BaseBean<ArrayList<Univ>>>() {
                override fun afterConvertSuccess(result: BaseBean<ArrayList<Univ>>?) {}

                override fun onSuccess(response: Response<BaseBean<ArrayList<Univ>>>) {
                    super.onSuccess(response)
                    val tbResult: ArrayList<Univ> = response.body().extraData
                    for ((index, univ) in tbResult.withIndex()) {
                        univ.sort = (index + 1).toString()
                    }
                    view.onSmartTbSuccess(true, tbResult)
                }

                override fun onError(response: Response<BaseBean<ArrayList<Univ>>>) {
                    super.onError(response)
                    showRequestError(context, response)

                }
            })
            "2" -> FormApi2.getRiskUnivsByType(context, seniorType, riskType, userInstance.kq, kf, wl, pici, tbFlag
                    ?: 1, report, object : AfterConvertCallback<BaseBean<ArrayList<Univ>>>() {

                override fun afterConvertSuccess(result: BaseBean<ArrayList<Univ>>?) {}



                override fun onSuccess(response: Response<BaseBean<ArrayList<Univ>>>) {
                    super.onSuccess(response)
                    val tbResult: ArrayList<Univ> = response.body().extraData
                    for ((index, univ) in tbResult.withIndex()) {
                        univ.sort = (index + 1).toString()
                    }
                    view.onSmartTbSuccess(true, tbResult)
                }

                override fun onError(response: Response<BaseBean<ArrayList<Univ>>>) {
                    super.onError(response)
                    showRequestError(context, response)
                }
            })
        }
    }

    fun showRequestError(context: Context, response: Response<BaseBean<ArrayList<Univ>>>) {
        val msg = response.exception?.message
        // The dialog text is the exception message, or the data_error string resource when that
        // message is null or empty.
        DialogUtils.showConfirmSimple(context, "提示", if (TextUtils.isEmpty(msg)) {
            context.resources.getString(R.string.data_error)
        } else {
            msg
        },
                "",
                "确认",
                object : ActionWithResult() {
                    override fun action(): Boolean {
                        // Runs when the confirm button is pressed. The view gets an empty list,
                        // and the first argument is true only when the exception's code equals
                        // "9669".
                        val baseException = response.exception as com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException
                        view.onSmartTbSuccess(TextUtils.equals(baseException.code, "9669"), arrayListOf())
                        return true
                    }
                }, null)
    }
}
