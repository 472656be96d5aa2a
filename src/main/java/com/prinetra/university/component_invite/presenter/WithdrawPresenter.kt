/*
 * Drives the withdrawal screen through three calls the view makes separately: loading the bonus
 * info, sending an SMS code through ApiRequests, and submitting the withdrawal. The SMS result is
 * not stored here; the view must pass the verification code back into withdraw itself. withdraw
 * also reads UserInstance.getInstance().kq at the moment it is called. Each success goes to its
 * own WithdrawView callback.
 */
package com.prinetra.university.component_invite.presenter

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_invite.api.InviteApi
import com.prinetra.university.component_invite.bean.BonusBean
import com.prinetra.university.component_invite.ui.view.WithdrawView
import com.lzy.okgo.model.Response

class WithdrawPresenter : BasePresent<WithdrawView>() {

    fun loadWithdrawInfo(activity: Activity) {
        InviteApi.getBonus(activity,
                object : SimpleCallback<BaseBean<BonusBean>>(activity) {
                    override fun onSimpleSuccess(response: Response<BaseBean<BonusBean>>) {
                        super.onSimpleSuccess(response)
                        // This is the same getBonus request as the other presenters, delivered to
                        // onGetWithDraw.
                        view.onGetWithDraw(response.body().extraData as BonusBean)
                    }

                    override fun onSimpleError(response: Response<BaseBean<BonusBean>>) {
                        super.onSimpleError(response)
                    }
                }
        )
    }

    fun sendCode(activity: Activity, tel: String, vcode: String) {
        // tel and vcode are forwarded unchanged along with the fixed "9" argument.
        ApiRequests.sendSmsCode(activity, tel, vcode, "9",
                object : SimpleCallback<BaseBean<String>>(activity) {
                    override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                        super.onSimpleSuccess(response)
                        // The body's message goes to ToastUtils.showShort before the view is called.
                        ToastUtils.showShort(response.body().message)
                        // extraData of the send-code response is cast to String for
                        // onGetCodeSuccess.
                        view.onGetCodeSuccess(response.body().extraData as String)
                    }

                    override fun onSimpleError(response: Response<BaseBean<String>>) {
                        super.onSimpleError(response)
                    }

                })
    }

    /**
     * All values are forwarded as given, with no checks in this method, and kq is inserted before
     * bonus in the request.
     */
    fun withdraw(activity: Activity, alipay_account: String, real_name: String, id_num: String, phone: String, verifycode: String, bonus: String) {
        InviteApi.submitWithdraw(activity, alipay_account, real_name, id_num, phone, verifycode,
                UserInstance.getInstance().kq, bonus,
                object : SimpleCallback<BaseBean<Void>>(activity) {
                    override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                        super.onSimpleSuccess(response)
                        // The body is typed BaseBean<Void>, so only the server message reaches the
                        // view.
                        view.onWithDraw(response.body().message)
                    }

                    // Returning true here is the only error customisation in this file; the other
                    // callbacks leave showErrorFromServer as SimpleCallback defines it.
                    override fun showErrorFromServer(): Boolean {
                        return true
                    }
                })
    }
}
