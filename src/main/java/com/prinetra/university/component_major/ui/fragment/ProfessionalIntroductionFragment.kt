/*
 * Shows a refreshable list of intro items for one major and opens a detail screen when an item is
 * tapped. initFragmentData reads the major code and spring flag from the arguments built by
 * createArguments, wires the RecyclerView and starts a refresh. The refresh listener set in
 * initListener passes both values to the presenter. Answers come back through the MajorIntroView
 * callbacks: showIntroList replaces the adapter contents, while showIntroEmptyState only updates
 * the refresh layout. Each callback passes whether the adapter is empty.
 */
package com.prinetra.university.component_major.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.component_major.R
import com.prinetra.university.component_major.adapter.MajorIntroAdapter
import com.prinetra.university.component_major.bean.MajorIntroBean
import com.prinetra.university.component_major.present.MajorIntroPresenter
import com.prinetra.university.component_major.ui.activity.MajorDetailActivity
import com.prinetra.university.component_major.ui.view.MajorIntroView
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration
import androidx.recyclerview.widget.RecyclerView
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout

class ProfessionalIntroductionFragment :
    BaseFragmentWithDrawHook<MajorIntroView, MajorIntroPresenter>(), MajorIntroView {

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
     * Starts empty and is filled only through setNewData in showIntroList; the same instance is
     * attached in initFragmentData and gets its click handler in initListener.
     */
    private val adapter = MajorIntroAdapter(arrayListOf())

    // the views of major_fragment_professional_introduction
    private val rv_data: RecyclerView get() = rootView.findViewById(R.id.rv_data)
    private val refresh_view: HTSmartRefreshLayout get() = rootView.findViewById(R.id.refresh_view)

    override fun initPresenter(): MajorIntroPresenter {
        LogUtils.d("碎片::>>>initPresenter")
        return MajorIntroPresenter()
    }

    override fun isBinding(): Boolean {
        return false
    }

    override fun getCreateViewLayoutId() = R.layout.major_fragment_professional_introduction

    override fun initFragmentData() {
        arguments?.apply {
            // Missing keys leave majorCode null and isSpring false, and a null code makes the
            // refresh listener skip loading.
            majorCode = getString("major_code")
            isSpring = getBoolean("IS_SPRING")
        }

        LogUtils.d("碎片::>>>initFragmentData")
        rv_data.layoutManager = LinearLayoutManager(thisActivity)
        rv_data.adapter = adapter
        rv_data.addItemDecoration(
            BorderDecoration(
                0, 0, 0, thisActivity.resources.getDimension(R.dimen.dimen_14).toInt(), null
            )
        )
        // Loading itself only happens in the refresh listener set in initListener.
        refresh_view.autoRefresh()
    }

    override fun initListener() {
        LogUtils.d("碎片::>>>initListener")
        // Null or empty codes load nothing; otherwise the code and the spring flag go to the
        // presenter.
        refresh_view.setOnRefreshListener { majorCode.takeIf { !it.isNullOrEmpty() }?.let { presenter.loadIntro(thisActivity, it, isSpring) } }
        adapter.clickListener = {
            startActivity(Intent(thisActivity, MajorDetailActivity::class.java).apply {
                // The tapped item is passed whole under the key major.
                putExtra("major", it)
            })
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        LogUtils.d("碎片::>>>initViews")
    }

    override fun lazyLoad() {
        LogUtils.d("碎片::>>>lazyLoad")
    }

    override fun showIntroList(data: ArrayList<MajorIntroBean>) {
        adapter.setNewData(data)
        // Example: an empty list leaves itemCount at 0, so true is passed as the second argument.
        refresh_view.noMoreDataDelay(true, adapter.itemCount == 0)
    }

    override fun showIntroEmptyState() {
        refresh_view.noWebDataDelay(adapter.itemCount == 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
