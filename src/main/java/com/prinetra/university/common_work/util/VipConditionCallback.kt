/*
 * Receives a list of VIP condition beans, picks the entry matching categoryId through
 * VipChooseCondition3Bean.find, and passes it to the caller's lambda. The three boolean flags are
 * only forwarded to the SimpleCallback constructor.
 */
package com.prinetra.university.common_work.util

import android.content.Context
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.lzy.okgo.model.Response

class VipConditionCallback(
    private val categoryId: String,
    private val callBack: (data: VipChooseCondition3Bean) -> Unit,
    private val context: Context,
    mContext: Context, toastWhenNull: Boolean, showOfflineToast: Boolean, showLoginToast: Boolean

) : SimpleCallback<BaseBean<MutableList<VipChooseCondition3Bean>>>(mContext, toastWhenNull, showOfflineToast, showLoginToast) {
    override fun onSimpleSuccess(response: Response<BaseBean<MutableList<VipChooseCondition3Bean>>>?) {
        super.onSimpleSuccess(response)
        val body = response?.body()
        // If the body is null, extraData is null or the list is empty, callBack is never called,
        // so callers get no signal for a missing result.
        body?.extraData?.let {
            if (it.isNotEmpty())
                callBack.invoke(VipChooseCondition3Bean.find(it, categoryId, ""))
        }
    }

    override fun onSimpleError(response: Response<BaseBean<MutableList<VipChooseCondition3Bean>>>?) {
        super.onSimpleError(response)
    }

    override fun showErrorFromServer(): Boolean {
        return true
    }
}
