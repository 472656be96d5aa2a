/*
 * Shows paged search results for either majors or universities in one recycler list, with the mode
 * taken from fragment arguments read in initViews. A query arrives through forceLoad or is
 * replayed from lastInput in initFragmentData. requestSearch sends it to the presenter as a majors
 * or universities search, and the presenter's result comes back through onMajorsPage or
 * onUnivsPage to fill the adapter. Load-more reuses lastInput without refreshing. Tapping a row
 * records it with a parent fragment or activity history receiver and then launches a detail
 * screen.
 */
package com.prinetra.university.component_spring.ui.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.prinetra.university.common_work.adapter.MajorNameSearchAdapter
import com.prinetra.university.common_work.adapter.UnivHighlightAdapter
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.bean.MajorName
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.constant.UnivScorePlanType
import com.prinetra.university.common_work.interfaces.IHistoryReceiver
import com.prinetra.university.common_work.interfaces.ISearchCaller
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.component_spring.R
import com.prinetra.university.component_spring.binding.SpringFragmentSearchResultBinding
import com.prinetra.university.component_spring.presenter.CollegeSearchPresenter
import com.prinetra.university.component_spring.view2.SpringListView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener

class SearchResultFragment2 : BaseFragmentWithDrawHook<SpringListView, CollegeSearchPresenter>(), SpringListView,
    ISearchCaller {

    private lateinit var binding: SpringFragmentSearchResultBinding
    /**
     * Last query passed to forceLoad. It is kept so a search made before the fragment is added can
     * run in initFragmentData, and so load-more keeps paging the same query.
     */
    private var lastInput: String? = null
    private var isEnrollPlan = false
    /**
     * Chooses majors over universities for the fragment's whole life. It decides which adapter is
     * installed, which presenter call runs and which page a tap opens.
     */
    private var showMajor = false
    /**
     * When true, the history entry gets both the id and the name; otherwise it gets only the name.
     */
    private var historyByCid = false

    /**
     * refresh true asks for a first page that replaces the list; false appends the next page.
     */
    private fun requestSearch(query: String, refresh: Boolean) {
        if (showMajor) {
            presenter.searchMajors(requireContext(), query, refresh)
        } else {
            presenter.searchUnivs(requireContext(), query, isEnrollPlan, refresh)
        }
    }

    override fun onUnivsPage(keywords: String, univList: List<Univ>, isRefresh: Boolean) {
        val adapter = binding.resultRecyclerView.getAdapter() as UnivHighlightAdapter
        adapter.setKeyword(keywords)
        adapter.setData(univList, isRefresh)
        // The first flag marks the end of paging when a page comes back empty. The second flag
        // shows the no-results tip when the adapter holds zero rows. For example, an empty refresh
        // page sets both flags, while an empty later page keeps the earlier rows, so only the
        // first flag is true.
        binding.refreshLayout.noMoreDataDelay(univList.isEmpty(), adapter.getItemCount() == 0)
    }

    override fun onMajorsPage(keywords: String, majorList: List<MajorName>, isRefresh: Boolean) {
        val adapter = binding.resultRecyclerView.getAdapter() as MajorNameSearchAdapter
        adapter.setKeyword(keywords)
        adapter.refreshMajorNames(majorList, isRefresh)
        binding.refreshLayout.noMoreDataDelay(majorList.isEmpty(), adapter.getItemCount() == 0)
    }

    override fun getCreateViewLayoutId() = R.layout.spring_fragment_search_result

    /**
     * When the fragment is not added yet, the query is only stored and initFragmentData runs it
     * later. A null input is searched as an empty string.
     */
    override fun forceLoad(input: String?) {
        lastInput = input
        if (isAdded) {
            requestSearch(input.orEmpty(), true)
        }
    }

    /**
     * Left empty because loading is driven by forceLoad and initFragmentData.
     */
    override fun lazyLoad() = Unit

    /**
     * The casts assume applyListStyle installed the adapter that matches showMajor. Major rows
     * pass their code as the id, and university rows pass their cid.
     */
    override fun initListener() {
        if (showMajor) {
            val adapter = binding.resultRecyclerView.adapter as MajorNameSearchAdapter
            adapter.setItemClickListener(
                object : OnItemClickListener<MajorName> {
                    override fun onClick(data: MajorName) {
                        dispatchSelection(data.code, data.name)
                    }
                }
            )
        } else {
            (binding.resultRecyclerView.adapter as UnivHighlightAdapter)
                .setClickListener { data -> dispatchSelection(data.cid, data.name) }
        }

        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val keyword = lastInput
                requestSearch(keyword.orEmpty(), false)
            }
        })
    }

    override fun initFragmentData() {
        lastInput?.let { keyword ->
            requestSearch(keyword, true)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Missing arguments leave all three flags false, which gives a plain university search.
        isEnrollPlan = arguments?.getBoolean("IS_ENROLL_PLAN", false) ?: false
        showMajor = arguments?.getBoolean("IS_MAJOR", false) ?: false
        historyByCid = arguments?.getBoolean("MARK_ID_FOR_HISTORY", false) ?: false

        applyListStyle()
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal)
        binding.refreshLayout.setLoad_nodata("暂无搜索结果，请重新调整")
        binding.refreshLayout.tipBar.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9))
    }

    override fun initPresenter() = CollegeSearchPresenter()

    override fun setDataBinding(view: View?) {
        binding = getContentViewByBinding(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun applyListStyle() {
        if (showMajor) {
            MajorNameSearchAdapter.setUpRecyclerView(binding.resultRecyclerView)
        } else {
            UnivHighlightAdapter.setup(binding.resultRecyclerView)
        }
    }

    // Reports the pick to the history receiver, then opens the matching detail page.
    private fun dispatchSelection(cid: String?, name: String?) {
        val historySink = resolveHistorySink()
        if (historyByCid) {
            historySink?.updateContent(cid, name)
        } else {
            historySink?.updateContent(name)
        }

        when {
            showMajor -> ComponentLauncher.launchWithoutContext(
                ComponentParameter.MajorCollectionDetail(cid, name).setSpring(true)
            )

            isEnrollPlan -> ComponentLauncher.launchWithoutContext(
                ComponentParameter.ScorePlan(
                    cid,
                    name,
                    null,
                    null,
                    UnivScorePlanType.PLAN
                ).setSpring(true)
            )

            else -> ComponentLauncher.launchWithoutContext(
                ComponentParameter
                    .UnivDetail(cid)
                    .setSpring(true)
            )
        }
    }

    /**
     * The parent fragment is checked before the activity, so a receiving parent gets the entry. If
     * neither receives it, the null result makes dispatchSelection skip the history update.
     */
    private fun resolveHistorySink(): IHistoryReceiver? = when {
        parentFragment is IHistoryReceiver -> parentFragment as IHistoryReceiver
        activity is IHistoryReceiver -> activity as IHistoryReceiver
        else -> null
    }

}
