/*
 * Lets the user set a login password. initData fills the title, the field label and an optional
 * hint. initListener wires the back button, two show/hide toggles and the save button. Save checks
 * both fields, then sends the stored user phone and the new password to SetPasswordPresent. The
 * presenter answers through setPwdFailed or setPwdSuccess; success saves the password in
 * preferences, posts SetPwdSuccessEvent and closes the screen.
 */
package com.prinetra.university.component_login.ui.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.prinetra.university.component_login.R
import com.prinetra.university.bean.EventBusEvent.SetPwdSuccessEvent
import com.prinetra.university.common_work.IBaseApplication
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.ConfigUtil
import com.prinetra.university.component_login.mvp.view.SetPwdView
import com.prinetra.university.component_login.present.SetPasswordPresent
import com.prinetra.university.util.PreferenceHelper
import com.prinetra.university.util.ToastUtils
import com.prinetra.university.util.clickWithThrottle
import org.greenrobot.eventbus.EventBus

class ThirdLoginSetPwdActivity: BaseMvpActivity<SetPwdView, SetPasswordPresent>(), SetPwdView {
    // the views of activity_third_login_set_pwd
    private val tvBack: View get() = findViewById(R.id.tvBack)
    /**
     * Each getter calls findViewById on every read, so views are looked up again on each access
     * and resolve only after the layout is set.
     */
    private val tvTitle: TextView get() = findViewById(R.id.tvTitle)
    private val tv_tel: TextView get() = findViewById(R.id.tv_tel)
    private val tv_pwd_hint: TextView get() = findViewById(R.id.tv_pwd_hint)
    private val newEt: EditText get() = findViewById(R.id.newEt)
    private val showNewIv: ImageView get() = findViewById(R.id.showNewIv)
    private val newEt2: EditText get() = findViewById(R.id.newEt2)
    private val showNewIv2: ImageView get() = findViewById(R.id.showNewIv2)
    private val saveTv: TextView get() = findViewById(R.id.saveTv)
    /**
     * Each flag records the state its eye toggle last set; starting at false means the first tap
     * on a toggle reveals that field's text.
     */
    private var newPwdVisible = false
    private var newPwd2Visible = false

    override fun getLayoutId(): Int {
        return R.layout.activity_third_login_set_pwd
    }

    override fun isBinding(): Boolean {
        return false
    }


    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        tvTitle.text = "设置登录密码"
        tv_tel.text = "新密码"
        // The layout's own hint text stays unless the configured tips are non-empty.
        val tips = ConfigUtil.getTips2()
        if (!tips.isNullOrEmpty()) {
            tv_pwd_hint.text = ConfigUtil.getTips2()
        }
    }

    override fun initListener() {
        tvBack.clickWithThrottle {
            finishPost()
        }
        showNewIv.clickWithThrottle {
            // The reveal branch swaps in HideReturnsTransformationMethod and the open-eye icon;
            // the other branch restores the masked state and the closed-eye icon.
            if (!newPwdVisible) {
                newPwdVisible = true
                showNewIv.setImageResource(R.drawable.user_eyes_open)
                newEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Puts the caret after the last character after the transformation changes; for
                // example, with 6 characters typed it lands at index 6.
                newEt.setSelection(newEt.text!!.length)
            } else {
                newPwdVisible = false
                showNewIv.setImageResource(R.drawable.user_eyes_closed)
                newEt.transformationMethod = PasswordTransformationMethod.getInstance()
                newEt.setSelection(newEt.text!!.length)
            }
        }

        // Same toggle for the confirmation field, with its own flag, so the two fields show or
        // hide independently.
        showNewIv2.clickWithThrottle {
            if (!newPwd2Visible) {
                newPwd2Visible = true
                showNewIv2.setImageResource(R.drawable.user_eyes_open)
                newEt2.transformationMethod = HideReturnsTransformationMethod.getInstance()
                newEt2.setSelection(newEt2.text!!.length)
            } else {
                newPwd2Visible = false
                showNewIv2.setImageResource(R.drawable.user_eyes_closed)
                newEt2.transformationMethod = PasswordTransformationMethod.getInstance()
                newEt2.setSelection(newEt2.text!!.length)
            }
        }
        // Checks run in order: first field empty, second field empty, then mismatch. Each failure
        // shows a toast and returns without calling the presenter. For example, "abc" and "abd"
        // pass both empty checks but stop at the mismatch.
        saveTv.clickWithThrottle {
            val newPwd = newEt.text.toString()
            if (newPwd.isNullOrEmpty()) {
                ToastUtils.showShortRes(R.string.pwd_length_should_be_xxx)
                return@clickWithThrottle
            }

            val newPwdAgain = newEt2.text.toString()
            if (newPwdAgain.isNullOrEmpty()) {
                ToastUtils.showShortRes(R.string.pwd_length_should_be_xxx)
                return@clickWithThrottle
            }

            if (newEt2.text.toString() != newEt.text.toString()) {
                ToastUtils.showShort("两次设置的密码不一致请核对")
                return@clickWithThrottle
            }

            // The phone comes from the UserInstance singleton, not from anything typed on this
            // screen.
            val phone = UserInstance.getInstance().userPhone
            presenter.submitPassword(this@ThirdLoginSetPwdActivity, phone, newPwd)
        }
    }

    override fun setPwdFailed(message: String?) {
        // Falls back to a generic request-failed text when the presenter passes a null message.
        Toast.makeText(activity, message ?: "请求失败", Toast.LENGTH_SHORT).show()
    }

    override fun setPwdSuccess(pwd: String) {
        ToastUtils.showShort("设置登录密码成功")
        // Stores the new password under the preference key "pwd".
        PreferenceHelper.getInstance(
                IBaseApplication.getInstance().applicationContext).putString("pwd", pwd)
        // The event is posted before finish(), so subscribers hear of the success while this
        // screen is closing.
        EventBus.getDefault().post(SetPwdSuccessEvent())
        finish()
    }

    override fun initPresenter(): SetPasswordPresent {
        return SetPasswordPresent()
    }

    override fun haveBus(): Boolean {
        return false
    }
}
