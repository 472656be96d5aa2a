/*
 * Loads three separate pieces of the invite screen, namely rules, bonus and notices, each through
 * its own InviteApi request, and forwards each success to the matching InviteView callback. No
 * state is kept between calls, so they may be made in any order, and each result reaches the view
 * whenever its own callback fires.
 */
package com.prinetra.university.component_invite.presenter

import android.app.Activity
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_invite.api.InviteApi
import com.prinetra.university.component_invite.bean.BonusBean
import com.prinetra.university.component_invite.ui.view.InviteView
import com.lzy.okgo.model.Response

class InviteInfoPresenter : BasePresent<InviteView>() {

    fun loadRule(activity: Activity) {
        // This uses getExplainRules and feeds onGetRuleSuccess, whereas InviteExplainPresenter
        // uses getRuleList for onGetExplainSuccess.
        InviteApi.getExplainRules(activity, object : SimpleCallback<Any>(activity) {
            override fun onSimpleSuccess(response: Response<Any>) {
                super.onSimpleSuccess(response)
                view.onGetRuleSuccess((response.body() as BaseBean<*>).extraData as List<*>)
            }
        })
    }

    fun loadBonus(activity: Activity){
        InviteApi.getBonus(activity,
                object : SimpleCallback<BaseBean<BonusBean>>(activity){
                    override fun onSimpleSuccess(response: Response<BaseBean<BonusBean>>) {
                        super.onSimpleSuccess(response)
                        // This is the same request and unwrapping as
                        // InviteExplainPresenter.loadBonus, but delivered to InviteView.
                        view.onGetBonusSuccess(response.body().extraData as BonusBean)
                    }
                }
        )
    }

    fun loadNotice(activity: Activity) {
        // No onSimpleError override here, so failures get only what SimpleCallback does on its own
        // and the view is not told.
        InviteApi.getInviteNotice(activity, object : SimpleCallback<Any>(activity) {
            override fun onSimpleSuccess(response: Response<Any>) {
                super.onSimpleSuccess(response)
                // Notices follow the same cast path as loadRule: Any body to BaseBean, then
                // extraData to List.
                view.onGetNoticeSuccess((response.body() as BaseBean<*>).extraData as List<*>)
            }
        })
    }
}
