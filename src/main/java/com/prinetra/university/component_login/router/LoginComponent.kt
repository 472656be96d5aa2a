/*
 * A CC component registered under the name "COMPONENT_LOGIN" that maps action names to login
 * screens. An empty action name opens NewUserLoginActivity, and three named actions each open
 * their own activity. The optional "KEY_DATA" Bundle is passed on only for the phone action.
 */
package com.prinetra.university.component_login.router

import android.os.Bundle
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.IComponent
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.university.common_work.util.CcActivityUtils
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity
import com.prinetra.university.component_login.ui.activity.ThirdLoginSetPwdActivity
import com.prinetra.university.component_login.ui.activity.UserAccountActivity
import com.prinetra.university.component_login.ui.activity.UserPhoneActivity

class LoginComponent : IComponent {
    override fun onCall(cc: CC): Boolean {
        val actionName = cc.actionName
        // Read for every call, but only the "COMPONENT_LOGIN_ACTION_PHONE" branch forwards it.
        val data = cc.getParamItem<Bundle>("KEY_DATA")
        when {
            // This branch is checked first, so whenever ObjectUtils.isEmpty(actionName) is true
            // NewUserLoginActivity opens, whatever the action name is.
            ObjectUtils.isEmpty(actionName) -> CcActivityUtils.startActivity(cc, NewUserLoginActivity::class.java)
            // This branch is reached only when actionName is non-empty. A name that matches none
            // of the three constants opens nothing.
            actionName != null -> when (actionName) {
                "COMPONENT_LOGIN_ACTION_PHONE" -> CcActivityUtils.startActivity(cc, UserPhoneActivity::class.java, data)
                "COMPONENT_LOGIN_ACTION_ACCOUNT" -> CcActivityUtils.startActivity(cc, UserAccountActivity::class.java)
                "COMPONENT_LOGIN_ACTION_SET_PWD" -> CcActivityUtils.startActivity(cc, ThirdLoginSetPwdActivity::class.java)
                else -> {}
            }
        }
        // False is returned for every call, including unknown actions that started no activity.
        return false
    }

    override fun getName(): String {
        return "COMPONENT_LOGIN"
    }
}
