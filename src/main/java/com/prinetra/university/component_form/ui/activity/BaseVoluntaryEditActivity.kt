/*
 * Drives a form editor in a fixed order. initViews reads the intent extras and wires the title and
 * list. initData asks the subclass for the form's shape. onStruct resets the slots to that many
 * empty entries and asks for the first universities, and onSlots places them. After that, onChosen
 * moves, fills or re-majors slots on the main thread, and every change ends in refresh. The
 * adapter, the event handlers and save all share the slots list.
 */
package com.prinetra.university.component_form.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.university.bean.EventBusEvent.FormFinishEvent
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.GradeRankBean
import com.prinetra.university.common_work.bean.Major
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.bean.FormStruct
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent
import com.prinetra.university.component_form.ui.utils.FormSubmitHelper
import com.prinetra.university.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * What the three form editors share: the form's slots, as many as FORM_STRUCT gives for the batch
 * (tbCollegeNum, each up to tbMajorNum majors), filled from the form being edited, the smart fill's
 * list or nothing; a slot is filled through the editor's pickers, which answer with
 * UnivMajorChosenEvent, and the form is saved through FormSubmitHelper's name dialog.
 */
abstract class BaseVoluntaryEditActivity<V, P : BasePresent<V>> : BaseMvpActivity<V, P>() {
    companion object {
        /**
         * Null arguments fall back to defaults: state "1", pici from report, else empty, and an
         * empty university list. For example, pici null with report.pici "3" puts "3". A context
         * that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun buildIntent(context: Context, target: Class<*>, state: String?, pici: String?, report: ReportBean?,
                        univList: ArrayList<Univ>?, seniorType: String?, riskType: String?): Intent {
            val intent = Intent(context, target)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("state", state ?: "1")
            intent.putExtra("pici", pici ?: report?.pici ?: "")
            intent.putExtra("BEAN", report)
            intent.putExtra("list", univList ?: ArrayList<Univ>())
            intent.putExtra("senior_type", seniorType ?: "")
            intent.putExtra("risk_type", riskType ?: "")
            return intent
        }
    }

    protected var report: ReportBean? = null
    protected var pici = ""
    protected var state = "1"
    protected var seniorType = ""
    protected var riskType = ""
    /** The slots in their order; an empty slot is null. */
    protected val slots = ArrayList<Univ?>()
    /**
     * The number of majors per slot, taken from the form structure. It stays 0 until onStruct
     * runs.
     */
    protected var majorNum = 0
    /**
     * The universities from the intent, kept until onStruct hands them to loadSlots.
     */
    private var initial = ArrayList<Univ>()
    private val adapter = SlotAdapter()

    /** The list the slots show in. */
    protected abstract fun slotList(): RecyclerView

    protected abstract fun showTitle(title: TitleCommonBean)

    /** How many slots are filled of how many, under the list. */
    protected abstract fun showCount(text: String)

    /** Asks FORM_STRUCT for the form's shape; the answer comes to onStruct. */
    protected abstract fun loadStruct(grade: GradeRankBean)

    /** Hands the first slots to onSlots, as the editor's presenter does. */
    protected abstract fun loadSlots(grade: GradeRankBean, univList: List<Univ>)

    /** Opens the picker that fills the empty slot of sort. */
    protected abstract fun pickUniv(sort: String)

    /** Opens the picker of the filled slot's majors. */
    protected abstract fun pickMajors(slot: Univ)

    override fun isBinding(): Boolean = true

    override fun haveBus(): Boolean = true

    /** The grade the form is for: the edited form's, else the user's chosen one. */
    protected fun grade(): GradeRankBean = report ?: UserInstance.getInstance().selectGrade

    /**
     * Returns a fresh list of the filled slots in slot order, so later changes to slots don't
     * reach the caller.
     */
    protected fun filled(): ArrayList<Univ> = ArrayList(slots.filterNotNull())

    @Suppress("UNCHECKED_CAST")
    override fun initViews(savedInstanceState: Bundle?) {
        // as? turns a missing or differently typed extra into null instead of throwing. The string
        // extras fall back to the same defaults buildIntent writes.
        report = intent.getSerializableExtra("BEAN") as? ReportBean
        pici = intent.getStringExtra("pici") ?: ""
        state = intent.getStringExtra("state") ?: "1"
        seniorType = intent.getStringExtra("senior_type") ?: ""
        riskType = intent.getStringExtra("risk_type") ?: ""
        initial = intent.getSerializableExtra("list") as? ArrayList<Univ> ?: ArrayList()
        showTitle(TitleCommonBean.Builder()
            .setTitle(report?.name ?: getString(R.string.form_edit_title, pici))
            .setMenu1(getString(R.string.save))
            .setCommonClick(object : ClickCallback {
                override fun onClick(view: View?) {
                    onBackPressed()
                }
            })
            .setMenuClick(object : ClickCallback {
                override fun onClick(view: View?) {
                    // The save dialog anchors on the clicked view, or on the slot list when the
                    // callback gets no view.
                    save(view ?: slotList())
                }
            })
            .build())
        slotList().layoutManager = LinearLayoutManager(this)
        slotList().adapter = adapter
    }

    override fun initData() {
        loadStruct(grade())
    }

    /** The presenters' getStructResult. */
    fun onStruct(struct: FormStruct?) {
        // A null structure leaves the slots unchanged and skips loadSlots, so on a first load the
        // list stays empty.
        if (struct == null) {
            return
        }
        majorNum = struct.tbMajorNum.toInt()
        // Clearing first stops repeated answers from stacking slots. For example, tbCollegeNum 6
        // gives six null slots.
        slots.clear()
        repeat(struct.tbCollegeNum.toInt()) { slots.add(null) }
        loadSlots(grade(), initial)
    }

    /** The presenters' getAllVoluntary: each university goes to its sort's slot, else to the first empty one. */
    fun onSlots(list: List<Univ>) {
        for (univ in list) {
            // sort is 1-based. A missing or non-numeric sort gives -1, which is out of range, so
            // the university goes to the first empty slot. For example, sort "3" takes slot index
            // 2 if it is free, otherwise the first null. With no empty slot, indexOf gives -1 and
            // the university is dropped.
            val index = (univ.sort?.toIntOrNull() ?: 0) - 1
            val at = if (index in slots.indices && slots[index] == null) index else slots.indexOf(null)
            if (at >= 0) {
                place(univ, at)
            }
        }
        refresh()
    }

    private fun place(univ: Univ, index: Int) {
        // Rewrites sort to match the slot it landed in. tb_major is copied into major_list only
        // when major_list is null, so majors already chosen are kept.
        univ.sort = (index + 1).toString()
        if (univ.major_list == null) {
            univ.major_list = ArrayList(univ.tb_major)
        }
        slots[index] = univ
    }

    private fun refresh() {
        adapter.notifyDataSetChanged()
        // For example, 4 filled slots of 6 format form_edit_count with 4 and 6.
        showCount(getString(R.string.form_edit_count, slots.count { it != null }, slots.size))
    }

    /**
     * One event may carry up to three kinds of update, and each present one is handled in turn. A
     * single refresh at the end covers them all.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChosen(event: UnivMajorChosenEvent) {
        event.commonUnivMajorUpdate?.let { update ->
            when (update.operate) {
                // Replace swaps two slots. Add and Update place the university at the new sort
                // with the chosen majors. Any other operate only resets the majors of the slot
                // that slotOf finds.
                UnivMajorChosenEvent.CommonUnivMajorUpdate.Operate.ReplaceCollege -> move(update.oldUnivSort, update.newUnivSort)
                UnivMajorChosenEvent.CommonUnivMajorUpdate.Operate.AddCollege,
                UnivMajorChosenEvent.CommonUnivMajorUpdate.Operate.UpdateCollege -> fill(update.univ, update.newUnivSort, update.addMajors)
                else -> setMajors(update.univ, update.addMajors)
            }
        }
        event.majorGroupUnivMajorUpdate?.let { update ->
            when (update.operate) {
                UnivMajorChosenEvent.MajorGroupUnivMajorUpdate.Operate.ReplaceMajorGroup -> move(update.oldMajorGroupSort, update.newMajorGroupSort)
                UnivMajorChosenEvent.MajorGroupUnivMajorUpdate.Operate.AddMajorGroup,
                UnivMajorChosenEvent.MajorGroupUnivMajorUpdate.Operate.UpdateMajorGroup -> fill(update.majorGroup, update.newMajorGroupSort, update.addMajors)
                else -> setMajors(update.majorGroup, update.addMajors)
            }
        }
        event.specialUnivMajorUpdate?.let { update ->
            val old = update.oldUnivMajor
            // Matching here uses cid and major_code. The first added item takes the old item's
            // slot. index then resets to -1, so each later item goes to the first empty slot, and
            // once no slot is empty the rest are dropped.
            var index = if (old == null) -1 else slots.indexOfFirst { it != null && it.cid == old.cid && it.major_code == old.major_code }
            for (univMajor in update.addUnivMajors ?: emptyList()) {
                if (index < 0) {
                    index = slots.indexOf(null)
                }
                if (index >= 0) {
                    place(univMajor, index)
                }
                index = -1
            }
        }
        refresh()
    }

    /**
     * Matches by cid and major_group_code. A null university never matches and gives -1.
     */
    private fun slotOf(univ: Univ?): Int =
        slots.indexOfFirst { it != null && univ != null && it.cid == univ.cid && it.major_group_code == univ.major_group_code }

    private fun fill(univ: Univ?, sort: String?, majors: List<Major>?) {
        // A null university or a sort outside 1..slots.size changes nothing. Setting major_list
        // before place stops place from overwriting it with tb_major.
        val index = (sort?.toIntOrNull() ?: 0) - 1
        if (univ == null || index !in slots.indices) {
            return
        }
        univ.major_list = ArrayList(majors ?: emptyList())
        place(univ, index)
    }

    private fun move(from: String?, to: String?) {
        // Swaps two 1-based slots, either of which may be empty, and renumbers each moved entry's
        // sort. For example, "2" to "5" moves slot 2's university into slot 5 with sort "5".
        // Out-of-range sorts do nothing.
        val old = (from?.toIntOrNull() ?: 0) - 1
        val new = (to?.toIntOrNull() ?: 0) - 1
        if (old in slots.indices && new in slots.indices) {
            val univ = slots[old]
            slots[old] = slots[new]
            slots[new] = univ
            slots[old]?.sort = (old + 1).toString()
            univ?.sort = (new + 1).toString()
        }
    }

    private fun setMajors(univ: Univ?, majors: List<Major>?) {
        val index = slotOf(univ)
        if (index >= 0) {
            // !! holds because slotOf returns only the index of a non-null entry.
            slots[index]!!.major_list = ArrayList(majors ?: emptyList())
        }
    }

    /** Saves the filled slots under the name the dialog asks for; an empty form is not sent. */
    private fun save(anchor: View) {
        val univList = filled()
        if (univList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.form_edit_empty))
            return
        }
        // Universities with gl_type "1" or "4" are counted, and the count reaches the dialog as a
        // string.
        val risky = univList.count { it.gl_type == "1" || it.gl_type == "4" }
        FormSubmitHelper.showRiskConfirmDialogPlain(report, state == "2", pici, risky.toString(), univList, anchor, true, riskType,
            { _ ->
                ToastUtils.showShort(getString(R.string.form_saved))
                EventBus.getDefault().post(FormFinishEvent())
                FormListActivity.goHere(this, "")
                finish()
            }, View.OnClickListener { })
    }

    /** One row a slot: its university and majors, or a prompt to add one. */
    private inner class SlotAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = slots.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            val padding = resources.getDimensionPixelSize(R.dimen.dimen_20)
            text.setPadding(padding, padding, padding, padding)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val slot = slots[position]
            val text = holder.itemView as TextView
            // Rows show 1-based slot numbers. An empty row opens pickUniv with its number, and a
            // filled row opens pickMajors with its university.
            val sort = (position + 1).toString()
            if (slot == null) {
                text.text = getString(R.string.form_edit_add, sort)
                text.setOnClickListener { pickUniv(sort) }
            } else {
                // Majors are joined with "、", and a null major name shows as empty.
                val majors = slot.major_list.orEmpty().joinToString("、") { it.major ?: "" }
                text.text = getString(R.string.form_edit_slot, sort, slot.name, majors)
                text.setOnClickListener { pickMajors(slot) }
            }
        }
    }
}
