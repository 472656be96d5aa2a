/*
 * Launches the FeedbackSetting component through a SingleCall chain with LoginCheck appended; the
 * callback records one analytics event before launching without a context.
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

internal class MineSettingsFeedbackWork(private val context: Context) : FreeServiceItem.Work {
    override fun work(fragment: Fragment?) {
        SingleCall.getDefault()
                .addCallbackFirst {
                    // Only the settings-level event is recorded here, unlike MineFeedbackWork,
                    // which also records the menu-level one.
                    UmengHelper.recordEvent(context, "1DC21_0GnRUReZrE", "我的--设置--意见反馈")
                    ComponentLauncher.launchWithoutContext(ComponentParameter.FeedbackSetting("", true))
                }
                .appendCondition(LoginCheck(context))
                .proceed()
    }
}
