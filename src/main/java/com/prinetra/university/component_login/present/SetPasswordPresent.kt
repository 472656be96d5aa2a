/*
 * Sends a new password for a phone number to the set-password endpoint and reports the outcome to
 * the attached SetPwdView. The phone, password and app type go into a map, which is encrypted with
 * the app key into one string and posted as the single passdata parameter. On success the view
 * gets back the password that was submitted. On error it gets a message taken from the exception
 * or from the response body.
 */
package com.prinetra.university.component_login.present

import android.app.Activity
import android.util.Log
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.action.HttpRequestManager
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException
import com.prinetra.university.common_work.util.ConfigUtil
import com.prinetra.university.common_work.util.VipOpenHelper
import com.prinetra.university.component_login.mvp.view.SetPwdView
import java.util.LinkedHashMap

class SetPasswordPresent : BasePresent<SetPwdView>() {
    fun submitPassword(activity: Activity, phone: String, pwd: String) {
        val key = ConfigUtil.getAppEncKey()
        // The LinkedHashMap keeps the entries in the order phone, pwd, app when they are handed to
        // encryptParams.
        val map = LinkedHashMap<String,String>()
        map["phone"] = phone
        map["pwd"] = pwd
        map["app"] = VipOpenHelper.getMjType().toString()
        val encryptParams = HttpRequestManager.getInstance().encryptParams(map, key)
        Log.i("短信验证登录设置密码加密后>>>>",encryptParams)
        // Tagging the request with the activity lets OkGo find or cancel it by that tag.
        com.lzy.okgo.OkGo.post<BaseBean<String>>(ApiUrls.URL_SET_PWD)
            .tag(activity)
            .params("passdata", encryptParams)
            .execute(object : SimpleCallback<BaseBean<String>>(activity) {
                override fun onSimpleSuccess(response: com.lzy.okgo.model.Response<BaseBean<String>>?) {
                    super.onSimpleSuccess(response)
                    // The view receives the submitted password itself, not anything read from the
                    // response body.
                    view.setPwdSuccess(pwd)
                }

                override fun onSimpleError(response: com.lzy.okgo.model.Response<BaseBean<String>>?) {
                    super.onSimpleError(response)
                    val throwable = response?.getException()
                    // A BaseException without a message falls back to getErrorMsg(); any other
                    // failure uses the message of the response body, so a null response gives
                    // the view null.
                    val message = if (throwable is BaseException) {
                        (if (throwable.message == null) {
                            throwable.getErrorMsg()
                        } else {
                            throwable.message
                        })
                    } else {
                        response?.body()?.message
                    }
                    view.setPwdFailed(message)
                }
            })
    }
}
