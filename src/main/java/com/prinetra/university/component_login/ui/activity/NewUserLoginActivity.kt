/*
 * Runs the login screen, which offers a phone number with an SMS code, a phone number with a
 * password, or WeChat or QQ sign-in through ShareSDK. mLoginMode decides which of the two phone
 * layouts updateView shows. initLastLogin restores the last login type from the "keep"
 * SharedPreferences. Sending a code first requires the agreement checkbox and a valid number, then
 * a captcha popup. A passed captcha calls presenter.sendCode, and onGetCodeSuccess starts the
 * countdown. Every login records LOGIN_TYPE and calls the presenter, and onLoginSuccess chains
 * SingleCall checks in front of toHomeAction.
 */
package com.prinetra.university.component_login.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.action.HttpRequestManager
import com.prinetra.university.common_work.interfaces.CallBackAction
import com.prinetra.university.common_work.mj.MjMsg
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory
import com.prinetra.university.common_work.countdown.CodeCountDownTimer
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.util.NavigationHelper
import com.prinetra.university.common_work.valid.Callback
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.BindCheck
import com.prinetra.university.common_work.valid.check.CompleteInfoCheck
import com.prinetra.university.common_work.web.WebRawBrowserActivity
import com.prinetra.university.component_login.BuildConfig
import com.prinetra.university.component_login.R
import com.prinetra.university.component_login.api.LoginApi
import com.prinetra.university.component_login.mvp.view.CodeLoginView
import com.prinetra.university.component_login.present.LoginPresenter
import com.prinetra.university.util.AppStartup
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.MyLoginUtils
import com.prinetra.university.util.NoUnderlineClickableSpan
import com.prinetra.university.util.UmengHelper
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.captcha.MyCaptcha
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import org.xml.sax.XMLReader

class NewUserLoginActivity : BaseMvpActivity<CodeLoginView, LoginPresenter>(), CodeLoginView {

    // the views of activity_new_user_login
    private val layout_close: View get() = findViewById(R.id.layout_close)
    /**
     * Each of these properties is a getter, so every access calls findViewById again instead of
     * caching the view. They only resolve once the content view holding these ids is set.
     */
    private val tv_title: TextView get() = findViewById(R.id.tv_title)
    private val tv_verify_tip: TextView get() = findViewById(R.id.tv_verify_tip)
    private val phoneEt: EditText get() = findViewById(R.id.phoneEt)
    private val layout_verify: View get() = findViewById(R.id.layout_verify)
    private val verifyEt: EditText get() = findViewById(R.id.verifyEt)
    private val sendTv: TextView get() = findViewById(R.id.sendTv)
    private val layout_pwd: View get() = findViewById(R.id.layout_pwd)
    private val pwdEt: EditText get() = findViewById(R.id.pwdEt)
    private val showIv: ImageView get() = findViewById(R.id.showIv)
    private val tv_pwd_error: TextView get() = findViewById(R.id.tv_pwd_error)
    private val forgetTv: TextView get() = findViewById(R.id.forgetTv)
    private val quick_login_tv: TextView get() = findViewById(R.id.quick_login_tv)
    private val other_login_tv: TextView get() = findViewById(R.id.other_login_tv)
    private val token_login_tv: TextView get() = findViewById(R.id.token_login_tv)
    private val layout_setDomain: View get() = findViewById(R.id.layout_setDomain)
    /**
     * Despite its name this is the agreement checkbox. The send-code, password, code, WeChat and
     * QQ paths all read isChecked before going on.
     */
    private val tv_agreement: CheckBox get() = findViewById(R.id.tv_agreement)
    private val ll_third_login: View get() = findViewById(R.id.ll_third_login)
    private val wechatIv: ImageView get() = findViewById(R.id.wechatIv)
    private val qqIv: ImageView get() = findViewById(R.id.qqIv)
    private val tv_last_wechat: TextView get() = findViewById(R.id.tv_last_wechat)
    private val tv_last_qq: TextView get() = findViewById(R.id.tv_last_qq)

    /**
     * Inflated in initPop, which initViews calls. The sendTv click and onDestroy both read it, so
     * they need initPop to have run first.
     */
    private lateinit var popWindows: View
    /**
     * Created in initPop. It is focusable, so it takes input while shown.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Drives the countdown on sendTv. Each successful code request replaces it, and onDestroy
     * cancels it.
     */
    private var timer: CodeCountDownTimer? = null


    /**
     * Toggled by showIv. updatePwdView turns it into the eye icon and the password transformation.
     */
    private var isShowPwd = false

    /**
     * Created lazily by the first authorize call. Handler(Callback) binds to the looper of the
     * calling thread, which is the main thread when the click handlers call it, so ShareSDK
     * callbacks posted here run on the UI thread.
     */
    private var handler: Handler? = null

    /**
     * Only codeMode (0) or pwdMode (1). The other_login_tv toggle computes (mode + 1) % 2, so 0
     * becomes 1 and 1 becomes 0, which relies on these two constants being 0 and 1.
     */
    private var mLoginMode = codeMode
    /**
     * What values of Message.what the authorize handler can receive from the ShareSDK listener.
     */
    private val MSG_AUTH_CANCEL = 2
    private val MSG_AUTH_ERROR = 3
    private val MSG_AUTH_COMPLETE = 4

    /**
     * The last step of the SingleCall chain built in onLoginSuccess. When this activity is the
     * task root, nothing sits behind it, so the main activity is started first. The restart
     * callback runs next, then this chain is reset and every pending SingleCall proceeds.
     */
    private val toHomeAction: Callback = object : Callback {
        override fun call() {
            if (isTaskRoot) {
                NavigationHelper.startMainActivity(activity)
            }
            NavigationHelper.runRestartCallback(activity)
            SingleCall.getById(javaClass.simpleName).reset()
            SingleCall.proceedAll()
        }
    }

    /**
     * Starts third-party sign-in. With a null plat, only the handler gets created. Otherwise any
     * existing authorization is removed so the user goes through it again. A listener is
     * installed, and showUser(null) requests the profile. Only ACTION_USER_INFOR results are
     * forwarded to the handler, which finishes the login.
     */
    private fun authorize(plat: Platform?, activity: RxAppCompatActivity) {
        if (null == handler) {
            handler = Handler(Handler.Callback { msg ->
                val action: Int = msg.what
                if (action == MSG_AUTH_CANCEL) {
                    DialogUtils.showToastRes(activity, R.string.auth_cancel)
                } else if (action == MSG_AUTH_ERROR) {
                    DialogUtils.showToastRes(activity, R.string.auth_error)
                } else if (action == MSG_AUTH_COMPLETE) {
                    //authorize completion
                    val authData = msg.obj as Array<Any>
                    // onComplete packs [platform, userInfoMap]. Only index 0 is read here, and the
                    // token data comes from the platform's db.
                    val platform = authData[0] as Platform
                    val db = platform.db
                    // Stores the third-party db data before the server login starts.
                    LoginApi.saveThirdLoginInfo(db)
                    val name = platform.name
                    // Records which platform was used so that initLastLogin can show the matching
                    // "last used" label next time. Only QQ and WeChat have such a label.
                    if (name == QQ.NAME) {
                        SPUtils.getInstance("keep")
                            .put("LOGIN_TYPE", qqMode)
                    } else if (name == SinaWeibo.NAME) {
                        SPUtils.getInstance("keep")
                            .put("LOGIN_TYPE", weiboMode)
                    } else if (name == Wechat.NAME) {
                        SPUtils.getInstance("keep")
                            .put("LOGIN_TYPE", wechatMode)
                    }
                    // Sends the platform's user name, platform name, user id and token to the
                    // server. expiresTime is divided by 1000 and passed as a string, so 7200000
                    // becomes "7200".
                    presenter.loginByThird(
                        activity, db.userName, platform.getName(),
                        db.userId, db.token, (db.expiresTime / 1000).toString()
                    )
                }
                // Returning false lets the Handler fall through to its own handleMessage, which
                // does nothing for a plain Handler.
                false
            })
        }
        if (null != plat) {
            // Clears a still-valid session so that showUser always triggers a fresh authorization.
            if (plat.isAuthValid || plat.isClientValid) {
                plat.removeAccount(true)
            }
            plat.setPlatformActionListener(object : PlatformActionListener {
                override fun onCancel(platform: Platform, action: Int) {
                    // Only cancellation of the user-info request is reported to the user.
                    if (action == Platform.ACTION_USER_INFOR) {
                        handler?.sendEmptyMessage(MSG_AUTH_CANCEL)
                    }
                }

                // Wraps the platform and the profile map in a Message so the work happens on the
                // handler's thread rather than the SDK callback thread.
                override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String?, Any?>) {
                    if (action == Platform.ACTION_USER_INFOR) {
                        val message = Message.obtain()
                        message.what = MSG_AUTH_COMPLETE
                        message.obj = arrayOf<Any>(platform, hashMap)
                        handler?.sendMessage(message)
                    }
                }

                override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                    if (action == Platform.ACTION_USER_INFOR) {
                        handler?.sendEmptyMessage(MSG_AUTH_ERROR)
                    }
                    // The stack trace is printed for every action, including ones that produce no
                    // toast.
                    throwable.printStackTrace()
                }
            })
            plat.SSOSetting(false)
            // Requests the user's profile. Its result comes back to the listener above as
            // ACTION_USER_INFOR.
            plat.showUser(null)
        }
    }

    /**
     * Reads the phone field and normalizes it with remainPhoneNumbers. Only 11 digits starting
     * with 1 are accepted, such as 13812345678. Anything else shows the phone tip anchored at
     * phoneEt and returns (false, ""). Callers check either first or whether second is empty.
     */
    private fun getTel(): Pair<Boolean, String> {
        val rawTel = phoneEt.getText().toString()
        val tel = MyLoginUtils.getInstance().remainPhoneNumbers(rawTel)
        if (!tel.matches(Regex("^1\\d{10}$"))) {
            DialogUtils.showMsgPopupSelect(
                this, getString(R.string.user_phone_tip),
                phoneEt, 1f
            )
            return Pair(false, "")
        }
        return Pair(true, tel.trim())
    }

    /**
     * Builds the agreement checkbox text. The strategy chosen by BuildConfig.mjtype supplies three
     * relative URLs, each appended to Constants.WEB_BASE_URL. The checkbox always starts
     * unchecked. LinkMovementMethod is needed so the clickable spans receive taps.
     */
    private fun initAgreement() {
        val agreementUrl: String = MjStrategyFactory.getInstance().get(BuildConfig.mjtype).getAgreementUrl()
        val secretUrl: String = MjStrategyFactory.getInstance().get(BuildConfig.mjtype).getSecretUrl()
        val childSecretUrl: String = MjStrategyFactory.getInstance().get(BuildConfig.mjtype).getChildSecretUrl()
        if (agreementUrl != null) {
            tv_agreement!!.setMovementMethod(LinkMovementMethod.getInstance())
            tv_agreement!!.setChecked(false)
            tv_agreement!!.setText(
                Html.fromHtml(
                    "查阅并同意 <agreement><font color='#0077ff'>用户协议</font></agreement> 、 <secret><font color='#0077ff'>隐私政策</font></secret> 和 <childsecret><font color='#0077ff'>儿童隐私政策</font></childsecret>",
                    null,
                    object : Html.TagHandler {
                        // Html.fromHtml passes the unknown tags agreement, secret and childsecret
                        // to this handler. An opening tag records the current output length, and
                        // the closing tag spans from that offset to the new length, which covers
                        // exactly the coloured link text.
                        private var agreementStart = 0
                        private var secretStart = 0
                        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
                            if (TextUtils.equals(tag, "agreement")) {
                                if (opening) {
                                    agreementStart = output.length
                                } else {
                                    output.setSpan(object : NoUnderlineClickableSpan() {
                                        // Each span has its own debouncer, so rapid repeat taps on
                                        // one link open the page only once.
                                        private var clickDebouncer = ClickDebouncer()

                                        override fun onClick(view: View) {
                                            if (clickDebouncer.isValidClick(view)) {
                                                WebRawBrowserActivity.goHere(
                                                    activity,
                                                    Constants.WEB_BASE_URL + agreementUrl,
                                                    " ",
                                                    true
                                                )
                                            }
                                        }
                                    }, agreementStart, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                            if (TextUtils.equals(tag, "secret")) {
                                if (opening) {
                                    secretStart = output.length
                                } else {
                                    output.setSpan(object : NoUnderlineClickableSpan() {
                                        private var clickDebouncer = ClickDebouncer()

                                        override fun onClick(view: View) {
                                            if (clickDebouncer.isValidClick(view)) {
                                                WebRawBrowserActivity.goHere(
                                                    activity,
                                                    Constants.WEB_BASE_URL + secretUrl,
                                                    " ",
                                                    true
                                                )
                                            }
                                        }
                                    }, secretStart, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                            // Reuses secretStart. This works because the secret tag closes before
                            // childsecret opens in the markup above.
                            if (TextUtils.equals(tag, "childsecret")) {
                                if (opening) {
                                    secretStart = output.length
                                } else {
                                    output.setSpan(object : NoUnderlineClickableSpan() {
                                        private var clickDebouncer = ClickDebouncer()

                                        override fun onClick(view: View) {
                                            if (clickDebouncer.isValidClick(view)) {
                                                WebRawBrowserActivity.goHere(
                                                    activity,
                                                    Constants.WEB_BASE_URL + childSecretUrl,
                                                    " ",
                                                    true
                                                )
                                            }
                                        }
                                    }, secretStart, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                    })
            )
        }
        // When MjMsg.isCuccMj() is true, the whole third-party login row is hidden.
        if (MjMsg.isCuccMj()) {
            ll_third_login!!.setVisibility(View.GONE)
        } else {
            ll_third_login!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Restores the screen from the LOGIN_TYPE saved at the last login. A password or code login
     * switches to that mode and pre-fills the masked phone number, with the cursor at the end. The
     * saved password is filled in only while NavigationHelper reports a registered callback.
     * WeChat and QQ show only their "last used" label. Weibo and unknown values change nothing.
     */
    private fun initLastLogin() {
        val type = SPUtils.getInstance("keep")
            .getInt("LOGIN_TYPE")
        if (type == pwdMode || type == codeMode) {
            mLoginMode = type
            updateView()
            // The masked form contains "****". The phoneEt key listener clears the whole field
            // when delete is pressed on it.
            val tel = MyLoginUtils.getInstance().getMaskedPhone()
            phoneEt!!.setText(tel)
            phoneEt!!.setSelection(tel.length)
            if (NavigationHelper.isCallbackRegistered()) {
                pwdEt!!.setText(SPUtils.getInstance()
                    .getString("pwd", ""))
            }
        } else if (type == wechatMode) {
            tv_last_wechat!!.setVisibility(View.VISIBLE)
        } else if (type == qqMode) {
            tv_last_qq!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Builds the captcha popup that sendTv opens. It is focusable and closes on outside touches,
     * and it needs a background drawable for outside-touch dismissal to work. Dismissing it resets
     * the window alpha to 1, undoing the 0.5 dim applied by the sendTv click.
     */
    private fun initPop() {
        popWindows = LayoutInflater.from(this).inflate(R.layout.popup_verify, null)
        popupWindow = PopupWindow(popWindows, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow?.setTouchable(true)
        popupWindow?.setOutsideTouchable(true)
        popupWindow?.setBackgroundDrawable(ColorDrawable())
        popupWindow?.setOnDismissListener(PopupWindow.OnDismissListener { CommonUtils.setWindowAlpha(this@NewUserLoginActivity, 1f) })
        val refreshIv = popWindows.findViewById<ImageView>(R.id.iv_refresh)
        // Reloads the captcha image. The sendTv click fires this through callOnClick before each
        // showing, so every attempt starts with a fresh puzzle.
        refreshIv.clickWithThrottle {
            popWindows.findViewById<MyCaptcha>(R.id.captCha).refresh()
        }
        val closeIv = popWindows.findViewById<ImageView>(R.id.iv_close)
        closeIv.clickWithThrottle {
            if (popupWindow!!.isShowing) {
                popupWindow?.dismiss()
            }
        }
        val captCha =
            popWindows.findViewById<MyCaptcha>(R.id.captCha)
        // Each outcome closes the popup first. Only a passed verification goes on to request an
        // SMS code. The returned strings are messages handed back to MyCaptcha.
        captCha.setCaptchaListener(object : MyCaptcha.CaptchaListener {
            override fun onVerifyFailed(times: Int, type: Int, msg: String): String {
                ToastUtils.showShort("验证失败")
                if (popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
                return "验证错误"
            }

            override fun onMaxFailed(step: Int): String {
                if (popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
                Toast.makeText(this@NewUserLoginActivity, "验证超过次数, 自动刷新图片", Toast.LENGTH_SHORT).show()
                return "错误次数达到上限"
            }

            override fun onVerifyPassed(duration: Long, code: String): String {
                if (popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
                // Re-reads and re-validates the phone field, then sends it with the captcha result
                // code to the presenter.
                sendVerify(getTel().second, code)
                return "验证通过"
            }
        })
    }

    /**
     * Hides the domain-setting and token-login entries on every start.
     */
    private fun initTest() {
        layout_setDomain!!.setVisibility(View.GONE)
        token_login_tv!!.setVisibility(View.GONE)
    }

    /**
     * The server's answer arrives through onGetCodeSuccess, which starts the countdown.
     */
    private fun sendVerify(tel: String, verify: String) {
        presenter.sendCode(activity, tel, verify)
    }

    /**
     * Applies isShowPwd to the eye icon and the password masking. The cursor is moved to the end
     * because swapping the transformation method can move it.
     */
    private fun updatePwdView() {
        showIv.setImageResource(if (isShowPwd) R.drawable.user_eyes_open else R.drawable.user_eyes_closed)
        pwdEt.transformationMethod =
            if (isShowPwd) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        pwdEt.setSelection(pwdEt.getText()!!.length)
    }

    /**
     * Switches between the password and code layouts. In password mode the verify tip becomes
     * INVISIBLE rather than GONE, so its space stays reserved. other_login_tv always names the
     * mode the user can switch to.
     */
    private fun updateView() {
        if (mLoginMode == pwdMode) {
            tv_verify_tip!!.setVisibility(View.INVISIBLE)
            layout_pwd!!.setVisibility(View.VISIBLE)
            layout_verify!!.setVisibility(View.GONE)
            tv_title!!.setText(R.string.user_login_pwd_tip)
            quick_login_tv!!.setText(R.string.user_login)
            other_login_tv!!.setText(R.string.user_login_verify)
        } else {
            tv_verify_tip!!.setVisibility(View.VISIBLE)
            layout_pwd!!.setVisibility(View.GONE)
            layout_verify!!.setVisibility(View.VISIBLE)
            tv_title!!.setText(R.string.user_login_tip)
            quick_login_tv!!.setText(R.string.user_login_quickly)
            other_login_tv!!.setText(R.string.user_login_pwd)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_user_login
    }

    override fun isBinding(): Boolean {
        return false
    }

    /**
     * Sets the initial masked state of the password field, since isShowPwd starts as false.
     */
    override fun initData() {
        CommonUtils.flushEvents()
        updatePwdView()
    }

    /**
     * Every click handler goes through clickWithThrottle, so repeated taps within its window are
     * ignored.
     */
    override fun initListener() {
        // Opens the token login screen and then finishes this one.
        token_login_tv!!.clickWithThrottle {
            gotoActivity(TestTokenLoginActivity::class.java)
            finishPost()
        }
        layout_close!!.clickWithThrottle {
            onBackPressed()
        }
        // Checks run in this order: agreement, then phone number. Only a valid number hides the
        // keyboard, dims the window, refreshes the captcha and shows the popup centred over the
        // screen.
        sendTv!!.clickWithThrottle {
            if (!tv_agreement.isChecked()) {
                DialogUtils.showMsgPopupSelect(
                    this, "请先同意用户协议与隐私政策",
                    tv_agreement, 1.5f
                )
                return@clickWithThrottle
            }
            val telPair = getTel()
            val tel = telPair.second
            if (tel.isNotEmpty()) {
                CommonUtils.hideKeyboard(this, sendTv)
                CommonUtils.setWindowAlpha(this, 0.5f)
                popWindows.findViewById<View>(R.id.iv_refresh).callOnClick()
                popupWindow?.showAtLocation(sendTv, Gravity.CENTER, 0, 0)
            }
        }
        // Flips password visibility and applies it right away.
        showIv!!.clickWithThrottle { isShowPwd = !isShowPwd
            updatePwdView()
        }
        forgetTv!!.clickWithThrottle {
            val intent = Intent(this, UserPhoneActivity::class.java)
            // Opens UserPhoneActivity with type 2 for the forgotten-password flow.
            intent.putExtra("type", 2)
            startActivity(intent)
        }
        // Validates the phone first and stores it in UserInstance, even if the agreement check
        // below then fails. After that it requires a non-empty password or code for the current
        // mode. LOGIN_TYPE is saved just before the presenter call, before the server responds.
        quick_login_tv!!.clickWithThrottle {
            val  pair = getTel()
            if (!pair.first) {
                return@clickWithThrottle
            }
            val tel = pair.second
            UserInstance.getInstance().setUserPhone(tel)
            if (!tv_agreement.isChecked()) {
                DialogUtils.showMsgPopupSelect(
                    this, "请先同意用户协议与隐私政策",
                    tv_agreement, 1.5f
                )
                return@clickWithThrottle
            }
            if (mLoginMode == pwdMode) {
                val pwd = pwdEt!!.text.toString()
                if (ObjectUtils.isEmpty(pwd)) {
                    DialogUtils.showMsgPopupSelect(
                        this, getString(R.string.user_pwd_tip),
                        pwdEt, 1f
                    )
                    return@clickWithThrottle
                }
                // The event, the saved login type and the password login all run only through the
                // Runnable given to AppStartup.startIfAgreed.
                AppStartup.startIfAgreed(
                    application, this, Runnable {
                        UmengHelper.recordEvent(
                            this@NewUserLoginActivity,
                            "1DC21_mf8KD91Hye",
                            "密码登录"
                        )
                        SPUtils.getInstance("keep").apply {
                            put("LOGIN_TYPE", pwdMode)
                        }
                        presenter.loginByPassword(this, tel, pwd)
                    }, 0L
                )
            } else {
                val verifyCode = verifyEt.getText().toString()
                if (ObjectUtils.isEmpty(verifyCode)) {
                    DialogUtils.showMsgPopupSelect(this, getString(R.string.user_verify_tip),
                        verifyEt, 1f)
                    return@clickWithThrottle
                }
                AppStartup.startIfAgreed(
                    application, this, Runnable {
                        UmengHelper.recordEvent(
                            this@NewUserLoginActivity,
                            "1DC21_Obnd835uN1",
                            "快速登录"
                        )
                        SPUtils.getInstance("keep").apply {
                            put("LOGIN_TYPE", codeMode)
                        }
                        // Code login sends the phone and the typed code, with an empty fourth
                        // argument.
                        presenter.loginByCode(
                            this, tel, verifyCode,
                            ""
                        )
                    }, 0L
                )
            }
        }

        // Toggles between code and password mode, 0 to 1 or 1 to 0, and redraws the layout.
        other_login_tv!!.clickWithThrottle { mLoginMode = (mLoginMode + 1) % 2
            updateView()
        }

        // The click event is recorded before the agreement check, so it is counted even when the
        // login stops there.
        wechatIv!!.clickWithThrottle {
            UmengHelper.recordEvent(this, "1DC21_s9Ko29dhUy", "微信登录")
            if (!tv_agreement.isChecked()) {
                DialogUtils.showMsgPopupSelect(this, "请先同意用户协议与隐私政策",
                    tv_agreement, 1.5f)
                return@clickWithThrottle
            }
            AppStartup.startIfAgreed(application, this@NewUserLoginActivity, object :
                Runnable {
                override fun run() {
                    wechatLogin(this@NewUserLoginActivity)
                }
            }, 0L)
        }

        // Same flow as WeChat. The event is recorded first, then the agreement is checked, then
        // qqLogin runs through startIfAgreed.
        qqIv!!.clickWithThrottle { UmengHelper.recordEvent(
            this, "1DC21_ske8K8yu6q",
            "QQ登录"
        )
            if (!tv_agreement.isChecked()) {
                DialogUtils.showMsgPopupSelect(
                    this, "请先同意用户协议与隐私政策",
                    tv_agreement, 1.5f
                )
                return@clickWithThrottle
            }
            AppStartup.startIfAgreed(application, this@NewUserLoginActivity, object :
                Runnable {
                override fun run() {
                    qqLogin(this@NewUserLoginActivity)
                }}, 0L)
        }

        // Shows the delete icon on the right of the phone field only while it holds text, and
        // keeps its existing left drawable.
        phoneEt!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val imgDel = ContextCompat.getDrawable(
                    baseContext,
                    R.drawable.delete_text
                )
                val imgPhone = phoneEt!!.getCompoundDrawables()[0]
                if (ObjectUtils.isEmpty(s)) {
                    phoneEt!!.setCompoundDrawablesWithIntrinsicBounds(
                        imgPhone,
                        null,
                        null,
                        null
                    )
                } else {
                    phoneEt!!.setCompoundDrawablesWithIntrinsicBounds(
                        imgPhone,
                        null,
                        imgDel,
                        null
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Pressing delete on a masked number clears the whole field, since the masked digits
        // cannot be edited one by one. Returning false still lets the normal key handling run
        // afterwards.
        phoneEt!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL
                    && phoneEt!!.getText().toString()
                        .contains("****")
                ) {
                    phoneEt!!.setText("")
                }
                return false
            }
        })
        // Same delete-icon behaviour as phoneEt, applied to the password field.
        pwdEt!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val imgDel = ContextCompat.getDrawable(
                    baseContext,
                    R.drawable.delete_text
                )
                val imgPwd = pwdEt!!.getCompoundDrawables()[0]
                if (ObjectUtils.isEmpty(s)) {
                    pwdEt!!.setCompoundDrawablesWithIntrinsicBounds(
                        imgPwd,
                        null,
                        null,
                        null
                    )
                } else {
                    pwdEt!!.setCompoundDrawablesWithIntrinsicBounds(
                        imgPwd,
                        null,
                        imgDel,
                        null
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * initLastLogin runs updateView for a restored phone mode. initPop has to run here because
     * both the sendTv click and onDestroy read popWindows.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initTest()
        initLastLogin()
        initAgreement()
        initPop()
    }

    override fun initPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    /**
     * Resets the default SingleCall chain before the activity goes back.
     */
    override fun onBackPressed() {
        SingleCall.getDefault().reset()
        super.onBackPressed()
    }

    /**
     * Cancels any running countdown so it stops updating sendTv, and releases the captcha
     * resources from the popup.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
        }
        popWindows.findViewById<MyCaptcha>(R.id.captCha).release()
    }

    override fun onError(msg: String?) {
        DialogUtils.showToast(this, msg)
    }

    override fun onGetCodeSuccess(timeStr: String) {
        // Cancels the previous countdown so two timers never drive sendTv at once.
        if (timer != null) {
            timer!!.cancel()
        }
        // The server value is in seconds and CodeCountDownTimer takes milliseconds. For example, "60"
        // becomes 60000 ms, ticking every 1000 ms.
        val time: Long = DataUtils.str2Long(timeStr) * 1000
        timer = CodeCountDownTimer(time, 1000, sendTv, R.color.transparent, R.color.transparent)
        timer!!.start()
    }

    /**
     * Shows the success toast, then waits for checkGradeThenNotify to call back. In the callback,
     * a satisfied BindCheck leaves CompleteInfoCheck as the condition before toHomeAction.
     * Otherwise BindCheck itself becomes the condition. The result is RESULT_OK, and the screen
     * finishes after the chain has been started.
     */
    override fun onLoginSuccess() {
        DialogUtils.showToastRes(activity, R.string.user_login_succeed)

        HttpRequestManager.getInstance().checkGradeThenNotify(this, object : CallBackAction {
            override fun action(o: Any?) {
                SingleCall.getById(javaClass.simpleName)
                    .reset()

                val activity: Activity = this@NewUserLoginActivity.activity
                // Chain the bind or profile check in front of toHomeAction
                if (BindCheck(activity).isSatisfied) {
                    SingleCall.getById(javaClass.simpleName)
                        .addCallbackAndReset(0, toHomeAction, false)
                        .appendCondition(
                            CompleteInfoCheck(
                                activity,
                                UserInstance.getInstance().loginBean
                                    .isNeedShenceRegisterUpload
                            )
                        ).proceed()
                } else {
                    SingleCall.getById(javaClass.simpleName)
                        .addCallbackAndReset(0, toHomeAction, false)
                        .appendCondition(BindCheck(activity)).proceed()
                }
                setResult(Activity.RESULT_OK)
                finishPost()
            }
        })
    }

    /**
     * An empty error string hides the label, and any other string shows it.
     */
    override fun onShowPwdErr(error: String) {
        tv_pwd_error!!.text = error
        tv_pwd_error!!.setVisibility(if (TextUtils.isEmpty(error)) View.GONE else View.VISIBLE)
    }

    /**
     * Starts QQ authorization only when promptInstallQQ returns true. Otherwise the user is
     * prompted to install the QQ client.
     */
    fun qqLogin(activity: RxAppCompatActivity) {
        if (CommonUtils2.promptInstallQQ(
                activity, "据腾讯官方公告，不再支持Web授权，请安装QQ"
            )
        ) {
            authorize(ShareSDK.getPlatform(QQ.NAME), activity)
        }
    }

    /**
     * Starts WeChat authorization only when checkWechatInstalled returns true.
     */
    fun wechatLogin(activity: RxAppCompatActivity) {
        if (CommonUtils2.checkWechatInstalled(activity)) {
            authorize(ShareSDK.getPlatform(Wechat.NAME), activity)
        }
    }

    override fun toString(): String {
        return "toString:Activity NewUserLoginActivity"
    }

    /**
     * These values are stored under LOGIN_TYPE in the "keep" preferences. codeMode and pwdMode
     * also serve as the two values of mLoginMode.
     */
    companion object {
        val codeMode = 0
        val pwdMode = 1
        val qqMode = 2
        val weiboMode = 3
        val wechatMode = 4

        /**
         * Opens this screen from any activity without extras or a result request.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, NewUserLoginActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
