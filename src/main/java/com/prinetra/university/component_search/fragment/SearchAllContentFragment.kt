/*
 * Runs one combined search for a keyword and splits the response into per-category result
 * sections, each shown by its own child fragment. initViews places one child fragment in each
 * section's container. When results arrive, every category list is pulled out of the response, its
 * section is hidden when empty, and otherwise the list is sent to the child fragment as JSON. A
 * load is only requested through forceLoad, and it runs only while the fragment is added and
 * visible to the user. The needLoad flag makes each forceLoad call produce at most one request.
 * The "more" links ask the host activity to switch to a category tab.
 */
package com.prinetra.university.component_search.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.bean.CareerArticleBean
import com.prinetra.university.common_work.bean.CareerTestBean
import com.prinetra.university.common_work.bean.CareerVideoBean
import com.prinetra.university.common_work.bean.JobDataBean
import com.prinetra.university.common_work.bean.LessonBean
import com.prinetra.university.common_work.bean.MajorName
import com.prinetra.university.common_work.bean.News
import com.prinetra.university.common_work.bean.RaisePracticeBean
import com.prinetra.university.common_work.bean.RecommendVideoBean
import com.prinetra.university.common_work.bean.SearchOneTypeBean
import com.prinetra.university.common_work.bean.Subject
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.constant.CareerPlanningType
import com.prinetra.university.common_work.constant.GaoKaoTiFenType
import com.prinetra.university.common_work.constant.SearchType
import com.prinetra.university.common_work.interfaces.ISearchCaller
import com.prinetra.university.component_search.R
import com.prinetra.university.component_search.binding.SearchAllContentBinding
import com.prinetra.university.component_search.interfaces.ISearchHomeCall
import com.prinetra.university.component_search.presenter.SearchResultPresenter
import com.prinetra.university.component_search.view.SearchListView
import com.prinetra.university.util.clickWithThrottle
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener

/**
 * Search tab that shows the results of all content types together.
 */

class SearchAllContentFragment : BaseFragmentWithDrawHook<SearchListView, SearchResultPresenter>(),
    SearchListView, ISearchCaller {

    /**
     * Pending-request flag: set by forceLoad and cleared by loadList before it searches, so later
     * visibility changes do not repeat the same search.
     */
    private var needLoad: Boolean = false
    /**
     * Keyword from the last forceLoad call. It is used for the request, and it is also passed to
     * each child fragment when results arrive.
     */
    private var keyword: String? = null
    /**
     * Set in onAttach only when the host activity implements ISearchHomeCall. While it stays null,
     * every "more" click does nothing.
     */
    private var searchHomeCall: ISearchHomeCall? = null

    /**
     * Stores the keyword and marks a load as pending. If the fragment is not added or not visible
     * yet, the search waits until initFragmentData or setUserVisibleHint(true) calls loadList.
     */
    override fun forceLoad(keyword: String?) {
        this.keyword = keyword
        this.needLoad = true
        if (isAdded && userVisibleHint) {
            loadList()
        }
    }

    /**
     * Single entry point for the request, shared by forceLoad, initFragmentData and
     * setUserVisibleHint. The needLoad check makes calls without a new forceLoad return at once.
     */
    private fun loadList() {
        if (!needLoad) {
            return
        }
        // The flag is cleared before the null check, so a null keyword uses up the pending load
        // without searching.
        this.needLoad = false
        val currentKeyword = keyword ?: return
        // The keyword is HTML-escaped before it is placed in the markup of the empty-result
        // message. This stops characters such as '<' in user input from being read as tags.
        binding.refreshView.setLoad_nodata("抱歉，暂无<font color='#0077ff'>『${TextUtils.htmlEncode(currentKeyword)}』</font>相关的内容")
        // Searches with SearchType.ALL, so one response carries every category. The anonymous
        // listener receives that response as a list of SearchOneTypeBean.
        presenter.searchType(
            this,
            SearchType.ALL,
            currentKeyword,
            true,
            object : OnItemClickListener<List<SearchOneTypeBean<Any>>> {
                override fun onClick(list: List<SearchOneTypeBean<Any>>) {
                    // Each findDatas call picks one category out of the combined list by its type
                    // key. A TypeToken gives Gson the concrete element type, because a plain
                    // List<Univ> class reference would lose its generic type at runtime. Keys come
                    // from SearchType, CareerPlanningType and GaoKaoTiFenType.
                    val univList: List<Univ> =
                        SearchOneTypeBean.findDatas(list, SearchType.Colleges, object : TypeToken<List<Univ>>() {}.type)
                    val majorList: List<MajorName> =
                        SearchOneTypeBean.findDatas(list, SearchType.Major, object : TypeToken<List<MajorName>>() {}.type)
                    val jobList: List<JobDataBean> =
                        SearchOneTypeBean.findDatas(list, SearchType.Profession, object : TypeToken<List<JobDataBean>>() {}.type)
                    val newsList: List<News> =
                        SearchOneTypeBean.findDatas(list, SearchType.Message, object : TypeToken<List<News>>() {}.type)
                    val subjectList: List<Subject> =
                        SearchOneTypeBean.findDatas(list, SearchType.Subject, object : TypeToken<List<Subject>>() {}.type)
                    val liveList: List<LessonBean> =
                        SearchOneTypeBean.findDatas(list, SearchType.ClassroomOnline, object : TypeToken<List<LessonBean>>() {}.type)
                    val careerTestList: List<CareerTestBean> =
                        SearchOneTypeBean.findDatas(list, CareerPlanningType.TEST, object : TypeToken<List<CareerTestBean>>() {}.type)
                    val careerVideoList: List<CareerVideoBean> =
                        SearchOneTypeBean.findDatas(list, CareerPlanningType.VIDEO, object : TypeToken<List<CareerVideoBean>>() {}.type)
                    val careerArticleList: List<CareerArticleBean> =
                        SearchOneTypeBean.findDatas(list, CareerPlanningType.ARTICLE, object : TypeToken<List<CareerArticleBean>>() {}.type)
                    val gaokaotifenLessonList: List<RecommendVideoBean> =
                        SearchOneTypeBean.findDatas(list, GaoKaoTiFenType.LESSON, object : TypeToken<List<RecommendVideoBean>>() {}.type)
                    val gaokaotifenPracticeList: List<RaisePracticeBean> =
                        SearchOneTypeBean.findDatas(list, GaoKaoTiFenType.PRACTICE, object : TypeToken<List<RaisePracticeBean>>() {}.type)

                    // Each single-list section is hidden when its list is empty. Otherwise it is
                    // made visible, and its child fragment receives the list.
                    showOrHide(univList, binding.univLayout) {
                        updateData(binding.univLayout, R.id.layout_univ_result, univList)
                    }
                    showOrHide(majorList, binding.majorLayout) {
                        updateData(binding.majorLayout, R.id.layout_major_result, majorList)
                    }
                    showOrHide(jobList, binding.jobLayout) {
                        updateData(binding.jobLayout, R.id.layout_job_result, jobList)
                    }
                    showOrHide(newsList, binding.newsLayout) {
                        updateData(binding.newsLayout, R.id.layout_news_result, newsList)
                    }
                    showOrHide(subjectList, binding.subjectLayout) {
                        updateData(binding.subjectLayout, R.id.layout_subject_result, subjectList)
                    }
                    showOrHide(liveList, binding.liveLayout) {
                        updateData(binding.liveLayout, R.id.layout_live_result, liveList)
                    }
                    // The career section covers three lists and is shown if any one of them has
                    // items. For example, with 0 tests, 2 videos and 0 articles, it is shown, and
                    // the child fragment receives "[]" for tests and articles.
                    showOrHideThree(
                        careerTestList,
                        careerVideoList,
                        careerArticleList,
                        binding.careerLayout
                    ) {
                        updateDataTestVideoArticle(
                            binding.careerLayout,
                            R.id.layout_career_result,
                            careerTestList,
                            careerVideoList,
                            careerArticleList
                        )
                    }
                    // The GaoKaoTiFen section is shown when either the lesson list or the practice
                    // list has items, and it receives both as JSON.
                    showOrHideTwo(
                        gaokaotifenLessonList,
                        gaokaotifenPracticeList,
                        binding.gaokaotifenLayout
                    ) {
                        updateDataLessonPractice(
                            binding.gaokaotifenLayout,
                            R.id.layout_gaokaotifen_result,
                            gaokaotifenLessonList,
                            gaokaotifenPracticeList
                        )
                    }
                    // Sections are already updated before this point. The check only decides which
                    // form of the noMoreDataDelay call the refresh view gets: the second argument
                    // is true only when all eleven lists are empty.
                    if (univList.isEmpty() && majorList.isEmpty() && jobList.isEmpty() && newsList.isEmpty()
                        && subjectList.isEmpty() && liveList.isEmpty() && careerTestList.isEmpty() && careerVideoList.isEmpty() && careerArticleList.isEmpty() && gaokaotifenLessonList.isNullOrEmpty() && gaokaotifenPracticeList.isNullOrEmpty()
                    ) {
                        binding.refreshView.noMoreDataDelay(true, true)
                        return
                    }
                    binding.refreshView.noMoreDataDelay(true, false)
                }
            })
    }

    /**
     * Hides the view and skips the update callback when the list is null or empty. Otherwise it
     * shows the view and runs the callback.
     */
    private fun <T> showOrHide(list: List<T>?, view: View, call: () -> Unit) {
        if (list.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        call()
    }

    /**
     * Same as showOrHide but for two lists: the view is hidden only when both are null or empty.
     */
    private fun <T, K> showOrHideTwo(firstList: List<T>?, secondList: List<K>?, view: View, call: () -> Unit) {
        if (firstList.isNullOrEmpty() && secondList.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        call()
    }

    /**
     * Three-list form: any single non-empty list is enough to show the view and run the callback.
     */
    private fun <T, K, U> showOrHideThree(
        firstList: List<T>?,
        secondList: List<K>?,
        thirdList: List<U>?,
        view: View,
        call: () -> Unit
    ) {
        if (firstList.isNullOrEmpty() && secondList.isNullOrEmpty() && thirdList.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        call()
    }

    /**
     * Re-checks emptiness and serializes the list with a new Gson instance. It then looks up the
     * child fragment in the container with layoutId and passes it the keyword and the JSON. If the
     * lookup returns null or a fragment of another type, the is-check fails and nothing is sent.
     */
    private fun updateData(view: View, layoutId: Int, list: List<Any>) {
        val gson = Gson()
        if (list.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            FragmentHelper.findFragment(childFragmentManager, layoutId, null).let { fragment ->
                if (fragment is SearchContentFragment2) {
                    fragment.search(keyword, gson.toJson(list))
                }
            }
        }
    }

    /**
     * Two-list version of updateData for the GaoKaoTiFen container. The view is hidden only when
     * both lists are empty, and the lesson and practice JSON go to SearchGaoKaoTiFenResultFragment
     * in that order.
     */
    private fun updateDataLessonPractice(
        view: View,
        layoutId: Int,
        lessonList: List<Any>,
        practiceList: List<Any>
    ) {
        val gson = Gson()
        if (lessonList.isEmpty() && practiceList.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            FragmentHelper.findFragment(childFragmentManager, layoutId, null).let { fragment ->
                if (fragment is SearchGaoKaoTiFenResultFragment) {
                    fragment.setDataByJson(
                        keyword,
                        gson.toJson(lessonList),
                        gson.toJson(practiceList)
                    )
                }
            }
        }
    }

    /**
     * Three-list version of updateData for the career container. Test, video and article lists are
     * each serialized and passed to SearchResultFragment in that order, so an empty category
     * arrives as "[]".
     */
    private fun updateDataTestVideoArticle(
        view: View,
        layoutId: Int,
        testList: List<Any>,
        videoList: List<Any>,
        articleList: List<Any>
    ) {
        val gson = Gson()
        if (testList.isEmpty() && videoList.isEmpty() && articleList.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            FragmentHelper.findFragment(childFragmentManager, layoutId, null).let { fragment ->
                if (fragment is SearchResultFragment) {
                    fragment.setSearchKeywords(
                        keyword,
                        gson.toJson(testList),
                        gson.toJson(videoList),
                        gson.toJson(articleList)
                    )
                }
            }
        }
    }

    /**
     * Left empty because loading is driven by forceLoad plus the visibility checks, not by the
     * base class's lazy-load hook.
     */
    override fun lazyLoad() {
    }

    /**
     * Sets the tip bar background and the empty-result detail text, then attaches the child
     * fragments. Each child must already be in its container before results arrive, because the
     * update methods find it by container id.
     */
    override fun initViews(bundle: Bundle?) {
        binding.refreshView.tipBar.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9))
        binding.refreshView.setLoad_nodata_detail("请重新输入内容后再试")
        // Six containers get a SearchContentFragment2 that differs only by its SearchType
        // argument. The career and GaoKaoTiFen containers get their own fragment classes.
        FragmentHelper.showFragmentExclusive(
            childFragmentManager,
            R.id.layout_univ_result,
            SearchContentFragment2::class.java,
            SearchContentFragment2.createArguments(SearchType.Colleges),
            null
        )
        FragmentHelper.showFragmentExclusive(
            childFragmentManager,
            R.id.layout_major_result,
            SearchContentFragment2::class.java,
            SearchContentFragment2.createArguments(SearchType.Major),
            null
        )
        FragmentHelper.showFragmentExclusive(
            childFragmentManager,
            R.id.layout_job_result,
            SearchContentFragment2::class.java,
            SearchContentFragment2.createArguments(SearchType.Profession),
            null
        )
        FragmentHelper.showFragmentExclusive(
            childFragmentManager,
            R.id.layout_news_result,
            SearchContentFragment2::class.java,
            SearchContentFragment2.createArguments(SearchType.Message),
            null
        )
        FragmentHelper.showFragmentExclusive(
            childFragmentManager,
            R.id.layout_subject_result,
            SearchContentFragment2::class.java,
            SearchContentFragment2.createArguments(SearchType.Subject),
            null
        )
        FragmentHelper.showFragmentExclusive(
            childFragmentManager,
            R.id.layout_live_result,
            SearchContentFragment2::class.java,
            SearchContentFragment2.createArguments(SearchType.ClassroomOnline),
            null
        )
        // The career child is created with CareerPlanningType.TEST and false, but it still
        // receives all three career lists in updateDataTestVideoArticle.
        FragmentHelper.showFragmentExclusive(
            childFragmentManager,
            R.id.layout_career_result,
            SearchResultFragment::class.java,
            SearchResultFragment.ArgsFactory.createArgs(CareerPlanningType.TEST, false),
            null
        )
        // The GaoKaoTiFen child is created with GaoKaoTiFenType.LESSON and false, and it receives
        // both lesson and practice JSON later.
        FragmentHelper.showFragmentExclusive(
            childFragmentManager,
            R.id.layout_gaokaotifen_result,
            SearchGaoKaoTiFenResultFragment::class.java,
            SearchGaoKaoTiFenResultFragment.newInstance(GaoKaoTiFenType.LESSON, false),
            null
        )
    }

    /**
     * Each "more" link asks the host to jump to the matching category tab. Clicks are throttled by
     * clickWithThrottle, and they are no-ops while searchHomeCall is null.
     */
    override fun initListener() {
        binding.moreUnivText.clickWithThrottle {
            searchHomeCall?.jumpTab(SearchType.Colleges)
        }
        binding.moreMajorText.clickWithThrottle {
            searchHomeCall?.jumpTab(SearchType.Major)
        }
        binding.moreJobText.clickWithThrottle {
            searchHomeCall?.jumpTab(SearchType.Profession)
        }
        binding.moreNewsText.clickWithThrottle {
            searchHomeCall?.jumpTab(SearchType.Message)
        }
        binding.moreSubjectText.clickWithThrottle {
            searchHomeCall?.jumpTab(SearchType.Subject)
        }
        binding.moreLiveText.clickWithThrottle {
            searchHomeCall?.jumpTab(SearchType.ClassroomOnline)
        }
        // The career and GaoKaoTiFen links use SearchType constants, not the CareerPlanningType or
        // GaoKaoTiFenType keys used for parsing.
        binding.moreCareerText.clickWithThrottle {
            searchHomeCall?.jumpTab(SearchType.CareerPlanning)
        }
        binding.moreGaokaotifenText.clickWithThrottle {
            searchHomeCall?.jumpTab(SearchType.GaoKaoTiFen)
        }
    }

    override fun initPresenter(): SearchResultPresenter = SearchResultPresenter()

    override fun getCreateViewLayoutId(): Int = R.layout.search_fragment_search_allcontent

    /**
     * Assigns the lateinit binding. Every other use of binding depends on this running first;
     * reading binding earlier throws UninitializedPropertyAccessException.
     */
    override fun setDataBinding(root: View?) {
        binding = getContentViewByBinding(root) as SearchAllContentBinding
    }

    /**
     * Runs a load that forceLoad left pending, if the fragment is now added and visible.
     */
    override fun initFragmentData() {
        if (isAdded && userVisibleHint) {
            loadList()
        }
    }

    /**
     * Visibility changes can come before the fragment is attached, so isAdded is checked too. A
     * load runs only when the fragment becomes visible and needLoad is set.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isAdded && isVisibleToUser) {
            loadList()
        }
    }

    /**
     * activity may be null here; the is-check covers that, and searchHomeCall then stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity.let {
            if (it is ISearchHomeCall) {
                searchHomeCall = it
            }
        }
    }

    /**
     * Set only in setDataBinding.
     */
    private lateinit var binding: SearchAllContentBinding
}
