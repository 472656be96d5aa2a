/*
 * Runs volunteer-form risk checks for a ZyCheckRiskView. checkRisk reads the locally stored
 * fill-in type and picks one of three FormApi2 submit calls, each sending the presenter's riskType
 * and checkParam, then hands the parsed FormZyCheckRiskBean to the view. showVolunteerRisk only
 * forwards its arguments to FormSubmitHelper's plain risk-confirm dialog. Assign riskType and
 * checkParam before calling checkRisk, because the requests read them at call time.
 */
package com.prinetra.university.component_form.ui.presenter

import android.content.Context
import android.view.View
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_form.api.FormApi2
import com.prinetra.university.component_form.bean.FormID
import com.prinetra.university.component_form.bean.FormZyCheckRiskBean
import com.prinetra.university.component_form.ui.utils.FormSubmitHelper
import com.prinetra.university.component_form.ui.view.ZyCheckRiskView
import com.lzy.okgo.model.Response

class RiskCheckPresent : BasePresent<ZyCheckRiskView>() {
    /**
     * Read by checkRisk and sent with whichever submit call it picks; it stays empty until
     * assigned. checkParam below is used the same way.
     */
    var riskType = ""
    var checkParam = ""
    var seniorType = ""
    var mode = 0
    lateinit var detailList: ArrayList<Univ>

    fun showVolunteerRisk(bean: ReportBean?, isSpring: Boolean, pici: String, riskNum: String, univList: List<Univ>, view: View, isTbPlain: Boolean, riskType: String, successCall: (FormID) -> Unit, negativeClick: View.OnClickListener) {
        // Pure delegation. The riskType used here is the argument passed in, not the presenter's
        // field.
        FormSubmitHelper.showRiskConfirmDialogPlain(bean, isSpring, pici, riskNum, univList, view, isTbPlain, riskType, successCall, negativeClick)
    }

    /**
     * 开启风险检测，按本地保存的填报类型选择接口
     */
    fun checkRisk(context: Context, pici: String, kq: String, bean: ReportBean?, useReportDataToCheck: String) {
        val tbType = SPUtils.getInstance().getString("tb_type")
        // A stored "0" uses submitRiskReport, "1" uses submitRiskSelect and "2" uses
        // submitRiskWithMark. Any other value starts no request, and the view gets no callback.
        when (tbType) {
            "0" -> {
                FormApi2.submitRiskReport(context, riskType, pici, kq, useReportDataToCheck, bean, checkParam, object : SimpleCallback<BaseBean<FormZyCheckRiskBean>>(context) {
                    override fun onSimpleSuccess(response: Response<BaseBean<FormZyCheckRiskBean>>?) {
                        // The base success handling runs first. The view then gets extraData,
                        // which is null if the body or its data is missing. The other two branches
                        // do the same.
                        super.onSimpleSuccess(response)
                        view.onFormZyCheckRiskBean(response?.body()?.extraData)
                    }
                })
            }
            "1" -> {
                FormApi2.submitRiskSelect(context, riskType, pici, kq, useReportDataToCheck, bean, checkParam, object : SimpleCallback<BaseBean<FormZyCheckRiskBean>>(context) {
                    override fun onSimpleSuccess(response: Response<BaseBean<FormZyCheckRiskBean>>?) {
                        super.onSimpleSuccess(response)
                        view.onFormZyCheckRiskBean(response?.body()?.extraData)
                    }
                })
            }
            "2" -> {
                FormApi2.submitRiskWithMark(context, riskType, pici, kq, useReportDataToCheck, bean, checkParam, object : SimpleCallback<BaseBean<FormZyCheckRiskBean>>(context) {
                    override fun onSimpleSuccess(response: Response<BaseBean<FormZyCheckRiskBean>>?) {
                        super.onSimpleSuccess(response)
                        view.onFormZyCheckRiskBean(response?.body()?.extraData)
                    }
                })
            }
        }
    }
}
