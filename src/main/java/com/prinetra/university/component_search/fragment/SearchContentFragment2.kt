/*
 * Shows search results for one SearchType, taken from the fragment arguments, in a refreshable
 * list. initViews installs the adapter for that type, and search or forceLoad store the keyword
 * and optional result JSON and arm the needsLoad flag. loadContent runs only while the fragment is
 * added and visible. It either asks SearchResultPresenter for a page, with a nested callback that
 * unwraps the SearchOneTypeBean groups into typed items, or parses the supplied JSON directly.
 * Both paths end in a per-type listener that updates the adapter and the refresh view's no-data
 * state, so one request loads once however often the tab is shown.
 */
package com.prinetra.university.component_search.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinetra.university.common_work.adapter.MajorNameAdapter
import com.prinetra.university.common_work.adapter.NewsAdapter
import com.prinetra.university.common_work.adapter.UnivListAdapter
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.bean.JobDataBean
import com.prinetra.university.common_work.bean.LessonBean
import com.prinetra.university.common_work.bean.MajorName
import com.prinetra.university.common_work.bean.News
import com.prinetra.university.common_work.bean.SearchOneTypeBean
import com.prinetra.university.common_work.bean.Subject
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.constant.SearchType
import com.prinetra.university.common_work.interfaces.ISearchCaller
import com.prinetra.university.component_search.R
import com.prinetra.university.component_search.adapter.JobSearchAdapter
import com.prinetra.university.component_search.adapter.LiveLessonAdapter
import com.prinetra.university.component_search.adapter.SubjectAdapter2
import com.prinetra.university.component_search.binding.SearchContentBinding
import com.prinetra.university.component_search.presenter.SearchResultPresenter
import com.prinetra.university.component_search.view.SearchListView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchContentFragment2 : BaseFragmentWithDrawHook<SearchListView, SearchResultPresenter>(), SearchListView,
    ISearchCaller {
    /**
     * Set once in initViews from the "type" argument. The nested callbacks also read it through
     * their fragment reference, to pick the matching group out of the presenter's response.
     */
    private lateinit var searchType: SearchType
    /**
     * Armed by search, pull-to-refresh and load-more, and cleared at the top of loadContent. Each
     * arming yields at most one load, so a tab becoming visible again does not re-query until
     * something re-arms it.
     */
    private var needsLoad = false
    /**
     * A null keyword makes loadContent return without loading, after it has already cleared
     * needsLoad, so that request is dropped.
     */
    private var keyword: String? = null
    /**
     * When non-null, results come from this JSON instead of the presenter, and refresh and
     * load-more are switched off for that result.
     */
    private var resultJson: String? = null

    private lateinit var binding: SearchContentBinding

    override fun getCreateViewLayoutId() = R.layout.search_fragment_search_content

    override fun setDataBinding(view: View?) {
        binding = getContentViewByBinding(view) as SearchContentBinding
    }

    override fun initPresenter() = SearchResultPresenter()

    override fun initViews(bundle: Bundle?) {
        // The argument must be present and a SearchType, as written by createArguments. A missing
        // value makes the cast throw.
        searchType = arguments?.get("type") as SearchType
        binding.refreshView.tipBar.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9))
        // Sets the detail line shown under the empty-state message; loadContent sets the main
        // message per keyword.
        binding.refreshView.setLoad_nodata_detail("请重新输入内容后再试")

        // The adapter class installed here must match the cast in the same branch of loadContent,
        // or that cast throws. A type falling into the else branch gets no adapter, and
        // loadContent also does nothing for it.
        when (searchType) {
            SearchType.Colleges -> {
                UnivListAdapter.setupUnivList(binding.recyclerView, true)
            }
            SearchType.Major -> {
                MajorNameAdapter.setupList(binding.recyclerView)
            }
            SearchType.Profession -> {
                JobSearchAdapter.setupJobList(binding.recyclerView)
            }
            SearchType.Message -> {
                NewsAdapter.setupList(binding.recyclerView)
            }
            SearchType.Subject -> {
                SubjectAdapter2.setupRecyclerView(binding.recyclerView)
            }
            SearchType.ClassroomOnline -> {//直播课
                LiveLessonAdapter.setupRecyclerView(binding.recyclerView)
            }
            else -> {
            }
        }
    }

    /**
     * With needsLoad still false from construction this does nothing; it only loads when search
     * armed the flag before the view was ready.
     */
    override fun initFragmentData() {
        if (isAdded && userVisibleHint) loadContent(true)
    }

    /**
     * Left empty because loading is driven by search, initFragmentData and setUserVisibleHint
     * instead.
     */
    override fun lazyLoad() {

    }

    override fun initListener() {
        // Both gestures re-arm needsLoad, since loadContent ignores calls while it is clear. The
        // refresh flag, true for pull-to-refresh and false for load-more, is passed on to the
        // presenter and to the adapter update.
        binding.refreshView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                needsLoad = true
                loadContent(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                needsLoad = true
                loadContent(false)
            }

        })

    }

    /**
     * Called by forceLoad with a null JSON. When the fragment is not added or not visible, the
     * request stays armed until setUserVisibleHint(true) or initFragmentData runs it.
     */
    fun search(keyword: String?, resultJson: String?) {
        this.keyword = keyword
        this.needsLoad = true
        this.resultJson = resultJson
        if (isAdded && userVisibleHint) loadContent(true)
    }

    /**
     * Single entry point for every load. It checks and clears the gate, sets the empty-state text,
     * then branches per type into either the presenter path or the JSON path.
     */
    private fun loadContent(refresh: Boolean) {
        if (!needsLoad) return
        needsLoad = false
        val kw = keyword ?: return
        // The keyword is HTML-escaped before going into the markup, so input such as a<b appears
        // as a&lt;b and cannot break the font tag.
        binding.refreshView.setLoad_nodata("抱歉，暂无<font color='#0077ff'>『${TextUtils.htmlEncode(kw)}』</font>相关的${searchType.getName()}内容")
        when (searchType) {
            SearchType.Colleges -> {
                // Shared by the presenter and JSON paths. It captures this call's refresh value,
                // but reads the keyword field when it runs, so a result arriving after a newer
                // search is labelled with the newer keyword.
                val listener = object : OnItemClickListener<List<Univ>> {
                    override fun onClick(list: List<Univ>) {
                        val adapter = binding.recyclerView.adapter as UnivListAdapter
                        adapter.updateUnivs(keyword, list, refresh)
                        // Passes whether this batch was empty and whether the adapter holds no
                        // items at all after the update.
                        binding.refreshView.noMoreDataDelay(list.isEmpty(), adapter.itemCount == 0)
                    }
                }
                // Presenter path: paging is re-enabled here because an earlier JSON result, or a
                // Major result, may have switched it off.
                if (resultJson == null) {
                    binding.refreshView.setEnableRefresh(true)
                    binding.refreshView.setEnableLoadMore(true)
                    // The presenter receives the page flag and a UnivCallback wrapping the
                    // listener; the callback turns the raw grouped response into a List<Univ>.
                    presenter.searchType(
                        this,
                        searchType,
                        kw,
                        refresh,
                        UnivCallback(
                            listener,
                            this,
                            refresh
                        )
                    )
                } else {
                    // JSON path: the results are fixed, so paging is switched off before the list
                    // is shown.
                    binding.refreshView.setEnableRefresh(false)
                    binding.refreshView.setEnableLoadMore(false)
                    // The anonymous TypeToken keeps the element type at runtime, so Gson builds
                    // Univ objects rather than generic maps.
                    val jsonObj: List<Univ> = Gson().fromJson(resultJson, object : TypeToken<List<Univ>>() {}.type)
                    listener.onClick(jsonObj)
                }
            }
            // Same flow as Colleges. This listener also calls setEnableRefresh(false) and setEnableLoadMore(false) after each
            // result.
            SearchType.Major -> {
                val listener = object : OnItemClickListener<List<MajorName>> {
                    override fun onClick(list: List<MajorName>) {
                        val adapter = binding.recyclerView.adapter as MajorNameAdapter
                        adapter.updateData(keyword, list, refresh)
                        binding.refreshView.noMoreDataDelay(list.isEmpty(), adapter.itemCount == 0)
                        binding.refreshView.setEnableRefresh(false)
                        binding.refreshView.setEnableLoadMore(false)
                    }
                }
                // Because the Major listener switches paging off after every result, the enabling
                // just below lasts only until the first presenter result arrives.
                if (resultJson == null) {
                    binding.refreshView.setEnableRefresh(true)
                    binding.refreshView.setEnableLoadMore(true)
                    presenter.searchType(
                        this,
                        searchType,
                        kw,
                        refresh,
                        MajorCallback(
                            listener,
                            this,
                            refresh
                        )
                    )
                } else {
                    binding.refreshView.setEnableRefresh(false)
                    binding.refreshView.setEnableLoadMore(false)
                    listener.onClick(Gson().fromJson(resultJson, object : TypeToken<List<MajorName>>() {}.type))
                }
            }
            // Same flow as Colleges, with JobSearchAdapter.setJobs as the update and JobCallback
            // for the presenter.
            SearchType.Profession -> {
                val listener = object : OnItemClickListener<List<JobDataBean>> {
                    override fun onClick(list: List<JobDataBean>) {
                        val adapter = binding.recyclerView.adapter as JobSearchAdapter
                        adapter.setJobs(keyword, list, refresh)
                        binding.refreshView.noMoreDataDelay(list.isEmpty(), adapter.itemCount == 0)
                    }
                }
                if (resultJson == null) {
                    binding.refreshView.setEnableRefresh(true)
                    binding.refreshView.setEnableLoadMore(true)
                    presenter.searchType(
                        this,
                        searchType,
                        kw,
                        refresh,
                        JobCallback(
                            listener,
                            this,
                            refresh
                        )
                    )
                } else {
                    binding.refreshView.setEnableRefresh(false)
                    binding.refreshView.setEnableLoadMore(false)
                    listener.onClick(Gson().fromJson(resultJson, object : TypeToken<List<JobDataBean>>() {}.type))
                }
            }
            // Same flow as Colleges, with NewsAdapter.updateData and NewsCallback.
            SearchType.Message -> {
                val listener = object : OnItemClickListener<List<News>> {
                    override fun onClick(list: List<News>) {
                        val adapter = binding.recyclerView.adapter as NewsAdapter
                        adapter.updateData(keyword, list, refresh)
                        binding.refreshView.noMoreDataDelay(list.isEmpty(), adapter.itemCount == 0)
                    }
                }
                if (resultJson == null) {
                    binding.refreshView.setEnableRefresh(true)
                    binding.refreshView.setEnableLoadMore(true)
                    presenter.searchType(
                        this,
                        searchType,
                        kw,
                        refresh,
                        NewsCallback(
                            listener,
                            this,
                            refresh
                        )
                    )
                } else {
                    binding.refreshView.setEnableRefresh(false)
                    binding.refreshView.setEnableLoadMore(false)
                    listener.onClick(Gson().fromJson(resultJson, object : TypeToken<List<News>>() {}.type))
                }
            }
            // Same flow as Colleges, with SubjectAdapter2.updateList and SubjectCallback.
            SearchType.Subject -> {
                val listener = object : OnItemClickListener<List<Subject>> {
                    override fun onClick(list: List<Subject>) {
                        val adapter = binding.recyclerView.adapter as SubjectAdapter2
                        adapter.updateList(keyword, list, refresh)
                        binding.refreshView.noMoreDataDelay(list.isEmpty(), adapter.itemCount == 0)
                    }
                }
                if (resultJson == null) {
                    binding.refreshView.setEnableRefresh(true)
                    binding.refreshView.setEnableLoadMore(true)
                    presenter.searchType(
                        this,
                        searchType,
                        kw,
                        refresh,
                        SubjectCallback(
                            listener,
                            this,
                            refresh
                        )
                    )
                } else {
                    binding.refreshView.setEnableRefresh(false)
                    binding.refreshView.setEnableLoadMore(false)
                    listener.onClick(Gson().fromJson(resultJson, object : TypeToken<List<Subject>>() {}.type))
                }
            }
            // Same flow as Colleges for live lessons, with LiveLessonAdapter.updateList and
            // LessonCallback.
            SearchType.ClassroomOnline -> {
                val listener = object : OnItemClickListener<List<LessonBean>> {
                    override fun onClick(list: List<LessonBean>) {
                        val adapter = binding.recyclerView.adapter as LiveLessonAdapter
                        adapter.updateList(keyword, list, refresh)
                        binding.refreshView.noMoreDataDelay(list.isEmpty(), adapter.itemCount == 0)
                    }
                }
                if (resultJson == null) {
                    binding.refreshView.setEnableRefresh(true)
                    binding.refreshView.setEnableLoadMore(true)
                    presenter.searchType(
                        this,
                        searchType,
                        kw,
                        refresh,
                        LessonCallback(
                            listener,
                            this,
                            refresh
                        )
                    )
                } else {
                    binding.refreshView.setEnableRefresh(false)
                    binding.refreshView.setEnableLoadMore(false)
                    listener.onClick(Gson().fromJson(resultJson, object : TypeToken<List<LessonBean>>() {}.type))
                }
            }
            else -> {
            }
        }
    }


    /**
     * Adapts the presenter's response, a list of SearchOneTypeBean groups, to the typed listener.
     * findDatas is given the fragment's current searchType and the List<Univ> type, and its result
     * is forwarded to the listener unchanged.
     */
    class UnivCallback(
        val listener: OnItemClickListener<List<Univ>>,
        val fragment: SearchContentFragment2,
        val refresh: Boolean
    ) : OnItemClickListener<List<SearchOneTypeBean<Any>>> {
        /**
         * A named TypeToken subclass, so the generic List<Univ> type is kept at runtime for
         * findDatas.
         */
        class UnivTypeToken : TypeToken<List<Univ>>()

        override fun onClick(list: List<SearchOneTypeBean<Any>>) {
            val datas: List<Univ> = SearchOneTypeBean.findDatas(list, fragment.searchType, UnivTypeToken().type)
            listener.onClick(datas)
        }
    }

    /**
     * Same adaptation as UnivCallback, extracting MajorName items.
     */
    class MajorCallback(
        val listener: OnItemClickListener<List<MajorName>>,
        val fragment: SearchContentFragment2,
        val refresh: Boolean
    ) : OnItemClickListener<List<SearchOneTypeBean<Any>>> {
        class MajorTypeToken : TypeToken<List<MajorName>>()

        override fun onClick(list: List<SearchOneTypeBean<Any>>) {
            val datas: List<MajorName> = SearchOneTypeBean.findDatas(list, fragment.searchType, MajorTypeToken().type)
            listener.onClick(datas)
        }
    }

    /**
     * Same adaptation as UnivCallback, extracting JobDataBean items.
     */
    class JobCallback(
        val listener: OnItemClickListener<List<JobDataBean>>,
        val fragment: SearchContentFragment2,
        val refresh: Boolean
    ) : OnItemClickListener<List<SearchOneTypeBean<Any>>> {
        class JobTypeToken : TypeToken<List<JobDataBean>>()

        override fun onClick(list: List<SearchOneTypeBean<Any>>) {
            val datas: List<JobDataBean> = SearchOneTypeBean.findDatas(list, fragment.searchType, JobTypeToken().type)
            listener.onClick(datas)
        }
    }

    /**
     * Same adaptation as UnivCallback, extracting News items.
     */
    class NewsCallback(
        val listener: OnItemClickListener<List<News>>,
        val fragment: SearchContentFragment2,
        val refresh: Boolean
    ) : OnItemClickListener<List<SearchOneTypeBean<Any>>> {
        class NewsTypeToken : TypeToken<List<News>>()

        override fun onClick(list: List<SearchOneTypeBean<Any>>) {
            val datas: List<News> = SearchOneTypeBean.findDatas(list, fragment.searchType, NewsTypeToken().type)
            listener.onClick(datas)
        }
    }

    /**
     * Same adaptation as UnivCallback, extracting Subject items.
     */
    class SubjectCallback(
        val listener: OnItemClickListener<List<Subject>>,
        val fragment: SearchContentFragment2,
        val refresh: Boolean
    ) : OnItemClickListener<List<SearchOneTypeBean<Any>>> {
        class SubjectTypeToken : TypeToken<List<Subject>>()

        override fun onClick(list: List<SearchOneTypeBean<Any>>) {
            val datas: List<Subject> = SearchOneTypeBean.findDatas(list, fragment.searchType, SubjectTypeToken().type)
            listener.onClick(datas)
        }
    }

    /**
     * Same adaptation as UnivCallback, extracting LessonBean items.
     */
    class LessonCallback(
        val listener: OnItemClickListener<List<LessonBean>>,
        val fragment: SearchContentFragment2,
        val refresh: Boolean
    ) : OnItemClickListener<List<SearchOneTypeBean<Any>>> {
        class LessonTypeToken : TypeToken<List<LessonBean>>()

        override fun onClick(list: List<SearchOneTypeBean<Any>>) {
            val datas: List<LessonBean> = SearchOneTypeBean.findDatas(list, fragment.searchType, LessonTypeToken().type)
            listener.onClick(datas)
        }
    }

    /**
     * Runs a pending load when the page becomes visible. The isAdded check covers calls made
     * before the fragment is attached, when binding and the presenter may not be ready.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isAdded && isVisibleToUser) loadContent(true)
    }

    companion object {
        /**
         * Builds the argument bundle under the "type" key that initViews reads back; SearchType
         * must be Serializable for putSerializable.
         */
        fun createArguments(type: SearchType): Bundle {
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            return bundle
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * ISearchCaller entry point. Passing a null JSON always takes the presenter path, with refresh
     * and load-more enabled.
     */
    override fun forceLoad(keyword: String?) {
        search(keyword, null)
    }
}
