/*
 * Plugs the major-group form type into BaseVoluntaryEditActivity. The base class holds the shared
 * state (state, pici, report, slots, majorNum, seniorType, riskType) and calls the hooks here.
 * This class maps each hook onto VoluntaryFormPresent and onto the group pickers. It sends the
 * presenter's structure and slot callbacks back to the base through onStruct and onSlots. It
 * mirrors MajorGroupAndUnivVoluntaryEditActivity apart from its layout views, its presenter and
 * the arguments its pickers get.
 */
package com.prinetra.university.component_form.ui.activity

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.prinetra.university.common_work.bean.CommonBatch
import com.prinetra.university.common_work.bean.GradeRankBean
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.bean.FormStruct
import com.prinetra.university.component_form.binding.VoluntaryEditBinding
import com.prinetra.university.component_form.ui.presenter.VoluntaryFormPresent
import com.prinetra.university.component_form.ui.view.VoluntaryStructView

/**
 * Editing a form by hand where the area fills in major groups (tb_type "1"): an empty slot opens
 * FormUnivChooseSelfByGroupActivity, a filled one FormMajorChooseSelfByGroupActivity.
 */
class MajorGroupVoluntaryEditActivity : BaseVoluntaryEditActivity<VoluntaryStructView, VoluntaryFormPresent>(), VoluntaryStructView {
    companion object {
        /** A new form for the batch, from FORM:ACTION_FROM_HP. */
        fun start(context: Context, state: String?, pici: String?) {
            // A new form: no report, no slots, and no senior or risk type.
            context.startActivity(buildIntent(context, MajorGroupVoluntaryEditActivity::class.java, state, pici, null, null, null, null))
        }

        /** A saved form, from its details. */
        fun start(context: Context, report: ReportBean, details: ArrayList<Univ>) {
            // A saved form: the report's own state and pici, with its loaded slots.
            context.startActivity(buildIntent(context, MajorGroupVoluntaryEditActivity::class.java, report.state, report.pici, report, details, null, null))
        }

        /** The smart fill's universities for the batch. */
        fun launch(context: Context, batch: String?, univList: ArrayList<Univ>, seniorType: String?, riskType: String?,
                   origin: Constants.OriginType?, source: Int?, report: ReportBean?) {
            // The state is always "1", and batch becomes the pici.
            context.startActivity(buildIntent(context, MajorGroupVoluntaryEditActivity::class.java, "1", batch, report, univList, seniorType, riskType))
        }
    }

    private lateinit var binding: VoluntaryEditBinding

    override fun getLayoutId(): Int = R.layout.form_activity_voluntary_edit

    override fun setContentViewByBinding(layoutResId: Int) {
        binding = getContentViewByBinding(layoutResId)
    }

    override fun initPresenter(): VoluntaryFormPresent = VoluntaryFormPresent()

    /**
     * The list the base class draws the slots into.
     */
    override fun slotList(): RecyclerView = binding.recyclerView

    override fun showTitle(title: TitleCommonBean) {
        binding.titleBean = title
    }

    override fun showCount(text: String) {
        binding.firstText.text = text
    }

    override fun loadStruct(grade: GradeRankBean) {
        // A new form has no report, so its id is sent as "0". Null grade fields become "".
        presenter.loadFormStruct(this, grade.grade ?: "", grade.wl ?: "", state, pici, report?.id ?: "0",
            grade.wuli ?: "", grade.hx ?: "", grade.sw ?: "", grade.ls ?: "", grade.dl ?: "", grade.zz ?: "", grade.js ?: "",
            grade.select_grade1 ?: "", grade.select_grade2 ?: "")
    }

    override fun loadSlots(grade: GradeRankBean, univList: List<Univ>) {
        // Adds the current slot count, majorNum, the senior and risk types, and the universities
        // to place into slots.
        presenter.loadVoluntaryList(this, grade.grade ?: "", grade.wl ?: "", state, pici, report?.id ?: "0",
            grade.wuli ?: "", grade.hx ?: "", grade.sw ?: "", grade.ls ?: "", grade.zz ?: "", grade.js ?: "",
            grade.select_grade1 ?: "", grade.select_grade2 ?: "", slots.size, majorNum, seniorType, riskType, univList, false)
    }

    override fun pickUniv(sort: String) {
        // filled() lists the chosen groups. majorNum tells the picker how many majors a group may
        // hold, and sort is the slot being filled.
        FormUnivChooseSelfByGroupActivity.goHere(this, report, pici, filled(), null, majorNum, sort)
    }

    override fun pickMajors(slot: Univ) {
        // Passes the group's code, the slot and its sort, and a copy of its current majors, so
        // that edits in the picker do not change the slot directly. A null major_list gives an
        // empty copy.
        FormMajorChooseSelfByGroupActivity.goHere(this, report, slot.major_group_code, slot, majorNum, slot.sort, ArrayList(slot.major_list.orEmpty()), null)
    }

    /**
     * The structure goes to the base class, which sets up the slots from it.
     */
    override fun getStructResult(formStruct: FormStruct?) = onStruct(formStruct)

    override fun getAllVoluntary(list: List<Univ>) = onSlots(list)

    /**
     * Required by the view interface, but this screen has nothing to do with the batch list.
     */
    override fun onGetCommonSkxList(list: List<CommonBatch>?) {
    }

    /**
     * Required by the view interface, but this screen has nothing to do with the notes.
     */
    override fun getPayListNotes(list: List<String>?) {
    }
}
