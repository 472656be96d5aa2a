package com.prinetra.university.component_form.ui.adapter

import android.widget.TextView
import com.prinetra.university.common_work.bean.Major
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter

/**
 * The spring form's major groups. Its rows share how a group and a major show their numbers with
 * the spring pickers (MajorGroupSpringAdapter, SpringModifyMajorAdapter, FormSpringModifyMajorDialog).
 */
class MajorGroupFormSpringAdapter : MultiTypeAdapter() {
    /** Writes a group's major count and planned enrolment into two views. */
    class GroupInfoBinder {
        fun bind(univ: Univ, majorsView: TextView, planView: TextView) {
            majorsView.text = "专业数 ${univ.group_major_num ?: univ.major_group_num ?: "-"}"
            planView.text = "计划 ${univ.group_jhrs ?: univ.jhrs ?: "-"}人"
        }
    }

    companion object {
        @JvmField
        val viewBinder = GroupInfoBinder()

        fun bindGroupInfo(univ: Univ, majorsView: TextView, planView: TextView) = viewBinder.bind(univ, majorsView, planView)

        /** A major's planned enrolment, fee and length. */
        fun showMajorInfo(major: Major, planView: TextView, moneyView: TextView, yearView: TextView) {
            planView.text = "招生 ${major.num ?: "-"}人"
            moneyView.text = "学费 ${major.zsjh_major_money ?: "-"}"
            yearView.text = "学制 ${major.zsjh_major_year ?: "-"}"
        }
    }
}
