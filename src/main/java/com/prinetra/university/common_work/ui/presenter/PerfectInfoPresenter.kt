/*
 * Takes profile-editing input, checks some of it, serializes it to JSON with Gson and posts it
 * through ApiRequests. Successful responses are reported to the attached FindEditView. Each public
 * method builds a fresh request bean and sends exactly one request. Most methods touch the view
 * only inside onSimpleSuccess or onSuccess. State that outlives a call is proCityList, filled by
 * loadProCityList, and httpPage, which carries the school-search page across loadSchoolList
 * refresh and load-more calls.
 */
package com.prinetra.university.common_work.ui.presenter

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.FindBindSchoolInfoBean
import com.prinetra.university.common_work.bean.FindEditDataGoodSubject
import com.prinetra.university.common_work.bean.FindEditDateReqBean
import com.prinetra.university.common_work.bean.FindPerfectInfoReqBean
import com.prinetra.university.common_work.bean.FindProCityBean
import com.prinetra.university.common_work.bean.FindSchoolBean
import com.prinetra.university.common_work.bean.HttpPage
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.mvp.view.FindEditView
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.util.CollectionPrefs
import com.lzy.okgo.model.Response

import java.util.ArrayList

class PerfectInfoPresenter : BasePresent<FindEditView>() {
    /**
     * Paging state shared by every loadSchoolList call: the page number is read when a request is
     * sent and updated when its response arrives.
     */
    private val httpPage = HttpPage()
    /**
     * Starts empty and is replaced as a whole by loadProCityList, so readers see an empty list
     * until that request succeeds.
     */
    var proCityList: List<FindProCityBean> = ArrayList()

    /**
     * Bad input shows a toast and sends nothing. For example, "a/b" is rejected because it
     * contains "/". After the server accepts the name, the cached user profile is updated so other
     * screens see it without reloading.
     */
    fun changeNickname(context: Context, nickname: String) {
        val req = FindPerfectInfoReqBean()
        // TextUtils.isEmpty is true only for null or zero length, so a nickname of spaces passes
        // this check.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showShort("昵称数据有误")
            return
        } else if (nickname.contains("@") || nickname.contains("<")
                || nickname.contains(">") || nickname.contains("/")) {
            ToastUtils.showShort("不可以包含@<>/等特殊字符")
            return
        }

        req.nickname = nickname
        var data = Gson().toJson(req)

        // type "1" submits the nickname
        ApiRequests.postStepData(context, "1", data, object : SimpleCallback<BaseBean<String>>(context) {
            // Returning true here, unlike the false in loadProCityList, turns on SimpleCallback's
            // handling of server errors for this request.
            override fun showErrorFromServer(): Boolean {
                return true
            }

            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                super.onSimpleSuccess(response)

                // The shared profile is read, changed and assigned back, so the profile setter
                // runs with the new nickname.
                val bean = UserInstance.getInstance().profile
                bean.nickname = nickname
                UserInstance.getInstance().profile = bean

                view.changeNicknameSuccess()
            }
        })
    }

    /**
     * All three values are required. If any is empty, a toast is shown and no request is made.
     */
    fun applySchoolInfo(context: Context?, province_code: String, city_code: String, school_name: String) {
        val req = FindPerfectInfoReqBean()

        if (TextUtils.isEmpty(province_code) || TextUtils.isEmpty(city_code) || TextUtils.isEmpty(school_name)) {
            ToastUtils.showShort("申报学校数据有误")
            return
        }

        val bean = FindPerfectInfoReqBean.ApplySchoolInfo()

        bean.setProvince_code(province_code)
        bean.setCity_code(city_code)
        bean.setSchool_name(school_name)

        req.setApply_school_info(bean)

        var data = Gson().toJson(req)

        // type "3" submits the applied school
        ApiRequests.postStepData(context, "3", data, object : SimpleCallback<BaseBean<String>>(context) {

            // Unlike the other submissions, failure here always shows its own toast, even when the
            // callback does nothing else.
            override fun onSimpleError(response: Response<BaseBean<String>>) {
                super.onSimpleError(response)

                // The exception's message is appended to the toast only when there is a non-empty
                // one; otherwise the shorter message is shown.
                if (response.exception != null && !TextUtils.isEmpty(response.exception?.message)) {
                    ToastUtils.showShort("申报失败：" + response.exception?.message)
                } else {
                    ToastUtils.showShort("申报失败")
                }
            }

            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                super.onSimpleSuccess(response)

                view.applySuccess()
            }
        })

    }

    /**
     * Never calls the view. The result is visible only through proCityList once the response
     * arrives, and showErrorFromServer returning false opts out of server-error handling.
     */
    fun loadProCityList(context: Context?) {
        ApiRequests.getProCityList(context, object : SimpleCallback<BaseBean<List<FindProCityBean>>>(context) {
            override fun showErrorFromServer(): Boolean {
                return false
            }

            override fun onSimpleSuccess(response: Response<BaseBean<List<FindProCityBean>>>?) {
                super.onSimpleSuccess(response)

                // A null response, body or extraData falls back to an empty list, so proCityList
                // never becomes null.
                proCityList = response?.body()?.extraData ?: ArrayList()
            }
        })
    }


    /**
     * The page number is sent as a string, for example "2", and name is passed on even when null.
     */
    fun loadSchoolList(context: Context?, name: String?, isRefresh: Boolean) {
        ApiRequests.searchSchools(context, name, "" + httpPage.getPage(isRefresh), object : AfterConvertCallback<BaseBean<List<FindSchoolBean>>>() {
            // Left empty, so all handling of the result happens in onSuccess.
            override fun afterConvertSuccess(bean: BaseBean<List<FindSchoolBean>>?) {

            }

            override fun onSuccess(response: Response<BaseBean<List<FindSchoolBean>>>?) {
                super.onSuccess(response)

                // hasMore is false when extraData is null or CollectionUtils.isEmpty rejects it. With no data, a
                // refresh shows the empty-school layout and a later page ends loading instead.
                val hasMore = response?.body()?.extraData != null && !CollectionUtils.isEmpty(response?.body()?.extraData)
                if (hasMore) {
                    view.updateEditSchoolList(response?.body()?.extraData, isRefresh)
                } else {
                    if (isRefresh) {
                        view.showNoSchoolLayout()
                    } else {
                        view.loadDataEnd()
                    }
                }
                // Runs in both branches, passing !hasMore so httpPage knows the last page was
                // reached.
                httpPage.updatePage(!hasMore, isRefresh)
            }
        })
    }

    /**
     * Copies four fields of the chosen school into the bind request. On success it increments the
     * school count in CollectionPrefs before telling the view, passing back the same
     * FindSchoolBean.
     */
    fun bindSchool(context: Context, intro: FindSchoolBean) {
        val req = FindBindSchoolInfoBean()
        val info = FindBindSchoolInfoBean.BindSchoolInfoBean()
        info.setOrg_id(intro.orgId)
        info.setSchool_code(intro.schoolCode)
        info.setSchool_name(intro.schoolName)
        info.setArea_code(intro.areaCode)
        req.setBind_school_info(info)

        val json = Gson().toJson(req)
        ApiRequests.postJsonStr(context, json, object : SimpleCallback<BaseBean<String>>(context) {
            override fun showErrorFromServer(): Boolean {
                return true
            }

            override fun showErrorFromWarnTip(): Boolean {
                return true
            }

            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                super.onSimpleSuccess(response)

                // Happens only after the server accepts the binding, so a failed bind leaves the
                // count unchanged.
                CollectionPrefs.incrementSchool()

                view.updateSchoolSuccess(intro)
            }
        })
    }

    /**
     * intro is sent as given, with no empty or character check, unlike changeNickname.
     */
    fun updateIntro(context: Context, intro: String) {
        val bean = FindEditDateReqBean()
        bean.intro = intro
        val json = Gson().toJson(bean)
        ApiRequests.postJsonStrAlt(context, json, object : SimpleCallback<BaseBean<String>>(context) {
            override fun showErrorFromServer(): Boolean {
                return true
            }

            override fun showErrorFromWarnTip(): Boolean {
                return true
            }

            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                super.onSimpleSuccess(response)

                view.updateIntroSuccess()
            }
        })
    }

    fun updateGoodSubject(context: Context, bean: FindEditDataGoodSubject) {
        // Only good_subject is set on this new bean, so the request carries just the subject edit.
        val req = FindEditDateReqBean()
        req.setGood_subject(bean)
        val json = Gson().toJson(req)
        ApiRequests.postJsonStrAlt(context, json, object : SimpleCallback<BaseBean<String>>(context) {
            override fun showErrorFromServer(): Boolean {
                return true
            }

            override fun showErrorFromWarnTip(): Boolean {
                return true
            }

            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                super.onSimpleSuccess(response)

                view.updateSubjectSuccess(bean)
            }
        })
    }

    fun updateTargetScore(context: Context, score: String) {
        val req = FindEditDateReqBean()
        // score is sent unchecked as a string; no numeric range is enforced here.
        req.target_score = score
        var json = Gson().toJson(req)

        ApiRequests.postJsonStrAlt(context, json, object : SimpleCallback<BaseBean<String>>(context) {
            override fun showErrorFromServer(): Boolean {
                return true
            }

            override fun showErrorFromWarnTip(): Boolean {
                return true
            }

            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                super.onSimpleSuccess(response)

                // The view receives the score that was submitted, not a value read back from the
                // response.
                view.updateTargetSuccessSuccess(score)
            }
        })
    }
}
