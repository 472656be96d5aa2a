/*
 * Shows search results in two switchable tabs, lesson and practice, each backed by a
 * SearchContentFragment child held in fl_content under its own tag. The tab type and onlyShowType
 * come from the argument Bundle built by newInstance. setDataByJson or forceLoad stores the
 * keyword and names and marks them pending. Once the fragment is added and visible,
 * forceLoadContent re-selects the current tab and pushes the pending data to the matching
 * children. Tab clicks call select directly.
 */
package com.prinetra.university.component_search.fragment

import android.os.Bundle
import android.view.View
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.constant.GaoKaoTiFenType
import com.prinetra.university.common_work.interfaces.ISearchCaller
import com.prinetra.university.component_search.R
import com.prinetra.university.component_search.binding.SearchResultGktfBinding
import com.prinetra.university.component_search.presenter.SubjectSearchPresenter
import com.prinetra.university.component_search.view.SubjectView
import com.prinetra.university.util.clickWithThrottle
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper

class SearchGaoKaoTiFenResultFragment :
    BaseFragmentWithDrawHook<SubjectView, SubjectSearchPresenter>(), SubjectView,
    ISearchCaller {
    private lateinit var binding: SearchResultGktfBinding
    private lateinit var gaoKaoTiFenType: GaoKaoTiFenType
    /**
     * Set by setDataByJson and cleared by forceLoadContent, so each new search is pushed to the
     * children only once.
     */
    private var needLoad: Boolean = false
    private var keyword: String? = null
    /**
     * When true, the tab bar is hidden and only the child for gaoKaoTiFenType receives updates.
     */
    private var onlyShowType: Boolean = false

    private var lessonName: String? = null
    private var practiceName: String? = null

    /**
     * Always re-shows the current tab first, so its child is in place before the lookup by tag
     * below. The data push runs only when a search is pending.
     */
    private fun forceLoadContent() {
        val tempGaoKaoTiFenType: GaoKaoTiFenType = gaoKaoTiFenType
        select(tempGaoKaoTiFenType)
        if (needLoad) {
            needLoad = false
            //如果没选过， 就还是遍历所有的
            GaoKaoTiFenType.values().forEach {
                // With onlyShowType false every type passes; with it true only the current type
                // does, so a PRACTICE-only screen updates just the practice child.
                if (if (onlyShowType) it == gaoKaoTiFenType else true) {
                    when (it) {
                        GaoKaoTiFenType.LESSON -> {
                            val fragment = FragmentHelper.findFragment(
                                childFragmentManager, R.id.fl_content, getLessonFragmentTag()
                            )
                            // The lookup can yield null or another fragment type, and only a
                            // SearchContentFragment gets the data; in that case the pending search
                            // is not applied to that tab.
                            if (fragment is SearchContentFragment) {
                                fragment.updateKeywordAndData(
                                    keyword, lessonName
                                )
                            }
                        }
                        GaoKaoTiFenType.PRACTICE -> {
                            val fragment = FragmentHelper.findFragment(
                                childFragmentManager, R.id.fl_content, getPracticeFragmentTag()
                            )
                            if (fragment is SearchContentFragment) {
                                fragment.updateKeywordAndData(
                                    keyword, practiceName
                                )
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    private fun hideTabs() {
        if (onlyShowType) {
            binding.tabLayout.visibility = View.GONE
        }
    }


    /**
     * The class string plus the enum name gives each child a distinct tag, which select and
     * forceLoadContent both use to reach the same fragment.
     */
    private fun getLessonFragmentTag(): String {
        return SearchContentFragment::class.java.toString() + GaoKaoTiFenType.LESSON.name
    }

    private fun getPracticeFragmentTag(): String {
        return SearchContentFragment::class.java.toString() + GaoKaoTiFenType.PRACTICE.name
    }


    /**
     * Bolds and marks selected the chosen tab's text, clears the other tab, and shows that type's
     * child exclusively in fl_content. Any other enum value changes no views but is still stored
     * as the current type.
     */
    private fun select(type: GaoKaoTiFenType) {
        when (type) {
            GaoKaoTiFenType.LESSON -> {
                binding.titleText.paint.isFakeBoldText = true
                binding.moreText.paint.isFakeBoldText = false
                binding.titleText.isSelected = true
                binding.moreText.isSelected = false
                FragmentHelper.showFragmentExclusive(
                    childFragmentManager,
                    R.id.fl_content,
                    SearchContentFragment::class.java,
                    SearchContentFragment.newGaoKaoArgs(type, keyword, lessonName),
                    getLessonFragmentTag()
                )
            }
            GaoKaoTiFenType.PRACTICE -> {
                binding.titleText.paint.isFakeBoldText = false
                binding.moreText.paint.isFakeBoldText = true
                binding.titleText.isSelected = false
                binding.moreText.isSelected = true
                FragmentHelper.showFragmentExclusive(
                    childFragmentManager,
                    R.id.fl_content,
                    SearchContentFragment::class.java,
                    SearchContentFragment.newGaoKaoArgs(type, keyword, practiceName),
                    getPracticeFragmentTag()
                )
            }
            else -> {
            }
        }

        this.gaoKaoTiFenType = type
    }


    /**
     * Values are stored and flagged as pending. They are applied now only if the fragment is added
     * and visible; otherwise they wait for initFragmentData or setUserVisibleHint(true).
     */
    fun setDataByJson(
        keyword: String?, lessonName: String?, practiceName: String?
    ) {
        this.keyword = keyword
        this.needLoad = true
        this.lessonName = lessonName
        this.practiceName = practiceName
        if (isAdded && userVisibleHint) {
            forceLoadContent()
        }
    }

    /**
     * Passes null names, so the children receive only the keyword.
     */
    override fun forceLoad(keyword: String?) {
        setDataByJson(keyword, null, null)
    }


    override fun initPresenter(): SubjectSearchPresenter {
        return SubjectSearchPresenter()
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.search_fragment_search_result_gktf
    }

    override fun initFragmentData() {
        if (isAdded && userVisibleHint) {
            forceLoadContent()
        }
    }

    override fun initListener() {
        binding.titleText.clickWithThrottle { select(GaoKaoTiFenType.LESSON) }
        binding.moreText.clickWithThrottle { select(GaoKaoTiFenType.PRACTICE) }
    }

    override fun initViews(bundle: Bundle?) {
        // Both casts throw if their key is missing, so the arguments must come from newInstance.
        gaoKaoTiFenType = arguments?.get("type") as GaoKaoTiFenType
        onlyShowType = arguments?.get("onlyShowType") as Boolean
        hideTabs()
    }

    override fun setDataBinding(view: View?) {
        binding = getContentViewByBinding(view) as SearchResultGktfBinding
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible while added re-selects the current tab and flushes any pending search.
        if (isAdded && isVisibleToUser) {
            forceLoadContent()
        }
    }

    override fun isBinding(): Boolean {
        return true
    }

    override fun lazyLoad() {
    }

    companion object {
        /**
         * Returns only the argument Bundle that initViews reads, not a fragment instance.
         */
        fun newInstance(type: GaoKaoTiFenType, onlyShowType: Boolean): Bundle {
            val args = Bundle()
            args.putSerializable("type", type)
            args.putBoolean("onlyShowType", onlyShowType)
            return args
        }
    }
}
