/*
 * Serves a fixed list of pages to a FragmentPagerAdapter; each element is cast to Fragment when
 * requested, so a non-Fragment element throws ClassCastException.
 */
package com.prinetra.university.component_supersys.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SuperSysFragmentPagerAdapter(fragmentManager: FragmentManager, private val fragmentList: List<Any>) : FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment = fragmentList[position] as Fragment
}
