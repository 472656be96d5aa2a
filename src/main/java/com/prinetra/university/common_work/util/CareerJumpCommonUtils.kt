/*
 * Drives the dialog flow for a finished assessment task. One choice reopens the assessment page,
 * and the other submits the previous result through ApiRequests.postTaskSubtask. A successful
 * submit runs the caller's callback, then shows a second dialog that can open the report page.
 * Every page is opened through WebLauncher, and the report URL takes its user values from
 * UserInstance.
 */
package com.prinetra.university.common_work.util

import android.content.Context
import android.view.Gravity
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.web.WebLauncher
import com.prinetra.university.view.CommonConfirmDialogBuilder
import com.lzy.okgo.model.Response

object CareerJumpCommonUtils {

    /**
     * Shown only after a successful submit. Closing it does nothing, while confirming opens the
     * report for the same professionId and batch.
     */
    private fun cpesCommitSuccessDialog(context: Context, professionId: String, batch: String) {
        CommonConfirmDialogBuilder()
            .setTitle("提交成功")
            .setMessage("去查看本次报告结果？")
            .setGravity(Gravity.CENTER)
            .setCancelButton("关闭", true) {}
            .setConfirmButton("去查看", true) {
                lookCpesReport(context, professionId, batch)
            }.build(context).show()
    }


    /**
     * Builds the report URL from the given ids plus the uid, login token and kq that UserInstance
     * holds at call time.
     */
    fun lookCpesReport(mContext: Context, professionId: String, batch: String) {
        WebLauncher.openUrl(
            mContext, ApiUrls.buildCpesReportUrl(
                professionId, batch,
                UserInstance.getInstance().loginBean.uid,
                UserInstance.getInstance().profile.login_token,
                UserInstance.getInstance().kq
            )
        )
    }


    /**
     * 职业跳转中弹出对话框
     */
    fun showClickMoLeiTaskDialog(
        mContext: Context,
        taskId: String,
        subTaskId: String,
        professionId: String,
        batch: String,
        detail_url: String,
        commitSuccessCall: (() -> Unit)?
    ) {
        CommonConfirmDialogBuilder()
            .setTitle("您已完成此测评")
            .setMessage("是否将上次测评结果提交？")
            .setGravity(Gravity.CENTER)
            .setCancelButton("再测一遍", true) {
                // Retake path: nothing is submitted, and the assessment page is opened again.
                startCpes(mContext, detail_url)
            }.setConfirmButton("提交", true) {
                ApiRequests.postTaskSubtask(
                    mContext, taskId,
                    subTaskId, object : SimpleCallback<BaseBean<Void>>(mContext) {
                        override fun onSimpleError(response: Response<BaseBean<Void>>) {
                            super.onSimpleError(response)
                        }

                        override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                            super.onSimpleSuccess(response)
                            // The caller's callback runs before the success dialog is built, and
                            // it is skipped when null.
                            commitSuccessCall?.invoke()
                            cpesCommitSuccessDialog(mContext, professionId, batch)
                        }

                        override fun showErrorFromServer(): Boolean {
                            return true
                        }
                    }
                )
            }.build(mContext).show()
    }

    /**
     * detail_url is appended directly to CPES_BASE_URL with no separator added, so it must already
     * fit after that base.
     */
    fun startCpes(context: Context,detail_url: String){
        WebLauncher.openUrl(context, Constants.CPES_BASE_URL + detail_url)
    }


}
