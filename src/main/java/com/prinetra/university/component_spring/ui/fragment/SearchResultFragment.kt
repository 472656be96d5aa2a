/*
 * Shows one kind of search result (universities, majors or news), chosen by the SearchType in its
 * arguments. A tapped item is handed back to a parent fragment or activity that implements
 * IHistoryReceiver. initViews reads the type and keyword and installs the matching adapter, and
 * initFragmentData runs the first search. Load-more and forceLoad run later searches through
 * search, which calls the SearchPresenter method for the type. The presenter answers through a
 * result callback that casts the RecyclerView's adapter, so the adapter set up for searchType must
 * be the one that callback expects.
 */
package com.prinetra.university.component_spring.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.prinetra.university.common_work.adapter.MajorNameAdapter
import com.prinetra.university.common_work.adapter.NewsAdapter
import com.prinetra.university.common_work.adapter.UnivListAdapter
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.bean.MajorName
import com.prinetra.university.common_work.bean.News
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.constant.SearchType
import com.prinetra.university.common_work.interfaces.IHistoryReceiver
import com.prinetra.university.common_work.interfaces.ISearchCaller
import com.prinetra.university.component_spring.R
import com.prinetra.university.component_spring.binding.SpringFragmentSearchResultBinding
import com.prinetra.university.component_spring.presenter.SearchPresenter
import com.prinetra.university.component_spring.view2.SpringSearchResultView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener

class SearchResultFragment : BaseFragmentWithDrawHook<SpringSearchResultView, SearchPresenter>(),
    SpringSearchResultView, ISearchCaller {
    private lateinit var binding: SpringFragmentSearchResultBinding
    private lateinit var searchType: SearchType
    /**
     * May be null; the search calls turn null into an empty string.
     */
    private var keyword: String? = null

    override fun onMajorsResult(keywords: String, majorList: List<MajorName>, isRefresh: Boolean) {
        val adapter = binding.resultRecyclerView.adapter as MajorNameAdapter
        adapter.updateData(keywords, majorList, isRefresh)
        // The first flag is whether this page was empty, the second whether the whole list is
        // empty after the update. For example, a load-more that returns nothing while 20 rows are
        // shown passes true and false.
        binding.refreshLayout.noMoreDataDelay(majorList.isEmpty(), adapter.itemCount == 0)
    }

    override fun onUnivsResult(keywords: String, univList: List<Univ>, isRefresh: Boolean) {
        val adapter = binding.resultRecyclerView.adapter as UnivListAdapter
        adapter.updateUnivs(keywords, univList, isRefresh)
        binding.refreshLayout.noMoreDataDelay(univList.isEmpty(), adapter.itemCount == 0)
    }

    override fun onNewsResult(keywords: String, newsList: List<News>, isRefresh: Boolean) {
        val adapter = binding.resultRecyclerView.adapter as NewsAdapter
        adapter.updateData(keywords, newsList, isRefresh)
        binding.refreshLayout.noMoreDataDelay(newsList.isEmpty(), adapter.itemCount == 0)
    }

    /**
     * Left empty; the first search starts from initFragmentData instead.
     */
    override fun lazyLoad() {

    }

    override fun initPresenter(): SearchPresenter {
        return SearchPresenter()
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.spring_fragment_search_result
    }

    override fun setDataBinding(view: View?) {
        binding = getContentViewByBinding(view)
    }

    override fun initViews(bundle: Bundle?) {
        // The cast is to a non-nullable type, so the arguments must carry a SearchType under
        // "type" or this throws.
        searchType = arguments?.getSerializable("type") as SearchType
        keyword = arguments?.getString("keyword")

        setupResultList()
    }

    override fun initFragmentData() {
        // With no keyword in the arguments, nothing loads until forceLoad supplies one.
        keyword?.let {
            search(it, true)
        }
    }

    override fun initListener() {
        // Loads the next page of the current keyword
        binding.refreshLayout.setOnLoadMoreListener {
            // The stored keyword is reused with isRefresh false, so the presenter continues from
            // the page it saved for that search.
            search(keyword ?: "", false)
        }
    }

    private fun returnResult(id: String, type: String, title: String) {
        var parentReceiver: IHistoryReceiver? = null
        // The parent fragment is tried before the activity. If neither implements
        // IHistoryReceiver, the tap has no effect.
        if (parentFragment is IHistoryReceiver) {
            parentReceiver = parentFragment as IHistoryReceiver
        } else if (activity is IHistoryReceiver) {
            parentReceiver = activity as IHistoryReceiver
        }
        when {
            searchType == SearchType.Colleges -> {
                parentReceiver?.updateContent(id, title)
            }
            searchType == SearchType.Major -> {
                parentReceiver?.updateContent(id, title)
            }
            // Only news results pass their type, through the three-argument updateContent.
            searchType == SearchType.Message -> {
                parentReceiver?.updateContent(id, type, title)
            }
        }
    }

    private fun search(kw: String, isRefresh: Boolean) {
        // TextUtils.htmlEncode escapes the keyword before it goes inside the font tag, so a
        // keyword containing < or & shows as text, not markup. Both empty-state texts are reset
        // before every search.
        binding.refreshLayout.setLoad_nodata("抱歉，暂无" + String.format(
            "<font color='#0077ff'>『%1\$s』</font>",
            TextUtils.htmlEncode(kw)
        ) + "相关内容")
        binding.refreshLayout.setLoad_nodata_detail("请重新输入内容后再试")

        // A searchType outside these three cases sends no request.
        when {
            searchType == SearchType.Colleges -> {
                presenter.searchUnivs(this, kw, isRefresh)
            }
            searchType == SearchType.Major -> {
                presenter.searchMajors(this, kw, isRefresh)
            }
            searchType == SearchType.Message -> {
                presenter.searchNews(this, kw, isRefresh)
            }
        }
    }

    private fun setupResultList() {
        when {
            searchType == SearchType.Colleges -> {
                UnivListAdapter.setupUnivListStyled(
                    binding.resultRecyclerView,
                    true,
                    true,
                    object : OnItemClickListener<Univ> {
                        override fun onClick(univ: Univ) {
                            returnResult(univ.cid, "", univ.name)
                        }
                    }
                )
                (binding.resultRecyclerView.adapter as UnivListAdapter).setBoldName(true)
            }
            searchType == SearchType.Major -> {
                MajorNameAdapter.setupListWithClick(
                    binding.resultRecyclerView,
                    true,
                    object : OnItemClickListener<MajorName> {
                        override fun onClick(majorName: MajorName) {
                            // Majors are returned by their code, while universities and news use
                            // an id.
                            returnResult(majorName.code, "", majorName.name)
                        }
                    }
                )
            }
            searchType == SearchType.Message -> {
                NewsAdapter.setupListWithClick(
                    binding.resultRecyclerView,
                    true,
                    object : OnItemClickListener<News> {
                        override fun onClick(news: News) {
                            returnResult(news.id, news.type, news.title)
                        }
                    }
                )
            }
        }
        binding.refreshLayout.tipBar.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9))
    }

    override fun forceLoad(keywords: String?) {
        keyword = keywords
        // The search runs only once the fragment is added. Otherwise the keyword is only stored,
        // and initFragmentData reads it from there.
        if (isAdded) {
            search(keywords ?: "", true)
        }
    }
}
