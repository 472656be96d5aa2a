/*
 * Lists majors in a three-column grid, with each cell showing its name. setUp installs the grid
 * and the adapter on a RecyclerView, setMajors replaces the data, and a cell tap hands the major
 * to clickListener as a MajorName.
 */
package com.prinetra.university.component_major.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.bean.MajorCategory
import com.prinetra.university.common_work.bean.MajorName
import com.prinetra.university.component_major.R

/** The names of related majors (CommonJsonA.major_similar) in rows of three; a tap hands the major to clickListener. */
class MajorFlowAdapter : BaseQuickAdapter<MajorCategory, BaseViewHolder>(R.layout.major_item_flow) {
    var clickListener: ((data: MajorName) -> Unit)? = null

    init {
        // An item that is already a MajorName is passed on as it is; any other MajorCategory is
        // copied into a new MajorName from its code and name.
        setOnItemClickListener { _, _, position -> getItem(position)?.let { clickListener?.invoke(it as? MajorName ?: MajorName(it.code, it.name)) } }
    }

    override fun convert(helper: BaseViewHolder, item: MajorCategory) {
        helper.setText(R.id.tv_name, item.name)
    }

    fun setMajors(majors: List<MajorCategory>?) {
        setNewData(majors ?: emptyList())
    }

    companion object {
        fun setUp(recyclerView: RecyclerView) {
            // A list that already holds a MajorFlowAdapter keeps it and its data, so calling setUp
            // again changes nothing.
            if (recyclerView.adapter !is MajorFlowAdapter) {
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
                recyclerView.adapter = MajorFlowAdapter()
            }
        }
    }
}
