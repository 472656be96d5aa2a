/*
 * Wraps an InfoTab in the arguments under "type", the key NewsListFragment reads back; IS_SPRING
 * is not set, so these fragments load tab news.
 */
package com.prinetra.university.component_info.newslist

import android.app.Activity

import androidx.fragment.app.Fragment

import com.prinetra.university.component_info.bean.InfoTab
import com.prinetra.university.component_info.news.fragment.NewsListFragment
import com.prinetra.university.util.newBundle
import com.prinetra.university.util.putSerializableObj

object NewsListFragmentFactory {

    fun createFragment(activity: Activity, tab: InfoTab): Fragment {
        val args = activity.newBundle()
        args.putSerializableObj("type", tab)
        return NewsListFragment().apply {
            arguments = args
        }
    }
}
