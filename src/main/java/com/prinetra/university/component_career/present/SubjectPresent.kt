/*
 * Fetches the user's intended subjects through UserInstance and passes them to a SubjectView. A
 * null result becomes an empty list, so onSubjectSuccess never receives null. Any error reaches
 * the view only as onSubjectFailure, without its message or data.
 */
package com.prinetra.university.component_career.present

import androidx.fragment.app.FragmentActivity
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.university.common_work.bean.CareerSubjectBean
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_career.mvp.view.SubjectView

class SubjectPresent : BasePresent<SubjectView>() {
    fun loadSubjects(activity: FragmentActivity) {
        UserInstance.getInstance().getIntentSubjectByWork(activity, object : UserInstance.MsgCaller<List<CareerSubjectBean>?> {
            public override fun data(data: List<CareerSubjectBean>?) {
                view.onSubjectSuccess(data ?: emptyList())
            }

            public override fun error(msg: String?, data: Any?) {
                view.onSubjectFailure()
            }
        })
    }
}
