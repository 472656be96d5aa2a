/*
 * Shows a paged news list in a RecyclerView inside a pull-to-refresh layout, fetching each page
 * through NewsListPresenter and receiving the result through the HomeNewsView callbacks. Initial
 * setup and pull-to-refresh reset page to 1, while load-more keeps it. showHomeNews advances page
 * only after a non-empty result, so the next load-more asks for the following page. The list
 * source comes from the fragment arguments: the spring feed when IS_SPRING is true, otherwise the
 * InfoTab stored under "type". A NewsClickEvent marks the list stale, and the next onResume
 * reloads it from page 1.
 */
package com.prinetra.university.component_info.news.fragment

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.prinetra.university.adapter.NewHpNewsRecyclerAdapter
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.bean.HomePageBean
import com.prinetra.university.common_work.bean.eventbus.NewsClickEvent
import com.prinetra.university.component_info.R
import com.prinetra.university.component_info.bean.InfoTab
import com.prinetra.university.component_info.newslist.presenter.NewsListPresenter
import com.prinetra.university.component_info.home.view.HomeNewsView
import com.prinetra.university.util.getSerializableObj
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import androidx.recyclerview.widget.RecyclerView
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewsListFragment : BaseFragmentWithDrawHook<HomeNewsView, NewsListPresenter>(), HomeNewsView {

    /**
     * Read from the arguments in initViews; if it stays null and isSpring is false, requestData
     * sends no request at all.
     */
    private var tab: InfoTab? = null

    private var isSpring: Boolean = false

    /**
     * Set by any NewsClickEvent and cleared in onResume, so several clicks still cause only one
     * reload.
     */
    private var hasNewsClick: Boolean = false

    private val adapter = NewHpNewsRecyclerAdapter(arrayListOf())
    /**
     * One-based number of the page the next request asks for.
     */
    private var page = 1
    /**
     * Looked up from rootView on every access instead of being cached in a field.
     */
    private val refresh_view: HTSmartRefreshLayout get() = rootView.findViewById(R.id.refresh_view)
    private val rv_news: RecyclerView get() = rootView.findViewById(R.id.rv_news)

    // MARK: Base
    override fun initPresenter(): NewsListPresenter {
        return NewsListPresenter()
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.info_fragment_new_info_list
    }

    override fun isBinding(): Boolean {
        return false
    }

    override fun haveBus(): Boolean {
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        tab = arguments?.getSerializableObj("type")
        isSpring = arguments?.getBoolean("IS_SPRING", false) ?: false
    }

    override fun lazyLoad() {
    }

    override fun initFragmentData() {
        setupRecyclerView()
    }

    override fun initListener() {
        refresh_view.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reload(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                reload(false)
            }
        })
    }

    /**
     * The flag is cleared before reloading, so later resumes do not reload again until another
     * NewsClickEvent arrives.
     */
    override fun onResume() {
        super.onResume()
        if (hasNewsClick) {
            hasNewsClick = false
            reload(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // MARK: Api
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventbus(newsClickEvent: NewsClickEvent) {
        hasNewsClick = true
    }

    override fun reloadNews() {
        // Called when a request fails; the flag tells the refresh layout whether the adapter has
        // nothing to show.
        refresh_view.noWebDataDelay(adapter.itemCount == 0)
    }

    override fun showHomeNews(info: List<HomePageBean.HomeNewsBean>) {
        // An empty first page clears old items, while an empty later page keeps the loaded items;
        // both cases tell the layout there is no more data.
        if (info.isEmpty()) {
            if (page == 1) {
                adapter.setNewData(mutableListOf())
            }
            refresh_view.noMoreDataDelay(true, adapter.itemCount == 0)
        } else {
            if (page == 1) {
                adapter.setNewData(info)
            } else {
                adapter.addData(info)
            }
            // For example, page 1 returns items, page becomes 2, and the next load-more requests
            // page 2; a pull-to-refresh sets it back to 1.
            page++
            refresh_view.noMoreDataDelay(false, adapter.itemCount == 0)
        }
    }

    // MARK: 私有方法

    private fun setupRecyclerView() {
        // isSpring must already be set by initViews here, because it decides whether the 10dp
        // spacing gets a colour drawer.
        val decoration = BorderDecoration(
            0,
            0,
            0,
            SizeUtils.dp2px(10f),
            if (isSpring) null else ColorSideDrawer(ContextCompat.getColor(thisActivity, R.color.color_f2f4f7))
        )
        rv_news.layoutManager = LinearLayoutManager(thisActivity)
        rv_news.addItemDecoration(decoration)
        rv_news.adapter = adapter
        // Makes the first request for page 1 once the adapter is attached.
        reload(true)
    }

    private fun reload(init: Boolean) {
        if (init) {
            page = 1
        }
        requestData()
    }

    private fun requestData() {
        if (isSpring) {
            presenter.loadSpringNews(thisActivity, page)
        } else {
            tab?.apply {
                presenter.loadTabNews(thisActivity, this, page)
            }
        }
    }

}
