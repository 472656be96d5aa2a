/*
 * Builds and opens web-view URLs that carry user state as query parameters. buildUrl appends from,
 * isAfterGaokao, isVip, isLogin and kq, adding each key only when it is absent. openUrl queues an
 * OpenUrlCall on SingleCall, adds a LoginCheck condition when login is required, and proceed()
 * starts it. When login is neither required nor present, OpenUrlCall opens the URL right away.
 * Otherwise it fetches the user profile and then an SSO token, appends token, ssotoken, uid,
 * login_token and kq, runs buildUrl and opens the result in a new task.
 */
package com.prinetra.university.util

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.bean.SsoTokenBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserProfile
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.valid.Callback
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.common_work.web.WebLauncher
import com.lzy.okgo.model.Response
import androidx.fragment.app.FragmentActivity

/**
 * 1、判断是否需要登录
 * 2、判断是否需要url后拼接用户信息
 */
object UrlHelper {
    /**
     * 给url补充与H5交互的参数：from、isAfterGaokao、isVip、isLogin、kq（已存在则跳过）
     *
     * @param url
     */
    fun buildUrl(url: String): String {
        var url = url
        val sb = StringBuilder(url)
        // Presence is checked with a substring test on the whole URL, not by parsing the query.
        if (!sb.contains("from")) {
            // Each step re-checks for '?', so only the first appended parameter starts the query
            // and later ones use '&'. Example: '/page' becomes
            // '/page?from=1&isAfterGaokao=0&isVip=0&isLogin=0&kq=' plus getKQ() for a guest, while
            // '/page?id=3' gets '&from=1' first.
            if (sb.contains("?")) {
                sb.append("&from=1")
            } else {
                sb.append("?from=1")
            }
        }
        if (!sb.contains("isAfterGaokao")) {
            if (sb.contains("?")) {
                sb.append(String.format("&isAfterGaokao=%s", if (UserInstance.getInstance().is_after_gaokao) 1 else 0))
            } else {
                sb.append(String.format("?isAfterGaokao=%s", if (UserInstance.getInstance().is_after_gaokao) 1 else 0))
            }
        }

        if (!sb.contains("isVip")) {
            if (sb.contains("?")) {
                // isVip is 0 only when hasOperate("002") and isAboveDuokuiVip are both false;
                // either one being true yields 1.
                sb.append(String.format("&isVip=%s", if (!UserUtils.hasOperate("002") && !UserUtils.isAboveDuokuiVip()) 0 else 1))
            } else {
                sb.append(String.format("?isVip=%s",  if (!UserUtils.hasOperate("002") && !UserUtils.isAboveDuokuiVip()) 0 else 1))
            }
        }

        if (!sb.contains("isLogin")) {
            if (sb.contains("?")) {
                sb.append(String.format("&isLogin=%s", if (UserUtils.isLogIn()) 1 else 0))
            } else {
                sb.append(String.format("?isLogin=%s", if (UserUtils.isLogIn()) 1 else 0))
            }
        }

        if (!sb.contains("kq")) {
            if (sb.contains("?")) {
                sb.append(String.format("&kq=%s", UserInstance.getInstance().getKQ()))
            } else {
                sb.append(String.format("?kq=%s", UserInstance.getInstance().getKQ()))
            }
        }
        url = sb.toString()
        return url
    }

    /**
     * requireLogin 为 true 时先校验登录；已登录时拼接 token 等用户信息后再打开
     */
    fun openUrl(urlOld: String, requireLogin: Boolean, mContext: Context) {
        // addCallbackFirst registers OpenUrlCall; when requireLogin is true, a LoginCheck built
        // from the same context is appended as a condition before proceed() starts the call.
        val call = SingleCall.getDefault().addCallbackFirst(
                OpenUrlCall(urlOld, requireLogin, mContext))
        if (requireLogin) {
            call.appendCondition(LoginCheck(mContext))
        }
        call.proceed()
    }

    internal class OpenUrlCall(private val urlOld: String, private val requireLogin: Boolean, private val context: Context) : Callback {
        override fun call() {
            // formatUrl may return null, which is mapped to an empty string so the appends below
            // still work.
            var url = ApiUrls.formatUrl(urlOld)
            url = if (url == null) "" else url
            // Only a guest with no login requirement skips the token fetch; a logged-in user gets
            // the token parameters even when requireLogin is false.
            if (!requireLogin && !UserUtils.isLogIn()) {
                val finalUrl = buildUrl(url)
                WebLauncher.Builder(context).setUrl(finalUrl).setNewTask(true).open()
                return
            }
            var finalUrl: String = url

            // The context must resolve to a FragmentActivity for this cast. The profile is fetched
            // before the SSO token because login_token comes from the profile.
            UserInstance.getInstance().getProfileByWork(ActivityUtils.getActivityByContext(context) as FragmentActivity,
                    object : UserInstance.MsgCaller<UserProfile> {
                        override fun data(userProfile: UserProfile) {
                            val keyType: String = "2"
                            ApiRequests.getSsoToken(context, keyType, object : SimpleCallback<BaseBean<SsoTokenBean>>(context) {
                                override fun onSimpleSuccess(response: Response<BaseBean<SsoTokenBean>>?) {
                                    super.onSimpleSuccess(response)

                                    val ssoTokenBean: SsoTokenBean = response!!.body().getExtraData()

                                    // finalUrl is captured and changed inside the nested
                                    // callbacks. Both token and ssotoken carry the same SSO token;
                                    // this substring test also matches an existing login_token=,
                                    // which skips the token append.
                                    if (!finalUrl.contains("token=")) {
                                        finalUrl += if (finalUrl.contains("?")) {
                                            String.format("&token=%s", ssoTokenBean.getSso_token())
                                        } else {
                                            String.format("?token=%s", ssoTokenBean.getSso_token())
                                        }
                                    }

                                    if (!finalUrl.contains("ssotoken=")) {
                                        finalUrl += if (finalUrl.contains("?")) {
                                            String.format("&ssotoken=%s", ssoTokenBean.getSso_token())
                                        } else {
                                            String.format("?ssotoken=%s", ssoTokenBean.getSso_token())
                                        }
                                    }
                                    // uid, login_token and kq are appended without a presence
                                    // check; buildUrl then skips kq, since it is now present, and
                                    // adds from, isAfterGaokao, isVip and isLogin. Example:
                                    // '/page' ends as
                                    // '/page?token=T&ssotoken=T&uid=…&login_token=…&kq=…&from=1&isAfterGaokao=…&isVip=…&isLogin=…'.
                                    finalUrl += if (finalUrl.contains("?")) {
                                        String.format("&uid=%s&login_token=%s&kq=%s", UserInstance.getInstance().loginBean.getUid(), userProfile.getLogin_token(), UserInstance.getInstance().getKQ())
                                    } else {
                                        String.format("?uid=%s&login_token=%s&kq=%s", UserInstance.getInstance().loginBean.getUid(), userProfile.getLogin_token(), UserInstance.getInstance().getKQ())
                                    }
                                    finalUrl = buildUrl(finalUrl)

                                    WebLauncher.Builder(context).setUrl(finalUrl).setNewTask(true).open()
                                }
                            })
                        }

                        // Profile errors are ignored, so nothing opens in that case.
                        override fun error(error: String, errObj: Any) {}
                    })
        }
    }
}
