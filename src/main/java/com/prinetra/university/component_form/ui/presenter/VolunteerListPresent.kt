/*
 * Supplies a VoluntaryListView with the volunteer list, the structured result analysis, payment
 * notes and a common batch list, and also passes calls through to the risk-confirm dialog. Each
 * loader fires one async request through FormApi, FormApi2 or ApiRequests. It answers through the
 * attached view from the callback, after the base SimpleCallback handling runs. loadVolunteerList
 * can skip the network and return the caller's list. Error paths differ by method: only
 * loadPayListNotes tells the view about a failure.
 */
package com.prinetra.university.component_form.ui.presenter

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.bean.CommonBatch
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_form.api.FormApi
import com.prinetra.university.component_form.api.FormApi2
import com.prinetra.university.component_form.bean.FormID
import com.prinetra.university.component_form.bean.FormStruct
import com.prinetra.university.component_form.ui.utils.FormSubmitHelper
import com.prinetra.university.component_form.ui.view.VoluntaryListView
import com.lzy.okgo.model.Response

class VolunteerListPresent : BasePresent<VoluntaryListView>() {

    /**
     * 获取志愿列表：fetchFromServer 为 true 时远程拉取并编号，否则直接使用 univList
     */
    fun loadVolunteerList(context: Context, kf: String, wl: String, state: String,
                          pici: String, zyid: String, wuli: String, hx: String, sw: String, ls: String, zz: String,
                          js: String, select_grade1: String, select_grade2: String, page: Int, size: Int,
                          senior_type: String, risk_type: String, univList: List<Univ>, fetchFromServer: Boolean) {
        // When fetchFromServer is true, univList is ignored. The universities come from
        // getRiskUnivs using UserInstance's kq, with a fixed 1 and null as the last two arguments.
        if (fetchFromServer) {
            FormApi2.getRiskUnivs(context, senior_type, risk_type, UserInstance.getInstance().kq, kf, wl, pici, 1, null, object : SimpleCallback<BaseBean<ArrayList<Univ>>>(context) {
                override fun onSimpleSuccess(response: Response<BaseBean<ArrayList<Univ>>>?) {
                    super.onSimpleSuccess(response)
                    // Copies the response into a mutable list and numbers it from 1 by position,
                    // overwriting any sort value the server sent. For example, three universities
                    // get "1", "2" and "3". The Univ objects are the ones from the response, so
                    // the numbering is set on them directly.
                    val data = response?.body()?.extraData?.toMutableList()
                    data?.forEachIndexed { index, univ ->
                        univ.sort = "${index + 1}"
                    }
                    view.getAllVoluntary(data!!)
                }

                // On failure the view gets no list; only the base error handling runs.
                override fun onSimpleError(response: Response<BaseBean<ArrayList<Univ>>>?) {
                    super.onSimpleError(response)
                }

            })
        } else view.getAllVoluntary(univList)

    }

    /**
     * 结构化展示的结果分析
     */
    fun loadStructResult(context: Context, kf: String, wl: String, state: String,
                         pici: String, zyid: String, wuli: String, hx: String, sw: String, ls: String, dl: String, zz: String,
                         js: String, select_grade1: String, select_grade2: String) {
        // Same request as VoluntaryDetailPresent.loadFormStruct, with state placed after zyid and
        // dl after js in the call.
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

    fun loadPayListNotes(activity: Activity?) {
        ApiRequests.getTypeList(activity, 1, object : SimpleCallback<BaseBean<List<String>>>(activity) {
            override fun onSimpleSuccess(response: Response<BaseBean<List<String>>>) {
                super.onSimpleSuccess(response)
                view.getPayListNotes(response.body().extraData)
            }

            override fun onSimpleError(response: Response<BaseBean<List<String>>>) {
                super.onSimpleError(response)
                // Failure still reaches the view, as null, unlike the other loaders here.
                view.getPayListNotes(null)
            }

        })
    }

    fun loadCommonSkxList(activity: Activity?) {
        ApiRequests.getCommonBatch(activity, object : SimpleCallback<BaseBean<List<CommonBatch>>>(activity) {
            override fun onSimpleSuccess(response: Response<BaseBean<List<CommonBatch>>>) {
                super.onSimpleSuccess(response)
                val list: List<CommonBatch>? = response.body().extraData
                view.onGetCommonSkxList(list)
            }

            override fun onSimpleError(response: Response<BaseBean<List<CommonBatch>>>) {
                super.onSimpleError(response)
                // Failures are only logged with the response message, and the view is not called.
                LogUtils.d("onSimpleError , : " + response.message())
            }

        })
    }

    fun showRiskDialog(bean: ReportBean?, isSpring: Boolean, pici: String, riskNum: String, univList: List<Univ>, view: View, isTbPlain: Boolean, riskType: String, isChecked: String, successCall: (FormID) -> Unit, negativeClick: View.OnClickListener) {
        // Here view is the Android View parameter, not the presenter's attached view. isChecked is
        // passed on to FormSubmitHelper.showRiskConfirmDialog; RiskCheckPresent's plain variant
        // has no such argument.
        FormSubmitHelper.showRiskConfirmDialog(bean, isSpring, pici, riskNum, univList, view, isTbPlain, riskType, isChecked, successCall, negativeClick)
    }

}
