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

/**
 * Each method builds one request against an ApiUrls endpoint and delivers the response only
 * through callback. None of them returns a value.
 */
class MajorApi {
    companion object Requests {
        /**
         * kq, bz and code are nullable and are passed on as they are, with no defaulting here.
         * "app" and "appver" are attached as in most of the full requests.
         */
        fun getCategoryDetail(context: Context?, kq: String?, bz: String?, code: String?, callback: Callback<BaseBean<CategoryDetailBean>>) {
            OkGo
                    .h<BaseBean<CategoryDetailBean>>(ApiUrls.CATEGORY_DETAIL)
                    .p0(context)
                    .f0("code", code)
                    .f0("kq", kq)
                    .f0("bz", bz)
                    .d0("app", VipOpenHelper.getMjType())
                    .f0("appver", AppUtils.getAppVersionName())
                    .D(callback)
        }

        /**
         * bz is non-null here, unlike in getCategoryDetail.
         */
        fun getBzInfo(context: Context?, bz: String, callback: Callback<BaseBean<CommonJsonD>>) {
            OkGo
                    .h<BaseBean<CommonJsonD>>(ApiUrls.BZ_INFO)
                    .p0(context)
                    .f0("bz", bz)
                    .d0("app", VipOpenHelper.getMjType())
                    .f0("appver", AppUtils.getAppVersionName())
                    .D(callback)
        }

        fun getCodeInfo(context: Context?, code: String, callback: Callback<BaseBean<String>>) {
            OkGo
                    .h<BaseBean<String>>(ApiUrls.CODE_INFO)
                    .p0(context)
                    .f0("code", code)
                    .d0("app", VipOpenHelper.getMjType())
                    .f0("appver", AppUtils.getAppVersionName())
                    .D(callback)
        }

        fun getMajorIntro(context: Context?, code: String, callback: Callback<BaseBean<CommonJsonA>>) {
            OkGo
                    .h<BaseBean<CommonJsonA>>(ApiUrls.MAJOR_INTRO)
                    .p0(context)
                    .f0("code", code)
                    .d0("app", VipOpenHelper.getMjType())
                    .f0("appver", AppUtils.getAppVersionName())
                    .D(callback)
        }

        /**
         * The Simple variants send only "code". They leave out the "app" and "appver" parameters
         * that their full counterparts attach.
         */
        fun getMajorIntroSimple(context: Context?, code: String, callback: Callback<BaseBean<CommonJsonA>>) {
            OkGo
                    .h<BaseBean<CommonJsonA>>(ApiUrls.MAJOR_INTRO_SIMPLE)
                    .p0(context)
                    .f0("code", code)
                    .D(callback)
        }

        fun getMajorExtra(context: Context?, code: String, callback: Callback<BaseBean<CommonJsonB>>) {
            OkGo
                    .h<BaseBean<CommonJsonB>>(ApiUrls.MAJOR_EXTRA)
                    .p0(context)
                    .f0("code", code)
                    .d0("app", VipOpenHelper.getMjType())
                    .f0("appver", AppUtils.getAppVersionName())
                    .D(callback)
        }

        fun getMajorExtraSimple(context: Context?, code: String, callback: Callback<BaseBean<CommonJsonB>>) {
            OkGo
                    .h<BaseBean<CommonJsonB>>(ApiUrls.MAJOR_EXTRA_SIMPLE)
                    .p0(context)
                    .f0("code", code)
                    .D(callback)
        }

        /**
         * Sends no parameters of its own, not even "app" or "appver".
         */
        fun getMajorTypes(context: Context?, callback: Callback<BaseBean<List<MajorTypeBean>>>) {
            OkGo
                    .h<BaseBean<List<MajorTypeBean>>>(ApiUrls.MAJOR_TYPES)
                    .p0(context)
                    .D(callback)
        }

        /**
         * typeId may be null and is passed through unchanged.
         */
        fun getMajorRecommend(context: Context?, typeId: String?, callback: Callback<BaseBean<List<MajorRecommendBean>>>) {
            OkGo
                    .h<BaseBean<List<MajorRecommendBean>>>(ApiUrls.MAJOR_RECOMMEND)
                    .p0(context)
                    .f0("type_id", typeId)
                    .D(callback)
        }

        fun searchMajorNames(context: Context?, kw: String, callback: Callback<BaseBean<List<MajorName>>>) {
            OkGo
                    .h<BaseBean<List<MajorName>>>(ApiUrls.SEARCH_MAJOR_NAMES)
                    .p0(context)
                    .f0("kw", kw)
                    .d0("app", VipOpenHelper.getMjType())
                    .f0("appver", AppUtils.getAppVersionName())
                    .D(callback)
        }

        fun getBzInfoSimple(context: Context?, bz: String, callback: Callback<BaseBean<CommonJsonD>>) {
            OkGo
                    .h<BaseBean<CommonJsonD>>(ApiUrls.BZ_INFO_SIMPLE)
                    .p0(context)
                    .f0("bz", bz)
                    .D(callback)
        }

        /**
         * A null wl is sent as an empty string, so the "wl" parameter is always present. name goes
         * out under the key "plan_major", and page is added through d0 rather than f0.
         */
        fun getUnivList(context: Context?, code: String, name: String, dq: String, fw: String, kq: String, wl: String?, page: Int, callback: Callback<BaseBean<List<Univ>>>) {
            OkGo
                    .h<BaseBean<List<Univ>>>(ApiUrls.UNIV_LIST)
                    .p0(context)
                    .f0("code", code)
                    .f0("dq", dq)
                    .f0("fw", fw)
                    .f0("kq", kq)
                    .f0("wl", wl ?: "")
                    .f0("plan_major", name)
                    .d0("page", page)
                    .d0("app", VipOpenHelper.getMjType())
                    .f0("appver", AppUtils.getAppVersionName())
                    .D(callback)
        }

        /**
         * Uses the same filters and null handling for wl as getUnivList, but targets
         * UNIV_LIST_PAGED and omits "app" and "appver". planMajor is sent as "plan_major".
         */
        fun getUnivListPaged(context: Context?, code: String, dq: String, fw: String, kq: String, wl: String?, page: Int, planMajor: String, callback: Callback<BaseBean<List<Univ>>>) {
            OkGo
                    .h<BaseBean<List<Univ>>>(ApiUrls.UNIV_LIST_PAGED)
                    .p0(context)
                    .f0("code", code)
                    .f0("dq", dq)
                    .f0("fw", fw)
                    .f0("kq", kq)
                    .f0("wl", wl ?: "")
                    .d0("page", page)
                    .f0("plan_major", planMajor)
                    .D(callback)
        }

        /**
         * postCodeA and postCodeB differ only in endpoint. Both are built through w, whereas every
         * method above uses h.
         */
        fun postCodeA(context: Context?, code: String, callback: Callback<BaseBean<String>>) {
            OkGo
                    .w<BaseBean<String>>(ApiUrls.POST_CODE_A)
                    .p0(context)
                    .f0("code", code)
                    .d0("app", VipOpenHelper.getMjType())
                    .f0("appver", AppUtils.getAppVersionName())
                    .D(callback)
        }

        fun postCodeB(context: Context?, code: String, callback: Callback<BaseBean<String>>) {
            OkGo
                    .w<BaseBean<String>>(ApiUrls.POST_CODE_B)
                    .p0(context)
                    .f0("code", code)
                    .d0("app", VipOpenHelper.getMjType())
                    .f0("appver", AppUtils.getAppVersionName())
                    .D(callback)
        }

        /**
         * Joins with a bare comma and no spaces, for example ["01", "02"] gives "01,02".
         */
        fun joinWithComma(strList: List<String>): String {
            return strList.joinToString(",")
        }
    }
}
