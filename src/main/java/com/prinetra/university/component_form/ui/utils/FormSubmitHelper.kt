/*
 * Turns a confirmed save dialog into a form-save request and hands the saved form's FormID back to
 * the caller. The show*Dialog methods open SaveFormPopup with one of three click listeners. Each
 * listener's onClick receives a name String and calls submitRiskForm, submitForm or
 * submitSpringForm. The first two pick a FormApi call, a list converter and a callback class from
 * the "tb_type" string stored in SPUtils, while the spring path always calls saveRankForm. Each
 * response callback passes the FormID from the body's extraData to successCall, and
 * loadMatchRemind returns a MatchRemindBean the same way.
 */
package com.prinetra.university.component_form.ui.utils

import android.content.Context
import android.view.View
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.bean.MatchRemindBean
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.component_form.api.FormApi
import com.prinetra.university.component_form.bean.FormDetailForSubmit
import com.prinetra.university.component_form.bean.FormDetailListUtils
import com.prinetra.university.component_form.bean.FormID
import com.prinetra.university.component_form.dialog.SaveFormPopup
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener
import com.lzy.okgo.model.Response

/**
 * Holds no state of its own: every call builds a fresh listener and callback, and reads the
 * SPUtils and UserInstance singletons only at the moment of the call.
 */
object FormSubmitHelper {
    /**
     * Response handler for submitForm's "0" branch (saveRiskForm); superContext goes to
     * SimpleCallback's constructor.
     */
    class FormSubmitCallback(
        private val successCall: (FormID) -> Unit,
        private val context: Context, superContext: Context?
    ) : SimpleCallback<BaseBean<FormID>>(
        superContext
    ) {
        /**
         * successCall runs only when extraData is non-null; a null extraData skips it.
         */
        override fun onSimpleSuccess(response: Response<BaseBean<FormID>>?) {
            // The base success handling runs first, so whatever SimpleCallback does has already
            // happened when the caller receives the FormID.
            super.onSimpleSuccess(response)
            val extraData = response?.body()?.extraData
            extraData?.also(successCall)
            extraData?.id
        }

        /**
         * Answers true to SimpleCallback's showErrorFromServer query; MatchRemindCallback and
         * SpringSubmitCallback do not override it and keep the base answer.
         */
        override fun showErrorFromServer(): Boolean {
            return true
        }

        /**
         * Only delegates to the base, so successCall is never invoked for an error response.
         */
        override fun onSimpleError(response: Response<BaseBean<FormID>>?) {
            super.onSimpleError(response)
        }

    }

    /**
     * Handler for submitForm's "2" branch (submitRiskForm); it takes the same steps as
     * FormSubmitCallback.
     */
    class MajorUnivKqSubmitCallback(
        private val successCall: (FormID) -> Unit,
        private val context: Context, superContext: Context?
    ) : SimpleCallback<BaseBean<FormID>>(
        superContext
    ) {
        override fun onSimpleSuccess(response: Response<BaseBean<FormID>>?) {
            super.onSimpleSuccess(response)
            // If the response, its body or extraData is null, successCall is skipped and the
            // caller gets no notice at all.
            val extraData = response?.body()?.extraData
            extraData?.also(successCall)
            extraData?.id
        }

        override fun showErrorFromServer(): Boolean {
            return true
        }

        override fun onSimpleError(response: Response<BaseBean<FormID>>?) {
            super.onSimpleError(response)
        }

    }

    /**
     * Handler for submitForm's "1" branch (updateRiskForm).
     */
    class MajorGroupSubmitCallback(
        private val successCall: (FormID) -> Unit,
        private val context: Context, superContext: Context?
    ) : SimpleCallback<BaseBean<FormID>>(
        superContext
    ) {
        override fun onSimpleSuccess(response: Response<BaseBean<FormID>>?) {
            super.onSimpleSuccess(response)
            val extraData = response?.body()?.extraData
            extraData?.also(successCall)
            extraData?.id
        }

        override fun showErrorFromServer(): Boolean {
            return true
        }

        override fun onSimpleError(response: Response<BaseBean<FormID>>?) {
            super.onSimpleError(response)
        }

    }

    /**
     * Handler for loadMatchRemind; unlike the form callbacks it delivers a MatchRemindBean instead
     * of a FormID.
     */
    class MatchRemindCallback(
        private val successCall: (MatchRemindBean) -> Unit,
        private val context: Context, superContext: Context?
    ) : SimpleCallback<BaseBean<MatchRemindBean>>(
        superContext
    ) {
        override fun onSimpleSuccess(response: Response<BaseBean<MatchRemindBean>>?) {
            super.onSimpleSuccess(response)
            // Hands the body's extraData to successCall once the base success handling has run.
            successCall(response!!.body().extraData)
        }

        /**
         * Delegates only; the caller's function is not invoked on error.
         */
        override fun onSimpleError(response: Response<BaseBean<MatchRemindBean>>?) {
            super.onSimpleError(response)
        }
    }

    /**
     * Handler for submitSpringForm; it overrides neither showErrorFromServer nor onSimpleError, so
     * both keep SimpleCallback's behaviour.
     */
    class SpringSubmitCallback(
        private val successCall: (FormID) -> Unit,
        private val context: Context, superContext: Context?
    ) : SimpleCallback<BaseBean<FormID>>(
        superContext
    ) {

        override fun onSimpleSuccess(response: Response<BaseBean<FormID>>?) {
            super.onSimpleSuccess(response)
            // Same null rule as the other form callbacks: without extraData, successCall does not
            // run.
            response?.body()?.extraData?.also(successCall)
        }

    }

    /**
     * Requests match reminders for the current user's kq together with kf, pici and wl. The result
     * comes later through call on the callback, not as a return value.
     */
    fun loadMatchRemind(
        context: Context,
        kf: String,
        pici: String,
        wl: String,
        call: (MatchRemindBean) -> Unit
    ) {
        // context serves both as the request context and as the callback's superContext.
        ApiRequests.getMatchRemindFromSelectedGrade(
            context, UserInstance.getInstance().kq, kf, pici,
            wl, MatchRemindCallback(call, context, context)
        )
    }

    /**
     * Saves a risk form together with its is_checked value. Example: with tb_type "1" and bean
     * null, it sends id "0" and UserInstance's selectGrade, converts univList with
     * convertDetailListOfMajorGroup and answers through RiskMajorGroupSubmitCallback.
     */
    fun submitRiskForm(
        bean: ReportBean?,
        name: String,
        flag: Boolean,
        pici: String,
        riskNum: String,
        risk_type: String,
        univList: List<Univ>,
        context: Context,
        is_checked: String,
        successCall: (FormID) -> Unit
    ) {
        // tb_type is read from SPUtils on every call, so the branch follows whatever value was
        // stored last. Any value other than "0", "1" or "2" sends nothing, and successCall never
        // runs.
        when (SPUtils.getInstance().getString("tb_type")) {
            //院校组
            "0" -> {
                // In this branch the converted list comes before risk_type in the argument order,
                // while the "1" and "2" branches put risk_type first; keep each order when
                // editing.
                FormApi.saveRiskFormChecked(
                    context,
                    if (bean == null) "0" else bean.id,
                    bean ?: UserInstance.getInstance().selectGrade,
                    name,
                    flag,
                    pici,
                    riskNum,
                    FormDetailForSubmit.convert(univList),
                    risk_type,
                    is_checked,
                    RiskFormSubmitCallback(successCall, context, context)
                )
            }
            //专业组
            "1" -> {
                // Major-group layout: the list is converted by convertDetailListOfMajorGroup.
                FormApi.updateRiskFormChecked(
                    context,
                    if (bean == null) "0" else bean.id,
                    bean ?: UserInstance.getInstance().selectGrade,
                    name,
                    flag,
                    pici,
                    riskNum,
                    risk_type,
                    FormDetailListUtils.convertDetailListOfMajorGroup(
                        univList
                    ),
                    is_checked,
                    RiskMajorGroupSubmitCallback(successCall, context, context)
                )
            }
            //院校专业组
            "2" -> {
                // University-major-group layout: the list is converted by
                // convertMajorUnivKqDetailList.
                FormApi.submitRiskFormChecked(
                    context,
                    if (bean == null) "0" else bean.id,
                    bean ?: UserInstance.getInstance().selectGrade,
                    name,
                    flag,
                    pici,
                    riskNum,
                    risk_type,
                    FormDetailListUtils.convertMajorUnivKqDetailList(
                        univList
                    ),
                    is_checked,
                    RiskMajorUnivKqSubmitCallback(successCall, context, context)
                )
            }
        }
    }

    /**
     * Uses the same three-way dispatch as submitRiskForm but without is_checked, calling the
     * FormApi methods without the Checked suffix and the callbacks without the Risk prefix. It is
     * reached only through ReportSubmitClickListener.
     */
    private fun submitForm(
        bean: ReportBean?,
        name: String,
        flag: Boolean,
        pici: String,
        riskNum: String,
        riskType: String,
        list: List<Univ>,
        context: Context,
        successCall: (FormID) -> Unit
    ) {
        // A missing or unknown tb_type again means no request is sent.
        when (SPUtils.getInstance().getString("tb_type")) {
            //院校组
            "0" -> {
                // With a null bean the id sent is "0" and UserInstance's selectGrade is passed in
                // the bean's place.
                FormApi.saveRiskForm(context,
                    if (bean == null) "0" else bean.id,
                    bean ?: UserInstance.getInstance().selectGrade,
                    name,
                    flag,
                    pici,
                    riskNum,
                    FormDetailForSubmit.convert(list),
                    riskType, FormSubmitCallback(successCall, context, context)
                )
            }
            //专业组
            "1" -> {
                // updateRiskForm is chosen for tb_type "1" whether or not bean is null; the id
                // value is the only difference.
                FormApi.updateRiskForm(context, if (bean == null) "0" else bean.id,
                    bean ?: UserInstance.getInstance().selectGrade,
                    name,
                    flag,
                    pici,
                    riskNum,
                    riskType,
                    FormDetailListUtils.convertDetailListOfMajorGroup(
                        list
                    ),
                    MajorGroupSubmitCallback(successCall, context, context)
                )
            }
            //院校专业组
            "2" -> {
                // As in the other branches, the argument order here puts riskType ahead of the
                // converted list.
                FormApi.submitRiskForm(context,
                    if (bean == null) "0" else bean.id,
                    bean ?: UserInstance.getInstance().selectGrade,
                    name,
                    flag,
                    pici,
                    riskNum,
                    riskType,
                    FormDetailListUtils.convertMajorUnivKqDetailList(
                        list
                    ),
                    MajorUnivKqSubmitCallback(successCall, context, context)
                )
            }
        }
    }

    /**
     * Ignores tb_type and always calls saveRankForm; no flag, pici or risk values exist on this
     * path.
     */
    private fun submitSpringForm(
        bean: ReportBean?,
        name: String,
        list: List<Univ>,
        context: Context,
        successCall: (FormID) -> Unit
    ) {
        // With a null bean the id is "0" and UserInstance's springGradeBean.info is sent. The
        // converted list is encoded through CommonUtils2.getEncodeStr before sending.
        FormApi.saveRankForm(context,
            if (bean == null) "0" else bean.id, bean ?: UserInstance.getInstance().springGradeBean.info,
            name, CommonUtils2.getEncodeStr(FormDetailListUtils.convertDetailListOfMajorGroupSpring(list)),
            SpringSubmitCallback(successCall, context, context)
        )

    }

    /**
     * Opens the save popup with the bean's name filled in, or an empty string when there is no
     * bean. The negative button reads "取消" when useCancel is true and "仍要退出" otherwise, and
     * negativeClick handles it. Confirming runs submitRiskForm with the name the popup passes to
     * onClick.
     */
    fun showRiskConfirmDialog(
        bean: ReportBean?,
        flag: Boolean,
        pici: String,
        riskNum: String,
        univList: List<Univ>,
        view: View,
        useCancel: Boolean,
        riskType: String,
        isChecked: String,
        successCall: (FormID) -> Unit,
        negativeClick: View.OnClickListener
    ) {
        SaveFormPopup.showSaveFormPopup(
            view.context, if (bean == null) "" else bean.name, useCancel, if (useCancel) "取消" else "仍要退出", "确定",
            RiskSubmitClickListener(
                bean,
                flag,
                pici,
                riskNum,
                riskType,
                univList,
                view,
                isChecked,
                successCall
            ), negativeClick
        )
    }
    /**
     * Shows the same popup as showRiskConfirmDialog, but confirming goes through
     * ReportSubmitClickListener to submitForm, so no is_checked value is sent.
     */
    fun showRiskConfirmDialogPlain(
        bean: ReportBean?,
        flag: Boolean,
        pici: String,
        riskNum: String,
        univList: List<Univ>,
        view: View,
        useCancel: Boolean,
        riskType: String,
        successCall: (FormID) -> Unit,
        negativeClick: View.OnClickListener
    ){
        SaveFormPopup.showSaveFormPopup(
            view.context, if (bean == null) "" else bean.name, useCancel, if (useCancel) "取消" else "仍要退出", "确定",
            ReportSubmitClickListener(
                bean,
                flag,
                pici,
                riskNum,
                riskType,
                univList,
                view,
                successCall
            ), negativeClick
        )
    }

    /**
     * Unlike the risk dialogs, the caller supplies both button labels and the cancel flag. A null
     * bean fills in defaultName, and confirming runs submitSpringForm.
     */
    fun showDefaultConfirmDialog(
        context: Context,
        bean: ReportBean?,
        defaultName: String,
        univList: List<Univ>,
        flag: Boolean,
        cancelStr: String,
        ensureStr: String,
        successCall: (FormID) -> Unit,
        listener: View.OnClickListener?
    ) {
        // listener may be null; it is passed to the popup unchanged.
        SaveFormPopup.showSaveFormPopup(
            context, if (bean == null) defaultName else bean.name, flag, cancelStr, ensureStr,
            SpringSubmitClickListener(bean, univList, context, successCall), listener
        )
    }

    /**
     * Keeps every argument of submitRiskForm except the name, which arrives through onClick when
     * the user confirms.
     */
    class RiskSubmitClickListener(
        private val bean: ReportBean?,
        private val flag: Boolean,
        private val pici: String,
        private val riskNum: String,
        private val riskType: String,
        private val univList: List<Univ>,
        private val view: View,
        private val is_checked: String,
        private val successCall: (FormID) -> Unit
    ) : OnItemClickListener<String> {
        override fun onClick(name: String) {
            // view.context is read at click time, not when the listener is built.
            submitRiskForm(
                bean,
                name,
                flag,
                pici,
                riskNum,
                riskType,
                univList,
                view.context,
                is_checked,
                successCall
            )
        }
    }

    /**
     * Counterpart for submitForm; it captures the same values as RiskSubmitClickListener except
     * is_checked.
     */
    class ReportSubmitClickListener(
        private val bean: ReportBean?,
        private val flag: Boolean,
        private val pici: String,
        private val riskNum: String,
        private val riskType: String,
        private val univList: List<Univ>,
        private val view: View,
        private val successCall: (FormID) -> Unit
    ) : OnItemClickListener<String> {
        override fun onClick(name: String) {
            submitForm(
                bean,
                name,
                flag,
                pici,
                riskNum,
                riskType,
                univList,
                view.context,
                successCall
            )
        }
    }

    /**
     * Captures a Context directly instead of a View, since showDefaultConfirmDialog receives no
     * View.
     */
    class SpringSubmitClickListener(
        private val bean: ReportBean?,
        private val univList: List<Univ>,
        private val context: Context,
        private val successCall: (FormID) -> Unit
    ) : OnItemClickListener<String> {
        override fun onClick(name: String) {
            submitSpringForm(
                bean,
                name,
                univList,
                context,
                successCall
            )
        }
    }

    /**
     * Handler for submitRiskForm's "0" branch (saveRiskFormChecked).
     */
    class RiskFormSubmitCallback(
        private val successCall: (FormID) -> Unit,
        private val context: Context, superContext: Context?
    ) : SimpleCallback<BaseBean<FormID>>(
        superContext
    ) {
        /**
         * successCall runs only when extraData is non-null; a null extraData skips it.
         */
        override fun onSimpleSuccess(response: Response<BaseBean<FormID>>?) {
            super.onSimpleSuccess(response)
            val extraData = response?.body()?.extraData
            extraData?.also(successCall)
            extraData?.id
        }

        override fun showErrorFromServer(): Boolean {
            return true
        }

        override fun onSimpleError(response: Response<BaseBean<FormID>>?) {
            super.onSimpleError(response)
        }

    }

    /**
     * Handler for submitRiskForm's "2" branch (submitRiskFormChecked); its steps match
     * RiskFormSubmitCallback.
     */
    class RiskMajorUnivKqSubmitCallback(
        private val successCall: (FormID) -> Unit,
        private val context: Context, superContext: Context?
    ) : SimpleCallback<BaseBean<FormID>>(
        superContext
    ) {
        override fun onSimpleSuccess(response: Response<BaseBean<FormID>>?) {
            super.onSimpleSuccess(response)
            // A null response, body or extraData skips successCall, so the caller's success step
            // never runs.
            val extraData = response?.body()?.extraData
            extraData?.also(successCall)
            extraData?.id
        }

        override fun showErrorFromServer(): Boolean {
            return true
        }

        override fun onSimpleError(response: Response<BaseBean<FormID>>?) {
            super.onSimpleError(response)
        }

    }

    /**
     * Handler for submitRiskForm's "1" branch (updateRiskFormChecked).
     */
    class RiskMajorGroupSubmitCallback(
        private val successCall: (FormID) -> Unit,
        private val context: Context, superContext: Context?
    ) : SimpleCallback<BaseBean<FormID>>(
        superContext
    ) {
        override fun onSimpleSuccess(response: Response<BaseBean<FormID>>?) {
            super.onSimpleSuccess(response)
            val extraData = response?.body()?.extraData
            extraData?.also(successCall)
            extraData?.id
        }

        override fun showErrorFromServer(): Boolean {
            return true
        }

        /**
         * The error path only delegates to the base, and successCall is not called.
         */
        override fun onSimpleError(response: Response<BaseBean<FormID>>?) {
            super.onSimpleError(response)
        }

    }


}
