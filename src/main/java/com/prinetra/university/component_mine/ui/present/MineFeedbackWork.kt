/*
 * Launches the FeedbackSetting component through a SingleCall chain guarded by LoginCheck; the
 * callback records analytics events and then launches the component without a context.
 */
package com.prinetra.university.component_mine.ui.present

import android.content.Context
import androidx.fragment.app.Fragment
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.util.UmengHelper

internal class MineFeedbackWork(private val context: Context) : FreeServiceItem.Work {
    override fun work(fragment: Fragment?) {
        SingleCall.getDefault()
                .addCallbackFirst {
                    UmengHelper.recordEvent(context, "1DC21_wdyjfk0000", "我的--意见反馈")
                    // Both the menu-level and the settings-level feedback events are recorded
                    // here, so one tap from this entry counts under each of them.
                    UmengHelper.recordEvent(context, "1DC21_0GnRUReZrE", "我的--设置--意见反馈")
                    ComponentLauncher.launchWithoutContext(ComponentParameter.FeedbackSetting("", true))
                }
                .appendCondition(LoginCheck(context))
                .proceed()
    }
}
