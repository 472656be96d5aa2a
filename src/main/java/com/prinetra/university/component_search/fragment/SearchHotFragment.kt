/*
 * Shows hot-search keywords in a flow layout, collapsed to one row with an expand/collapse toggle.
 * Loading starts in initFragmentData, goes through the presenter with the id from the arguments,
 * and returns in onHotSuccess. That method fills hotList, and controlHotExpand then trims the
 * displayed list after layout. Clicking a keyword is forwarded to the host activity if it
 * implements IHotReceiver.
 */
package com.prinetra.university.component_search.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.interfaces.IHotReceiver
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.component_search.R
import com.prinetra.university.component_search.adapter.SearchRemenAdapter
import com.prinetra.university.component_search.bean.SearchHotBean
import com.prinetra.university.component_search.databinding.SearchFragmentHotBinding
import com.prinetra.university.component_search.present.SearchHotPresent
import com.prinetra.university.component_search.view.SearchHotView
import com.prinetra.university.util.FlowLayoutManager
import com.prinetra.university.util.clickWithThrottle
/**
 * 热门搜索
 */
class SearchHotFragment : BaseFragmentWithDrawHook<SearchHotView, SearchHotPresent>(), SearchHotView {
    companion object {
        /**
         * @param httpID String
         */
        fun createArguments(httpID: String): Bundle {
            val args = Bundle()
            // The key "id" must match the key read back in initViews.
            args.putString("id", httpID)
            return args
        }
    }

    private lateinit var binding: SearchFragmentHotBinding

    /**
     * Starts collapsed. onHotSuccess reuses this value, so a reload keeps the current state.
     */
    private var toExpand = false
    private var httpID = ""
    private var remenChaXunAdapter = SearchRemenAdapter(arrayListOf())
    private val hotRowNum = 1
    private var hotList = mutableListOf<String>()

    /**
     * 折叠时只显示 hotRowNum 行，否则全部展开
     */
    private fun controlHotExpand(toExpand: Boolean) {
        this.toExpand = toExpand
        binding.tvExpand.text = if (toExpand) "收起" else "展开"
        // The full list is set first so the layout manager can measure every item's line. Trimming
        // happens only after measurement.
        remenChaXunAdapter.setDataList(hotList)
        // 折叠的情况下最多显示 hotRowNum 行，无法根据数量判断，需要等布局测量后再计算
        val manager = binding.rvRmcx.layoutManager as FlowLayoutManager
        binding.rvRmcx.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener first makes it fire once per call. Otherwise every later
                // redraw would trim again.
                binding.rvRmcx.viewTreeObserver.removeOnPreDrawListener(this)
                if (manager.lineCount() <= hotRowNum) {
                    binding.tvExpand.visibility = View.GONE
                } else {
                    binding.tvExpand.visibility = View.VISIBLE
                    if (!toExpand) {
                        // For example, with 10 keywords over 3 lines where the first line holds 4
                        // items, count is 4 and only those four stay visible.
                        val count = manager.itemCountOfLines(hotRowNum)
                        remenChaXunAdapter.setDataList(hotList.subList(0, count))
                    }
                }
                // Returning false cancels this draw pass, so the untrimmed list is never shown.
                return false
            }

        })

    }

    private fun loadHot() {
        presenter.loadHotSearch(requireContext(), httpID)
    }

    override fun onHotSuccess(bean: SearchHotBean?) {
        if (bean != null) {
            hotList.clear()
            bean.list.forEach {
                hotList.add(it.keyword)
            }

            controlHotExpand(toExpand)

            // A change_flag of 0 hides the refresh control.
            binding.layoutHotRand.visibility = if (bean.change_flag == 0) View.GONE else View.VISIBLE
            // itemCount here is still the full list, because trimming runs later in pre-draw. The
            // section stays visible if there are keywords or refresh is allowed.
            binding.layoutHot.visibility = if (remenChaXunAdapter.itemCount > 0 || bean.change_flag != 0) View.VISIBLE else View.GONE
        }
    }

    override fun getCreateViewLayoutId() = R.layout.search_fragment_hot

    override fun lazyLoad() {
    }

    override fun initFragmentData() {
        loadHot()
    }

    override fun initListener() {
        binding.tvExpand.clickWithThrottle {
            controlHotExpand(!toExpand)
        }
        binding.layoutHotRand.clickWithThrottle {
            // The control is hidden while reloading. onHotSuccess shows it again when change_flag
            // is nonzero.
            binding.layoutHotRand.visibility = View.GONE
            loadHot()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing argument becomes an empty id.
        httpID = arguments?.getString("id", "") ?: ""
        binding.rvRmcx.layoutManager = FlowLayoutManager()
        binding.rvRmcx.adapter = remenChaXunAdapter
        binding.rvRmcx.addItemDecoration(com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration(0, 0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20),
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), null))

        // 点击热词交给宿主 Activity 处理
        remenChaXunAdapter.setOnHotClick { keys, type ->
            (activity as? IHotReceiver)?.clickHot(keys)
        }

        // Both stay hidden until the first response decides their visibility.
        binding.tvExpand.visibility = View.GONE
        binding.layoutHotRand.visibility = View.GONE

    }

    override fun initPresenter() = SearchHotPresent()

    override fun setDataBinding(root: View?) {
        binding = getContentViewByBinding(root) as SearchFragmentHotBinding
    }


}
