/*
 * Shows the recommended tests from the career home in one RecyclerView. initViews sets the title
 * bar's back action and attaches the adapter. initData asks CareerHomePresenter to load the home.
 * onHomeSuccess turns the response's tj_paper_list into CPTJItem rows for the adapter. The other
 * HomeView callbacks do nothing here.
 */
package com.prinetra.university.component_career.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_career.R
import com.prinetra.university.component_career.adapter.CareerTjcpAdapter
import com.prinetra.university.component_career.bean.CPTJItem
import com.prinetra.university.component_career.bean.CareerHomeBean
import com.prinetra.university.component_career.bean.CareerHomeBean2
import com.prinetra.university.component_career.databinding.ActivityRecomeTestBinding
import com.prinetra.university.component_career.presenter.CareerHomePresenter
import com.prinetra.university.component_career.view.HomeView

/**
 * The recommended tests of the user's exam area (the career home's list), each opening the test.
 */
class CareerRecomeTestActivity : BaseMvpActivity<HomeView, CareerHomePresenter>(), HomeView {
    private lateinit var binding: ActivityRecomeTestBinding
    /**
     * The adapter is created with an empty list, so the RecyclerView can be attached before any
     * data arrives. Each success replaces its rows.
     */
    private val adapter = CareerTjcpAdapter(mutableListOf())

    override fun getLayoutId() = R.layout.career_activity_recome_test

    override fun initPresenter() = CareerHomePresenter()

    override fun setContentViewByBinding(layoutId: Int) {
        // binding is lateinit, and initViews and the callbacks read it, so they fail if this has
        // not run first.
        binding = getContentViewByBinding(layoutId) as ActivityRecomeTestBinding
    }

    override fun initViews(bundle: Bundle?) {
        binding.titleBar.titleCommonBean = TitleCommonBean.Builder().setTitle("推荐测评").setCommonClick(object : ClickCallback {
            // Each callback has its own debouncer. A repeat click that it rejects does not call
            // onBackPressed a second time.
            private val debouncer = ClickDebouncer()
            override fun onClick(v: View) {
                if (debouncer.isValidClick(v)) onBackPressed()
            }
        }).build()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
    }

    override fun initData() {
        presenter.loadHome(this)
    }

    override fun onHomeSuccess(careerHomeBean: CareerHomeBean?) {
        // A null bean or a null list gives an empty list, which clears the rows. Each paper is
        // wrapped in a CPTJItem with 0 as its first argument.
        adapter.setNewData(careerHomeBean?.tj_paper_list.orEmpty().map { CPTJItem(0, it) })
    }

    /**
     * A failed load leaves the list unchanged, so on the first load it stays empty.
     */
    override fun onError() {
    }

    override fun onHome2Success(careerHomeBean: CareerHomeBean2) {
    }
}
