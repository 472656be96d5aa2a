/*
 * Presenter for the voluntary form screen that turns university lists into fixed-slot FormNode
 * arrays and relays several API results to the attached VoluntaryStructView. A university list
 * comes either from a risk-filtered server request or from the caller. Server results are
 * renumbered from 1 to n by position, which is the 1-based slot numbering that buildUnivNodes
 * reads. Other methods load the form structure, payment notes and batch list asynchronously, and
 * the risk dialog is handed to FormSubmitHelper.
 */
package com.prinetra.university.component_form.ui.presenter

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.bean.CommonBatch
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_form.api.FormApi
import com.prinetra.university.component_form.api.FormApi2
import com.prinetra.university.component_form.bean.FormID
import com.prinetra.university.component_form.bean.FormNode
import com.prinetra.university.component_form.bean.FormStruct
import com.prinetra.university.component_form.ui.utils.FormSubmitHelper
import com.prinetra.university.component_form.ui.view.VoluntaryStructView
import com.prinetra.university.view.voluntary_view.HtRvType
import com.lzy.okgo.model.Response

class VoluntaryFormPresent : BasePresent<VoluntaryStructView>() {

    fun buildUnivNodes(data: List<Univ>, count: Int): Array<FormNode> {
        // Every slot starts as an RV_UNIV_ADD placeholder. Filling a slot changes only nodeType
        // and nodeValue, so the first constructor argument keeps the placeholder's type string.
        val ret = Array(count) {
            FormNode(
                    HtRvType.RV_UNIV_ADD.type.toString(),
                    HtRvType.RV_UNIV_ADD,
                    0,
                    false
            )
        }
        data.forEach {
            // sort is 1-based. With count 3 and sorts "2" and "5", the first university lands at
            // index 1 and the second is dropped, giving add, univ, add. A later item with the same
            // sort overwrites an earlier one, and a non-numeric sort makes toInt throw
            // NumberFormatException.
            val slot = it.sort.toInt() - 1
            if (slot >= 0 && slot < ret.size) {
                ret[slot].run {
                    nodeType = HtRvType.RV_UNIV
                    nodeValue = it
                }
            }

        }
        return ret
    }


    fun loadVoluntaryList(context: Context, kf: String, wl: String, state: String, pici: String, zyid: String, wuli: String, hx: String, sw: String, ls: String, zz: String, js: String, select_grade1: String, select_grade2: String, num1: Int, num2: Int, senior_type: String, risk_type: String, univList: List<Univ>, isRequestFormServer: Boolean) {

        if (isRequestFormServer) {
            FormApi2.getRiskUnivsBySenior(context, senior_type, risk_type, UserInstance.getInstance().getKQ(),
                    kf, wl, pici, 1,
                    null,
                    object : SimpleCallback<BaseBean<ArrayList<Univ>>>(context) {
                        // A failed request reports nothing to the view, so getAllVoluntary is not
                        // called on this path.
                        override fun onSimpleError(response: Response<BaseBean<ArrayList<Univ>>>?) {
                            super.onSimpleError(response)
                        }

                        override fun onSimpleSuccess(response: Response<BaseBean<ArrayList<Univ>>>) {
                            super.onSimpleSuccess(response)
                            //需要设置对应位置的数据
                            val extraData = response.body()?.extraData?.toMutableList()

                            // Renumbering by list position means the server's order decides the
                            // slots: three results get sorts "1", "2" and "3". A null body or
                            // extraData gives an empty list.
                            extraData?.forEachIndexed { index, univ ->
                                univ.sort = (index + 1).toString()
                            }

                            view.getAllVoluntary(extraData.orEmpty())
                        }


                    }
            )


        } else {
            // A list from the caller is passed on as given, so its existing sort values are kept.
            view.getAllVoluntary(univList)
        }
    }

    fun loadFormStruct(context: Context, kf: String, wl: String, state: String, pici: String, zyid: String, wuli: String?, hx: String?, sw: String?, ls: String?, dl: String?, zz: String?, js: String?, select_grade1: String, select_grade2: String) {
        // This sends the same request as KqFormPresent.loadFormStruct, except that the subject
        // arguments may be null here. The argument order again differs from the parameter order.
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

    fun loadPayListNotes(activity: Activity?) {
        ApiRequests.getTypeList(activity, 1, object : SimpleCallback<BaseBean<List<String>>>(activity) {
            override fun onSimpleSuccess(response: Response<BaseBean<List<String>>>) {
                super.onSimpleSuccess(response)
                view.getPayListNotes(response.body().extraData)
            }

            override fun onSimpleError(response: Response<BaseBean<List<String>>>) {
                super.onSimpleError(response)
                // Failure still calls getPayListNotes, passing null, so the view must handle a
                // null list.
                view.getPayListNotes(null)
            }
        })
    }

    fun loadCommonSkxList(activity: Activity?){
        ApiRequests.getCommonBatch(activity, object : SimpleCallback<BaseBean<List<CommonBatch>>>(activity){
            override fun onSimpleSuccess(response: Response<BaseBean<List<CommonBatch>>>) {
                super.onSimpleSuccess(response)
                view.onGetCommonSkxList(response.body().extraData)
            }

            override fun onSimpleError(response: Response<BaseBean<List<CommonBatch>>>) {
                super.onSimpleError(response)
                // Failure is only logged, and onGetCommonSkxList is not called.
                LogUtils.d("onSimpleError , : ${response.message()}")
            }
        })
    }

    /**
     * 显示风险提示对话框
     */
    fun showRiskDialog(bean: ReportBean?, riskFlag: Boolean, pici: String, riskNum: String, univList: List<Univ>, view: View, isConfirmed: Boolean, riskType: String, isChecked: String, successCall: (FormID) -> Unit, negativeClick: View.OnClickListener) {
        // Here the view parameter is an Android View that shadows the presenter's view property.
        // Every argument is passed through unchanged.
        FormSubmitHelper.showRiskConfirmDialog(bean, riskFlag, pici, riskNum, univList, view, isConfirmed, riskType, isChecked, successCall, negativeClick)
    }
}
