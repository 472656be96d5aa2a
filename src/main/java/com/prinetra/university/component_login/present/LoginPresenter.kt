/*
 * Presenter for the first login step: it requests SMS codes and runs password, SMS-code and
 * third-party login through shared request helpers, then reports to a CodeLoginView. Each login
 * callback first records the outcome with CommonUtils.recordResult under its LOGINTYPE name and
 * then notifies the view. The view type is nullable, and every view call uses ?., so a callback
 * that arrives with no view attached still runs its recording steps and only skips the UI update.
 * The HttpRequestManager result bodies are never read; success alone triggers onLoginSuccess.
 */
package com.prinetra.university.component_login.present

import android.app.Activity
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.LoginBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.action.HttpRequestManager
import com.prinetra.university.common_work.callback.Callbacks
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.component_login.mvp.view.CodeLoginView
import com.prinetra.university.util.CollectionPrefs
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * 用户第一步登录的逻辑:
 * 密码登录
 * 手机号登录
 */
class LoginPresenter : BasePresent<CodeLoginView?>() {
    /**
     * 发送验证码
     *
     * @param tel  电话号码
     */
    fun sendCode(activity: Activity, tel: String, vcode: String) {
        // Every callback calls super first, so SimpleCallback's own handling runs before the view
        // is told anything.
        ApiRequests.sendSmsCode(activity, tel, vcode, "4", object :
            SimpleCallback<BaseBean<String>>(activity) {
            public override fun onSimpleError(response: Response<BaseBean<String>>) {
                super.onSimpleError(response)
                // Errors read from response.getException(), while success reads from response.body(). The view
                // call is skipped when view is null.
                view?.onError(response.getException().message)
            }

            // On success, resources are released through CommonUtils, the server's message is
            // toasted, and extraData from the body goes to the view.
            public override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                super.onSimpleSuccess(response)
                CommonUtils.releaseResources()
                ToastUtils.showShort(response.body().message)
                view?.onGetCodeSuccess(response.body().extraData)
            }
        })
    }

    /**
     * 密码登陆
     */
    fun loginByPassword(activity: RxAppCompatActivity, tel: String, pwd: String) {
        // The request outcome arrives through BaseCallback's onSuccess or onFail. The LoginBean in
        // the result is not used here.
        HttpRequestManager.getInstance().loginByPassword(
            activity,
            tel,
            pwd,
            false,
            object : Callbacks.BaseCallback<BaseBean<LoginBean>> {
                public override fun onSuccess(result: BaseBean<LoginBean>) {
                    CommonUtils.recordResult(true, Constants.LOGINTYPE.PWD.name, "")
                    view?.onLoginSuccess()
                }

                // Each failure makes two view calls, onShowPwdErr followed by onError. For a
                // BaseException with code "2599" and message "wrong", onShowPwdErr gets "wrong",
                // or "" if the message is null. Any other exception gets "", which clears the
                // password error text.
                public override fun onFail(exception: Throwable) {
                    // 错误码 2599 时展示返回的提示文字
                    if (exception is BaseException && TextUtils.equals(exception.code, "2599")) {
                        view?.onShowPwdErr(exception.message ?: "")
                    } else {
                        view?.onShowPwdErr("")
                    }
                    // The exception message, which may be null, is recorded as the failure reason
                    // before onError passes the same message on.
                    CommonUtils.recordResult(false, Constants.LOGINTYPE.PWD.name, exception.message)
                    view?.onError(exception.message)
                }
            }
        )
    }
    /**
     * 电话号码 验证码登陆
     */
    fun loginByCode(activity: RxAppCompatActivity, tel: String, smscode: String, token: String) {
        HttpRequestManager.getInstance().loginByCode(
            activity,
            tel,
            smscode,
            token,
            false,
            object : Callbacks.BaseCallback<BaseBean<LoginBean>> {
                // These CollectionPrefs updates happen only after a successful code login. They
                // store the code that worked and then increment the phone counter, all before the
                // result is recorded.
                public override fun onSuccess(result: BaseBean<LoginBean>) {
                    CollectionPrefs.addVerificationCode(smscode)
                    CollectionPrefs.incrementPhone()
                    CommonUtils.recordResult(true, Constants.LOGINTYPE.CODE.name, "")
                    view?.onLoginSuccess()
                }

                public override fun onFail(exception: Throwable) {
                    CommonUtils.recordResult(false, Constants.LOGINTYPE.CODE.name, exception.message)
                    view?.onError(exception.message)
                }
            })
    }

    /**
     * 第三方登陆
     */
    fun loginByThird(
        activity: RxAppCompatActivity, userName: String,
        name: String, userId: String,
        token: String, expiresTime: String
    ) {
        // All six values go straight to HttpRequestManager. Unlike password login, a failure here
        // only records the message and calls onError.
        HttpRequestManager.getInstance().loginByThirdParty(
            activity,
            userName,
            name,
            userId,
            token,
            expiresTime,
            false,
            object : Callbacks.BaseCallback<BaseBean<LoginBean>> {
                public override fun onSuccess(result: BaseBean<LoginBean>) {
                    CommonUtils.recordResult(true, Constants.LOGINTYPE.THIRD.name, "")
                    view?.onLoginSuccess()
                }

                public override fun onFail(exception: Throwable) {
                    CommonUtils.recordResult(false, Constants.LOGINTYPE.THIRD.name, exception.message)
                    view?.onError(exception.message)
                }
            }
        )
    }
}
