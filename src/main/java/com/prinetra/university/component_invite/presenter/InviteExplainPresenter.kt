/*
 * Requests two independent pieces of data for the bonus-rule screen through InviteApi and passes
 * each successful result to the attached BonusRuleView. Each method builds its own SimpleCallback
 * around the activity and unwraps BaseBean.extraData before calling the view.
 */
package com.prinetra.university.component_invite.presenter

import android.app.Activity
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_invite.api.InviteApi
import com.prinetra.university.component_invite.bean.BonusBean
import com.prinetra.university.component_invite.ui.view.BonusRuleView
import com.lzy.okgo.model.Response

class InviteExplainPresenter : BasePresent<BonusRuleView>() {

    fun loadExplain(activity: Activity) {
        InviteApi.getRuleList(activity, object : SimpleCallback<Any>(activity) {
            override fun onSimpleSuccess(response: Response<Any>) {
                super.onSimpleSuccess(response)
                // The callback is typed Any, so the body is cast to BaseBean at runtime and
                // extraData to an untyped List; the elements reach the view unchecked.
                view.onGetExplainSuccess((response.body() as BaseBean<*>).extraData as List<*>)
            }
        })
    }

    fun loadBonus(activity: Activity){
        InviteApi.getBonus(activity,
                object : SimpleCallback<BaseBean<BonusBean>>(activity){
                    override fun onSimpleSuccess(response: Response<BaseBean<BonusBean>>) {
                        super.onSimpleSuccess(response)
                        // Typed as BaseBean<BonusBean>, the body needs no cast; only extraData is
                        // cast to BonusBean.
                        view.onGetBonusSuccess(response.body().extraData as BonusBean)
                    }
                }
            )
    }
}
