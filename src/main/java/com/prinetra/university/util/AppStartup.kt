/*
 * Gates SDK startup on the stored privacy-consent flag. startIfAgreed either goes ahead at once or
 * first shows a permission tip whose callback goes ahead, while startWhenAgreed goes ahead only if
 * consent is already stored. Both paths run through startAfterAgree, which records consent and
 * then calls initSdks. The shared initialized flag makes the SDK chain run once per process, and
 * later calls only schedule their runnable. The runnable is posted after the push SDK's init
 * callback, so callers should not expect it to run synchronously.
 */
package com.prinetra.university.util

import android.app.Application
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.easefun.polyvsdk.PolyvInit
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.util.PermissionTipHelper
import com.prinetra.university.common_work.util.VipOpenHelper
import com.prinetra.university.init.BaiduStatInit
import com.prinetra.university.init.CrashReportInit
import com.prinetra.university.init.JPushInit
import com.prinetra.university.init.ShareSdkInit
import com.prinetra.university.init.UmengInit
import com.prinetra.university.init.X5Init
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tencent.bugly.crashreport.CrashReport

/**
 * app启动类 需要获取隐私权限
 */
object AppStartup {
    // 是否已经初始化过
    private var initialized = false

    /**
     * 上报用户手机号信息以及用户id
     * @param context 上下文信息
     * @param tel 手机号 也是用户id
     */
    fun reportUserPhone(context: Context?, tel: String) {
        // Crash-report user data is attached only once consent is stored; before that, the phone
        // number is simply not recorded.
        if (CommonUtils2.isPrivacyAccepted()) {
            CrashReport.putUserData(context, "phone", tel)
            CrashReport.setUserId(tel)
        }
    }

    /**
     * 以当前同意协议状态 启动app
     *
     * @param application
     * @param context
     * @param runnable 延迟启动
     * @param delay    延时毫秒
     */
    fun startIfAgreed(
        application: Application,
        context: Context,
        runnable: Runnable? = null,
        delay: Long = 1000L
    ) {
        if (CommonUtils2.isPrivacyAccepted()) {
            startAfterAgree(application, context, runnable, delay)
        } else {
            // startAfterAgree runs only when showPermissionTips invokes this callback.
            PermissionTipHelper.showPermissionTips(context) {
                startAfterAgree(
                    application,
                    context,
                    runnable,
                    delay
                )
            }
        }

    }

    /**
     * 以当前同意协议状态 启动app
     *
     * @param application
     * @param context
     */
    fun startWhenAgreed(application: Application, context: Context) {
        // 同意过协议
        if (CommonUtils2.isPrivacyAccepted()) {
            // No runnable is passed, so the SDKs initialize but nothing is scheduled afterwards;
            // without stored consent this call does nothing.
            startAfterAgree(application, context)
        }
    }




    fun uploadJpushId(){
        // Nothing is sent while no push id is stored.
        if (!TextUtils.isEmpty(UserInstance.getInstance().jpushID)) {

            LogUtils.d("推送id更新准备>>>" +UserInstance.getInstance().jpushID);
            val map = mutableMapOf<String, String>()
            map["userid"] = UserInstance.getInstance().jpushID
            // The tag lets this request be cancelled through OkGo by tag.
            OkGo.post<BaseBean<String>>(ApiUrls.SEND_JG_ID_URL)
                .tag("sendJGIdToServer")
                .params("tsid", UserInstance.getInstance().jpushID)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(object : AfterConvertCallback<BaseBean<String>>() {
                    // The converted bean is not used; only the logging in onError and onSuccess
                    // reacts to the result.
                    override fun afterConvertSuccess(bean: BaseBean<String>?) {
                    }
                    override fun onError(response: Response<BaseBean<String>>?) {
                        super.onError(response)
                        LogUtils.d("推送id更新失败" +UserInstance.getInstance().jpushID);
                    }
                    override fun onSuccess(response: Response<BaseBean<String>>?) {
                        super.onSuccess(response)
                        LogUtils.d("推送id更新成功" +UserInstance.getInstance().jpushID);
                    }
                })
        }
    }

    /**
     * 在同意协议后，启动一些必要的SDK，完成这些之后才可以进入App内部(进入app之前调用)
     *
     * @param application
     * @param context
     * @param runnable    延迟启动
     * @param delay       延时毫秒
     */
    private fun startAfterAgree(
        application: Application, context: Context,
        runnable: Runnable? = null, delay: Long = 1000L
    ) {
        // Consent is saved before initialization, so on later launches startIfAgreed and
        // startWhenAgreed take the direct path.
        CommonUtils2.setPrivacyAccepted(true)// 完成同意隐私协议
        initSdks(application, context, runnable, delay)
    }

    /**
     * 初始化App
     *
     * @param application
     * @param context
     * @param runnable    延迟启动
     * @param delay       延时毫秒
     */
    private fun initSdks(
        application: Application,
        context: Context,
        runnable: Runnable? = null,
        delay: Long = 1000L
    ) {
        // The flag is set before any SDK call, so a second call takes the else branch, even one
        // made before the push callback fires. Its runnable is then posted without waiting for
        // that callback.
        if (!initialized) {
            initialized = true
            UmengInit.init(application)
            CrashReportInit.init(application)
            X5Init.init(application)
            PolyvInit.init(application)
            BaiduStatInit.init(application)
            ShareSdkInit.init(application)
            CommonUtils.refreshUserState(application)
            CommonUtils2.registerPlatformSuperProperties()

            CommonUtils.clearCache()
            // On the first call the runnable is posted only from this callback; if the callback
            // never fires, that runnable never runs.
            JPushInit.init(application) {
                LogUtils.d(">>>>SDK已初始化>>>>")
                // 极光初始化完毕才继续
                runDelayed(runnable, delay)
            }
        } else {
            runDelayed(runnable, delay)
        }
    }

    /**
     * 延迟启动
     *
     * @param runnable
     * @param delay
     */
    private fun runDelayed(runnable: Runnable? = null, delay: Long = 1000L) {
        // Handler() binds to the Looper of the thread running this line, so that thread must have
        // one; a null runnable posts nothing.
        runnable?.let { Handler().postDelayed(it, delay) }
    }
}
