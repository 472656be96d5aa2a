/*
 * Adapts SimpleCallback for RaiseBaseBean<String> responses, so that the message text of a
 * successful response reaches a plain lambda.
 */
package com.prinetra.university.common_work.util

import android.content.Context
import com.prinetra.university.common_work.bean.RaiseBaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.lzy.okgo.model.Response

class RaiseMessageCallback(private val back: ((msg: String) -> Unit)?,private val context: Context, mContext: Context)
    : SimpleCallback<RaiseBaseBean<String>>(mContext) {
    override fun showErrorFromServer(): Boolean {
        return true
    }

    override fun onSimpleSuccess(response: Response<RaiseBaseBean<String>>) {
        super.onSimpleSuccess(response)
        // Runs after the base success handling, and a null back means the message is dropped.
        back?.invoke(response.body().message)
    }

    override fun onSimpleError(response: Response<RaiseBaseBean<String>>?) {
        super.onSimpleError(response)
    }


}
