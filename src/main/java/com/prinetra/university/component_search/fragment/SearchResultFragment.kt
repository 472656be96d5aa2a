/*
 * Shows search results in three tabs (test, video, article), each a SearchContentFragment child
 * placed exclusively in fl_content under a tag built from its type. Arguments fix the starting
 * type and whether only that type's tab may appear. setSearchKeywords and forceLoad store the
 * keyword and per-tab names and raise needLoad. Whenever the fragment is added and visible,
 * loadContentFragments reselects the current tab and, if needLoad is set, pushes the new keyword
 * to the child fragments it finds by tag. selectTab records the last shown type, so a later
 * visibility change restores that tab.
 */
package com.prinetra.university.component_search.fragment

import android.os.Bundle
import android.view.View
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.constant.CareerPlanningType
import com.prinetra.university.common_work.interfaces.ISearchCaller
import com.prinetra.university.component_search.R
import com.prinetra.university.component_search.binding.SearchResultBinding
import com.prinetra.university.component_search.presenter.SubjectSearchPresenter
import com.prinetra.university.component_search.view.SubjectView
import com.prinetra.university.util.clickWithThrottle
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper

class SearchResultFragment : BaseFragmentWithDrawHook<SubjectView, SubjectSearchPresenter>(), SubjectView,
        ISearchCaller {

    companion object ArgsFactory {
        /**
         * The keys "type" and "onlyShowType" must match those read in initViews, which casts both
         * without a fallback.
         */
        fun createArgs(type: CareerPlanningType, onlyShowType: Boolean): Bundle {
            val args = Bundle()
            args.putSerializable("type", type)
            args.putBoolean("onlyShowType", onlyShowType)
            return args
        }
    }

    private lateinit var binding: SearchResultBinding
    private lateinit var careerPlanningType: CareerPlanningType
    private var keyword: String? = null
    private var testName: String? = null
    private var videoName: String? = null
    private var articleName: String? = null
    /**
     * Set by setSearchKeywords and cleared by the first loadContentFragments run that follows. A
     * keyword given while the fragment is hidden is therefore kept and delivered once it becomes
     * visible.
     */
    private var needLoad: Boolean = false
    private var onlyShowType: Boolean = false
    override fun isBinding(): Boolean {
        return true
    }


    override fun initFragmentData() {
        // Loading needs both an attached fragment and a visible page; if either is missing,
        // setUserVisibleHint or setSearchKeywords triggers the load later.
        if (isAdded && userVisibleHint) {
            loadContentFragments()
        }
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.search_fragment_search_result
    }

    override fun initListener() {
        binding.testText.clickWithThrottle {
            selectTab(CareerPlanningType.TEST)
        }
        binding.videoText.clickWithThrottle {
            selectTab(CareerPlanningType.VIDEO)
        }
        binding.articleText.clickWithThrottle {
            selectTab(CareerPlanningType.ARTICLE)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Both casts are non-null, so a fragment created without createArgs arguments throws here
        // instead of falling back to a default.
        careerPlanningType = arguments?.get("type") as CareerPlanningType
        onlyShowType = arguments?.get("onlyShowType") as Boolean
        // This touches binding, so setDataBinding must already have run.
        hideTabIfOnlyType()
    }

    override fun setDataBinding(view: View?) {
        binding = getContentViewByBinding(view) as SearchResultBinding
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isAdded check keeps childFragmentManager and binding from being used before the
        // fragment is attached.
        if (isAdded && isVisibleToUser) {
            loadContentFragments()
        }
    }

    private fun hideTabIfOnlyType() {
        if (onlyShowType) {
            binding.tabLayout.visibility = View.GONE
        }
    }

    // Shows the current tab and, after a new search, passes the keyword to the tab fragments already created
    private fun loadContentFragments() {
        // Runs before the update loop, so the current tab is shown with arguments built from the
        // latest keyword and its own name.
        selectTab(careerPlanningType)
        if (needLoad) {
            needLoad = false
            CareerPlanningType.values().forEach {
                // With onlyShowType false, every tab fragment found by tag gets the update; with
                // it true and type VIDEO, only the fragment under videoTag is updated.
                if (!onlyShowType || it == careerPlanningType) {
                    when (it) {
                        CareerPlanningType.TEST -> {
                            FragmentHelper.findFragment(childFragmentManager, R.id.fl_content, testTag())?.apply {
                                if (this is SearchContentFragment) {
                                    updateKeywordAndData(keyword, testName)
                                }
                            }

                        }

                        CareerPlanningType.VIDEO -> {
                            FragmentHelper.findFragment(childFragmentManager, R.id.fl_content, videoTag())?.apply {
                                if (this is SearchContentFragment) {
                                    updateKeywordAndData(keyword, videoName)
                                }
                            }
                        }

                        CareerPlanningType.ARTICLE -> {
                            FragmentHelper.findFragment(childFragmentManager, R.id.fl_content, articleTag())?.apply {
                                if (this is SearchContentFragment) {
                                    updateKeywordAndData(keyword, articleName)
                                }
                            }

                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * The three names are passed as null, so every tab searches by the keyword alone.
     */
    override fun forceLoad(keywords: String?) {
        setSearchKeywords(keywords, null, null, null)
    }

    fun setSearchKeywords(keyword: String?, testName: String?, videoName: String?, articleName: String?) {
        this.keyword = keyword
        this.needLoad = true
        this.testName = testName
        this.videoName = videoName
        this.articleName = articleName
        // When hidden, only the values are stored; needLoad makes the next visible load deliver
        // them.
        if (isAdded && userVisibleHint) {
            loadContentFragments()
        }
    }

    private fun selectTab(type: CareerPlanningType) {
        when (type) {
            CareerPlanningType.TEST -> {
                // All three tabs get their bold and selected state set, so only the chosen tab
                // looks active and no earlier state lingers.
                binding.testText.paint.isFakeBoldText = true
                binding.videoText.paint.isFakeBoldText = false
                binding.articleText.paint.isFakeBoldText = false
                binding.testText.isSelected = true
                binding.videoText.isSelected = false
                binding.articleText.isSelected = false
                // The tag passed here must equal the one loadContentFragments looks up, or updates
                // would miss this fragment.
                FragmentHelper.showFragmentExclusive(childFragmentManager, R.id.fl_content, SearchContentFragment::class.java, SearchContentFragment.newCareerArgs(type, keyword, testName), testTag())
            }

            CareerPlanningType.VIDEO -> {
                binding.testText.paint.isFakeBoldText = false
                binding.videoText.paint.isFakeBoldText = true
                binding.articleText.paint.isFakeBoldText = false
                binding.testText.isSelected = false
                binding.videoText.isSelected = true
                binding.articleText.isSelected = false
                FragmentHelper.showFragmentExclusive(childFragmentManager, R.id.fl_content, SearchContentFragment::class.java, SearchContentFragment.newCareerArgs(type, keyword, videoName), videoTag())
            }

            CareerPlanningType.ARTICLE -> {
                binding.testText.paint.isFakeBoldText = false
                binding.videoText.paint.isFakeBoldText = false
                binding.articleText.paint.isFakeBoldText = true
                binding.testText.isSelected = false
                binding.videoText.isSelected = false
                binding.articleText.isSelected = true
                FragmentHelper.showFragmentExclusive(childFragmentManager, R.id.fl_content, SearchContentFragment::class.java, SearchContentFragment.newCareerArgs(type, keyword, articleName), articleTag())
            }

            else -> {

            }
        }

        // Remembers the shown tab so the next loadContentFragments reselects it instead of the
        // type from the arguments.
        careerPlanningType = type
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun lazyLoad() {
    }

    private fun testTag(): String {
        // Class.toString() plus the enum name, for example "class
        // com.prinetra.university.component_search.fragment.SearchContentFragmentTEST", gives each
        // tab its own tag within one child manager.
        return SearchContentFragment::class.java.toString() + CareerPlanningType.TEST.name
    }

    private fun videoTag(): String {
        // Same pattern as testTag with VIDEO, so the video fragment's tag differs only in its
        // suffix.
        return SearchContentFragment::class.java.toString() + CareerPlanningType.VIDEO.name
    }

    private fun articleTag(): String {
        // Same pattern with ARTICLE; all three tag methods must stay in step with the enum names
        // used in selectTab.
        return SearchContentFragment::class.java.toString() + CareerPlanningType.ARTICLE.name
    }

    override fun initPresenter(): SubjectSearchPresenter {
        return SubjectSearchPresenter()
    }
}
