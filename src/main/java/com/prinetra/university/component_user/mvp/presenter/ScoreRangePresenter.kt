/*
 * Sends a user's score, rank and subject choices to the server and loads score-range data for a
 * ScoreRangeView, mostly through UserRequests with SimpleCallback responses. The two save methods
 * end in onFinish, and only on success. Loaders deliver a range through onScoreRangeLoaded, and
 * the two chained loaders also deliver a second range through onScoreRangeByKq. A chained loader
 * sends its second request only after the first succeeds, so the view gets both results in a fixed
 * order, or an onError from whichever call failed. The kq sent with range requests is read from
 * the shared UserInstance at call time.
 */
package com.prinetra.university.component_user.mvp.presenter

import android.content.Context
import androidx.fragment.app.Fragment
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.HomePageBean
import com.prinetra.university.common_work.bean.IdAndName
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserInstance.MsgCaller
import com.prinetra.university.component_user.bean.ScoreRange
import com.prinetra.university.component_user.request.UserRequests
import com.prinetra.university.component_user.mvp.view.ScoreRangeView
import com.lzy.okgo.model.Response

class ScoreRangePresenter : BasePresent<ScoreRangeView>() {

    /**
     * With onlyGrade true, only grade and pm are submitted, and kq, wl, flag, the subject list and
     * both select_grade values are ignored. Otherwise all of them go to submitSubjectSelection,
     * and the two select_grade values default to empty strings.
     */
    fun saveSelection(context: Context, onlyGrade: Boolean, kq: String, wl: String, grade: String,
                      pm: String, flag: Boolean, selectedSubjects: List<IdAndName>, select_grade1: String="", select_grade2: String = "") {
        if (onlyGrade) {
            UserRequests.submitGradeInfo(context, grade, pm,
                    object : SimpleCallback<BaseBean<Void>>(context) {
                        override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                            super.onSimpleSuccess(response)
                            view.onFinish()
                        }
                    })
        } else {
            val kqQyArray = Constants.KQ_QY_TYPES
            // True picks the first entry of KQ_QY_TYPES and false the second, so the array needs
            // at least two entries or this line throws.
            val kq_qy = if (flag) kqQyArray[0] else kqQyArray[1]
            UserRequests.submitSubjectSelection(context, kq, wl, grade, pm, kq_qy,
                    selectedSubjects, select_grade1, select_grade2,
                    object : SimpleCallback<BaseBean<Void>>(context) {
                        override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                            super.onSimpleSuccess(response)
                            view.onFinish()
                        }

                    })
        }
    }

    /** The spring exam's score and rank (SPRING_GRADE_SUBMIT); the view hears onFinish only on success. */
    fun saveSpringGrade(context: Context, grade: String, pm: String) {
        UserRequests.submitSpringGrade(context, grade, pm,
                object : SimpleCallback<BaseBean<Void>>(context) {
                    override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                        super.onSimpleSuccess(response)
                        view.onFinish()
                    }
                })
    }

    /**
     * The response body is never read. Success only triggers onNoData, and an error's message is
     * handed to the view as text.
     */
    fun clearSelection(context: Context, kq: String, wl: String, grade: String, pm: String) {
        UserRequests.fetchGradeInfo(context, kq,
                wl, grade, pm,
                object : SimpleCallback<BaseBean<Void>>(context) {

                    override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                        super.onSimpleSuccess(response)
                        view.onNoData()
                    }

                    override fun showErrorFromServer(): Boolean {
                        return false
                    }

                    override fun onSimpleError(response: Response<BaseBean<Void>>) {
                        super.onSimpleError(response)
                        // The exception may be null. The view then gets an empty string instead of
                        // null.
                        val msg = response.exception?.message ?: ""
                        view.onMessage(msg)
                    }
                })
    }

    /**
     * Sends the current UserInstance kq and pici, with the three remaining arguments left empty.
     * An error with no message falls back to a fixed text, so onError always gets a string.
     */
    fun loadScoreRange(context: Context, pici: String) {
        val instance = UserInstance.getInstance()
        UserRequests.fetchScoreRange(context, instance.kq, pici, "", "", "",
                object : SimpleCallback<BaseBean<ScoreRange>>(context) {

                    override fun onSimpleSuccess(response: Response<BaseBean<ScoreRange>>) {
                        super.onSimpleSuccess(response)
                        view.onScoreRangeLoaded(response.body().extraData)
                    }

                    override fun onSimpleError(response: Response<BaseBean<ScoreRange>>) {
                        super.onSimpleError(response)

                        view.onError(response.exception?.message ?: "getScoreRange error")
                    }
                })
    }

    /**
     * Only the context is supplied, so any choice of what to query is left to fetchScoreRangeByKq.
     */
    fun loadLatestScoreRange(context: Context) {
        UserRequests.fetchScoreRangeByKq(context,
                object : SimpleCallback<BaseBean<ScoreRange>>(context) {

                    override fun onSimpleSuccess(response: Response<BaseBean<ScoreRange>>) {
                        super.onSimpleSuccess(response)
                        view.onScoreRangeLoaded(response.body().extraData)
                    }

                    override fun onSimpleError(response: Response<BaseBean<ScoreRange>>) {
                        super.onSimpleError(response)
                        view.onError(response.exception?.message ?: "getScoreRange error")
                    }
                })
    }


    /**
     * Sends two requests in sequence that differ only in the fourth argument. The "2" request goes
     * first and is delivered through onScoreRangeLoaded; the "1" request follows and is delivered
     * through onScoreRangeByKq. If the first fails, the second is never sent.
     */
    fun loadScoreRangeBothBatches(context: Context, pici: String) {
        val instance = UserInstance.getInstance()
        UserRequests.fetchScoreRange(context, instance.kq, pici, "2", "", "",
                object : SimpleCallback<BaseBean<ScoreRange>>(context) {

                    override fun onSimpleSuccess(response: Response<BaseBean<ScoreRange>>) {
                        super.onSimpleSuccess(response)
                        view.onScoreRangeLoaded(response.body().extraData)
                        // kq is read again from UserInstance here. If kq changed between the two
                        // calls, the second request would use a different kq than the first.
                        UserRequests.fetchScoreRange(context, UserInstance.getInstance().kq, pici, "1", "", "",
                                object : SimpleCallback<BaseBean<ScoreRange>>(context) {

                                    override fun onSimpleSuccess(response: Response<BaseBean<ScoreRange>>) {
                                        super.onSimpleSuccess(response)
                                        view.onScoreRangeByKq(response.body().extraData)
                                    }

                                    override fun onSimpleError(response: Response<BaseBean<ScoreRange>>) {
                                        super.onSimpleError(response)
                                        view.onError(response.exception?.message ?: "getScoreRange error")
                                    }
                                })
                    }

                    override fun onSimpleError(response: Response<BaseBean<ScoreRange>>) {
                        super.onSimpleError(response)
                        view.onError(response.exception?.message ?: "getScoreRange error")
                    }
                })
    }

    /**
     * Uses the same chain as loadScoreRangeBothBatches, but the fourth argument stays empty and
     * the fifth and sixth swap. ("1","0") goes first and is delivered through onScoreRangeLoaded,
     * then ("0","1") is delivered through onScoreRangeByKq.
     */
    fun loadScoreRangeAlternate(context: Context, pici: String) {
        val instance = UserInstance.getInstance()
        UserRequests.fetchScoreRange(context, instance.kq, pici, "", "1", "0",
                object : SimpleCallback<BaseBean<ScoreRange>>(context) {

                    override fun onSimpleSuccess(response: Response<BaseBean<ScoreRange>>) {
                        super.onSimpleSuccess(response)
                        view.onScoreRangeLoaded(response.body().extraData)

                        UserRequests.fetchScoreRange(context, UserInstance.getInstance().kq, pici, "", "0", "1",
                                object : SimpleCallback<BaseBean<ScoreRange>>(context) {

                                    override fun onSimpleSuccess(response: Response<BaseBean<ScoreRange>>) {
                                        super.onSimpleSuccess(response)
                                        view.onScoreRangeByKq(response.body().extraData)
                                    }

                                    override fun onSimpleError(response: Response<BaseBean<ScoreRange>>) {
                                        super.onSimpleError(response)
                                        view.onError(response.exception?.message ?: "getScoreRange error")
                                    }
                                })
                    }

                    override fun onSimpleError(response: Response<BaseBean<ScoreRange>>) {
                        super.onSimpleError(response)
                        view.onError(response.exception?.message ?: "getScoreRange error")
                    }

                })
    }


    /**
     * Delegates to UserInstance with the fragment. The HomePageBean goes to onHomePageLoaded, and
     * the error string goes to the same onError the range loaders use.
     */
    fun loadHomeInfo(fragment: Fragment) {
        val instance = UserInstance.getInstance()
        instance.getHomeInfoByWork(fragment, object : MsgCaller<HomePageBean> {
            override fun data(hbean: HomePageBean) {
                view.onHomePageLoaded(hbean)
            }

            override fun error(error: String, extra: Any?) {
                view.onError(error)
            }
        })
    }


}
