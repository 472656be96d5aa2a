/*
 * Shows search results for either a career-planning category or a gaokao-tifen category in one
 * refreshable recycler list. The companion builders pack a category enum, keyword and optional
 * JSON into arguments, and `initViews` unpacks them into `contentKind` plus exactly one of the two
 * enum fields. It then sets up the list for that category. `loadContent` is the single loading
 * path: with no preset JSON it asks `SearchResultPresenter` for a page and enables paging. With
 * preset JSON it parses that directly and turns paging off. Each path ends in a per-category
 * callback that hands the list to the matching adapter and updates the no-more-data state.
 */
package com.prinetra.university.component_search.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinetra.university.common_work.adapter.CareerArticleAdapter
import com.prinetra.university.common_work.adapter.CareerTestAdapter
import com.prinetra.university.common_work.adapter.CareerVideoAdapter
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.bean.CareerArticleBean
import com.prinetra.university.common_work.bean.CareerTestBean
import com.prinetra.university.common_work.bean.CareerVideoBean
import com.prinetra.university.common_work.bean.RaisePracticeBean
import com.prinetra.university.common_work.bean.RecommendVideoBean
import com.prinetra.university.common_work.bean.SearchOneTypeBean
import com.prinetra.university.common_work.constant.CareerPlanningType
import com.prinetra.university.common_work.constant.GaoKaoTiFenType
import com.prinetra.university.component_search.R
import com.prinetra.university.component_search.adapter.PracticeRecordAdapter
import com.prinetra.university.component_search.adapter.RecommendVideoAdapter
import com.prinetra.university.component_search.binding.SearchCareerContentBinding
import com.prinetra.university.component_search.presenter.SearchResultPresenter
import com.prinetra.university.component_search.view.SearchListView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 生涯规划、高考体分的搜索结果
 */
class SearchContentFragment : BaseFragmentWithDrawHook<SearchListView, SearchResultPresenter>(), SearchListView {

    companion object {

        /**
         * The "key" value "career" is what makes `initViews` read "type" as a
         * `CareerPlanningType`; `data` is a JSON array of the matching bean, or null to search
         * through the presenter.
         */
        fun newCareerArgs(careerPlanningType: CareerPlanningType, keyword: String?, data: String?): Bundle {
            return Bundle().apply {
                putSerializable("type", careerPlanningType)
                putString("keyword", keyword)
                putString("key", "career")
                putString("DATA", data)
            }
        }

        /**
         * Any "key" other than "career" makes `initViews` read "type" as a `GaoKaoTiFenType`, so
         * this builder's "gaokaotifen" only needs to differ from "career".
         */
        fun newGaoKaoArgs(gaoKaoTiFenType: GaoKaoTiFenType, keyword: String?, data: String?): Bundle {
            return Bundle().apply {
                putSerializable("type", gaoKaoTiFenType)
                putString("keyword", keyword)
                putString("key", "gaokaotifen")
                putString("DATA", data)
            }
        }

    }

    private lateinit var binding: SearchCareerContentBinding
    /**
     * Only one of these two lateinit enums is assigned, chosen by `contentKind`, so read each one
     * only inside the matching `contentKind` branch.
     */
    private lateinit var careerPlanningType: CareerPlanningType
    private lateinit var gaoKaoTiFenType: GaoKaoTiFenType
    private var keyword: String? = null
    /**
     * Preset result JSON; while non-null, loading parses it instead of calling the presenter and
     * refresh and load-more stay disabled.
     */
    private var data: String? = null


    /**
     * 用新的关键词重新加载，并清除预置数据
     */
    fun forceLoad(keyword: String?) {
        // Passing null data switches the fragment back to presenter-driven search with paging
        // enabled.
        updateKeywordAndData(keyword, null)
    }


    /**
     * 0: 生涯规划， 1： 高考体分
     */
    private var contentKind = 0

    override fun getCreateViewLayoutId(): Int {
        return R.layout.search_fragment_search_career_content
    }

    /**
     * First load uses the refresh path, so adapters receive `isRefresh` = true for the first page.
     */
    override fun initFragmentData() {
        loadContent(true)
    }

    override fun initListener() {
        // Pull-to-refresh reloads from the first page (`isRefresh` true), while load-more asks for
        // the next page (`isRefresh` false); both reuse the current keyword and data.
        binding.refreshView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadContent(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadContent(false)
            }

        })
    }

    override fun initViews(bundle: Bundle?) {
        // The argument "key" decides the content kind; anything other than "career", including a
        // missing value, is treated as gaokao tifen.
        if (arguments?.getString("key") == "career") {
            careerPlanningType = arguments?.get("type") as CareerPlanningType
            contentKind = 0
        } else {
            gaoKaoTiFenType = arguments?.get("type") as GaoKaoTiFenType
            contentKind = 1
        }
        // A null keyword is allowed here, but `loadContent` then returns without loading anything.
        keyword = arguments?.get("keyword") as String?
        data = arguments?.get("DATA") as String?
        binding.refreshView.tipBar.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9))
        // Detail line under the empty-state message; the main empty-state text is set per load in
        // `loadContent` because it embeds the keyword.
        binding.refreshView.setLoad_nodata_detail("请重新输入内容后再试")
        // Each category prepares the recycler view for one specific adapter type, which
        // `loadContent` later casts to; categories in the `else` branches get no setup and
        // `loadContent` loads nothing for them either.
        when (contentKind) {
            0 -> { // 生涯规划
                when (careerPlanningType) {
                    CareerPlanningType.TEST -> CareerTestAdapter.setupCareerGrid(binding.recyclerView)

                    CareerPlanningType.VIDEO -> CareerVideoAdapter.setupGridView(binding.recyclerView)

                    CareerPlanningType.ARTICLE -> CareerArticleAdapter.setupList(binding.recyclerView)

                    else -> {
                    }
                }
            }

            1 -> { // 高考体分
                when (gaoKaoTiFenType) {
                    GaoKaoTiFenType.PRACTICE -> PracticeRecordAdapter.setupRecyclerView(binding.recyclerView);

                    GaoKaoTiFenType.LESSON -> {
                        RecommendVideoAdapter.setupRecyclerView(thisActivity, binding.recyclerView);
                    }

                    else -> {

                    }
                }
            }
        }

    }


    /**
     * Stores both values even before the fragment is attached, so a later `loadContent` uses them;
     * it reloads immediately only when `isAdded` is true.
     */
    fun updateKeywordAndData(keyword: String?, data: String?) {
        this.keyword = keyword
        this.data = data
        if (isAdded) {
            loadContent(true)
        }
    }

    override fun lazyLoad() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initPresenter(): SearchResultPresenter {
        return SearchResultPresenter()
    }

    override fun setDataBinding(view: View?) {
        // `binding` is lateinit, so this must run before `initViews`, `initListener` or any load
        // touches it.
        binding = getContentViewByBinding(view) as SearchCareerContentBinding
    }

    // 没有预置数据时通过 presenter 搜索，否则直接解析预置的 JSON 数据
    private fun loadContent(isRefresh: Boolean) {
        // With no keyword there is nothing to search, so the method returns without changing the
        // list or the empty-state text.
        val searchKeyword = keyword ?: return

        when (contentKind) {
            0 -> {
                // The empty-state text is HTML: the keyword is escaped with `TextUtils.htmlEncode`
                // so characters like < or & in user input show as text inside the colored font tag
                // rather than as markup.
                binding.refreshView.setLoad_nodata("抱歉，暂无<font color='${thisActivity.resources.getColor(R.color.colorPrimary)}'>『${TextUtils.htmlEncode(searchKeyword)}』</font>相关的${careerPlanningType.getTypeName()}内容")
                when (careerPlanningType) {
                    CareerPlanningType.TEST -> {
                        // Shared result handler for both sources. It casts the recycler view's
                        // adapter to `CareerTestAdapter`, so it depends on the TEST setup in
                        // `initViews`. It passes `isRefresh` so the adapter can tell a first page
                        // from a further page.
                        val action = OnItemClickListener { list: List<CareerTestBean> ->
                            binding.recyclerView.adapter.let {
                                (it as CareerTestAdapter).updateCareerTests(keyword, list, isRefresh)
                                // First flag is whether this page was empty, second whether the
                                // adapter now holds nothing. For example, load-more returning 0
                                // items onto 20 shown gives (true, false), while a first search
                                // with 0 results gives (true, true).
                                binding.refreshView.noMoreDataDelay(list.isEmpty(), it.itemCount == 0)
                            }
                        }
                        // Null data means live search: paging is enabled and the presenter
                        // supplies the pages.
                        if (data == null) {
                            binding.refreshView.setEnableRefresh(true)
                            binding.refreshView.setEnableLoadMore(true)
                            // The presenter returns mixed-type results;
                            // `SearchOneTypeBean.findDatas` picks out the entries for this
                            // category and converts them with the given `TypeToken` before the
                            // shared handler runs.
                            presenter.searchCareerPlanning(this, careerPlanningType, searchKeyword,
                                    isRefresh,
                                    OnItemClickListener { strings: List<SearchOneTypeBean<Any>> ->
                                        action.onClick(SearchOneTypeBean.findDatas(strings, careerPlanningType, object : TypeToken<List<CareerTestBean?>?>() {}.type))
                                    })
                        } else {
                            // Preset data is a fixed list, so refresh and load-more are turned off
                            // to stop the listener from issuing paged loads over it.
                            binding.refreshView.setEnableRefresh(false)
                            binding.refreshView.setEnableLoadMore(false)

                            // Parses the preset JSON array directly; malformed JSON makes Gson
                            // throw, and a null JSON literal would give a null list to the
                            // handler.
                            action.onClick(Gson().fromJson<List<CareerTestBean>>(data, object : TypeToken<List<CareerTestBean>>() {}.type))
                        }
                    }

                    CareerPlanningType.VIDEO -> {
                        // Same flow as TEST, but the adapter must be a `CareerVideoAdapter` as
                        // prepared for VIDEO in `initViews`.
                        val action = OnItemClickListener { list: List<CareerVideoBean> ->
                            binding.recyclerView.adapter.let {
                                (it as CareerVideoAdapter).setVideoListWithKeyword(keyword, list, isRefresh)
                                binding.refreshView.noMoreDataDelay(list.isEmpty(), it.itemCount == 0)
                            }
                        }
                        if (data == null) {
                            binding.refreshView.setEnableRefresh(true)
                            binding.refreshView.setEnableLoadMore(true)

                            // Live search path for videos; `findDatas` picks out the VIDEO entries
                            // from the presenter's mixed results.
                            presenter.searchCareerPlanning(this, careerPlanningType, searchKeyword, isRefresh, OnItemClickListener { strings: List<SearchOneTypeBean<Any>> ->
                                action.onClick(SearchOneTypeBean.findDatas(strings, careerPlanningType, object : TypeToken<List<CareerVideoBean?>?>() {}.type))
                            })
                        } else {
                            binding.refreshView.setEnableRefresh(false)
                            binding.refreshView.setEnableLoadMore(false)

                            action.onClick(Gson().fromJson<List<CareerVideoBean>>(data, object : TypeToken<List<CareerVideoBean?>?>() {}.type))
                        }
                    }

                    CareerPlanningType.ARTICLE -> {
                        // Same flow for articles; the cast requires the `CareerArticleAdapter` set
                        // up for ARTICLE.
                        val action = OnItemClickListener { list: List<CareerArticleBean> ->
                            binding.recyclerView.adapter.let {
                                (it as CareerArticleAdapter).updateData(keyword, list, isRefresh)
                                binding.refreshView.noMoreDataDelay(list.isEmpty(), it.itemCount == 0)
                            }
                        }
                        if (data == null) {
                            binding.refreshView.setEnableRefresh(true)
                            binding.refreshView.setEnableLoadMore(true)

                            presenter.searchCareerPlanning(this, careerPlanningType, searchKeyword, isRefresh, OnItemClickListener { strings: List<SearchOneTypeBean<Any>> ->
                                action.onClick(SearchOneTypeBean.findDatas(strings, careerPlanningType, object : TypeToken<List<CareerArticleBean>>() {}.type))
                            })
                        } else {
                            binding.refreshView.setEnableRefresh(false)
                            binding.refreshView.setEnableLoadMore(false)

                            // Preset article JSON is parsed directly, and paging stays off for it.
                            action.onClick(Gson().fromJson<List<CareerArticleBean>>(data, object : TypeToken<List<CareerArticleBean>>() {}.type))
                        }
                    }

                    else -> {

                    }
                }
            }

            1 -> {
                // Same escaped empty-state message, named after the gaokao-tifen category instead.
                binding.refreshView.setLoad_nodata("抱歉，暂无<font color='${thisActivity.resources.getColor(R.color.colorPrimary)}'>『${TextUtils.htmlEncode(searchKeyword)}』</font>相关的${gaoKaoTiFenType.getTypeName()}内容");
                when (gaoKaoTiFenType) {
                    GaoKaoTiFenType.PRACTICE -> {
                        // Handler for practice records; casts to `PracticeRecordAdapter`, matching
                        // the PRACTICE setup in `initViews`.
                        val action = OnItemClickListener { list: List<RaisePracticeBean> ->
                            binding.recyclerView.adapter.let {
                                (it as PracticeRecordAdapter).updateData(keyword, list, isRefresh)
                                binding.refreshView.noMoreDataDelay(list.isEmpty(), it.itemCount == 0)
                            }
                        }
                        if (data == null) {
                            binding.refreshView.setEnableRefresh(true)
                            binding.refreshView.setEnableLoadMore(true)

                            // Gaokao-tifen categories search through `searchGaoKaoTiFen`, and
                            // `findDatas` picks out the entries for `gaoKaoTiFenType`.
                            presenter.searchGaoKaoTiFen(this, gaoKaoTiFenType, searchKeyword, isRefresh, OnItemClickListener { strings: List<SearchOneTypeBean<Any>> ->
                                action.onClick(SearchOneTypeBean.findDatas(strings, gaoKaoTiFenType, object : TypeToken<List<RaisePracticeBean?>?>() {}.type))
                            })
                        } else {
                            binding.refreshView.setEnableRefresh(false)
                            binding.refreshView.setEnableLoadMore(false)
                            // Preset practice data skips the presenter; paging was disabled just
                            // above.
                            action.onClick(Gson().fromJson<List<RaisePracticeBean>>(data, object : TypeToken<List<RaisePracticeBean?>?>() {}.type))
                        }
                    }

                    GaoKaoTiFenType.LESSON -> {
                        // Handler for lessons; the adapter must be the `RecommendVideoAdapter` set
                        // up for LESSON.
                        val action = OnItemClickListener { list: List<RecommendVideoBean> ->
                            binding.recyclerView.adapter.let {
                                (it as RecommendVideoAdapter).update(keyword, list, isRefresh)
                                binding.refreshView.noMoreDataDelay(list.isEmpty(), it.itemCount == 0)
                            }
                        }
                        if (data == null) {
                            binding.refreshView.setEnableRefresh(true)
                            binding.refreshView.setEnableLoadMore(true)

                            // Live lesson search; each page goes through the same shared handler,
                            // which updates the adapter and the no-more-data state.
                            presenter.searchGaoKaoTiFen(this, gaoKaoTiFenType, searchKeyword, isRefresh, OnItemClickListener { strings: List<SearchOneTypeBean<Any>> ->
                                action.onClick(SearchOneTypeBean.findDatas(strings, gaoKaoTiFenType, object : TypeToken<List<RecommendVideoBean?>?>() {}.type))
                            })
                        } else {
                            binding.refreshView.setEnableRefresh(false)
                            binding.refreshView.setEnableLoadMore(false)

                            // Preset lesson JSON is parsed into `RecommendVideoBean` items and
                            // shown as a single fixed page.
                            action.onClick(Gson().fromJson<List<RecommendVideoBean>>(data, object : TypeToken<List<RecommendVideoBean?>?>() {}.type))

                        }
                    }

                    else -> {
                    }
                }
            }

            else -> {
            }
        }
    }

}
