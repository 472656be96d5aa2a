/*
 * Opens MineCollectActivity through a SingleCall chain whose callback records an analytics event
 * and starts the activity, with LoginCheck as the only appended condition.
 */
package com.prinetra.university.component_mine.ui.present

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.common_work.valid.Callback
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.component_mine.ui.activity.MineCollectActivity
import com.prinetra.university.util.UmengHelper

internal class MineCollectWork(private val context: Context) : FreeServiceItem.Work {
    override fun work(fragment: Fragment?) {
        SingleCall.getDefault().addCallbackFirst(Callback {
            UmengHelper.recordEvent(context, "1DC21_QduxrzHZf0", "我的--我的收藏")
            val intent = Intent(context, MineCollectActivity::class.java)
            // The fragment passed to work must be non-null by the time the callback runs, or the
            // !! throws NullPointerException.
            fragment!!.startActivity(intent)
        }).appendCondition(LoginCheck(context)).proceed()
    }
}
