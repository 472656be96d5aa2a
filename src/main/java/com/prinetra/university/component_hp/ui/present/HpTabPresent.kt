/*
 * Presenter for a home tab that reports to a ShareView. loadGradeRank asks UserInstance for the
 * grade list. If getKF then returns a value, it reads ranking values cached in SPUtils, passes
 * them to the view's share and posts a GradeEvent on the default EventBus. An empty value or a
 * failed request instead tells the view the login state changed. registerZNPPClickEvent wires a
 * button to log an analytics event and launch a home component, and buildSelectGradeText builds a
 * label from the user's selected subjects and grades.
 */
package com.prinetra.university.component_hp.ui.present

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.LogUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants
import com.prinetra.university.common_work.bean.GradeRankBean
import com.prinetra.university.common_work.bean.eventbus.GradeEvent
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_hp.home.HomeComponentLauncher
import com.prinetra.university.component_hp.ui.view.ShareView
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.util.UmengHelper
import com.prinetra.university.util.clickWithThrottle
import org.greenrobot.eventbus.EventBus

class HpTabPresent : BasePresent<ShareView>() {

    fun attachFragment(fragment: Fragment) {

    }

    /**
     * Returns "未填写" when the selected grade has no subject names. Otherwise it joins the first two
     * names, each shortened by one character unless it is one character long, with select_grade1
     * and select_grade2. Example: names "ABC" and "XY", neither equal to the "ls" subject's name,
     * with grades "90" and "85" give "AB90X85".
     */
    private fun buildSelectGradeText(): String {
        val userInstance = UserInstance.getInstance()

        val selectGrade = userInstance.getSelectGrade()
        return if (CommonUtils.getSubjectIdAndNames(selectGrade).isEmpty()) "未填写" else {
            // Trim one character off each subject name: the first one for the "ls" subject, the last one otherwise
            var firstSubject = CommonUtils.getSubjectIdAndNames(selectGrade).get(0).toString()
            if (firstSubject.length > 1) {
                val subjectById = CommonUtils.getSubjectById("ls")
                if (TextUtils.equals(subjectById.name, firstSubject)) {
                    firstSubject = firstSubject.substring(1, firstSubject.length)
                } else {
                    firstSubject = firstSubject.substring(0, firstSubject.length - 1)
                }
            }

            var secondSubject = CommonUtils.getSubjectIdAndNames(selectGrade).get(1).toString()
            if (secondSubject.length > 1) {
                val subjectById = CommonUtils.getSubjectById("ls")
                if (TextUtils.equals(subjectById.name, secondSubject)) {
                    secondSubject = secondSubject.substring(1, secondSubject.length)
                } else {
                    secondSubject = secondSubject.substring(0, secondSubject.length - 1)
                }
            }


            String.format("%s%s", firstSubject + selectGrade.getSelect_grade1(), secondSubject + selectGrade.getSelect_grade2())
        }
    }

    fun loadGradeRank(fragment: Fragment) {
        UserInstance.getInstance().getGradeListByWork(fragment, object : UserInstance.MsgCaller<List<GradeRankBean>> {
            override fun data(list: List<GradeRankBean>?) {
                val userInstance = UserInstance.getInstance()
                // Without a value from getKF, the view is told the login state changed, and
                // nothing is shared or posted.
                if (TextUtils.isEmpty(userInstance.getKF())) {
                    view.onLoginStateChanged()
                    return
                }
                UserInstance.getInstance().getKQ()
                val value = SPUtils.getInstance().getString("kf")
                val subject_pm = SPUtils.getInstance().getString("subject_pm")
                var subject_pm_percent = SPUtils.getInstance().getString("subject_pm_percent")
                // An empty cached percentage is passed on as "0%".
                if (subject_pm_percent.isEmpty()) {
                    subject_pm_percent = "0%";
                }
                val subject_current_pm_num = SPUtils.getInstance().getString("subject_current_pm_num")
                LogUtils.d("排名百分比>>" + subject_pm_percent)
                // The third share argument is always empty. The GradeEvent is posted only after
                // the view has received the values.
                view.share(value, subject_pm, "", subject_pm_percent, subject_current_pm_num)
                EventBus.getDefault().post(GradeEvent())
            }

            // A failed request is reported to the view the same way as a missing getKF value.
            override fun error(error: String, errObj: Any) {
                view.onLoginStateChanged()
            }

        })
    }


    fun registerZNPPClickEvent(btn: View, context: Context){
        // Each click that clickWithThrottle lets through records the Umeng event first, then
        // launches the component whose id is MODULE_ID_HP_GRADE converted to a string.
        btn.clickWithThrottle{
            UmengHelper.recordEvent(context, "1DC21_tv4Pbz66mS", "首页-智能匹配大学")
            HomeComponentLauncher.launchComponent(FreeServiceItemModuleIdConstants.MODULE_ID_HP_GRADE.toString(), context)
        }
    }
}
