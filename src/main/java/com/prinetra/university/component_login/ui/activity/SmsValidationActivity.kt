/*
 * Lets the user confirm their stored phone number with an SMS code before going on to set a
 * password. Tapping send opens a captcha popup. Only a passed captcha calls the presenter's
 * sendCode, and a successful reply starts a countdown on the send button. Tapping the verify text
 * sends the typed code to checkPhone, and on success the activity opens ThirdLoginSetPwdActivity
 * and finishes. popWindows is a lateinit filled in by initPop, so the listeners and onDestroy
 * depend on initViews having run.
 */
package com.prinetra.university.component_login.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.countdown.CodeCountDownTimer
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_login.R
import com.prinetra.university.component_login.mvp.view.PhoneCheckView
import com.prinetra.university.component_login.present.PhonePresenter
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.captcha.MyCaptcha

class SmsValidationActivity : BaseMvpActivity<PhoneCheckView, PhonePresenter>(), PhoneCheckView {
    // the views of activity_sms_validation
    private val layout_close: View get() = findViewById(R.id.layout_close)
    /**
     * Each view property is a getter that calls findViewById on every access rather than a cached
     * field.
     */
    private val phoneEt: EditText get() = findViewById(R.id.phoneEt)
    private val verifyEt: EditText get() = findViewById(R.id.verifyEt)
    private val sendTv: TextView get() = findViewById(R.id.sendTv)
    private val tv_yanzheng: TextView get() = findViewById(R.id.tv_yanzheng)
    private var timer: CodeCountDownTimer? = null
    /**
     * Read once when the activity is created; the displayed number, the SMS request and the check
     * all use this value, never the text in phoneEt.
     */
    private val tel = UserInstance.getInstance().userPhone
    private var popupWindow: PopupWindow? = null
    private lateinit var popWindows: View
    override fun initListener() {
        layout_close.clickWithThrottle {
            finishPost()
        }
        sendTv.clickWithThrottle {
            // The code is only requested after the captcha in the popup has been passed
            if (!tel.isNullOrEmpty()) {
                // Dims the window to half alpha, and the popup's dismiss listener sets it back to
                // 1.
                CommonUtils.hideKeyboard(this, sendTv)
                CommonUtils.setWindowAlpha(this, 0.5f)
                // Clicking the refresh icon in code loads a fresh captcha each time the popup
                // opens.
                popWindows.findViewById<ImageView>(R.id.iv_refresh).callOnClick()
                popupWindow?.showAtLocation(this.sendTv, Gravity.CENTER, 0, 0)
            }
        }
        tv_yanzheng.clickWithThrottle {
            // Pairs the stored tel with the SMS code typed into verifyEt.
            presenter.checkPhone(this, tel, verifyEt.text.toString())
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initPop()
        phoneEt.setText(tel)
    }

    override fun initPresenter(): PhonePresenter {
        return PhonePresenter()
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sms_validation
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        // Reads popWindows, so it relies on initPop having run during initViews.
        popWindows.findViewById<MyCaptcha>(R.id.captCha).release()
    }

    private fun initPop() {
        popWindows = LayoutInflater.from(this).inflate(R.layout.popup_verify, null)
        // The focusable flag lets the popup take input, and the background drawable set below
        // makes touches outside dismiss it.
        popupWindow = PopupWindow(popWindows, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // 设置其他popwindow属性
        popupWindow?.isTouchable = true
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setBackgroundDrawable(ColorDrawable())
        popupWindow?.setOnDismissListener { CommonUtils.setWindowAlpha(this, 1f) }
        popWindows.findViewById<ImageView>(R.id.iv_refresh).clickWithThrottle {
            popWindows.findViewById<MyCaptcha>(R.id.captCha).refresh()
        }
        popWindows.findViewById<ImageView>(R.id.iv_close).clickWithThrottle {
            if (popupWindow!!.isShowing) {
                popupWindow?.dismiss()
            }
        }

        // Every captcha outcome closes the popup if it is showing, and only a pass goes on to
        // request the SMS code with the captcha's code.
        popWindows.findViewById<MyCaptcha>(R.id.captCha).setCaptchaListener(object: MyCaptcha.CaptchaListener {
            override fun onVerifyPassed(time: Long, code: String): String {
                if (popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
                sendVerify(tel,code)
                return "验证通过"
            }
            override fun onMaxFailed(failCount: Int): String {
                if (popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
                Toast.makeText(this@SmsValidationActivity, "验证超过次数, 自动刷新图片", Toast.LENGTH_SHORT).show()
                return "错误次数达到上限"
            }
            override fun onVerifyFailed(failCount: Int, maxCount: Int, msg: String): String {
                com.blankj.utilcode.util.ToastUtils.showShort("验证失败")
                if (popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
                return "验证错误"
            }

        })
    }

    private fun sendVerify(tel: String, code: String) {
        presenter.sendCode(activity, tel, code)
    }

    override fun onGetCodeSuccess(msg: String?) {
        // Any running countdown is cancelled first, so two timers never drive sendTv at once.
        timer?.cancel()
        // The reply message goes through DataUtils.str2Long and is multiplied by 1000, so a value
        // of 60 gives a 60000 ms countdown ticking every 1000 ms.
        val time: Long = DataUtils.str2Long(msg) * 1000
        timer = CodeCountDownTimer(time, 1000, this.sendTv, R.color.transparent, R.color.transparent)
        timer?.start()
    }

    override fun checkPhoneSuccess() {
        startActivity(Intent(this, ThirdLoginSetPwdActivity::class.java))
        finishPost()
    }

    override fun onError(msg: String?) {

    }

    override fun isBinding(): Boolean {
        return false
    }
}
