/*
 * Shows a spring form's major groups in a list, lets the user add or change groups through a
 * picker that returns the whole new list, and saves that list under a name. initViews reads the
 * report and result written by goHere, seeds univList from result.info and draws it. The addUniv
 * launcher replaces univList when the picker returns RESULT_OK, then redraws. The save click
 * refuses an empty list, hands univList to FormSubmitHelper and, once saved, moves on to the
 * spring forms list. univList is the one state shared by the picker, the adapter's index lookup
 * and the save.
 */
package com.prinetra.university.component_form.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.interfaces.IResultCaller
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.IntentUtil
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.bean.FormSpringResultBean
import com.prinetra.university.component_form.binding.SpringVoluntaryBinding
import com.prinetra.university.component_form.ui.adapter.MajorGroupSpringAdapter
import com.prinetra.university.component_form.ui.presenter2.EmptyFormPresenter
import com.prinetra.university.component_form.ui.utils.FormSubmitHelper
import com.prinetra.university.component_form.ui.view.EmptyMarkerView
import com.prinetra.university.util.ToastUtils
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener

/**
 * A spring-exam form: the major groups of a smart fill's result (a new form) or of a saved form,
 * in their order, saved under a name through FormSubmitHelper's dialog (SAVE_RANK_FORM), then the
 * spring forms' list.
 */
class FormVoluntarySpringActivity : BaseMvpActivity<EmptyMarkerView, EmptyFormPresenter>(), EmptyMarkerView {
    companion object {
        /**
         * The extra keys "BEAN" and "DATA" must match what initViews reads. report may be null, as
         * for a new form.
         */
        fun goHere(context: Context, report: ReportBean?, result: FormSpringResultBean, isNew: Boolean) {
            val intent = Intent(context, FormVoluntarySpringActivity::class.java)
            intent.putExtra("BEAN", report)
            intent.putExtra("DATA", result)
            intent.putExtra("is_new", isNew)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: SpringVoluntaryBinding
    private var report: ReportBean? = null
    /**
     * The groups in their order. The picker's return replaces this list as a whole rather than
     * editing it in place.
     */
    private var univList = ArrayList<Univ>()
    /**
     * Set in initViews before any other use. The picker intent reads it, and so does the count's
     * maximum.
     */
    private lateinit var result: FormSpringResultBean

    /** 添加志愿 (null) or a group's university: the spring major groups to add or change; their list comes back as the form's. */
    private val addUniv = registerForActivityResult(object : ActivityResultContract<Univ?, ArrayList<Univ>?>() {
        // Passes the current result, the full univList and the user's spring grade, so the picker
        // sees what is already chosen. A null input means adding a group; a Univ means changing
        // that group.
        override fun createIntent(context: Context, input: Univ?): Intent =
            Intent(context, FormChooseUnivAndMajorSpringActivity::class.java).putExtras(FormChooseUnivAndMajorSpringActivity.create(
                result, univList, UserInstance.getInstance().springGradeBean.info?.grade, input))

        // A cancelled pick or a missing extra gives null, which the callback ignores, so the form
        // keeps its list.
        override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<Univ>? =
            if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra("DATA") as ArrayList<Univ>? else null
    }) { list ->
        list?.let {
            univList = it
            // Rebuilds the adapter's items from the new list reference.
            showGroups()
        }
    }

    override fun getLayoutId(): Int = R.layout.form_activity_spring_voluntary

    override fun setContentViewByBinding(layoutResId: Int) {
        binding = getContentViewByBinding(layoutResId)
    }

    override fun initPresenter(): EmptyFormPresenter = EmptyFormPresenter()

    override fun isBinding(): Boolean = true

    override fun initViews(savedInstanceState: Bundle?) {
        // A safe cast: a missing or different extra gives null, and the title then falls back to
        // form_spring_title.
        report = intent.getSerializableExtra("BEAN") as? ReportBean
        // A hard cast, so the activity must be started with a FormSpringResultBean under "DATA".
        result = intent.getSerializableExtra("DATA") as FormSpringResultBean
        // Copies result.info, so edits never change result's own list. A null info gives an empty
        // form.
        univList = ArrayList(result.info ?: emptyList())
        binding.titleBean = TitleCommonBean.Builder()
            .setTitle(report?.name ?: getString(R.string.form_spring_title))
            .setCommonClick(object : ClickCallback {
                override fun onClick(view: View?) {
                    onBackPressed()
                }
            })
            // the layout binds no dataBean, so the save (initListener's dataBean) sits in the title bar's menu
            .setMenu1("保存").setMenuClick(ClickCallback { view -> binding.dataBean?.onClick(view) })
            .build()
        MajorGroupSpringAdapter.setUpRecycler(binding.recyclerView,
            IResultCaller<Univ, Int> { univ -> univList.indexOfFirst { it === univ } },
            object : OnItemClickListener<Univ> {
                override fun onClick(data: Univ?) {
                    addUniv.launch(data)
                }
            })
        showGroups()
    }

    private fun showGroups() {
        // The cast relies on setUpRecycler having installed a MajorGroupSpringAdapter, so
        // showGroups must run after it.
        val adapter = binding.recyclerView.adapter as MajorGroupSpringAdapter
        adapter.items = com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel.wrapList(univList)
        adapter.notifyDataSetChanged()
        // For example, 3 groups with max_tb_major_group_num "20" formats form_edit_count with 3
        // and 20.
        binding.tvCount.text = getString(R.string.form_edit_count, univList.size, DataUtils.str2Int(result.max_tb_major_group_num))
    }

    override fun initListener() {
        binding.rightContainer.setOnClickListener { addUniv.launch(null) }
        // The title's menu callback reads binding.dataBean only when tapped, so it reaches this
        // callback even though the title is built before it is set.
        binding.dataBean = object : ClickCallback {
            override fun onClick(view: View?) {
                if (univList.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.form_edit_empty))
                    return
                }
                // The arguments are the report (null for a new form), the spring title, the
                // groups, and the cancel and confirm labels. The lambda runs once the save
                // succeeds.
                FormSubmitHelper.showDefaultConfirmDialog(this@FormVoluntarySpringActivity, report, getString(R.string.form_spring_title),
                    univList, true, "取消", "确定", { _ ->
                        ToastUtils.showShort(getString(R.string.form_saved))
                        IntentUtil.startActivityClearTop(this@FormVoluntarySpringActivity, FormSpringListActivity::class.java)
                        // Removes this screen, so Back does not return to a form that is already
                        // saved.
                        finish()
                    }, null)
            }
        }
    }

    /**
     * Nothing to load, since all data arrives in the intent extras.
     */
    override fun initData() {
    }
}
