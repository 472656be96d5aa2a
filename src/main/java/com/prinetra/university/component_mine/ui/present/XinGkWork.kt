/*
 * Opens a web page for the currently bound child, with the URL built by ApiUrls.getGradeAnalyseUrl
 * from a one-element list holding that child's id, through a SingleCall chain that appends
 * LoginCheck and KqCondition on the stored fragment's activity.
 */
package com.prinetra.university.component_mine.ui.present

import androidx.fragment.app.Fragment
import com.prinetra.university.common_work.bean.ChildBean
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.valid.Callback
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.KqCondition
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.common_work.web.WebLauncher
import com.prinetra.university.common_work.constant.ApiUrls

/**
 * 新高考场景
 */
internal class XinGkWork(private val fragment: Fragment) : FreeServiceItem.Work {
    /**
     * The fragment parameter shadows the constructor property, so this.fragment is used throughout
     * and the argument passed to work is ignored.
     */
    override fun work(fragment: Fragment?) {
        SingleCall.getDefault()
                .addCallbackFirst(Callback {
                    // Context is read from the stored fragment only when the callback runs, so it
                    // is nullable if the fragment is detached then.
                    val context = this.fragment.context
                    val currentBindChild: ChildBean = UserUtils.getCurrentBindChild()
                    WebLauncher.openUrl(context, ApiUrls.getGradeAnalyseUrl(arrayListOf(currentBindChild.child_id)))
                })
                .appendCondition(LoginCheck(this.fragment.activity))
                .appendCondition(KqCondition(this.fragment.activity))
                .proceed()
    }
}
