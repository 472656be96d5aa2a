/*
 * Shows search results for either majors or universities, picked by the IS_MAJOR argument, and
 * seeds the matching adapter with the DATA object from the arguments. The search keyword arrives
 * through forceLoad and is stored, then handed to the presenter through loadResults. The presenter
 * reports back through onMajorResult, onUnivResult or onError, which update the adapter and the
 * refresh layout's no-data state. When the fragment is destroyed, the adapter's current result
 * object is sent back to the component caller named by the activity intent's KEY_CALL_ID extra.
 */
package com.prinetra.university.component_form.ui.fragment

import android.os.Bundle
import android.view.View
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.blankj.utilcode.util.ColorUtils
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.bean.MajorName
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.interfaces.ISearchCaller
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult
import com.prinetra.university.component_form.binding.SearchChooseResultSpringBinding
import com.prinetra.university.component_form.ui.adapter.FormEnjoyMajorAdapter
import com.prinetra.university.component_form.ui.adapter.EnjoyCollegeAdapter
import com.prinetra.university.component_form.ui.presenter2.MajorSearchPresent
import com.prinetra.university.component_form.ui.view.MajorUnivSearchView

class FormSearchResultFragment : BaseFragmentWithDrawHook<MajorUnivSearchView, MajorSearchPresent>(), MajorUnivSearchView, ISearchCaller {
    /**
     * Last keyword given to forceLoad; while it is null, initFragmentData loads nothing and a
     * pull-to-refresh searches with an empty string.
     */
    private var keyword: String? = null
    private lateinit var binding: SearchChooseResultSpringBinding

    override fun lazyLoad() {

    }

    /**
     * Set once in initViews; it decides the adapter type, which presenter search runs and which
     * object onDestroy returns, so all three stay in step.
     */
    private var isMajor = false

    override fun getCreateViewLayoutId(): Int {
        return R.layout.form_fragment_search_choose_result_spring
    }

    /**
     * 实例化presenter
     *
     * @return presenter
     */
    override fun initPresenter(): MajorSearchPresent {
        return MajorSearchPresent();
    }

    override fun initListener() {
        // A refresh repeats the current keyword without the loading indicator.
        binding.refreshLayout.setOnRefreshListener {
            loadResults(keyword ?: "", false)
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {

        // Bundles built by createUnivArguments carry no IS_MAJOR entry, so they fall back to
        // false, which is university mode.
        isMajor = arguments?.getBoolean("IS_MAJOR", false) ?: false
        // The adapter must be installed here, because every result callback and onDestroy cast
        // binding.recyclerView.adapter to the type chosen by isMajor.
        setupResultList()


    }

    override fun initFragmentData() {
        // The first load only happens if forceLoad stored a keyword before the fragment data was
        // set up.
        keyword?.let {
            loadResults(it, true)
        }

    }

    override fun forceLoad(keyWord: String?) {
        keyword = keyWord
        // When the fragment is not attached, only the keyword is kept, since requireContext in
        // loadResults would throw; initFragmentData runs the search later.
        if (isAdded) {
            loadResults(keyWord ?: "", true)
        }
    }

    override fun setDataBinding(binding: View?) {
        this.binding = getContentViewByBinding(binding)
    }

    /**
     * 加载数据
     * @param keywords 关键搜索词
     */
    private fun loadResults(keywords: String, showLoading: Boolean) {
        if (isMajor) {
            presenter.searchMajors(requireContext(), keywords, showLoading)
        } else {
            presenter.searchUnivs(requireContext(), keywords, showLoading)
        }
    }


    private fun setupResultList() {
        if (isMajor) {
            FormEnjoyMajorAdapter.setUpAdapter(binding.recyclerView)
            val adapter = binding.recyclerView.adapter as FormEnjoyMajorAdapter

            // A missing DATA entry casts to null, so the adapter then starts with no earlier
            // result.
            adapter.setResult(requireArguments().get("DATA") as FormEnjoyMajorResult?)
        } else {
            EnjoyCollegeAdapter.setup(binding.recyclerView)
            val adapter = binding.recyclerView.adapter as EnjoyCollegeAdapter
            adapter.setEnjoyCollege(requireArguments().get("DATA") as FormEnjoyCollegeBean?)
        }
        // Sets the empty-state icon, text and tip bar colour shown when a search returns nothing.
        with(binding.refreshLayout) {
            setLoad_nodata_icon(R.drawable.tip_universal)
            setLoad_nodata("暂无搜索结果，请重新调整")
            getTipBar().setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9))

        }
    }


    override fun onUnivResult(keywords: String, univList: List<Univ>, showLoading: Boolean) {
        val adapter = (binding.recyclerView.adapter as EnjoyCollegeAdapter)
        adapter.setKeyword(keywords)
        adapter.update(univList, showLoading)
        // Passes whether this response was empty and whether the list now shows no rows at all;
        // for example, an empty reply over zero rows gives true, true.
        binding.refreshLayout.noMoreDataDelay(univList.isEmpty(), adapter.itemCount == 0)
    }

    override fun onError() {
        val adapter = binding.recyclerView.adapter
        // An error never counts as "no more data"; only the empty-list flag depends on the
        // adapter's row count.
        binding.refreshLayout.noMoreDataDelay(false, adapter!!.itemCount == 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 将选择结果回传给CC调用方
        val key = mActivity.intent.getStringExtra("KEY_CALL_ID")
        if (isMajor) {
            // Returns the major adapter's result object without a key; the cast matches the
            // adapter set up for major mode.
            CC.sendCCResult(
                key,
                CCResult.successWithNoKey((binding.recyclerView.adapter as FormEnjoyMajorAdapter).result)
            )

        } else {
            CC.sendCCResult(
                key,
                CCResult.successWithNoKey((binding.recyclerView.adapter as EnjoyCollegeAdapter).enjoyCollege)
            )
        }
    }

    override fun onMajorResult(keywords: String, majorList: List<MajorName>, showLoading: Boolean) {
        (binding.recyclerView.adapter as FormEnjoyMajorAdapter).run {
            // The keyword is set on the adapter before the rows are replaced.
            setKeyword(keywords)
            refreshMajors(majorList, showLoading)
            binding.refreshLayout.noMoreDataDelay(majorList.isEmpty(), itemCount == 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Builds arguments for major mode: the IS_MAJOR flag plus the serialized result object
         * that seeds the adapter.
         */
        fun createMajorArguments(formEnjoyMajorResult: FormEnjoyMajorResult): Bundle {
            return Bundle().apply {
                putBoolean("IS_MAJOR", true)
                putSerializable("DATA", formEnjoyMajorResult)
            }
        }

        /**
         * Builds arguments for university mode, which relies on IS_MAJOR being absent.
         */
        fun createUnivArguments(formEnjoyCollegeBean: FormEnjoyCollegeBean): Bundle {
            return Bundle().apply {
                putSerializable("DATA", formEnjoyCollegeBean)
            }
        }
    }
}
