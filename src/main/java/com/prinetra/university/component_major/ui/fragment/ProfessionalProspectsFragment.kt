/*
 * Shows a refreshable text list of prospect items for one major, reading the same argument keys as
 * the intro fragment. initFragmentData reads the major code and spring flag, picks the adapter
 * style from the flag, sets an empty-state message and starts a refresh. The refresh listener set
 * in initListener asks the presenter to load. Results come back through the MajorIntroListView
 * callbacks: showIntroItems replaces the list, and clearIntro only updates the refresh layout.
 * Each callback passes whether the adapter is empty.
 */
package com.prinetra.university.component_major.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.component_major.R
import com.prinetra.university.component_major.adapter.MajorIntroTextAdapter
import com.prinetra.university.component_major.bean.MajorIntroBean
import com.prinetra.university.component_major.present.MajorIntroPresent
import com.prinetra.university.component_major.ui.view.MajorIntroListView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration
import androidx.recyclerview.widget.RecyclerView
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout

class ProfessionalProspectsFragment :
        BaseFragmentWithDrawHook<MajorIntroListView, MajorIntroPresent>(), MajorIntroListView {

    companion object argsFactory {
        // Builds the arguments bundle read in initFragmentData
        fun createArguments(majorCode: String, isSpring: Boolean): Bundle {
            return Bundle().apply {
                putString("major_code", majorCode)
                putBoolean("IS_SPRING", isSpring)
            }
        }
    }

    private var majorCode: String? = null
    private var isSpring = false
    /**
     * Filled only in showIntroItems; its style flag is set from isSpring before it is attached to
     * the list.
     */
    private val adapter = MajorIntroTextAdapter(arrayListOf())

    // the views of major_fragment_professional_prospects
    private val rv_data: RecyclerView get() = rootView.findViewById(R.id.rv_data)
    private val refresh_view: HTSmartRefreshLayout get() = rootView.findViewById(R.id.refresh_view)

    override fun initPresenter() = MajorIntroPresent()


    override fun isBinding(): Boolean {
        return false
    }

    override fun clearIntro() {
        // Leaves the current items in place; with none shown, true is passed so the layout can
        // show its no-data state.
        refresh_view.noWebDataDelay(adapter.itemCount == 0)
    }

    override fun getCreateViewLayoutId() = R.layout.major_fragment_professional_prospects

    override fun initFragmentData() {
        arguments?.apply {
            majorCode = getString("major_code")
            isSpring = getBoolean("IS_SPRING")
        }

        rv_data.layoutManager = LinearLayoutManager(thisActivity)
        adapter.useSecondStyle = isSpring
        rv_data.adapter = adapter
        rv_data.addItemDecoration(
            BorderDecoration(
                0, 0, 0, thisActivity.resources.getDimension(R.dimen.dimen_14).toInt(), null
            )
        )
        // Text the refresh layout shows when there is no data.
        refresh_view.setLoad_nodata("暂无就业前景数据")
        refresh_view.autoRefresh()
    }

    override fun initListener() {
        // The isNotEmpty() == true check also rejects null, so a missing or empty code loads
        // nothing.
        refresh_view.setOnRefreshListener { majorCode.takeIf { it?.isNotEmpty() == true }?.let { presenter.loadMajorIntro(thisActivity, it, isSpring) } }
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun lazyLoad() {

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun showIntroItems(majorIntro: ArrayList<MajorIntroBean>) {
        adapter.setNewData(majorIntro)
        // Example: three items give itemCount 3, so false is passed for the empty flag.
        refresh_view.noMoreDataDelay(true, adapter.itemCount == 0)
    }
}
