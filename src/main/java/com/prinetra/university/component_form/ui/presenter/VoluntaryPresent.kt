/*
 * Fetches the data behind the voluntary form and hands each result to the attached
 * VoluntaryBatchView: the candidate university list, the form structure, pay notes and common
 * batch lists. buildNodes turns a university list into a fixed-size array of form rows. Each
 * request runs asynchronously through a SimpleCallback subclass, so the view hears of a result
 * only inside its success or error callback. The sort field links the two halves: loadVoluntary
 * renumbers server results 1..n, and buildNodes uses that number to pick each university's slot.
 * showRiskReport does no work of its own and forwards to FormSubmitHelper.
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
import com.prinetra.university.component_form.bean.FormNode
import com.prinetra.university.component_form.bean.FormStruct
import com.prinetra.university.component_form.ui.utils.FormSubmitHelper
import com.prinetra.university.component_form.ui.view.VoluntaryBatchView
import com.prinetra.university.view.voluntary_view.HtRvType
import com.lzy.okgo.model.Response

class VoluntaryPresent : BasePresent<VoluntaryBatchView>() {
    fun showRiskReport(
        riskReportBean: ReportBean?,
        isMatch: Boolean,
        pici: String,
        riskNum: String,
        univList: List<out Univ>,
        view: View,
        chooseLocal: Boolean,
        riskType: String,
        isChecked: String,
        successCall: (FormID) -> Unit,
        negativeClick: View.OnClickListener
    ) {
        // Arguments go through in the same order, and the dialog and its callbacks are handled
        // entirely by FormSubmitHelper.
        FormSubmitHelper.showRiskConfirmDialog(
            riskReportBean,
            isMatch,
            pici,
            riskNum,
            univList,
            view,
            chooseLocal,
            riskType,
            isChecked,
            successCall,
            negativeClick
        )
    }

    fun loadVoluntary(
        context: Context,
        kf: String,
        wl: String,
        state: String,
        pici: String,
        zyid: String,
        wuli: String,
        hx: String,
        sw: String,
        ls: String,
        zz: String,
        js: String,
        select_grade1: String,
        select_grade2: String,
        total: Int,
        count: Int,
        senior_type: String,
        risk_type: String,
        univList: List<Univ>,
        fromServer: Boolean
    ) {
        if (fromServer) {
            // Only page 1 is requested, with null for the argument after it, and the KQ value
            // comes from the current user instance rather than from a parameter.
            FormApi2.getRiskUnivs(context, senior_type, risk_type, UserInstance.getInstance().getKQ(),
                kf, wl, pici, 1, null,
                object : SimpleCallback<BaseBean<ArrayList<Univ>>>(context) {
                    // On failure only the base handling runs and getAllVoluntary is not called, so
                    // the view keeps whatever it showed before.
                    override fun onSimpleError(response: Response<BaseBean<ArrayList<Univ>>>?) {
                        super.onSimpleError(response)
                    }

                    override fun onSimpleSuccess(response: Response<BaseBean<ArrayList<Univ>>>?) {
                        super.onSimpleSuccess(response)
                        // A missing body or extraData leaves data null, which orEmpty below turns
                        // into an empty list for the view.
                        val data = response?.body()?.extraData?.toMutableList()
                        // renumber the 1-based sort by position in the returned list
                        data?.forEachIndexed { i, univ ->
                            univ.sort = (i + 1).toString()
                        }
                        view.getAllVoluntary(data.orEmpty())
                    }
                })
        } else {
            // The local list is passed on unchanged and is not renumbered, so its sort values must
            // already be the 1-based slots that buildNodes expects.
            view.getAllVoluntary(univList)
        }
    }

    fun loadFormStruct(
        context: Context,
        kf: String,
        wl: String,
        state: String,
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
        FormApi.getFormStruct(
            context,
            kf,
            wl,
            pici,
            zyid,
            state,
            wuli,
            hx,
            sw,
            ls,
            zz,
            js,
            dl,
            select_grade1,
            select_grade2,
            object : SimpleCallback<BaseBean<FormStruct>>(context) {
                override fun onSimpleError(response: Response<BaseBean<FormStruct>>?) {
                    super.onSimpleError(response)
                }

                override fun onSimpleSuccess(response: Response<BaseBean<FormStruct>>?) {
                    super.onSimpleSuccess(response)
                    // If the body or payload is missing, the view receives null here.
                    view.getStructResult(response?.body()?.extraData)
                }

                // Returns true, whereas TipPresent's callback returns false, so the two requests
                // differ in SimpleCallback's server-error handling.
                override fun showErrorFromServer() = true;
            })

    }


    /**
     * Builds arraySize rows that all start as add-university placeholders, then fills the slot
     * named by each university's sort. With arraySize 5, a university with sort "3" lands at index
     * 2, while sort "7" or "0" falls outside 0 until 5 and is skipped. Two universities with the
     * same sort write into the same node, and the later one wins. A sort that is not an integer
     * string makes toInt throw NumberFormatException.
     */
    fun buildNodes(data: List<Univ>, arraySize: Int, expandCategory: Int): Array<FormNode> {
        val array = Array<FormNode>(arraySize) {
            val type = HtRvType.RV_UNIV_ADD
            FormNode(type.type.toString(), type, expandCategory, false)
        }
        data.forEachIndexed { _, univ ->
            // sort is the 1-based slot of the university in the form
            val index = univ.sort.toInt() - 1
            if (index in 0 until arraySize) {
                array[index].also {
                    it.nodeType = HtRvType.RV_UNIV
                    it.nodeValue = univ
                    val clist = it.childs
                    // A university row is marked expandable only when it has at least one major.
                    it.expands = !(univ.tb_major.isNullOrEmpty())
                    univ.tb_major.forEachIndexed { i, major ->
                        if (i in 0 until clist.size) {
                            clist[i].also {
                                it.nodeValue = major
                                it.nodeType = HtRvType.RV_MAJOR
                            }
                        }
                    }
                }
            }
        }
        return array
    }

    fun loadPayNotes(activity: Activity?) {
        ApiRequests.getTypeList(activity, 1,
            object : SimpleCallback<BaseBean<List<String>>>(activity) {
                override fun onSimpleSuccess(response: Response<BaseBean<List<String>>>) {
                    super.onSimpleSuccess(response)
                    view.getPayListNotes(response.body().extraData)
                }

                override fun onSimpleError(response: Response<BaseBean<List<String>>>) {
                    super.onSimpleError(response)
                    // Failure still calls the view, passing null, so the view is told the request
                    // ended.
                    view.getPayListNotes(null)
                }
            })
    }

    fun loadCommonSkx(activity: Activity?) {
        ApiRequests.getCommonBatch(activity,
            object : SimpleCallback<BaseBean<List<CommonBatch>>>(activity) {
                override fun onSimpleSuccess(response: Response<BaseBean<List<CommonBatch>>>) {
                    super.onSimpleSuccess(response)
                    view.onGetCommonSkxList(response.body().extraData)
                }

                override fun onSimpleError(response: Response<BaseBean<List<CommonBatch>>>) {
                    super.onSimpleError(response)
                    // Unlike loadPayNotes, a failure here only logs, and onGetCommonSkxList is not
                    // called.
                    LogUtils.d("onSimpleError , : " + response.message())
                }
            })
    }
}
