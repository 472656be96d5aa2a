/*
 * Sends getKqVoid for the current user's KQ value and reports only failures to the attached
 * TipView, using the exception's message as the tip text. A successful response gets only the base
 * handling, and the view is not called.
 */
package com.prinetra.university.component_form.ui.presenter2

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_form.ui.view.TipView
import com.lzy.okgo.model.Response

class TipPresent: BasePresent<TipView>() {
    fun cancelVoluntary(context: Context?) {
        ApiRequests.getKqVoid(context, UserInstance.getInstance().getKQ(), object : SimpleCallback<BaseBean<Void>>(context) {
            override fun onSimpleError(response: Response<BaseBean<Void>>) {
                super.onSimpleError(response)
                view.onTipData(response.exception.message)
            }

            // Returns false, the opposite of loadFormStruct's callback.
            override fun showErrorFromServer(): Boolean {
                return false
            }
        })
    }
}
