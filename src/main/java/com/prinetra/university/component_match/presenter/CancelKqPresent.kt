/*
 * Sends a request carrying the signed-in user's kq value and reports only failures back to a
 * TipView. Success is left to SimpleCallback's own handling. On error the base handler runs first,
 * and then the exception message, which can be null, goes to view.onTipData. In MatchHpActivity
 * that message appears as a confirm dialog.
 */
package com.prinetra.university.component_match.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_match.view.TipView
import com.lzy.okgo.model.Response

class CancelKqPresent : BasePresent<TipView>() {
    fun cancelKq(context: Context?) {
        ApiRequests.getKqVoid(context, UserInstance.getInstance().kq, object : SimpleCallback<BaseBean<Void?>?>(
            context
        ) {
            override fun onSimpleError(response: Response<BaseBean<Void?>?>) {
                // The base error handling runs before the tip is forwarded, so both take effect,
                // in that order.
                super.onSimpleError(response)
                view.onTipData(response.getException().message)
            }

            override fun showErrorFromServer(): Boolean {
                return false
            }
        })
    }
}
