/*
 * Presenter for phone checking and SMS-code requests, reporting to a PhoneCheckView. The view type
 * is non-null, so each callback calls it directly with no ?. guard. A failed checkPhone runs only
 * SimpleCallback's default handling. sendCode follows the same flow as LoginPresenter.sendCode,
 * but it passes "8" instead of "4" and does not release resources.
 */
package com.prinetra.university.component_login.present

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_login.api.LoginApi
import com.prinetra.university.component_login.mvp.view.PhoneCheckView
import com.lzy.okgo.model.Response

class PhonePresenter : BasePresent<PhoneCheckView>() {
    fun checkPhone(activity: Activity, phone: String, smscode: String) {
        LoginApi.checkPhone(activity, phone, smscode, object : SimpleCallback<BaseBean<String>>(activity) {
            // The view is not told about a failure here; only super's handling runs.
            public override fun onSimpleError(response: Response<BaseBean<String>>?) {
                super.onSimpleError(response)
            }

            public override fun onSimpleSuccess(response: Response<BaseBean<String>>?) {
                super.onSimpleSuccess(response)
                // The success body is not read; reaching this callback is enough to report that
                // the check passed.
                view.checkPhoneSuccess()
            }
        })
    }

    /**
     * 获取验证码
     */
    fun sendCode(activity: Activity, tel: String, vcode: String) {
        ApiRequests.sendSmsCode(activity, tel, vcode, "8", object :
            SimpleCallback<BaseBean<String>>(activity) {
            public override fun onSimpleError(response: Response<BaseBean<String>>) {
                super.onSimpleError(response)
                view.onError(response.getException().message)
            }

            public override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                super.onSimpleSuccess(response)
                // The server's message is toasted, then extraData goes to the view unchanged.
                ToastUtils.showShort(response.body().message)
                view.onGetCodeSuccess(response.body().extraData)
            }
        })
    }
}
