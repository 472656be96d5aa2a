package com.prinetra.university.component_career.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinetra.university.bean.CommenTabBean
import com.prinetra.university.bean.CommenTabType
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.component_career.R
import com.prinetra.university.component_career.adapter.TabAdapter
import com.prinetra.university.component_career.databinding.FragmentTabBinding
import com.prinetra.university.component_career.presenter.CareerIntentPresenter
import com.prinetra.university.component_career.view.CareerMarkView
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration
import java.io.Serializable

/**
 * Horizontal strip of tabs. The tab kind comes from the "type" argument and the items from "DATA"
 * or from setData.
 */
class CareerTabFragment : BaseFragmentWithDrawHook<CareerMarkView, CareerIntentPresenter>(),
    CareerMarkView {
    private val dataList = ArrayList<Serializable>()
    private lateinit var binding: FragmentTabBinding
    private lateinit var adapter: TabAdapter
    private lateinit var currentType: CommenTabType
    /**
     * Adds one tab per item tagged with currentType, then one THREE tab: UNIV for type ONE, MAJOR
     * for any other type. An empty list gives no tabs at all. For example, 2 items give 3 tabs.
     * Needs adapter and currentType already set.
     */
    private fun refreshTabs() {
        if (currentType == CommenTabType.ONE) {
            adapter.setNewData(arrayListOf<CommenTabBean>().apply {
                dataList.forEach {
                    add(CommenTabBean(it, currentType))
                }
                if (isNotEmpty()) {
                    add(CommenTabBean(TabAdapter.Tab.UNIV, CommenTabType.THREE))
                }
            })
        } else {
            adapter.setNewData(arrayListOf<CommenTabBean>().apply {
                dataList.forEach {
                    add(CommenTabBean(it, currentType))
                }
                if (isNotEmpty()) {
                    add(CommenTabBean(TabAdapter.Tab.MAJOR, CommenTabType.THREE))
                }
            })
        }
    }

    /**
     * Copies the items into the fragment's own list, so later changes to the caller's list are not
     * shown.
     */
    fun setData(dataList: ArrayList<Serializable>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        refreshTabs()
    }

    override fun initPresenter(): CareerIntentPresenter {
        return CareerIntentPresenter()
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.career_fragment_tab
    }

    override fun initFragmentData() {
        adapter = TabAdapter(arrayListOf(), thisActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(thisActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(0, 0, CommonUtils2.getDimensionPixelSize(R.dimen.dimen_6), 0, null))
        binding.recyclerView.adapter = adapter
        // A missing "type" argument makes this cast throw. The Bundle from newInstance always
        // holds it.
        currentType = arguments?.getSerializable("type") as CommenTabType
        refreshTabs()
    }

    override fun initViews(bundle: Bundle?) {
        arguments?.get("DATA")?.let {
            it as List<Serializable>
            dataList.run {
                clear()
                addAll(it)
            }
        }
    }

    override fun initListener() {
    }

    override fun lazyLoad() {
    }

    override fun isBinding(): Boolean {
        return true;
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Rebuilds the tabs on each resume from whatever dataList holds at that point.
     */
    override fun onResume() {
        super.onResume()
        refreshTabs()
    }

    override fun setDataBinding(view: View?) {
        binding = super.getContentViewByBinding(view) as FragmentTabBinding
    }

    companion object {
        /**
         * Returns the arguments Bundle, not a fragment. The keys must match the ones read in
         * initViews and initFragmentData.
         */
        fun newInstance(type: CommenTabType, dataList: ArrayList<Serializable>): Bundle {
            return Bundle().apply {
                putSerializable("type", type)
                putSerializable("DATA", dataList)
            }
        }
    }
}
