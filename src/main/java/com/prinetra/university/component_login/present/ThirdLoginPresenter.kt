/*
 * Runs SMS-code login for the third-party flow and forwards only success or the failure message to
 * a LoginView. Unlike LoginPresenter.loginByCode, it neither records the result nor updates
 * CollectionPrefs.
 */
package com.prinetra.university.component_login.present

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.LoginBean
import com.prinetra.university.common_work.action.HttpRequestManager
import com.prinetra.university.common_work.callback.Callbacks
import com.prinetra.university.component_login.mvp.view.LoginView
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class ThirdLoginPresenter : BasePresent<LoginView>() {
    fun loginByCode(activity: RxAppCompatActivity, tel: String, smscode: String, token: String) {
        HttpRequestManager.getInstance().loginByCode(
            activity,
            tel,
            smscode,
            token,
            false,
            object : Callbacks.BaseCallback<BaseBean<LoginBean>> {
                public override fun onSuccess(result: BaseBean<LoginBean>) {
                    view.onLoginSuccess()
                }

                public override fun onFail(exception: Throwable) {
                    view.onError(exception.message)
                }
            })
    }
}
