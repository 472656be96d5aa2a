/*
 * Builds and sends the login module's HTTP requests with OkGo, each tagged with the caller's
 * Context and delivering its result asynchronously to the given Callback, so none of these methods
 * returns anything. Most requests add two common fields: "app" from VipOpenHelper.getMjType() and
 * "appver" from the installed version name. postParams takes its URL and fields from the caller.
 * postPassData instead packs every field into one map, encrypts it through HttpRequestManager and
 * sends only that result. Two helpers store and remove the third-party nickname and gender under
 * the same pair of SPUtils keys.
 */
package com.prinetra.university.component_login.api

import android.content.Context
import cn.sharesdk.framework.PlatformDb
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.CacheDoubleUtils
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.HttpRequestManager
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.util.VipOpenHelper
import com.prinetra.university.component_login.bean.ReasonBean
import com.prinetra.university.component_login.bean.ThirdLoginToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.HttpParams
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Everything sits in the companion object, so callers use LoginApi.checkPhone(...) without an
 * instance, and the class keeps no state between calls.
 */
class LoginApi {
    companion object {
        fun getReasonList(context: Context?, callback: Callback<BaseBean<List<ReasonBean>>>?) {
            // This is the only GET here, so app and appver go into the query string rather than a
            // form body. The tag accepts a null Context.
            OkGo.get<BaseBean<List<ReasonBean>>>(ApiUrls.REASON_LIST).params(
                "app", VipOpenHelper.getMjType()
            ).params(
                "appver",
                AppUtils.getAppVersionName()
            ).tag(context).execute(callback)
        }

        fun submitReason(
            context: Context?,
            payload: String?,
            phone: String?,
            verifciode: String?,
            callback: Callback<BaseBean<Void>>?
        ) {
            // The caller's payload goes out under "reason_id" and verifciode under "verifycode",
            // so the parameter names differ from the wire names.
            OkGo.post<BaseBean<Void>>(ApiUrls.SUBMIT_REASON).tag(context).params(
                "reason_id", payload
            ).params(
                "phone", phone
            ).params(
                "verifycode", verifciode
            ).params(
                "app", VipOpenHelper.getMjType()
            ).params(
                "appver", AppUtils.getAppVersionName()
            ).execute(callback)
        }

        fun getTokenByVerifyCode(context: Context, phone: String, verifycode: String, callback: Callback<BaseBean<ThirdLoginToken>>) {
            // "dev" is always sent as the fixed string "2", and the code is sent as "verifycode".
            // getTokenBySmsCode sends the same kind of value as "smscode".
            OkGo.post<BaseBean<ThirdLoginToken>>(ApiUrls.VERIFY_CODE_TOKEN).tag(context).params(
                "phone", phone
            ).params(
                "verifycode", verifycode
            ).params(
                "dev", "2"
            ).params(
                "app", VipOpenHelper.getMjType()
            ).params(
                "appver", AppUtils.getAppVersionName()
            ).execute(callback)
        }

        fun getTokenBySmsCode(context: Context, phone: String, verifycode: String, callback: Callback<BaseBean<ThirdLoginToken>>) {
            // Extra fields read from the cache are put into a separate HttpParams and attached
            // after the fixed fields.
            val params = HttpParams()
            // 附带缓存中的来源参数
            val fromMap =
                CacheDoubleUtils.getInstance().getSerializable("FROM_HJY_SD", HashMap<String, String>()) as HashMap<String, String>
            // If nothing is cached under "FROM_HJY_SD", the empty default map adds no fields. A
            // map such as {"src": "x"} adds src=x to the request.
            for ((key, value) in fromMap) {
                params.put(key, value)
            }
            OkGo.post<BaseBean<ThirdLoginToken>>(ApiUrls.SMS_CODE_TOKEN).tag(context).params(
                "phone", phone
            ).params(
                "smscode", verifycode
            ).params(
                "dev", "2"
            ).params(
                "app", VipOpenHelper.getMjType()
            ).params(
                "appver", AppUtils.getAppVersionName()
            ).params(params).execute(callback)
        }

        fun checkPhone(context: Context, phone: String, verifycode: String, callback: Callback<BaseBean<String>>) {
            OkGo.post<BaseBean<String>>(ApiUrls.CHECK_PHONE).tag(context).params(
                "phone", phone
            ).params(
                "verifycode", verifycode
            ).params(
                "app", VipOpenHelper.getMjType()
            )
                .params("appver", AppUtils.getAppVersionName()).execute(callback)
        }

        /**
         * The caller's map is added first, then app and appver, so the URL and every other field
         * come from the caller.
         */
        fun postParams(
            actionUrl: String,
            context: Context,
            params: Map<String, String>,
            callback: Callback<BaseBean<String>>
        ) {
            OkGo.post<BaseBean<String>>(actionUrl).tag(context).params(params)
                .params(
                    "app", VipOpenHelper.getMjType()
                )
                .params("appver", AppUtils.getAppVersionName()).execute(callback)
        }

        fun verifyPhone(context: Context, phone: String, verifycode: String, callback: Callback<BaseBean<String>>) {
            OkGo.post<BaseBean<String>>(ApiUrls.VERIFY_PHONE).tag(context).params(
                "phone", phone
            ).params(
                "verifycode", verifycode
            ).params(
                "app", VipOpenHelper.getMjType()
            ).params(
                "appver", AppUtils.getAppVersionName()
            ).execute(callback)
        }

        /**
         * Removes the same two keys that saveThirdLoginInfo writes, so any later reader of them
         * sees no stored values.
         */
        fun clearThirdLoginInfo() {
            SPUtils.getInstance().remove("nickname_thirdlogin")
            SPUtils.getInstance().remove("sex_thirdlogin")
        }

        /**
         * Each call overwrites the previous nickname and gender with the values from the given
         * PlatformDb.
         */
        fun saveThirdLoginInfo(pdb: PlatformDb) {
            LogUtils.d("第三方的一些数据userGender==" + pdb.userGender + "\nusername==" + pdb.userName)
            SPUtils.getInstance().put("nickname_thirdlogin", pdb.userName)
            SPUtils.getInstance().put("sex_thirdlogin", pdb.userGender)
        }

        fun postPassData(
            context: Context?,
            phone: String,
            pwd: String,
            smscode: String,
            key: String,
            callback: Callback<BaseBean<String>>
        ) {
            // A LinkedHashMap keeps insertion order, so encryptParams receives the fields in
            // exactly the order they are put below.
            val encryptm = LinkedHashMap<String, String>()
            encryptm["phone"] = phone
            encryptm["pwd"] = pwd
            encryptm["smscode"] = smscode
            encryptm["dev"] = "2"
            encryptm["pt"] = "1"
            encryptm["shareuid"] = ""
            encryptm["appver"] = AppUtils.getAppVersionName()
            // getMjType() is converted to a String here because this map is String-valued, whereas
            // the other methods pass it straight to params.
            encryptm["app"] = VipOpenHelper.getMjType().toString()
            // 参数整体加密后以 passdata 提交
            val sign = HttpRequestManager.getInstance().encryptParams(encryptm, key)
            // Only the encrypted "passdata" field is sent; none of the fields above travel in
            // plain form.
            OkGo.post<BaseBean<String>>(ApiUrls.PASS_DATA).tag(context).params(
                "passdata", sign
            ).execute(callback)
        }

        fun postPhonePassword(
            context: Context,
            phone: String,
            pwd: String,
            callback: Callback<BaseBean<String>>
        ) {
            OkGo.post<BaseBean<String>>(ApiUrls.PHONE_PASSWORD).tag(context).params(
                "phone", phone
            ).params(
                "pwd", pwd
            ).params(
                "app", VipOpenHelper.getMjType()
            ).params(
                "appver", AppUtils.getAppVersionName()
            ).execute(callback)
        }
    }
}
