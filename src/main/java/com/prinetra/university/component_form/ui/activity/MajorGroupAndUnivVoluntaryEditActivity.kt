/*
 * Plugs one form type into BaseVoluntaryEditActivity: a form where each slot is one major of one
 * university. The base class holds the shared state (state, pici, report, slots, majorNum,
 * seniorType, riskType) and calls the hooks here. This class maps each hook onto
 * VolunteerListPresent or onto the special pickers. It sends the presenter's structure and slot
 * callbacks back to the base through onStruct and onSlots. The three entry points differ only in
 * what they hand to buildIntent.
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
import com.prinetra.university.component_form.binding.FormActivityMajorgroupAndUnivVoluntaryEditBinding
import com.prinetra.university.component_form.ui.presenter.VolunteerListPresent
import com.prinetra.university.component_form.ui.view.VoluntaryListView

/**
 * Editing a form by hand where each slot is one major of one university (tb_type "2"): an empty
 * slot opens FormUnivChooseSelfBySpecialActivity, a filled one FormMajorChooseSelfBySpecialActivity
 * to change its major.
 */
class MajorGroupAndUnivVoluntaryEditActivity : BaseVoluntaryEditActivity<VoluntaryListView, VolunteerListPresent>(), VoluntaryListView {
    companion object {
        /** A new form for the batch, from FORM:ACTION_FROM_HP. */
        fun start(context: Context, state: String?, pici: String?) {
            // A new form: no report, no slots, and no senior or risk type.
            context.startActivity(buildIntent(context, MajorGroupAndUnivVoluntaryEditActivity::class.java, state, pici, null, null, null, null))
        }

        /** A saved form, from its details. */
        fun start(context: Context, report: ReportBean, details: ArrayList<Univ>) {
            // A saved form: the report's own state and pici, with its loaded slots.
            context.startActivity(buildIntent(context, MajorGroupAndUnivVoluntaryEditActivity::class.java, report.state, report.pici, report, details, null, null))
        }

        /** The smart fill's universities for the batch. */
        fun launch(context: Context, batch: String?, univList: ArrayList<Univ>, seniorType: String?, riskType: String?,
                   origin: Constants.OriginType?, source: Int?, report: ReportBean?) {
            // The state is always "1", and batch becomes the pici.
            context.startActivity(buildIntent(context, MajorGroupAndUnivVoluntaryEditActivity::class.java, "1", batch, report, univList, seniorType, riskType))
        }
    }

    private lateinit var binding: FormActivityMajorgroupAndUnivVoluntaryEditBinding

    override fun getLayoutId(): Int = R.layout.form_activity_majorgroup_and_univ_voluntary_edit

    override fun setContentViewByBinding(layoutResId: Int) {
        binding = getContentViewByBinding(layoutResId)
    }

    override fun initPresenter(): VolunteerListPresent = VolunteerListPresent()

    /**
     * The list the base class draws the slots into.
     */
    override fun slotList(): RecyclerView = binding.listView

    override fun showTitle(title: TitleCommonBean) {
        binding.titleBean = title
    }

    override fun showCount(text: String) {
        binding.countText.text = text
    }

    override fun loadStruct(grade: GradeRankBean) {
        // A new form has no report, so its id is sent as "0". Null grade fields become "".
        presenter.loadStructResult(this, grade.grade ?: "", grade.wl ?: "", state, pici, report?.id ?: "0",
            grade.wuli ?: "", grade.hx ?: "", grade.sw ?: "", grade.ls ?: "", grade.dl ?: "", grade.zz ?: "", grade.js ?: "",
            grade.select_grade1 ?: "", grade.select_grade2 ?: "")
    }

    override fun loadSlots(grade: GradeRankBean, univList: List<Univ>) {
        // Adds the current slot count, majorNum, the senior and risk types, and the universities
        // to place into slots.
        presenter.loadVolunteerList(this, grade.grade ?: "", grade.wl ?: "", state, pici, report?.id ?: "0",
            grade.wuli ?: "", grade.hx ?: "", grade.sw ?: "", grade.ls ?: "", grade.zz ?: "", grade.js ?: "",
            grade.select_grade1 ?: "", grade.select_grade2 ?: "", slots.size, majorNum, seniorType, riskType, univList, false)
    }

    override fun pickUniv(sort: String) {
        // filled() tells the picker which slots are taken. sort is the slot being filled and
        // slots.size is the total.
        FormUnivChooseSelfBySpecialActivity.goHere(this, report, pici, filled(), null, sort, slots.size)
    }

    override fun pickMajors(slot: Univ) {
        // The slot is passed both as the slot to change and as the last argument. The subject type
        // comes from grade().wl.
        FormMajorChooseSelfBySpecialActivity.goHere(this, report, grade().wl, slot, slots.size, filled(), slot)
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
