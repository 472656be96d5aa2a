/*
 * Shows university search results for a keyword in a refreshable list. When the user picks one, it
 * returns the choice to the component caller and closes the host activity. The keyword arrives
 * through forceLoad. The fragment then queries ProbUnivSearchPresenter, whose onUnivData or
 * onError callbacks update the UnivChooseAdapter and the status of the refresh layout. If
 * forceLoad runs before the fragment is added, the keyword is stored and initFragmentData starts
 * the query later.
 */
package com.prinetra.university.component_prob.ui.fragment

import android.os.Bundle
import android.view.View
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.blankj.utilcode.util.ColorUtils
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.interfaces.IHistoryReceiver
import com.prinetra.university.common_work.interfaces.ISearchCaller
import com.prinetra.university.component_prob.adapter.UnivChooseAdapter
import com.prinetra.university.component_prob.databinding.ProbFragmentSearchChooseResultSpringBinding
import com.prinetra.university.component_prob.presenter.ProbUnivSearchPresenter
import com.prinetra.university.component_prob.view2.ProbUnivListView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener

class ProbSearchChooseResultFragment :
    BaseFragmentWithDrawHook<ProbUnivListView, ProbUnivSearchPresenter>(),
    ProbUnivListView, ISearchCaller {
    private lateinit var binding: ProbFragmentSearchChooseResultSpringBinding
    /**
     * This stays null until forceLoad sets it, and while it is null initFragmentData loads
     * nothing.
     */
    private var keyword: String? = null

    // 更新父组件的内容，由父Fragment或activity实现该接口
    private fun updateParentContent(id: String, content: String) {
        (parentFragment as? IHistoryReceiver ?: activity as? IHistoryReceiver)?.updateContent(
            id,
            content
        )
    }

    private fun loadSearchResults(keyword: String, isLoadMore: Boolean) {
        presenter.searchUniversities(requireContext(), keyword, isLoadMore)
    }

    private fun setupResultList() {
        UnivChooseAdapter.setUpChooseList(
            binding.recyclerView,
            object : OnItemClickListener<Univ> {
                override fun onClick(data: Univ) {
                    // The parent is updated and the CC result is sent before finish(), because the
                    // call id is read from the activity's intent.
                    updateParentContent(data!!.cid, data.name)
                    CC.sendCCResult(
                        mActivity.intent.getStringExtra("KEY_CALL_ID"),
                        CCResult.successWithNoKey(data)
                    )
                    mActivity.finish()
                }
            })
        // These set the empty-state icon, message and tip-bar colour that the refresh layout
        // shows.
        binding.refreshLayout.setLoad_nodata_icon(com.prinetra.university.component_prob.R.drawable.tip_universal)
        binding.refreshLayout.setLoad_nodata("暂无搜索结果，请重新调整")
        binding.refreshLayout.tipBar.setBackgroundColor(ColorUtils.getColor(com.prinetra.university.component_prob.R.color.color_f7f8f9))
    }

    override fun getCreateViewLayoutId(): Int {
        return com.prinetra.university.component_prob.R.layout.prob_fragment_search_choose_result_spring
    }

    override fun setDataBinding(view: View?) {
        val contentViewByBinding = getContentViewByBinding<ProbFragmentSearchChooseResultSpringBinding>(view)
        binding =
            contentViewByBinding as ProbFragmentSearchChooseResultSpringBinding
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setupResultList()
    }

    override fun lazyLoad() {}
    override fun initFragmentData() {
        keyword?.let {
            loadSearchResults(it, true)
        }
    }

    override fun initListener() {
        binding.refreshLayout.setTipErrorOnClickListener {
            // If no keyword has been set, a retry after an error searches with an empty string.
            loadSearchResults(keyword ?: "", false)
        }
    }

    override fun initPresenter(): ProbUnivSearchPresenter {
        return ProbUnivSearchPresenter()
    }

    override fun onUnivData(keywords: String, univList: List<Univ>, loadmore: Boolean) {
        val adapter = binding.recyclerView.adapter as UnivChooseAdapter
        adapter.setKeyword(keywords)
        adapter.setUnivs(univList, loadmore)
        // The first argument says whether this page was empty, and the second says whether the
        // list has no rows at all. For example, a first search that returns zero universities
        // passes true, true.
        binding.refreshLayout.noMoreDataDelay(univList.isEmpty(), adapter.itemCount == 0)
    }

    override fun onError() {
        binding.refreshLayout.noMoreDataDelay(
            false,
            binding.recyclerView.adapter!!.itemCount == 0
        )
    }

    /**
     * A null keyword is searched as an empty string.
     */
    override fun forceLoad(keyword: String?) {
        this.keyword = keyword
        //如果当前fragment已经被加载过了
        if (isAdded) {
            loadSearchResults(keyword ?: "", true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes each child fragment when the view is destroyed. commitAllowingStateLoss lets
        // this commit even after state has been saved.
        val transaction = childFragmentManager.beginTransaction()
        val fl = childFragmentManager.fragments
        if (fl.isNotEmpty()) {
            for (f in fl) {
                transaction.remove(f)
            }
        }
        transaction.commitAllowingStateLoss()
    }
}
