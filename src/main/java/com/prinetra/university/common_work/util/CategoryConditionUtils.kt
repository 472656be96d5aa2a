/*
 * Requests VIP condition data. The deprecated call posts the user's uid and token with OkGo and
 * passes the returned message to a RaiseMessageCallback. loadVipChooseCondition3 fetches
 * conditions by grade and lets VipConditionCallback pick the entry for categoryId.
 */
package com.prinetra.university.common_work.util

import android.content.Context
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.bean.RaiseBaseBean
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.userinfo.UserInstance
import com.lzy.okgo.OkGo

object CategoryConditionUtils {

    @Deprecated("接口废弃")
    fun requestLoginMessage(context: Context, back: (msg: String) -> Unit) {
        // The request is tagged with the context, so OkGo can cancel it by that tag.
        OkGo.post<RaiseBaseBean<String>>(ApiUrls.VIP_CONDITION_URL)
            .tag(context)
            .params("uid", UserInstance.getInstance().loginBean.uid)
            .params("schoolId", "123")
            .params("classId", "123456")
            .params("token", UserInstance.getInstance().profile.login_token)
            .execute(RaiseMessageCallback(back, context, context))


    }

    fun loadVipChooseCondition3(context: Context, categoryId: String, callBack: (data: VipChooseCondition3Bean) -> Unit) {
        ApiRequests.getVipConditionByGrade(context, categoryId, null,
            VipConditionCallback(categoryId, callBack, context, context, false, false, false))
    }
}
