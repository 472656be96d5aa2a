package com.prinetra.university.component_login.api

import android.content.Context
import cn.sharesdk.framework.PlatformDb
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.g0
import com.blankj.utilcode.util.k
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.HttpRequestManager
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.util.VipOpenHelper
import com.prinetra.university.component_login.bean.ReasonBean
import com.prinetra.university.component_login.bean.ThirdLoginToken
import com.lzy.okgo.b_2
import com.lzy.okgo.d.c_2
import com.lzy.okgo.model.HttpParams
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Request helpers for the login flow. Results arrive only through the callback passed in, never as
 * return values.
 */
class LoginApi {
    companion object {
        fun getReasonList(context: Context?, callback: c_2<BaseBean<List<ReasonBean>>>?) {
            b_2.h(ApiUrls.REASON_LIST).d0(
                "app", VipOpenHelper.getMjType()
            ).f0(
                "appver",
                AppUtils.getAppVersionName()
            ).p0(context).D(callback)
        }

        fun submitReason(
            context: Context?,
            payload: String?,
            phone: String?,
            verifciode: String?,
            callback: c_2<BaseBean<Void>>?
        ) {
            // The payload argument is sent under the key "reason_id", next to phone, verifycode,
            // app and appver.
            b_2.w(ApiUrls.SUBMIT_REASON).p0(context).f0(
                "reason_id", payload
            ).f0(
                "phone", phone
            ).f0(
                "verifycode", verifciode
            ).d0(
                "app", VipOpenHelper.getMjType()
            ).f0(
                "appver", AppUtils.getAppVersionName()
            ).D(callback)
        }

        /**
         * "dev" is fixed at "2" here, in getTokenBySmsCode and inside the encrypted fields of
         * postPassData.
         */
        fun getTokenByVerifyCode(context: Context, phone: String, verifycode: String, callback: c_2<BaseBean<ThirdLoginToken>>) {
            b_2.w(ApiUrls.VERIFY_CODE_TOKEN).p0(context).f0(
                "phone", phone
            ).f0(
                "verifycode", verifycode
            ).f0(
                "dev", "2"
            ).d0(
                "app", VipOpenHelper.getMjType()
            ).f0(
                "appver", AppUtils.getAppVersionName()
            ).D(callback)
        }

        fun getTokenBySmsCode(context: Context, phone: String, verifycode: String, callback: c_2<BaseBean<ThirdLoginToken>>) {
            val params = HttpParams()
            // 附带缓存中的来源参数
            val fromMap =
                k.k().t("FROM_HJY_SD", HashMap<String, String>()) as HashMap<String, String>
            // Every cached source entry is copied into params. An empty cached map adds no fields.
            for ((key, value) in fromMap) {
                params.m(key, value)
            }
            // The code goes out under "smscode" here, while getTokenByVerifyCode sends it as
            // "verifycode".
            b_2.w(ApiUrls.SMS_CODE_TOKEN).p0(context).f0(
                "phone", phone
            ).f0(
                "smscode", verifycode
            ).f0(
                "dev", "2"
            ).d0(
                "app", VipOpenHelper.getMjType()
            ).f0(
                "appver", AppUtils.getAppVersionName()
            ).Z(params).D(callback)
        }

        fun checkPhone(context: Context, phone: String, verifycode: String, callback: c_2<BaseBean<String>>) {
            b_2.w(ApiUrls.CHECK_PHONE).p0(context).f0(
                "phone", phone
            ).f0(
                "verifycode", verifycode
            ).d0(
                "app", VipOpenHelper.getMjType()
            )
                .f0("appver", AppUtils.getAppVersionName()).D(callback)
        }

        fun postParams(
            actionUrl: String,
            context: Context,
            params: Map<String, String>,
            callback: c_2<BaseBean<String>>
        ) {
            // The caller's map is applied first, and app and appver are added after it.
            b_2.w(actionUrl).p0(context).h0(params)
                .d0(
                    "app", VipOpenHelper.getMjType()
                )
                .f0("appver", AppUtils.getAppVersionName()).D(callback)
        }

        fun verifyPhone(context: Context, phone: String, verifycode: String, callback: c_2<BaseBean<String>>) {
            b_2.w(ApiUrls.VERIFY_PHONE).p0(context).f0(
                "phone", phone
            ).f0(
                "verifycode", verifycode
            ).d0(
                "app", VipOpenHelper.getMjType()
            ).f0(
                "appver", AppUtils.getAppVersionName()
            ).D(callback)
        }

        /**
         * Removes the same two keys that saveThirdLoginInfo writes.
         */
        fun clearThirdLoginInfo() {
            SPUtils.getInstance().remove("nickname_thirdlogin")
            SPUtils.getInstance().remove("sex_thirdlogin")
        }

        fun saveThirdLoginInfo(pdb: PlatformDb) {
            // The log line contains the platform user name and gender.
            g0.l("第三方的一些数据userGender==" + pdb.userGender + "\nusername==" + pdb.userName)
            SPUtils.getInstance().put("nickname_thirdlogin", pdb.userName)
            SPUtils.getInstance().put("sex_thirdlogin", pdb.userGender)
        }

        fun postPassData(
            context: Context?,
            phone: String,
            pwd: String,
            smscode: String,
            key: String,
            callback: c_2<BaseBean<String>>
        ) {
            // LinkedHashMap keeps insertion order, so encryptParams receives the fields in the
            // order written below.
            val encryptm = LinkedHashMap<String, String>()
            encryptm["phone"] = phone
            encryptm["pwd"] = pwd
            encryptm["smscode"] = smscode
            encryptm["dev"] = "2"
            encryptm["pt"] = "1"
            encryptm["shareuid"] = ""
            encryptm["appver"] = AppUtils.getAppVersionName()
            encryptm["app"] = VipOpenHelper.getMjType().toString()
            // 参数整体加密后以 passdata 提交
            val sign = HttpRequestManager.getInstance().encryptParams(encryptm, key)
            // Only passdata is sent as a plain field. app, appver and the other fields travel
            // inside it.
            b_2.w(ApiUrls.PASS_DATA).p0(context).f0(
                "passdata", sign
            ).D(callback)
        }

        fun postPhonePassword(
            context: Context,
            phone: String,
            pwd: String,
            callback: c_2<BaseBean<String>>
        ) {
            // Unlike postPassData, phone and pwd are sent as separate fields rather than inside
            // passdata.
            b_2.w(ApiUrls.PHONE_PASSWORD).p0(context).f0(
                "phone", phone
            ).f0(
                "pwd", pwd
            ).d0(
                "app", VipOpenHelper.getMjType()
            ).f0(
                "appver", AppUtils.getAppVersionName()
            ).D(callback)
        }
    }
}
