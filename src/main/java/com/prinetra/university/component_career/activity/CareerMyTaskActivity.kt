/*
 * Shows the user's task list under three tabs with pull-to-refresh and paging. Selecting a tab
 * stores its number in type and triggers a refresh. The refresh and load-more listeners ask the
 * presenter for that type's tasks, with a flag marking the first page. The presenter answers
 * through onGetTaskSuccess or onGetTaskError, which update the adapter and the refresh layout.
 * binding must be assigned, and the adapter installed in initViews, before initListener casts it.
 */
package com.prinetra.university.component_career.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.CommonInfoListBean
import com.prinetra.university.common_work.bean.TabEntity
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_career.R
import com.prinetra.university.component_career.adapter.CareerTaskAdapter
import com.prinetra.university.component_career.bean.CareerTaskBean
import com.prinetra.university.component_career.databinding.CareerMyTaskActivityBinding
import com.prinetra.university.component_career.presenter.CareerTaskPresenter
import com.prinetra.university.component_career.view.TaskListView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CareerMyTaskActivity :
    BaseMvpActivity<TaskListView, CareerTaskPresenter>(), TaskListView {
    companion object {
        /**
         * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android
         * requires that flag to start an activity from a non-Activity context.
         */
        fun start(from: Context) {
            from.startActivity(Intent(from, CareerMyTaskActivity::class.java).apply {
                if (from !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }
    }

    // selected tab position, starting at 1
    var type = 1
    /**
     * Assigned only in setContentViewByBinding, so touching it earlier throws.
     */
    lateinit var binding: CareerMyTaskActivityBinding

    override fun getLayoutId() = R.layout.career_activity_my_task

    override fun initPresenter() = CareerTaskPresenter()

    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId) as CareerMyTaskActivityBinding
    }

    override fun initListener() {
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Positions are 0-based, so tab 0 gives type 1 and tab 2 gives type 3.
                type = position + 1
                // reload the list for the newly selected tab
                binding.refreshLayout.autoRefresh()
            }

            override fun onTabReselect(position: Int) {}
        })
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // true asks for the first page, replacing the list.
                presenter.loadTaskList(activity, type, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // false asks for the next page, appending to what is shown.
                presenter.loadTaskList(activity, type, false)
            }
        })

        (binding.recyclerView.adapter as CareerTaskAdapter).setItemClickListener { data ->
            CareerTaskDetailActivity.start(activity, data.task_id)
        }
    }

    override fun initData() {
    }

    override fun initViews(bundle: Bundle?) {
        binding.bean = TitleCommonBean.Builder().setTitle("我的任务").setCommonClick(
            object : ClickCallback {
                // Each callback instance holds its own debouncer, so rapid repeated taps on the
                // title's back action call onBackPressed once.
                private val debouncer = ClickDebouncer()

                override fun onClick(view: View) {
                    if (debouncer.isValidClick(view)) {
                        onBackPressed()
                    }
                }
            }
        ).build()
        binding.tabLayout.setTabData(ArrayList<CustomTabEntity>().apply {
            add(TabEntity("待完成", 0, 0))
            add(TabEntity("已完成", 0, 0))
            add(TabEntity("已超时", 0, 0))
        })
        // Selects the first tab, which matches the initial type of 1.
        binding.tabLayout.currentTab = 0;

        // Installs the CareerTaskAdapter that the listeners and callbacks cast the adapter to.
        CareerTaskAdapter.setUpTaskList(binding.recyclerView)
    }

    override fun onGetTaskError() {
        // Passes whether nothing is shown, so the error state can differ for an empty list.
        binding.refreshLayout.noWebDataDelay((binding.recyclerView.adapter as CareerTaskAdapter).itemCount == 0)
    }

    override fun onGetTaskSuccess(infoListBean: CommonInfoListBean<CareerTaskBean>, loadFirst: Boolean) {
        (binding.recyclerView.adapter as CareerTaskAdapter).run {
            updateTasks(infoListBean.info, loadFirst)
            // An empty page means no more data. For example, a load-more returning 0 items with 20
            // shown passes true and false.
            binding.refreshLayout.noMoreDataDelay(infoListBean.info.isEmpty(), itemCount == 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the list reloads after returning from a
        // task's details.
        binding.refreshLayout.autoRefresh()
    }
}
