/*
 * Binds text rows and statistic-list rows, where each statistic is drawn as a progress bar by the
 * inner StatProgressAdapter. Each bind of a list row gives its inner RecyclerView a new
 * LinearLayoutManager and a new StatProgressAdapter, then loads the row's Stat list into it. The
 * bar layout depends on the title: one exact title always uses the second style, and any other
 * title follows useSecondStyle. No base-info type is registered here.
 */
package com.prinetra.university.component_major.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.component_major.R
import com.prinetra.university.component_major.bean.MajorIntroBean
import com.prinetra.university.component_major.bean.MajorIntroType
import com.prinetra.university.component_major.bean.Stat
import com.prinetra.university.component_major.ui.view.MajorProgressBar
import com.prinetra.university.component_major.ui.view.MajorProgressBar2

class MajorIntroTextAdapter constructor(data: MutableList<MajorIntroBean>) :
        BaseMultiItemQuickAdapter<MajorIntroBean, BaseViewHolder>(data) {
    /**
     * This is read while list rows bind, so changing it only affects rows bound afterwards.
     */
    var useSecondStyle = false

    init {
        addItemType(MajorIntroType.ITEM_TEXT.index, R.layout.major_item_text_content)
        addItemType(MajorIntroType.ITEM_LIST.index, R.layout.major_item_text_list)
    }

    override fun convert(helper: BaseViewHolder, item: MajorIntroBean?) {
        item?.apply {
            if (type.index == MajorIntroType.ITEM_TEXT.index) {
                // The first element must be non-null, as in the tab check below.
                val pair = content as? Pair<String, String?>
                helper.itemView.findViewById<TextView>(R.id.tv_name).text = pair?.first
                //当上级名称中出现tab时内容颜色变浅
                if (pair?.first!!.contains("\t"))
                    helper.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(Color.parseColor("#999999"))
                else helper.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(Color.parseColor("#333333"))

                helper.itemView.findViewById<TextView>(R.id.tv_content).text = pair?.second
            } else if (type.index == MajorIntroType.ITEM_LIST.index) {
                (content as? Pair<String, List<Stat>?>)?.apply {
                    helper.itemView.findViewById<TextView>(R.id.tv_list_name).text = first
                    // The manager and adapter are replaced on every bind rather than reused.
                    helper.itemView.findViewById<RecyclerView>(R.id.rv_inner).layoutManager =
                        LinearLayoutManager(mContext)
                    // This is an exact string match, so any other title, including one with extra
                    // spaces, falls through to useSecondStyle.
                    if(first=="就业行业分布"){
                        // The list passed to the constructor is not used as data; the rows come
                        // only from the setNewData call below.
                        val statAdapter = StatProgressAdapter(mutableListOf(), R.layout.major_item_progress_list_item2,true)
                        helper.itemView.findViewById<RecyclerView>(R.id.rv_inner).adapter = statAdapter
                        statAdapter.setNewData(second)
                    }else{
                        // The layout and the boolean must agree, because secondStyle decides which
                        // bar view id the layout is searched for.
                        val statAdapter = if (useSecondStyle)
                            StatProgressAdapter(mutableListOf(), R.layout.major_item_progress_list_item2,true)
                        else StatProgressAdapter(mutableListOf(), R.layout.major_item_progress_list_item, false)
                        helper.itemView.findViewById<RecyclerView>(R.id.rv_inner).adapter = statAdapter
                        statAdapter.setNewData(second)
                    }
                }
            }
        }
    }

    /**
     * Binds each Stat as one bar, labelled with key or an empty string when key is null. The bar
     * is a MajorProgressBar2 when secondStyle is set and a MajorProgressBar otherwise.
     */
    inner class StatProgressAdapter(data: MutableList<Stat>, layoutResId: Int, var secondStyle: Boolean) : BaseQuickAdapter<Stat, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: Stat?) {
            item?.apply {
                if (value != null) {
                    try {
                        // value is treated as a fraction: for example, 0.35 becomes progress 35.0.
                        val progress = value!!.toFloat() * 100
                        if (secondStyle)
                            helper.itemView.findViewById<MajorProgressBar2>(R.id.majorPb2).setProgressValue(progress, key ?: "")
                        else helper.itemView.findViewById<MajorProgressBar>(R.id.majorPb).setProgressValue(progress, key
                            ?: "")
                    } catch (e: Exception) {
                        // Any exception during conversion or binding falls back to zero progress
                        // with the same label.
                        if (secondStyle)
                            helper.itemView.findViewById<MajorProgressBar2>(R.id.majorPb2).setProgressValue(0f, key ?: "")
                        else helper.itemView.findViewById<MajorProgressBar>(R.id.majorPb).setProgressValue(0f, key ?: "")
                    }
                } else {
                    // A null value also shows as zero progress, so every Stat still produces a
                    // labelled bar.
                    if (secondStyle)
                        helper.itemView.findViewById<MajorProgressBar2>(R.id.majorPb2).setProgressValue(0f, key
                            ?: "")
                    else helper.itemView.findViewById<MajorProgressBar>(R.id.majorPb).setProgressValue(0f, key
                        ?: "")
                }
            }
        }
    }
}
