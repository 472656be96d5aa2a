/*
 * Wraps the backend endpoints for majors, categories and universities as static-style calls on the
 * companion object Requests. Each method builds an OkGo GET or POST for one ApiUrls constant and
 * tags it with the given context, so requests can be cancelled by that tag. It then adds query or
 * form parameters and executes asynchronously, and the result or failure goes only to the caller's
 * callback. The full variants add "app" from VipOpenHelper.getMjType() and "appver" from the
 * installed version name. The "Simple" variants, getMajorTypes, getMajorRecommend and
 * getUnivListPaged send no such pair. No state is kept between calls, and no call order is
 * required.
 */
package com.prinetra.university.component_major.api

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.bean.CommonJsonD
import com.prinetra.university.common_work.bean.MajorName
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.util.VipOpenHelper
import com.prinetra.university.component_major.bean.CategoryDetailBean
import com.prinetra.university.component_major.bean.CommonJsonA
import com.prinetra.university.component_major.bean.CommonJsonB
import com.prinetra.university.component_major.bean.MajorRecommendBean
import com.prinetra.university.component_major.bean.MajorTypeBean
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback

class MajorApi {
    /**
     * Naming the companion Requests lets callers write MajorApi.Requests.getX, as the presenters
     * do.
     */
    companion object Requests {
        /**
         * kq, bz and code are nullable and passed to params as they are. Unlike wl in the
         * university list calls, they get no empty-string default.
         */
        fun getCategoryDetail(context: Context?, kq: String?, bz: String?, code: String?, callback: Callback<BaseBean<CategoryDetailBean>>) {
            OkGo
                    .get<BaseBean<CategoryDetailBean>>(ApiUrls.CATEGORY_DETAIL)
                    .tag(context)
                    .params("code", code)
                    .params("kq", kq)
                    .params("bz", bz)
                    .params("app", VipOpenHelper.getMjType())
                    .params("appver", AppUtils.getAppVersionName())
                    .execute(callback)
        }

        fun getBzInfo(context: Context?, bz: String, callback: Callback<BaseBean<CommonJsonD>>) {
            OkGo
                    .get<BaseBean<CommonJsonD>>(ApiUrls.BZ_INFO)
                    .tag(context)
                    .params("bz", bz)
                    .params("app", VipOpenHelper.getMjType())
                    .params("appver", AppUtils.getAppVersionName())
                    .execute(callback)
        }

        fun getCodeInfo(context: Context?, code: String, callback: Callback<BaseBean<String>>) {
            OkGo
                    .get<BaseBean<String>>(ApiUrls.CODE_INFO)
                    .tag(context)
                    .params("code", code)
                    .params("app", VipOpenHelper.getMjType())
                    .params("appver", AppUtils.getAppVersionName())
                    .execute(callback)
        }

        fun getMajorIntro(context: Context?, code: String, callback: Callback<BaseBean<CommonJsonA>>) {
            OkGo
                    .get<BaseBean<CommonJsonA>>(ApiUrls.MAJOR_INTRO)
                    .tag(context)
                    .params("code", code)
                    .params("app", VipOpenHelper.getMjType())
                    .params("appver", AppUtils.getAppVersionName())
                    .execute(callback)
        }

        /**
         * Hits a separate URL with only "code", without the app/appver pair that getMajorIntro
         * sends. MajorIntroPresenter chooses between the two by its simpleMode flag.
         */
        fun getMajorIntroSimple(context: Context?, code: String, callback: Callback<BaseBean<CommonJsonA>>) {
            OkGo
                    .get<BaseBean<CommonJsonA>>(ApiUrls.MAJOR_INTRO_SIMPLE)
                    .tag(context)
                    .params("code", code)
                    .execute(callback)
        }

        fun getMajorExtra(context: Context?, code: String, callback: Callback<BaseBean<CommonJsonB>>) {
            OkGo
                    .get<BaseBean<CommonJsonB>>(ApiUrls.MAJOR_EXTRA)
                    .tag(context)
                    .params("code", code)
                    .params("app", VipOpenHelper.getMjType())
                    .params("appver", AppUtils.getAppVersionName())
                    .execute(callback)
        }

        /**
         * Same relation to getMajorExtra as getMajorIntroSimple has to getMajorIntro: a different
         * URL and only the "code" parameter.
         */
        fun getMajorExtraSimple(context: Context?, code: String, callback: Callback<BaseBean<CommonJsonB>>) {
            OkGo
                    .get<BaseBean<CommonJsonB>>(ApiUrls.MAJOR_EXTRA_SIMPLE)
                    .tag(context)
                    .params("code", code)
                    .execute(callback)
        }

        /**
         * Sends no parameters at all, so the response depends only on the URL.
         */
        fun getMajorTypes(context: Context?, callback: Callback<BaseBean<List<MajorTypeBean>>>) {
            OkGo
                    .get<BaseBean<List<MajorTypeBean>>>(ApiUrls.MAJOR_TYPES)
                    .tag(context)
                    .execute(callback)
        }

        /**
         * typeId is nullable and goes out under the key "type_id".
         */
        fun getMajorRecommend(context: Context?, typeId: String?, callback: Callback<BaseBean<List<MajorRecommendBean>>>) {
            OkGo
                    .get<BaseBean<List<MajorRecommendBean>>>(ApiUrls.MAJOR_RECOMMEND)
                    .tag(context)
                    .params("type_id", typeId)
                    .execute(callback)
        }

        fun searchMajorNames(context: Context?, kw: String, callback: Callback<BaseBean<List<MajorName>>>) {
            OkGo
                    .get<BaseBean<List<MajorName>>>(ApiUrls.SEARCH_MAJOR_NAMES)
                    .tag(context)
                    .params("kw", kw)
                    .params("app", VipOpenHelper.getMjType())
                    .params("appver", AppUtils.getAppVersionName())
                    .execute(callback)
        }

        /**
         * Same relation to getBzInfo as the other Simple variants: a different URL, and "bz" is
         * the only parameter.
         */
        fun getBzInfoSimple(context: Context?, bz: String, callback: Callback<BaseBean<CommonJsonD>>) {
            OkGo
                    .get<BaseBean<CommonJsonD>>(ApiUrls.BZ_INFO_SIMPLE)
                    .tag(context)
                    .params("bz", bz)
                    .execute(callback)
        }

        /**
         * A null wl is sent as an empty string, so the "wl" parameter is always present. name goes
         * out under the key "plan_major".
         */
        fun getUnivList(context: Context?, code: String, name: String, dq: String, fw: String, kq: String, wl: String?, page: Int, callback: Callback<BaseBean<List<Univ>>>) {
            OkGo
                    .get<BaseBean<List<Univ>>>(ApiUrls.UNIV_LIST)
                    .tag(context)
                    .params("code", code)
                    .params("dq", dq)
                    .params("fw", fw)
                    .params("kq", kq)
                    .params("wl", wl ?: "")
                    .params("plan_major", name)
                    .params("page", page)
                    .params("app", VipOpenHelper.getMjType())
                    .params("appver", AppUtils.getAppVersionName())
                    .execute(callback)
        }

        /**
         * Sends the same filters as getUnivList except that plan_major comes from planMajor and
         * app/appver are left out. It calls its own paged URL. A null wl is again sent as an empty
         * string.
         */
        fun getUnivListPaged(context: Context?, code: String, dq: String, fw: String, kq: String, wl: String?, page: Int, planMajor: String, callback: Callback<BaseBean<List<Univ>>>) {
            OkGo
                    .get<BaseBean<List<Univ>>>(ApiUrls.UNIV_LIST_PAGED)
                    .tag(context)
                    .params("code", code)
                    .params("dq", dq)
                    .params("fw", fw)
                    .params("kq", kq)
                    .params("wl", wl ?: "")
                    .params("page", page)
                    .params("plan_major", planMajor)
                    .execute(callback)
        }

        /**
         * A POST request, so with OkGo the params go in a form body rather than the query string.
         * The callback receives the body as a BaseBean wrapping a String.
         */
        fun postCodeA(context: Context?, code: String, callback: Callback<BaseBean<String>>) {
            OkGo
                    .post<BaseBean<String>>(ApiUrls.POST_CODE_A)
                    .tag(context)
                    .params("code", code)
                    .params("app", VipOpenHelper.getMjType())
                    .params("appver", AppUtils.getAppVersionName())
                    .execute(callback)
        }

        /**
         * Identical to postCodeA apart from the target URL POST_CODE_B.
         */
        fun postCodeB(context: Context?, code: String, callback: Callback<BaseBean<String>>) {
            OkGo
                    .post<BaseBean<String>>(ApiUrls.POST_CODE_B)
                    .tag(context)
                    .params("code", code)
                    .params("app", VipOpenHelper.getMjType())
                    .params("appver", AppUtils.getAppVersionName())
                    .execute(callback)
        }

        /**
         * A pure helper that makes no request. For example, ["a", "b", "c"] gives "a,b,c", a
         * single element comes back unchanged, and an empty list gives "".
         */
        fun joinWithComma(strList: List<String>): String {
            return strList.joinToString(",")
        }
    }
}
