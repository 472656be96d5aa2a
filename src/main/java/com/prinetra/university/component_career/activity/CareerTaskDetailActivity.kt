/*
 * Shows one career task and its parts, split into test, video and article lists. start passes the
 * task id in the intent; initViews reads it and sets up the three lists, and initData loads the
 * task. Each success binds the bean and builds new adapters. Tapping a part opens its page, and if
 * that part was not yet done it also asks the presenter to mark it done. onUpdateTaskSuccess then
 * reloads the task, and the reload redraws the rows with their new state.
 */
package com.prinetra.university.component_career.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.web.WebLauncher
import com.prinetra.university.component_career.R
import com.prinetra.university.component_career.bean.CareerTaskDetailBean
import com.prinetra.university.component_career.bean.Relation
import com.prinetra.university.component_career.databinding.CareerActivityTaskDetailBinding
import com.prinetra.university.component_career.presenter.CareerTaskDetailPresenter
import com.prinetra.university.component_career.view.TaskDetailView

/**
 * A career task: its title and deadline, and its tests, videos and articles. Opening a part that
 * is not done yet marks it done on the server; the task then reloads.
 */
class CareerTaskDetailActivity : BaseMvpActivity<TaskDetailView, CareerTaskDetailPresenter>(), TaskDetailView {
    companion object {
        private const val KEY_TASK_ID = "task_id"

        /**
         * Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
         * Activity, so the flag is added only in that case.
         */
        fun start(from: Context, taskId: String) {
            from.startActivity(Intent(from, CareerTaskDetailActivity::class.java).apply {
                putExtra(KEY_TASK_ID, taskId)
                if (from !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    private lateinit var binding: CareerActivityTaskDetailBinding
    private lateinit var taskId: String

    override fun getLayoutId() = R.layout.career_activity_task_detail

    override fun initPresenter() = CareerTaskDetailPresenter()

    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId) as CareerActivityTaskDetailBinding
    }

    override fun initViews(bundle: Bundle?) {
        // A missing extra becomes an empty id, which is still passed to the presenter.
        taskId = intent.getStringExtra(KEY_TASK_ID) ?: ""
        binding.presenter = object : ClickCallback {
            private val debouncer = ClickDebouncer()
            override fun onClick(v: View) {
                if (debouncer.isValidClick(v)) onBackPressed()
            }
        }
        // Each list gets its own layout manager, because a RecyclerView cannot share one with
        // another.
        for (list in listOf(binding.testRecycler, binding.videoRecycler, binding.articleRecycler)) {
            list.layoutManager = LinearLayoutManager(this)
        }
    }

    override fun initListener() {
    }

    override fun initData() {
        presenter.loadTaskDetail(this, taskId)
    }

    override fun onGetTaskDetailSuccess(careerTaskDetailBean: CareerTaskDetailBean) {
        binding.bean = careerTaskDetailBean
        // Parts are split by their type string. A part whose type is not test, video or article
        // appears in no list. New adapters are made on every load, so each reload redraws every
        // row.
        binding.testRecycler.adapter = RelationAdapter(careerTaskDetailBean.relation.filter { it.type == "test" })
        binding.videoRecycler.adapter = RelationAdapter(careerTaskDetailBean.relation.filter { it.type == "video" })
        binding.articleRecycler.adapter = RelationAdapter(careerTaskDetailBean.relation.filter { it.type == "article" })
    }

    override fun onUpdateTaskSuccess() {
        // This reload is what turns the opened part's row from to-do to done.
        presenter.loadTaskDetail(this, taskId)
    }

    /** The task's parts of one kind: a part's title, and whether it is done. */
    private inner class RelationAdapter(private val parts: List<Relation>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = parts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each row is a plain TextView, padded on all sides by dimen_10, with no layout file.
            val row = TextView(parent.context)
            val padding = resources.getDimensionPixelSize(R.dimen.dimen_10)
            row.setPadding(padding, padding, padding, padding)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val part = parts[position]
            // Only the string "1" counts as done. Null or any other value shows the to-do text.
            val done = part.is_finish == "1"
            (holder.itemView as TextView).text = getString(if (done) R.string.career_task_part_done else R.string.career_task_part_todo, part.title)
            // Each bind sets a fresh listener with its own debouncer, so a recycled row never
            // keeps the previous part's click action.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                private val debouncer = ClickDebouncer()
                override fun onClick(v: View) {
                    if (!debouncer.isValidClick(v)) return
                    // The page opens first. The update is sent only for a part that was to-do when
                    // the row was bound, so opening a done part never calls the server.
                    WebLauncher.openUrl(v.context, part.detail_url)
                    if (!done) presenter.updateTask(this@CareerTaskDetailActivity, taskId, part.id)
                }
            })
        }
    }
}
