/*
 * Loads the grade and exam-year choices once and keeps them in the presenter, posts a chosen entry
 * back as JSON, and saves basic profile fields. Loading goes through UserInstance, which answers
 * with a list or an error message. Saves go through ApiRequests with SimpleCallback subclasses.
 * The view hears of a loaded list and of basic-info success, while entry saves report only through
 * toasts.
 */
package com.prinetra.university.component_user.mvp.presenter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.bean.UserGradeExamYearBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.mj.MjMsg
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserInstance.MsgCaller
import com.prinetra.university.component_user.mvp.view.GradeExamYearView
import com.prinetra.university.util.CollectionPrefs
import com.prinetra.university.util.DialogUtils
import com.lzy.okgo.model.Response

class GradeExamYearPresenter : BasePresent<GradeExamYearView>() {
    var mGradeExamYears: List<UserGradeExamYearBean>

    init {
        mGradeExamYears = ArrayList()
    }

    fun loadGradeExamYears(fragmentActivity: FragmentActivity) {
        // A non-empty cache answers at once with no request. The cache is replaced whole on each
        // successful load, so an empty server reply leaves it empty and the next call fetches
        // again.
        if (mGradeExamYears.isNotEmpty()) {
            view.onGradeExamYearList(mGradeExamYears)
        } else {
            val instance = UserInstance.getInstance()
            instance.getGradeAndYearListByWork(
                fragmentActivity.supportFragmentManager,
                null,
                object : MsgCaller<List<UserGradeExamYearBean>> {
                    // Errors are shown as a message and the cache stays empty.
                    override fun error(msg: String?, bean: Any?) {
                        DialogUtils.showToast(fragmentActivity, msg)
                    }
                    override fun data(beans: List<UserGradeExamYearBean>) {
                        mGradeExamYears = beans
                        view.onGradeExamYearList(beans)
                    }
                })
        }
    }


    /**
     * Gson serialises the whole bean as the request body. The same context goes to the callback
     * twice: once for its toasts and once for the SimpleCallback base.
     */
    fun saveGradeExamYear(context: Context, bean: UserGradeExamYearBean) {
        ApiRequests.postUserJson(context, Gson().toJson(bean),
            SaveGradeExamYearCallback(bean, context, context))
    }

    fun saveBasicInfo(
        context: Context,
        sex: String,
        nickname: String,
        grade: String,
        kq: String,
        gk_year: String
    ) {
        // When MjMsg.isBkdx() is true, only kq is posted and sex, nickname, grade and gk_year are
        // dropped. Otherwise all five fields go to updateProfile. Neither callback overrides the
        // error path, so the view hears only of success.
        if (MjMsg.isBkdx()) {
            ApiRequests.postKq(context, kq,
                object : SimpleCallback<BaseBean<Void>>(context) {
                    override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                        super.onSimpleSuccess(response)
                        view.onSetInfoSuccess()
                    }
                })
        } else {
            ApiRequests.updateProfile(context, nickname, sex, grade, kq, gk_year,
                object : SimpleCallback<BaseBean<Void>>(context) {
                    override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                        super.onSimpleSuccess(response)
                        view.onSetInfoSuccess()
                    }
                })
        }
    }

    /**
     * This class is nested, not inner, so it cannot reach the presenter's view. On success it
     * bumps the grade counter in CollectionPrefs and copies hGrade, as a string, into the shared
     * UserInstance profile. The presenter's cached list is left unchanged.
     */
    class SaveGradeExamYearCallback(
        private val bean: UserGradeExamYearBean,
        private val context: Context,
        context1: Context?
    ) : SimpleCallback<BaseBean<Void>>(context1) {
        override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
            super.onSimpleSuccess(response)
            CollectionPrefs.incrementGrade()
            DialogUtils.showToast(context, response.body().message)
            val instance = UserInstance.getInstance()
            instance.profile.sethGrade(bean.hGrade.toString())
        }

        override fun onSimpleError(response: Response<BaseBean<Void>>) {
            super.onSimpleError(response)
            DialogUtils.showToast(context, response.exception.message)
        }

    }
}
