/*
 * Reports every ad banner click to analytics through one shared listener object.
 */
package com.prinetra.university.component_mine.ui.fragment

import android.content.Context
import com.prinetra.university.common_work.bean.AdBean
import com.prinetra.university.common_work.view.e.AdBannerPresenter
import com.prinetra.university.util.UmengHelper

internal object BannerClickListener : AdBannerPresenter.OnAdClickListener {

    override fun onAdClick(context: Context, bean: AdBean) {
        // The event id and label are fixed, so the clicked bean never changes what gets logged.
        UmengHelper.recordEvent(context, "1DC21_wdyybanner", "我的-运营banner")
    }
}
